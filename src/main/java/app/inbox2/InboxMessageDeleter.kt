/*
 * Deletes an inbox message on the server with a DELETE request and, only when the server answers
 * with HttpSuccess, removes the matching message from the local InboxStore; any other response is
 * logged and the local copy stays.
 */
package app.inbox2

import app.requests.ComponentFactory
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpSuccess
import app.network.request.CacheRule
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.inbox.InboxStore

class InboxMessageDeleter(
    private val apiConfig2: LoginRequester,
    private val clientFactory2: ComponentFactory,
    private val inboxStore2: InboxStore,
    private val logger2: ErrorReporter
) {

    suspend fun deleteMessage(messageId: String) {
        val url = "https://data.service.example/consumer/inbox/$messageId"
        val request = NetworkRequest(
            HttpMethod.DELETE, url, null, true, false, null, 0L, 8172
        )
        val client = clientFactory2.createComponent()
        // Local removal waits for HttpSuccess, so a failed request leaves the message both on the
        // server and in the store.
        when (client.executeWithRetry(request)) {
            is HttpSuccess -> removeLocalMessage(messageId)
            else -> logger2.recordError(UserPreferences.TAG, "Unable to delete message for id - $messageId", null)
        }
    }

    suspend fun removeLocalMessage(messageId: String) {
        val message = inboxStore2.dao.getMessageById(messageId)
        // An id with no stored message is a no-op, so repeating a delete or deleting a message
        // never stored locally does nothing.
        if (message != null) {
            inboxStore2.removeMessage(message)
        }
    }
}
