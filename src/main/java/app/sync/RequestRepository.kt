/*
 * Persists NetworkRequest objects as NetworkRequestEntity rows under a shared Mutex, choosing
 * between two write modes by whether a row with the request key already exists. The existence
 * check is a raw Room query run through CoroutinesRoom with a cancellation signal. Any failure is
 * logged and followed by clearRequests, which also swallows its own errors.
 */
package app.sync

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.data.dao.RequestWriteCallable
import app.lambdas.DaoQueryCallable
import app.logging.ErrorReporter
import app.network.request.NetworkRequest
import app.network2.NetworkRequestEntity
import app.tasks.DaoTaskCallable
import com.obralix.coupons.data.database.AppDatabase
import data.OfferSearchMapper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestRepository(
    val database: AppDatabase,
    val requestMapper: OfferSearchMapper,
    val logger: ErrorReporter,
) {
    val mutex = Mutex()

    suspend fun saveRequest(
        request: NetworkRequest,
    ) {
        try {
            mutex.withLock {
                val entity = requestMapper.toEntity(request)
                val dao = database.getLocationHistoryDao()
                val requestKey = request.requestKey
                // There is one bind slot; a null key is bound as SQL NULL, and since `id = NULL`
                // never matches, such a request always takes the new-row path.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM network_requests WHERE id = ? LIMIT 1", 1)
                if (requestKey == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, requestKey)
                }
                val existing = CoroutinesRoom.execute(
                    dao.db as RoomDatabase,
                    true,
                    CancellationSignal(),
                    DaoQueryCallable(dao, 15, query),
                ) as NetworkRequestEntity?
                // An existing row is written with mode 1, a new one with mode 0
                if (existing != null) {
                    CoroutinesRoom.execute(dao.db as RoomDatabase, true, RequestWriteCallable(dao, entity, 1))
                } else {
                    CoroutinesRoom.execute(dao.db as RoomDatabase, true, RequestWriteCallable(dao, entity, 0))
                }
            }
        } catch (e: Exception) {
            logger.recordException(RequestRepositoryLog.TAG, e)
            // Drop all stored requests after a failed save
            clearRequests()
        }
    }

    suspend fun clearRequests() {
        try {
            mutex.withLock {
                val dao = database.getLocationHistoryDao()
                // Runs the DAO task under the lock; errors are logged and not rethrown, so the
                // catch block in saveRequest that calls this method finishes normally.
                CoroutinesRoom.execute(dao.db as RoomDatabase, true, DaoTaskCallable(11, dao))
            }
        } catch (e: Exception) {
            logger.recordException(RequestRepositoryLog.TAG, e)
        }
    }
}
