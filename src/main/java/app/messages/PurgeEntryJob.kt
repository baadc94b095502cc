/*
 * Deletes the message stored under the given key through the dispatcher's analytics member.
 */
package app.messages

internal class PurgeEntryJob(
    private val viewModel: MessageDispatcher,
    private val key: String
) {
    suspend fun run() {
        viewModel.analytics.deleteMessage(key)
    }
}
