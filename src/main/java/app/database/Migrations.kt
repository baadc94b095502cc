package app.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.migration.RoomSchemaDelegate

/**
 * The hand-written migrations the database builder is given: version 1 to 2 and 2 to 3 (the
 * automatic ones take it on to 6). As with those, the tree keeps only the version 6 schema, so
 * each step creates the app tables that do not exist yet; the tables it finds stay as they are.
 */
object Migrations {

    @JvmField
    val migrationOne: Migration = SchemaMigration(1, 2)

    @JvmField
    val migrationTwo: Migration = SchemaMigration(2, 3)

    private class SchemaMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(database: SupportSQLiteDatabase) {
            RoomSchemaDelegate(null, 6, 1).createAllTables(database)
        }
    }
}
