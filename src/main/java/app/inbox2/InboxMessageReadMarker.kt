/*
 * Marks an inbox message as read on the server with a PUT request and, only on HttpSuccess, stores
 * a copy of the message with its read flag set. Whatever the response, markAsRead returns the
 * count from UnreadCounter, taken after any local update, so a failed request still yields a
 * count.
 */
package app.inbox2

import app.requests.ComponentFactory
import app.inbox.InboxMessage2
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpSuccess
import app.network.request.CacheRule
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.result.UnreadCounter
import app.inbox.InboxStore

class InboxMessageReadMarker(
    private val syncScheduler: UnreadCounter,
    private val apiConfig: LoginRequester,
    private val clientFactory: ComponentFactory,
    private val inboxStore: InboxStore,
    private val logger: ErrorReporter
) {

    suspend fun markAsRead(messageId: String): Int {
        val url = "https://data.service.example/consumer/inbox/$messageId"
        val request = NetworkRequest(
            HttpMethod.PUT, url, null, true, false, null, 0L, 8172
        )
        val client = clientFactory.createComponent()
        when (client.executeWithRetry(request)) {
            is HttpSuccess -> markLocalAsRead(messageId)
            else -> logger.recordError(AddSectionItemsState.TAG, "Unable to mark message as read for id - $messageId", null)
        }
        return syncScheduler.count()
    }

    suspend fun markLocalAsRead(messageId: String): Unit {
        // A message missing from the store is skipped; otherwise a new InboxMessage2 copies every
        // field, sets the fifth argument, the read flag, to true, and updateMessage stores it.
        return inboxStore.dao.getMessageById(messageId)?.let { message ->
            val readMessage = message.run {
                InboxMessage2(id, batchId, title, body, true, sentDate)
            }
            inboxStore.updateMessage(readMessage)
        } ?: Unit
    }
}
