/*
 * Suspends for a delay chosen by the attempt index, then runs the block once, without looping.
 */
package app.network3

import app.network.BackoffWait
import kotlinx.coroutines.delay

/**
 * Waits the back-off chosen by the attempt index, then runs the block.
 */
class RetryBackoff(

        val backOffAmounts: List<Long>

) {

    /**
     * Clamps the index: with the defaults, -1 or 0 gives 3000, 1 gives 5000, and 2 or more gives
     * 10000. An empty list throws from first().
     */
    fun backOffFor(
            index: Int

    ) = if (index <= 0) backOffAmounts.first() else if (index >= backOffAmounts.size) backOffAmounts.last() else backOffAmounts[index]


    suspend fun <T> runWithRetry(

            index: Int,
            block: BackoffWait<T>

    ): T {

        delay(backOffFor(index))

        return block()
    }

    companion object {
        val defaultBackOffAmounts: List<Long> = listOf(3000L, 5000L, 10000L)
    }
}
