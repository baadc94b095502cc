/*
 * Maps NetworkRequestEntity to rows of Room's network_requests table. Writes go through the insert
 * and update adapters, which both bind the ten columns with bindEntity, and deleteAll clears the
 * table through a shared statement. readEntity turns the current row of a cursor that the caller
 * owns back into an entity. The column order of the two SQL strings and bindEntity's indexes must
 * stay in step.
 */
package app.data.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.network2.NetworkRequestEntity
import com.obralix.coupons.data.database.AppDatabase

/**
 * Room DAO of the `network_requests` table: the requests that RequestRepository keeps when their
 * cache rule asks for it.
 */
class RequestDao(@JvmField val db: AppDatabase) {

    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<NetworkRequestEntity>(db) {
        // With OR ABORT, an id that is already in the table makes the insert fail rather than
        // replace the row.
        override fun createQuery() =
            "INSERT OR ABORT INTO `network_requests` (`id`,`http_verb`,`endpoint`,`body`,`optional_headers`,`requires_authentication`,`batch_request`,`max_retries`,`backoff_enabled`,`cacheRule`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: NetworkRequestEntity) = bindEntity(stmt, value)
    }

    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<NetworkRequestEntity>(db) {
        override fun createQuery() =
            "UPDATE OR ABORT `network_requests` SET `id` = ?,`http_verb` = ?,`endpoint` = ?,`body` = ?,`optional_headers` = ?,`requires_authentication` = ?,`batch_request` = ?,`max_retries` = ?,`backoff_enabled` = ?,`cacheRule` = ? WHERE `id` = ?"

        override fun bind(stmt: SupportSQLiteStatement, value: NetworkRequestEntity) {
            // The eleventh placeholder is the WHERE key, and the id is also written to itself at
            // position 1.
            bindEntity(stmt, value)
            stmt.bindString(11, value.id)
        }
    }

    @JvmField
    val deleteAll = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM network_requests"
    }

    /** The row under the cursor as an entity. */
    fun readEntity(cursor: Cursor): NetworkRequestEntity {
        // body is the one column checked for NULL, so its index is kept to test before it is read.
        val body = CursorUtil.getColumnIndexOrThrow(cursor, "body")
        return NetworkRequestEntity(
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "http_verb")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "endpoint")),
            if (cursor.isNull(body)) null else cursor.getString(body),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "optional_headers")),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "requires_authentication")) != 0,
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "batch_request")) != 0,
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "max_retries")),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "backoff_enabled")) != 0,
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "cacheRule")),
        )
    }

    /**
     * Flags are stored as 1 or 0, so a true requiresAuthentication binds 1L at position 6. A null
     * body binds SQL NULL at position 4.
     */
    private fun bindEntity(stmt: SupportSQLiteStatement, value: NetworkRequestEntity) {
        stmt.bindString(1, value.id)
        stmt.bindString(2, value.httpVerb)
        stmt.bindString(3, value.endpoint)
        val body = value.body
        if (body == null) stmt.bindNull(4) else stmt.bindString(4, body)
        stmt.bindString(5, value.optionalHeaders)
        stmt.bindLong(6, if (value.requiresAuthentication) 1L else 0L)
        stmt.bindLong(7, if (value.batchRequest) 1L else 0L)
        stmt.bindLong(8, value.maxRetries.toLong())
        stmt.bindLong(9, if (value.backOffEnabled) 1L else 0L)
        stmt.bindString(10, value.cacheRule)
    }
}
