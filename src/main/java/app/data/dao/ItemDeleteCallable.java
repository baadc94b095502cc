package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Deletes the cached responses that expire at or before the given time and returns how many
 * rows went.
 */
public final class ItemDeleteCallable implements Callable<Integer> {
    public final ItemDao dao;
    public final long time;

    public ItemDeleteCallable(ItemDao dao, long time) {
        this.dao = dao;
        this.time = time;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement statement = dao.deleteStale.acquire();
        statement.bindLong(1, time);
        dao.db.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            dao.db.setTransactionSuccessful();
            return count;
        } finally {
            dao.db.endTransaction();
            dao.deleteStale.release(statement);
        }
    }
}
