package app.data.dao;

import android.database.Cursor;

import app.network2.InboxMessageEntity;
import app.db.RoomDatabase;
import app.db.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind 0 returns the first matching row or null. Any other kind returns every row as a list, which
 * is empty when there are no rows.
 */
public final class InboxMessageQuery implements Callable {
    public final int kind;
    public final InboxRepository dao;
    public final RoomSQLiteQuery statement;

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
                // Both the cursor and the statement are released in finally, even if reading
                // throws. Do not reuse the statement after call returns.
                Cursor cursor = com.bumptech.glide.d_2.t((RoomDatabase) this.dao.database, this.statement);
                try {
                    // Column positions are looked up by name once, before any row is read.
                    int idIndex = com.bumptech.glide.c_2.k(cursor, "id");
                    int batchIdIndex = com.bumptech.glide.c_2.k(cursor, "batch_id");
                    int titleIndex = com.bumptech.glide.c_2.k(cursor, "title");
                    int bodyIndex = com.bumptech.glide.c_2.k(cursor, "body");
                    int isReadIndex = com.bumptech.glide.c_2.k(cursor, "is_read");
                    int sentDateIndex = com.bumptech.glide.c_2.k(cursor, "sent_date");
                    // Rows after the first are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String batchId = cursor.isNull(batchIdIndex) ? null : cursor.getString(batchIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                        // is_read has no null check. It is read as an integer, and any nonzero
                        // value counts as read.
                        boolean isRead = cursor.getInt(isReadIndex) != 0;
                        String sentDate = cursor.isNull(sentDateIndex) ? null : cursor.getString(sentDateIndex);
                        messageEntity = new InboxMessageEntity(id, batchId, title, body, isRead, sentDate);
                    } else {
                        messageEntity = null;
                    }
                    return messageEntity;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            default: {
                Cursor cursor = com.bumptech.glide.d_2.t((RoomDatabase) this.dao.database, this.statement);
                try {
                    int idIndex = com.bumptech.glide.c_2.k(cursor, "id");
                    int batchIdIndex = com.bumptech.glide.c_2.k(cursor, "batch_id");
                    int titleIndex = com.bumptech.glide.c_2.k(cursor, "title");
                    int bodyIndex = com.bumptech.glide.c_2.k(cursor, "body");
                    int isReadIndex = com.bumptech.glide.c_2.k(cursor, "is_read");
                    int sentDateIndex = com.bumptech.glide.c_2.k(cursor, "sent_date");
                    // The list is presized to the row count.
                    ArrayList list = new ArrayList(cursor.getCount());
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
