package app.result

import app.inbox.InboxStore

/** Counts the stored inbox messages not read yet. */
class UnreadCounter(private val inboxStore: InboxStore) {
    suspend fun count(): Int = inboxStore.unreadCount()
}
