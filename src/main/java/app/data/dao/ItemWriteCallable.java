package app.data.dao;

import app.network2.NetworkResponseEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes one cached response in its own transaction: mode 0 inserts a new row, any other mode
 * updates the row with the same id.
 */
public final class ItemWriteCallable implements Callable<Unit> {
    public final ItemDao dao;
    public final NetworkResponseEntity entity;
    public final int mode;

    public ItemWriteCallable(ItemDao dao, NetworkResponseEntity entity, int mode) {
        this.dao = dao;
        this.entity = entity;
        this.mode = mode;
    }

    @Override
    public Unit call() {
        dao.db.beginTransaction();
        try {
            if (mode == 0) {
                dao.insertAdapter.insert(entity);
            } else {
                dao.updateAdapter.handle(entity);
            }
            dao.db.setTransactionSuccessful();
        } finally {
            dao.db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
