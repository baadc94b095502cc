/*
 * Reads and writes the stored inbox messages through Room and converts between stored rows and
 * InboxMessage2 with the mapper. Each read runs a prepared query through CoroutinesRoom with a
 * cancellation signal. Each write runs as a Callable inside its own transaction. Saving calls
 * removeMessage for a message before inserting it, and updateMessage is a save of one.
 */
package app.inbox

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import app.data.dao.InboxMessageQuery
import app.data.dao.InboxMessageTask
import app.data.dao.InboxRepository
import app.network2.InboxMessageEntity
import com.obralix.coupons.data.database.AppDatabase
import data.InboxMessageMapper
import java.util.concurrent.Callable

/**
 * The stored inbox (Room `inbox_messages`), read and written as [InboxMessage2] through
 * [InboxMessageMapper]. Also stands for the `app.storage.InboxStore` the inbox2 services name.
 */
class InboxStore(private val database: AppDatabase, private val mapper: InboxMessageMapper) {

    /**
     * A getter, so networkRequestDao is read from the database on every access.
     */
    private val repository: InboxRepository get() = database.networkRequestDao

    val dao = MessageDao()

    inner class MessageDao {
        suspend fun getMessages(): List<InboxMessage2> {
            // Rows come back in rowid order.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM inbox_messages ORDER BY rowid", 0)
            // Kind 1 yields a List, as the cast below requires; kind 0 in getMessageById yields
            // one entity or null.
            val rows = CoroutinesRoom.execute(database, false, CancellationSignal(), InboxMessageQuery(repository, query, 1))
            // An empty table gives an empty list; an element that is not an InboxMessageEntity
            // throws ClassCastException.
            return (rows as List<*>).map { mapper.toInboxMessage(it as InboxMessageEntity) }
        }

        suspend fun getMessageById(id: String): InboxMessage2? {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM inbox_messages WHERE id = ?", 1)
            // Fills the query's single placeholder, so the query was acquired with an argument
            // count of 1.
            query.bindString(1, id)
            val row = CoroutinesRoom.execute(database, false, CancellationSignal(), InboxMessageQuery(repository, query, 0))
            // No matching row gives null, and the mapper is skipped.
            return (row as InboxMessageEntity?)?.let { mapper.toInboxMessage(it) }
        }
    }

    /** Stores the messages, replacing any stored copy with the same id. */
    suspend fun saveMessages(messages: List<InboxMessage2>) {
        // Each message gets its own execute calls, so a failure part way through leaves the
        // earlier messages saved; an empty list does nothing.
        for (message in messages) {
            removeMessage(message)
            CoroutinesRoom.execute(database, true, InboxMessageTask(repository, mapper.toEntity(message), 0))
        }
    }

    suspend fun updateMessage(message: InboxMessage2) = saveMessages(listOf(message))

    suspend fun removeMessage(message: InboxMessage2) {
        // The shared statement's SQL takes the message id as its first parameter.
        val statement = repository.shareHandler as SharedSQLiteStatement
        CoroutinesRoom.execute(database, true, Callable {
            val stmt = statement.acquire()
            stmt.bindString(1, message.messageId)
            database.beginTransaction()
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and
            // endTransaction rolls the change back.
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // Released in finally so that the statement goes back for reuse even after a
                // failure.
                statement.release(stmt)
            }
        })
    }

    suspend fun clear() {
        // This statement binds no arguments.
        val statement = repository.subscription as SharedSQLiteStatement
        CoroutinesRoom.execute(database, true, Callable {
            val stmt = statement.acquire()
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statement.release(stmt)
            }
        })
    }

    /** The number of stored messages not read yet. */
    suspend fun unreadCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM inbox_messages WHERE is_read = ?", 1)
        // is_read = 0 is what counts as unread here.
        query.bindLong(1, 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = DBUtil.query(database, query, false, null)
            try {
                // An empty cursor gives 0.
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                // Returns the query to Room's pool, after the cursor is closed.
                query.release()
            }
        })
    }
}
