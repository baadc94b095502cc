/*
 * Runs a block that takes a receiver as a two-step state machine with its own coroutine context:
 * the first invokeSuspend call starts the block with this object as continuation, and the next
 * returns the resumed result.
 */
package app.continuation2

import app.result.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@Suppress("UNCHECKED_CAST")
class ContextualReceiverCoroutine<T>(
  owner: Continuation<*>,
  context: CoroutineContext,
  val block: (T, Continuation<*>) -> Any?,
  val receiver: T,
) : ContextualContinuation(owner as Continuation<Any?>, context) {
  /**
   * 0 means not started, 1 means waiting for the block, 2 means finished; any call after that
   * throws.
   */
  var label = 0

  override fun invokeSuspend(result: Any?): Any? = when (label) {
    0 -> {
      label = 1
      ResultChecks.throwOnFailure(result)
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
