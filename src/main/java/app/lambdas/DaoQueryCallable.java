package app.lambdas;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.data.dao.RequestDao;

import java.util.concurrent.Callable;

/**
 * Runs a prepared query on a DAO's database and releases it afterwards. Kind 15 reads the first
 * network_requests row, or null when there is none.
 */
public final class DaoQueryCallable implements Callable<Object> {
    public final Object dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public DaoQueryCallable(Object dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object call() {
        RequestDao requestDao = (RequestDao) dao;
        Cursor cursor = DBUtil.query(requestDao.db, query, false, null);
        try {
            return cursor.moveToFirst() ? requestDao.readEntity(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
