package B0;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.migration.RoomSchemaDelegate;

/**
 * Automatic migrations of the app database towards version 6, one per id: 9 takes version 3 to 4
 * and 10 takes 4 to 5 (DatabaseMigration takes 5 to 6). The tree keeps only the version 6 schema,
 * so each step creates the app tables that do not exist yet; the tables it finds stay as they are.
 */
public final class CouponDialogFragment extends Migration {
    public final int id;

    public CouponDialogFragment(int id) {
        super(id - 6, id - 5);
        this.id = id;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        new RoomSchemaDelegate(null, 6, 1).createAllTables(database);
    }
}
