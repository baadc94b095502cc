/*
 * Suspends for delay milliseconds when the receiver predicate accepts value, then always runs
 * action.
 */
package app.flow

import kotlinx.coroutines.delay

suspend fun <T> ((T) -> Boolean).conditionalDelayAction(
    value: T,
    delay: Long,
    action: (T) -> Unit
) {
    if (invoke(value)) {
        delay(delay)
    }

    action(value)
}
