/*
 * Room shared statement supplying delete SQL for inbox_messages, chosen by kind at construction.
 */
package app.data.dao;

import com.obralix.coupons.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InboxDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public InboxDeleteQuery(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public String createQuery() {
        // Kind 0 needs the message id bound to its one placeholder; any other kind takes no
        // binding and clears the whole table.
        return switch (this.kind) {
            case 0 -> "DELETE FROM inbox_messages WHERE id = ?";
            default -> "DELETE FROM inbox_messages";
        };
    }
}
