/*
 * Reads, inserts and deletes location_history_items rows through the Object fields set from
 * outside, casting each one to its Room type where it is used. Every operation first asserts that
 * it is not inside a suspending transaction. The insert and both deletes each run in their own
 * transaction, and both deletes go through run, which borrows and returns a shared statement.
 */
package a2;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.EntityAdapter;
import b2.LocationHistoryEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the location_history_items table as AppDatabase_Impl wires it: the database, the
 * insertion and deletion adapters and the two delete statements.
 */
public final class ImageUrlResolver {
    public Object database;
    public Object entityAdapter;
    public Object entityBinding;
    public Object statement;
    public Object otherStatement;

    /** Every row, in table order. */
    public final List<LocationHistoryEntity> getAllLocations() {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        // The query has no bound arguments, so its count is 0. It is released in finally, so the
        // pooled query goes back even when reading throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM location_history_items", 0);
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Column indexes are looked up once, before the loop; a missing column throws instead
            // of reading the wrong data.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int latitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int address = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            List<LocationHistoryEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id column is read as text and parsed, so a non-numeric value throws
                // NumberFormatException. A null address stays null, and the last argument is
                // always 0.
                rows.add(new LocationHistoryEntity(Integer.parseInt(cursor.getString(id)), cursor.getDouble(longitude),
                        cursor.getDouble(latitude), cursor.isNull(address) ? null : cursor.getString(address), 0L));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insertLocation(LocationHistoryEntity entity) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityAdapter) entityAdapter).insert(entity);
            // Without this mark, endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void deleteLocation(int id) {
        run((SharedStatement) statement, String.valueOf(id));
    }

    public final void deleteAllLocations() {
        run((SharedStatement) otherStatement, null);
    }

    private void run(SharedStatement shared, String id) {
        RoomDatabase db = (RoomDatabase) database;
        db.assertNotSuspendingTransaction();
        // A null id leaves the statement unbound, which fits the delete-all query because it has
        // no placeholder; id 7 binds "7" to the single ?.
        SupportSQLiteStatement stmt = shared.acquire();
        if (id != null) {
            stmt.bindString(1, id);
        }
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is released in finally after the transaction ends, so the next delete
            // can reuse it even if this update threw.
            shared.release(stmt);
        }
    }
}
