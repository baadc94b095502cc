/*
 * Reads and writes saved merchants in Room's favourite_merchants table, each suspending method
 * handing work to CoroutinesRoom.execute on the shared AppDatabase. Reads acquire a
 * RoomSQLiteQuery, bind the id when there is one and pass it with this DAO to a query object.
 * Writes pass this DAO and the entity or id to task objects. deleteAll runs the shared clear
 * statement in its own transaction.
 */
package app.data.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import a2.DaoEntityBinding
import app.db.EntityAdapter
import app.network2.MerchantEntity
import com.obralix.coupons.data.database.AppDatabase
import java.util.concurrent.Callable

/**
 * Room DAO of the `favourite_merchants` table: each saved merchant as its JSON, keyed by its id.
 */
class FavouriteMerchantDaoImpl(@JvmField val database: AppDatabase) {
    @JvmField
    val insertAdapter: Any = EntityAdapter(this, database, 0)

    @JvmField
    val deleteAdapter: Any = DaoEntityBinding(this, database, 2)

    /** Deletes the favourite with the bound id. */
    @JvmField
    val countQuery: Any = FavouriteDeleteQuery(database, 0)

    @JvmField
    val clearQuery: FavouriteDeleteQuery = FavouriteDeleteQuery(database, 1)

    suspend fun all(): List<MerchantEntity> {
        // The argument count is zero because the SQL has no placeholders. The read runs outside a
        // transaction, with a signal that lets coroutine cancellation stop it.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favourite_merchants", 0)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, CancellationSignal(), FavouriteMerchantQuery(this, query, 1)) as List<MerchantEntity>
    }

    suspend fun byId(id: Int): MerchantEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM favourite_merchants WHERE id = ?", 1)
        // Room binds from index 1, the single placeholder, and the Int id is widened to Long.
        query.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), FavouriteMerchantQuery(this, query, 0)) as MerchantEntity?
    }

    suspend fun save(entity: MerchantEntity) {
        CoroutinesRoom.execute(database, true, FavouriteMerchantTask(this, entity, 0))
    }

    suspend fun update(entity: MerchantEntity) {
        // The insert replaces the row with the same id.
        CoroutinesRoom.execute(database, true, FavouriteMerchantTask(this, entity, 0))
    }

    suspend fun deleteById(id: Int): Int =
        CoroutinesRoom.execute(database, true, FavouriteCountQuery(this, id)) as Int

    suspend fun deleteAll() {
        // The transaction makes the clear all or nothing. The finally releases the shared
        // statement for reuse even when the delete throws.
        CoroutinesRoom.execute(database, true, Callable {
            val statement = clearQuery.acquire()
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                clearQuery.release(statement)
            }
        })
    }
}
