/*
 * Stores cached network responses in Room's network_responses table. The insert and update
 * adapters and the two shared delete statements are public fields, so ItemWriteCallable and
 * ItemDeleteCallable use them inside their own transactions on db. findById reads one row through
 * CoroutinesRoom. Both adapters bind the six columns through bindEntity, so the column order in
 * their SQL must match its indexes.
 */
package app.data.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.network2.NetworkResponseEntity
import com.obralix.coupons.data.database.AppDatabase
import java.util.concurrent.Callable

/**
 * Room DAO of the `network_responses` table: the response cache of NetworkRequestRepository,
 * keyed by the request key.
 */
class ItemDao(@JvmField val db: AppDatabase) {

    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<NetworkResponseEntity>(db) {
        // With OR ABORT, inserting an id that already exists fails the statement instead of
        // replacing the row; ItemWriteCallable's nonzero mode updates such rows instead.
        override fun createQuery() =
            "INSERT OR ABORT INTO `network_responses` (`id`,`http_verb`,`endpoint`,`request_body`,`response_body`,`expires`) VALUES (?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: NetworkResponseEntity) = bindEntity(stmt, value)
    }

    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<NetworkResponseEntity>(db) {
        override fun createQuery() =
            "UPDATE OR ABORT `network_responses` SET `id` = ?,`http_verb` = ?,`endpoint` = ?,`request_body` = ?,`response_body` = ?,`expires` = ? WHERE `id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: NetworkResponseEntity) {
            // Placeholders 1 to 6 set every column, id included. The seventh is the WHERE key and
            // gets the same id, so the row keeps its key.
            bindEntity(stmt, value)
            stmt.bindString(7, value.id)
        }
    }

    /** Deletes every response whose expiry time has been reached. */
    @JvmField
    val deleteStale = object : SharedSQLiteStatement(db) {
        // The bound is inclusive, so a row whose expires equals the time ItemDeleteCallable binds
        // is deleted too.
        override fun createQuery() = "DELETE FROM network_responses WHERE expires <= ?"
    }

    @JvmField
    val deleteAll = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM network_responses"
    }

    suspend fun findById(id: String): NetworkResponseEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM network_responses WHERE id = ? LIMIT 1", 1)
        query.bindString(1, id)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
            val cursor = DBUtil.query(db, query, false, null)
            try {
                // When no row matches the id, the result is null. Only the first row is read.
                if (cursor.moveToFirst()) {
                    // request_body may be NULL, so its index is looked up first to check isNull
                    // before reading the blob.
                    val requestBody = CursorUtil.getColumnIndexOrThrow(cursor, "request_body")
                    NetworkResponseEntity(
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "http_verb")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "endpoint")),
                        if (cursor.isNull(requestBody)) null else cursor.getBlob(requestBody),
                        cursor.getBlob(CursorUtil.getColumnIndexOrThrow(cursor, "response_body")),
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "expires")),
                    )
                } else {
                    null
                }
            } finally {
                // Closing the cursor and releasing the query in finally frees both even if reading
                // a column throws. The query can't be used after its release.
                cursor.close()
                query.release()
            }
        })
    }

    private fun bindEntity(stmt: SupportSQLiteStatement, value: NetworkResponseEntity) {
        stmt.bindString(1, value.id)
        stmt.bindString(2, value.httpVerb)
        stmt.bindString(3, value.endpoint)
        val requestBody = value.requestBody
        if (requestBody == null) stmt.bindNull(4) else stmt.bindBlob(4, requestBody)
        stmt.bindBlob(5, value.responseBody)
        stmt.bindLong(6, value.expires)
    }
}
