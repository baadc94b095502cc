/*
 * Stores network responses as compressed Room entities and reads, deletes and wipes them, with
 * every public operation serialized on one shared Mutex. A save maps the response to
 * NetworkResponseEntity, compressing both bodies with PayloadCodec, checks findById and passes a
 * write mode to ItemWriteCallable. Failures in save, delete and load are logged and followed by
 * clearItems, which runs after withLock has released the lock, so it can take the Mutex again.
 */
package app.sync

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.data.dao.ItemDeleteCallable
import app.data.dao.ItemWriteCallable
import app.logging.ErrorReporter
import app.network.request.NetworkRequest
import app.network.request.NetworkResponse
import app.network2.NetworkResponseEntity
import app.tasks.DaoTaskCallable
import com.obralix.coupons.data.database.AppDatabase
import data.PayloadCodec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ItemRepository(
    val database: AppDatabase,
    val itemMapper: PayloadCodec,
    val logger: ErrorReporter,
) {
    /**
     * Shared by all four methods; Kotlin's Mutex is not reentrant, so no method may call another
     * locking method while holding it.
     */
    val mutex = Mutex()

    suspend fun saveItem(
        item: NetworkResponse,
    ) {
        try {
            mutex.withLock {
                val entity = NetworkResponseEntity(
                    id = item.id,
                    httpVerb = item.httpVerb.verb,
                    endpoint = item.endpoint,
                    requestBody = item.requestBody?.let { PayloadCodec.compress(it) },
                    responseBody = PayloadCodec.compress(item.responseBody),
                    expires = item.expires,
                )
                val dao = database.getInboxMessageDao()
                // An existing row is written with mode 1, a new one with mode 0
                if (dao.findById(entity.id) != null) {
                    CoroutinesRoom.execute(dao.db as RoomDatabase, true, ItemWriteCallable(dao, entity, 1))
                } else {
                    CoroutinesRoom.execute(dao.db as RoomDatabase, true, ItemWriteCallable(dao, entity, 0))
                }
            }
        } catch (e: Exception) {
            logger.recordException(ItemRepositoryLog.TAG, e)
            // Drop all stored items after a failed save
            clearItems()
        }
    }

    /**
     * Wipes the table and never rethrows: its own failures are only logged, so the recovery path
     * in the other methods ends here.
     */
    suspend fun clearItems() {
        try {
            mutex.withLock {
                val dao = database.getInboxMessageDao()
                CoroutinesRoom.execute(dao.db as RoomDatabase, true, DaoTaskCallable(12, dao))
            }
        } catch (e: Exception) {
            logger.recordException(ItemRepositoryLog.TAG, e)
        }
    }

    suspend fun deleteItem(
        id: Long,
    ): Int {
        try {
            mutex.withLock {
                val dao = database.getInboxMessageDao()
                // The callable's result is converted to an Int, while -1 from the catch marks a
                // failed delete.
                return (CoroutinesRoom.execute(dao.db as RoomDatabase, true, ItemDeleteCallable(dao, id)) as Number).toInt()
            }
        } catch (e: Exception) {
            logger.recordException(ItemRepositoryLog.TAG, e)
            clearItems()
            return -1
        }
    }

    suspend fun loadItem(
        key: NetworkRequest,
    ): NetworkResponse? {
        try {
            mutex.withLock {
                val dao = database.getInboxMessageDao()
                // Looks up by the request's key; a missing row returns null, and withLock still
                // releases the lock on that early return.
                val entity = dao.findById(key.requestKey) ?: return null

                return PayloadCodec.toRequest(entity)
            }
        } catch (e: Exception) {
            logger.recordException(ItemRepositoryLog.TAG, e)
            clearItems()
            return null
        }
    }
}
