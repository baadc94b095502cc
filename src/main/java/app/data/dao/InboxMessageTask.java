/*
 * Inserts or deletes one inbox message inside its own transaction, using adapters held on
 * InboxRepository: kind 0 inserts through the repository's appId field and any other kind deletes
 * through its activity field, each cast to EntityAdapter. call() runs execute() and returns
 * Kotlin's Unit.
 */
package app.data.dao;

import app.network2.InboxMessageEntity;
import app.db.EntityAdapter;
import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InboxMessageTask implements Callable {
    public final int kind;
    public final InboxRepository dao;
    public final InboxMessageEntity message;

    public InboxMessageTask(InboxRepository inboxRepository, InboxMessageEntity inboxMessageEntity, int i) {
        this.kind = i;
        this.dao = inboxRepository;
        this.message = inboxMessageEntity;
    }

    /**
     * A throwing adapter call skips setTransactionSuccessful, so endTransaction rolls the write
     * back and the exception reaches the caller.
     */
    public Unit execute() {
        switch (this.kind) {
            case 0:
                ((RoomDatabase) this.dao.database).beginTransaction();
                try {
                    ((EntityAdapter) this.dao.appId).insert(this.message);
                    ((RoomDatabase) this.dao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) this.dao.database).endTransaction();
                }
                return Unit.INSTANCE;
            default:
                ((RoomDatabase) this.dao.database).beginTransaction();
                try {
                    ((EntityAdapter) this.dao.activity).delete(this.message);
                    ((RoomDatabase) this.dao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) this.dao.database).endTransaction();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object call() {
        // Both cases go to execute(), which picks insert or delete from kind.
        switch (this.kind) {
            case 0:
                return execute();
            default:
                return execute();
        }
    }
}
