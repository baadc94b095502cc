/*
 * Runs the DAO's shared compiled statement for one id and returns how many rows it changed. The
 * statement is acquired, bound, executed inside a database transaction and then handed back to the
 * shared statement, so the same Callable can run repeatedly.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class FavouriteCountQuery implements Callable {
    public final FavouriteMerchantDaoImpl dao;
    public final int id;

    public FavouriteCountQuery(FavouriteMerchantDaoImpl favouriteMerchantDaoImpl, int i) {
        this.dao = favouriteMerchantDaoImpl;
        this.id = i;
    }

    @Override
    public Object call() {

        SharedSQLiteStatement sharedSQLiteStatementA = (SharedSQLiteStatement) dao.countQuery;
        SharedSQLiteStatement sharedSQLiteStatementB = (SharedSQLiteStatement) dao.countQuery;
        RoomDatabase roomDatabase = (RoomDatabase) dao.database;

        // acquire() hands out the compiled statement, which must go back through release() below
        // so later calls can reuse it.
        SupportSQLiteStatement compiledStatement = sharedSQLiteStatementA.acquire();
        // The id fills the statement's first placeholder.
        compiledStatement.bindLong(1, id);
        Integer valueOf;
        try {
            roomDatabase.beginTransaction();

            try {
                // executeUpdateDelete returns the affected row count, e.g. 0 when no row matches
                // the id.
                valueOf = compiledStatement.executeUpdateDelete();

                roomDatabase.setTransactionSuccessful();
            } finally {
                // If executing throws, setTransactionSuccessful is skipped, so endTransaction
                // rolls the change back.
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatementB.release(compiledStatement);
        }

        return valueOf;
    }
}
