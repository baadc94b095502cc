package a2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Deletes from location_history_items: kind 0 the row with the bound id, any other kind every row.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM location_history_items WHERE id = ?";
            default:
                return "DELETE FROM location_history_items";
        }
    }
}
