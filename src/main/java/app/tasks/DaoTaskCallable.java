/*
 * Runs a delete of every row through the DAO's shared Room statement inside a database transaction
 * and returns Unit; kind picks which DAO's database and statement are used.
 */
package app.tasks;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.ItemDao;
import app.data.dao.RequestDao;

import com.obralix.coupons.data.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Empties one table in a transaction: kind 11 the stored requests (RequestDao), kind 12 the
 * cached responses (ItemDao).
 */
public final class DaoTaskCallable implements Callable<Unit> {
    public final int kind;
    public final Object dao;

    public DaoTaskCallable(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Unit call() {
        AppDatabase db;
        SharedSQLiteStatement deleteAll;
        switch (kind) {
            case 11:
                db = ((RequestDao) dao).db;
                deleteAll = ((RequestDao) dao).deleteAll;
                break;
            // Any kind other than 11 is taken as an ItemDao, so a dao of another class fails with
            // a ClassCastException.
            default:
                db = ((ItemDao) dao).db;
                deleteAll = ((ItemDao) dao).deleteAll;
                break;
        }
        SupportSQLiteStatement statement = deleteAll.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached, so a failing
            // delete is rolled back, and the statement is released for reuse either way.
            db.endTransaction();
            deleteAll.release(statement);
        }
        return Unit.INSTANCE;
    }
}
