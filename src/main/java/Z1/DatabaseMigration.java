package Z1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.migration.RoomSchemaDelegate;

/**
 * Automatic migration of the app database from version 5 to 6. The tree keeps only the version 6
 * schema, so it creates the app tables that do not exist yet; the tables it finds stay as they are.
 */
public final class DatabaseMigration extends Migration {

    public DatabaseMigration() {
        super(5, 6);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        new RoomSchemaDelegate(null, 6, 1).createAllTables(database);
    }
}
