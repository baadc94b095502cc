/*
 * Marks one message as read, then emits ClearMessages when the returned count is zero, or
 * UpdateInboxCounter otherwise.
 */
package app.messages

import app.network.response.Message

internal class CountLoadJob(
    private val viewModel: MessageDispatcher,
    private val item: Message
) {
    suspend fun run() {
        val count = viewModel.accountStore.markAsRead(item.id)
        viewModel.emit(if (count == 0) ClearMessages.INSTANCE else UpdateInboxCounter(count))
    }
}
