/*
 * Runs a block that takes a receiver as a two-step state machine: the first invokeSuspend call
 * starts the block, and the second hands back its resumed result.
 */
package app.continuation2

import app.result.ResultChecks
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class ReceiverCoroutine(
  val receiver: Any?,
  owner: Continuation<*>,
  val block: (Any?, Continuation<*>) -> Any?,
) : BaseContinuation<Any?>(owner as Continuation<Any?>) {
  var label = 0

  override fun invokeSuspend(result: Any?): Any? = when (label) {
    0 -> {
      label = 1
      ResultChecks.throwOnFailure(result)
      // Passing this as continuation lets a suspending block resume here with label 1.
      block(receiver, this)
    }
    1 -> {
      label = 2
      ResultChecks.throwOnFailure(result)
      result
    }
    else -> throw IllegalStateException("This coroutine had already completed")
  }
}
