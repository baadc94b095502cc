/*
 * Reads inbox messages from Room and maps each row into an InboxMessageEntity. Kind 0 returns the
 * first matching row or null, and any other kind returns a list of all rows. The repository
 * supplies the database and the caller supplies a bound query, which call() releases, so an
 * instance is good for one call.
 */
package app.data.dao;

import android.database.Cursor;

import app.network2.InboxMessageEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class InboxMessageQuery implements Callable {
    public final int kind;
    public final InboxRepository dao;
    public final RoomSQLiteQuery statement;

    /**
     * Kind 0 is the form findMessageById uses for a lookup by id.
     */
    public InboxMessageQuery(InboxRepository repository, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = repository;
        this.statement = query;
    }

    @Override
    public Object call() {
        InboxMessageEntity messageEntity;

        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    // All six columns are resolved by name before reading, so a missing column
                    // throws before any row is mapped.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                    int sentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent_date");
                    // Only the first row counts; with no rows the result is null.
                    if (cursor.moveToFirst()) {
                        // Each text column maps SQL NULL to a Java null rather than an empty
                        // string.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String batchId = cursor.isNull(batchIdIndex) ? null : cursor.getString(batchIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        // is_read is stored as an integer: 0 reads as false and any other value,
                        // e.g. 1, as true.
                        boolean isRead = cursor.getInt(isReadIndex) != 0;
                        String sentDate = cursor.isNull(sentDateIndex) ? null : cursor.getString(sentDateIndex);
                        messageEntity = new InboxMessageEntity(id, batchId, title, body, isRead, sentDate);
                    } else {
                        messageEntity = null;
                    }
                    return messageEntity;
                } finally {
                    // The cursor is closed and the query released on success and failure alike, so
                    // the query object can't be reused after this call.
                    cursor.close();
                    this.statement.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int batchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batch_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
                    int sentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sent_date");
                    // An empty result gives an empty list, not null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext maps every row, the
                    // first included, in result order.
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String batchId = cursor.isNull(batchIdIndex) ? null : cursor.getString(batchIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        boolean isRead = cursor.getInt(isReadIndex) != 0;
                        String sentDate = cursor.isNull(sentDateIndex) ? null : cursor.getString(sentDateIndex);
                        list.add(new InboxMessageEntity(id, batchId, title, body, isRead, sentDate));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }
}
