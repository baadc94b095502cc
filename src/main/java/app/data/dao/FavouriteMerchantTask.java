/*
 * Writes one favourite merchant through the DAO's adapters inside its own transaction: kind 0
 * inserts it through insertAdapter and any other kind deletes it through deleteAdapter. call()
 * returns Kotlin's Unit once the write is committed.
 */
package app.data.dao;

import app.network2.MerchantEntity;
import app.db.EntityAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FavouriteMerchantTask implements Callable {
    public final int kind;
    public final FavouriteMerchantDaoImpl dao;
    public final MerchantEntity merchant;

    public FavouriteMerchantTask(FavouriteMerchantDaoImpl favouriteMerchantDaoImpl, MerchantEntity merchantEntity, int i) {
        this.kind = i;
        this.dao = favouriteMerchantDaoImpl;
        this.merchant = merchantEntity;
    }

    /**
     * The adapter call is the only work in each transaction; if it throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back before the
     * exception propagates.
     */
    public Unit execute() {
        switch (this.kind) {
            case 0:
                FavouriteMerchantDaoImpl repository = dao;
                ((RoomDatabase) repository.database).beginTransaction();
                try {
                    ((EntityAdapter) repository.insertAdapter).insert(merchant);
                    ((RoomDatabase) repository.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) repository.database).endTransaction();
                }
                return Unit.INSTANCE;
            default:
                FavouriteMerchantDaoImpl owner = dao;
                ((RoomDatabase) owner.database).beginTransaction();
                try {
                    ((EntityAdapter) owner.deleteAdapter).delete(merchant);
                    ((RoomDatabase) owner.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) owner.database).endTransaction();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object call() {
        // Both branches just call execute(), which makes the insert-or-delete choice from kind
        // itself.
        switch (this.kind) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
