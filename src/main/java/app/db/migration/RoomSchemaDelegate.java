/*
 * Implements the Room open-helper delegate hooks for two fixed schemas, choosing the schema on
 * every call from the kind given at construction. createAllTables writes each table and then the
 * identity-hash row, dropAllTables removes the data tables, and onValidateSchema compares the
 * expected shape of each table with what the live database reports, stopping at the first
 * mismatch. onOpen must first hand the connection to the database, then (for kind 0) turn on
 * foreign keys, then start the invalidation tracker, and only then run the open callbacks. The
 * database's callback list, connection field and tracker setup are protected or private members of
 * RoomDatabase, so the three static helpers at the end reach them by reflection and rethrow any
 * reflective failure as IllegalStateException.
 */
package app.db.migration;

import androidx.room.RoomDatabase.Callback;

import java.lang.reflect.Field;

import com.obralix.coupons.data.database.AppDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;



import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.room.util.DBUtil;

/**
 * Room open-helper delegate shared by two databases: kind 0 is the WorkManager
 * database, any other kind is the app database.
 */
public final class RoomSchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Every override switches on this value with a case for 0 and a default, so 1, 2 or any other
     * non-zero value all select the same app schema.
     */
    public final int databaseKind;
    /**
     * The Room database this delegate serves; its callback list and connection are read and
     * written by reflection, never through a public API.
     */
    public final RoomDatabase database;

    /**
     * The first int goes to the superclass as the schema version, which Room compares with the
     * version stored in the file to decide between create, migrate or plain open; the second int
     * is the kind.
     */
    public RoomSchemaDelegate(RoomDatabase roomDatabase, int i, int i2) {
        super(i);
        this.databaseKind = i2;
        this.database = roomDatabase;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Every statement uses IF NOT EXISTS, so a rerun on a file that already holds some tables
        // skips those and creates only the missing ones.
        int i = this.databaseKind;
        switch (i) {
            case 0:
                // Dependency names WorkSpec as its parent before WorkSpec exists; SQLite accepts
                // this because it resolves foreign-key parents only when rows are checked, not at
                // CREATE time.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Row 42 of room_master_table stores the identity hash; on later opens Room
                // compares it with the hash the open helper was built with, so the string here and
                // that hash must change together whenever a table definition changes.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // None of the app tables declares a foreign key or index, so, unlike kind 0, their
                // creation order does not matter.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `network_requests` (`id` TEXT NOT NULL, `http_verb` TEXT NOT NULL, `endpoint` TEXT NOT NULL, `body` TEXT, `optional_headers` TEXT NOT NULL, `requires_authentication` INTEGER NOT NULL, `batch_request` INTEGER NOT NULL, `max_retries` INTEGER NOT NULL, `backoff_enabled` INTEGER NOT NULL, `cacheRule` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `network_responses` (`id` TEXT NOT NULL, `http_verb` TEXT NOT NULL, `endpoint` TEXT NOT NULL, `request_body` BLOB, `response_body` BLOB NOT NULL, `expires` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favourite_merchants` (`id` INTEGER NOT NULL, `merchant_json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `location_history_items` (`id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `title` TEXT, `address` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `inbox_messages` (`id` TEXT NOT NULL, `batch_id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `sent_date` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites an existing row 42 instead of failing on the
                // primary key, which is what lets this run again after dropAllTables.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8ba3253ff497abf05f572a0f888b34d')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // room_master_table is not dropped here; the identity row survives and is overwritten when
        // createAllTables runs next.
        int i = this.databaseKind;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                // Each table that kind 0 creates is dropped here, Preference included, so a
                // following createAllTables starts from empty tables.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Dependency`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkName`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Preference`");
                RoomDatabase workDatabase_Impl = roomDatabase;
                // A null callback list, as when the database was built with none, skips the loop;
                // each access re-reads the field by reflection.
                if (callbacksOf(workDatabase_Impl) != null) {
                    int size = 0;
                    size = callbacksOf(workDatabase_Impl).size();
                    i = 0;
                    // The loop calls only getClass() on each entry. Its one possible effect is to
                    // throw NullPointerException on a null entry, or ClassCastException on an
                    // entry that is not a Callback.
                    while (i < size) {
                        ((Callback) callbacksOf(workDatabase_Impl).get(i)).getClass();
                        i = i + 1;
                    }
                }
                return;
            default:
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `network_requests`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `network_responses`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `favourite_merchants`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `location_history_items`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `inbox_messages`");
                // The list is read once into a local here, unlike kind 0, which re-reads the field
                // on every use.
                List list = callbacksOf(roomDatabase);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((Callback) iterator.next()).getClass();
                    }
                }
                // Breaking out of the switch ends the method just as the return statements in the
                // other branch do.
                break;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // For both kinds this only touches the class of each registered callback; no Callback
        // method is invoked when a new database is created.
        int i = this.databaseKind;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                RoomDatabase workDatabase_Impl = roomDatabase;
                if (callbacksOf(workDatabase_Impl) != null) {
                    int size = 0;
                    size = callbacksOf(workDatabase_Impl).size();
                    i = 0;
                    // The size is taken once before the loop, so it assumes the list does not
                    // shrink while being walked; each get re-reads the list through reflection.
                    while (i < size) {
                        ((Callback) callbacksOf(workDatabase_Impl).get(i)).getClass();
                        i = i + 1;
                    }
                    return;
                }
                return;
            default:
                List list = callbacksOf(roomDatabase);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ((Callback) iterator.next()).getClass();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Order matters: the connection is attached before anything else so the database holds it
        // when the tracker starts and when callbacks run.
        int i = this.databaseKind;
        RoomDatabase roomDatabase = this.database;
        switch (i) {
            case 0:
                RoomDatabase workDatabase_Impl = roomDatabase;
                int size = 0;
                attach(workDatabase_Impl, supportSQLiteDatabase);
                // SQLite keeps foreign-key enforcement off per connection by default, so the
                // CASCADE clauses on the five tables that refer to WorkSpec only act after this
                // runs, and it must run on every open, not just at creation.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                initInvalidationTracker(this.database, supportSQLiteDatabase);
                List list = callbacksOf(this.database);
                if (list != null) {
                    // The size is read once; a list of 0 entries skips the loop, and each
                    // iteration fetches the list again through reflection.
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        // Runs once per list entry. A list of 3 entries calls it 3 times with the
                        // same connection.
                        ((Callback) callbacksOf(this.database).get(i2)).onOpen(supportSQLiteDatabase);
                    }
                    return;
                }
                return;
            default:
                attach(roomDatabase, supportSQLiteDatabase);
                initInvalidationTracker(this.database, supportSQLiteDatabase);
                List list2 = callbacksOf(this.database);
                if (list2 != null) {
                    Iterator iterator = list2.iterator();
                    // Unlike kind 0, this walks the list with an iterator, calling onOpen once for
                    // each Callback entry.
                    while (iterator.hasNext()) {
                        ((Callback) iterator.next()).onOpen(supportSQLiteDatabase);
                    }
                }
                return;
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Both kinds run the same DBUtil call, which drops Room's FTS content-sync triggers before
        // migrations run; the switch only keeps the per-kind shape of the other methods.
        int i = this.databaseKind;
        switch (i) {
            case 0:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        int i = this.databaseKind;
        switch (i) {
            case 0:
                HashMap m = new HashMap(2);
                // Column arguments are name, type, NOT NULL, position in the primary key (0 when
                // not in it), and default value; here work_spec_id is 1 and prerequisite_id is 2,
                // matching the order in PRIMARY KEY(`work_spec_id`, `prerequisite_id`).
                m.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                m.put("prerequisite_id", new Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet hashSet = new HashSet(2);
                // Both foreign keys point at WorkSpec.id with CASCADE for delete and update,
                // mirroring the two FOREIGN KEY clauses in createAllTables; a table created
                // without them would read back with an empty set and fail here.
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                hashSet2.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                TableInfo tableInfo = new TableInfo("Dependency", m, hashSet, hashSet2);
                // A table that does not exist reads back with no columns, so it fails this
                // comparison rather than throwing.
                TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "Dependency");
                if (tableInfo.equals(tableInfoRead)) {
                    // The number passed to HashMap or HashSet is only an initial capacity; here it
                    // equals the 25 WorkSpec columns and has no effect on the comparison.
                    HashMap m2 = new HashMap(25);
                    m2.put("id", new Column("id", "TEXT", true, 1, null, 1));
                    m2.put("state", new Column("state", "INTEGER", true, 0, null, 1));
                    m2.put("worker_class_name", new Column("worker_class_name", "TEXT", true, 0, null, 1));
                    // Nullable in both places: this column is declared without NOT NULL, so the
                    // flag is false; flipping either side alone makes validation fail.
                    m2.put("input_merger_class_name", new Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                    m2.put("input", new Column("input", "BLOB", true, 0, null, 1));
                    m2.put("output", new Column("output", "BLOB", true, 0, null, 1));
                    m2.put("initial_delay", new Column("initial_delay", "INTEGER", true, 0, null, 1));
                    m2.put("interval_duration", new Column("interval_duration", "INTEGER", true, 0, null, 1));
                    m2.put("flex_duration", new Column("flex_duration", "INTEGER", true, 0, null, 1));
                    m2.put("run_attempt_count", new Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                    m2.put("backoff_policy", new Column("backoff_policy", "INTEGER", true, 0, null, 1));
                    m2.put("backoff_delay_duration", new Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                    m2.put("period_start_time", new Column("period_start_time", "INTEGER", true, 0, null, 1));
                    m2.put("minimum_retention_duration", new Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                    m2.put("schedule_requested_at", new Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                    m2.put("run_in_foreground", new Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                    m2.put("out_of_quota_policy", new Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                    m2.put("required_network_type", new Column("required_network_type", "INTEGER", false, 0, null, 1));
                    m2.put("requires_charging", new Column("requires_charging", "INTEGER", true, 0, null, 1));
                    m2.put("requires_device_idle", new Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                    m2.put("requires_battery_not_low", new Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                    m2.put("requires_storage_not_low", new Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                    m2.put("trigger_content_update_delay", new Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                    m2.put("trigger_max_content_delay", new Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                    m2.put("content_uri_triggers", new Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                    // WorkSpec declares no foreign keys, so an empty expected set means any
                    // foreign key found on the live table causes a mismatch.
                    HashSet hashSet3 = new HashSet(0);
                    HashSet hashSet4 = new HashSet(2);
                    hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                    hashSet4.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                    TableInfo tableInfo2 = new TableInfo("WorkSpec", m2, hashSet3, hashSet4);
                    TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "WorkSpec");
                    // Tables are nested so that a mismatch in an earlier table, such as
                    // Dependency, returns before later tables are read at all.
                    if (tableInfo2.equals(tableInfoRead2)) {
                        HashMap m3 = new HashMap(2);
                        m3.put("tag", new Column("tag", "TEXT", true, 1, null, 1));
                        m3.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                        HashSet hashSet5 = new HashSet(1);
                        hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet hashSet6 = new HashSet(1);
                        hashSet6.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                        TableInfo tableInfo3 = new TableInfo("WorkTag", m3, hashSet5, hashSet6);
                        TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "WorkTag");
                        if (tableInfo3.equals(tableInfoRead3)) {
                            HashMap m4 = new HashMap(2);
                            m4.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                            m4.put("system_id", new Column("system_id", "INTEGER", true, 0, null, 1));
                            HashSet hashSet7 = new HashSet(1);
                            hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                            // SystemIdInfo has a single-column primary key and no extra index, so
                            // its expected index set is empty while its foreign-key set still
                            // holds the WorkSpec link.
                            HashSet hashSet8 = new HashSet(0);
                            TableInfo tableInfo4 = new TableInfo("SystemIdInfo", m4, hashSet7, hashSet8);
                            TableInfo tableInfoRead4 = TableInfo.read(supportSQLiteDatabase, "SystemIdInfo");
                            if (tableInfo4.equals(tableInfoRead4)) {
                                HashMap m5 = new HashMap(2);
                                m5.put("name", new Column("name", "TEXT", true, 1, null, 1));
                                m5.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 2, null, 1));
                                HashSet hashSet9 = new HashSet(1);
                                hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet hashSet10 = new HashSet(1);
                                hashSet10.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                                TableInfo tableInfo5 = new TableInfo("WorkName", m5, hashSet9, hashSet10);
                                TableInfo tableInfoRead5 = TableInfo.read(supportSQLiteDatabase, "WorkName");
                                if (tableInfo5.equals(tableInfoRead5)) {
                                    HashMap m6 = new HashMap(2);
                                    m6.put("work_spec_id", new Column("work_spec_id", "TEXT", true, 1, null, 1));
                                    m6.put("progress", new Column("progress", "BLOB", true, 0, null, 1));
                                    HashSet hashSet11 = new HashSet(1);
                                    hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    HashSet hashSet12 = new HashSet(0);
                                    TableInfo tableInfo6 = new TableInfo("WorkProgress", m6, hashSet11, hashSet12);
                                    TableInfo tableInfoRead6 = TableInfo.read(supportSQLiteDatabase, "WorkProgress");
                                    if (tableInfo6.equals(tableInfoRead6)) {
                                        HashMap m7 = new HashMap(2);
                                        m7.put("key", new Column("key", "TEXT", true, 1, null, 1));
                                        m7.put("long_value", new Column("long_value", "INTEGER", false, 0, null, 1));
                                        HashSet hashSet13 = new HashSet(0);
                                        HashSet hashSet14 = new HashSet(0);
                                        TableInfo tableInfo7 = new TableInfo("Preference", m7, hashSet13, hashSet14);
                                        TableInfo tableInfoRead7 = TableInfo.read(supportSQLiteDatabase, "Preference");
                                        if (tableInfo7.equals(tableInfoRead7)) {
                                            // Reached only after all seven kind-0 tables matched
                                            // their expected shape.
                                            return new ValidationResult(true, null);
                                        }
                                        // Each failure message names the table and its entity
                                        // class followed by the expected and found descriptions,
                                        // so the failing table can be read from the text.
                                        return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + tableInfoRead7);
                                    }
                                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
                                }
                                return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
                            }
                            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                        }
                        return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                    }
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
            default:
                // The app branch uses the same nested pattern over five tables, none with foreign
                // keys or indexes, so every expected key and index set is empty.
                HashMap m8 = new HashMap(10);
                m8.put("id", new Column("id", "TEXT", true, 1, null, 1));
                m8.put("http_verb", new Column("http_verb", "TEXT", true, 0, null, 1));
                m8.put("endpoint", new Column("endpoint", "TEXT", true, 0, null, 1));
                m8.put("body", new Column("body", "TEXT", false, 0, null, 1));
                m8.put("optional_headers", new Column("optional_headers", "TEXT", true, 0, null, 1));
                m8.put("requires_authentication", new Column("requires_authentication", "INTEGER", true, 0, null, 1));
                m8.put("batch_request", new Column("batch_request", "INTEGER", true, 0, null, 1));
                m8.put("max_retries", new Column("max_retries", "INTEGER", true, 0, null, 1));
                m8.put("backoff_enabled", new Column("backoff_enabled", "INTEGER", true, 0, null, 1));
                m8.put("cacheRule", new Column("cacheRule", "TEXT", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("network_requests", m8, hashSet15, hashSet16);
                TableInfo tableInfoRead8 = TableInfo.read(supportSQLiteDatabase, "network_requests");
                if (tableInfo8.equals(tableInfoRead8)) {
                    HashMap m9 = new HashMap(6);
                    m9.put("id", new Column("id", "TEXT", true, 1, null, 1));
                    m9.put("http_verb", new Column("http_verb", "TEXT", true, 0, null, 1));
                    m9.put("endpoint", new Column("endpoint", "TEXT", true, 0, null, 1));
                    m9.put("request_body", new Column("request_body", "BLOB", false, 0, null, 1));
                    m9.put("response_body", new Column("response_body", "BLOB", true, 0, null, 1));
                    m9.put("expires", new Column("expires", "INTEGER", true, 0, null, 1));
                    HashSet hashSet17 = new HashSet(0);
                    HashSet hashSet18 = new HashSet(0);
                    TableInfo tableInfo9 = new TableInfo("network_responses", m9, hashSet17, hashSet18);
                    TableInfo tableInfoRead9 = TableInfo.read(supportSQLiteDatabase, "network_responses");
                    if (tableInfo9.equals(tableInfoRead9)) {
                        HashMap m10 = new HashMap(2);
                        // favourite_merchants uses an INTEGER id where the other app tables use
                        // TEXT ids; the type must match the CREATE statement exactly for the
                        // comparison to pass.
                        m10.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                        m10.put("merchant_json", new Column("merchant_json", "TEXT", true, 0, null, 1));
                        HashSet hashSet19 = new HashSet(0);
                        HashSet hashSet20 = new HashSet(0);
                        TableInfo tableInfo10 = new TableInfo("favourite_merchants", m10, hashSet19, hashSet20);
                        TableInfo tableInfoRead10 = TableInfo.read(supportSQLiteDatabase, "favourite_merchants");
                        if (tableInfo10.equals(tableInfoRead10)) {
                            HashMap m11 = new HashMap(5);
                            m11.put("id", new Column("id", "TEXT", true, 1, null, 1));
                            // Latitude and longitude are stored as REAL and required, while title
                            // and address may be null.
                            m11.put("latitude", new Column("latitude", "REAL", true, 0, null, 1));
                            m11.put("longitude", new Column("longitude", "REAL", true, 0, null, 1));
                            m11.put("title", new Column("title", "TEXT", false, 0, null, 1));
                            m11.put("address", new Column("address", "TEXT", false, 0, null, 1));
                            HashSet hashSet21 = new HashSet(0);
                            HashSet hashSet22 = new HashSet(0);
                            TableInfo tableInfo11 = new TableInfo("location_history_items", m11, hashSet21, hashSet22);
                            TableInfo tableInfoRead11 = TableInfo.read(supportSQLiteDatabase, "location_history_items");
                            if (tableInfo11.equals(tableInfoRead11)) {
                                HashMap m12 = new HashMap(6);
                                m12.put("id", new Column("id", "TEXT", true, 1, null, 1));
                                m12.put("batch_id", new Column("batch_id", "TEXT", true, 0, null, 1));
                                m12.put("title", new Column("title", "TEXT", true, 0, null, 1));
                                m12.put("body", new Column("body", "TEXT", true, 0, null, 1));
                                m12.put("is_read", new Column("is_read", "INTEGER", true, 0, null, 1));
                                m12.put("sent_date", new Column("sent_date", "TEXT", true, 0, null, 1));
                                HashSet hashSet23 = new HashSet(0);
                                HashSet hashSet24 = new HashSet(0);
                                TableInfo tableInfo12 = new TableInfo("inbox_messages", m12, hashSet23, hashSet24);
                                TableInfo tableInfoRead12 = TableInfo.read(supportSQLiteDatabase, "inbox_messages");
                                if (tableInfo12.equals(tableInfoRead12)) {
                                    // Reached only when all five app tables matched.
                                    return new ValidationResult(true, null);
                                }
                                return new ValidationResult(false, "inbox_messages(com.obralix.coupons.data.database.network.entity.InboxMessageEntity).\n Expected:\n" + tableInfo12 + "\n Found:\n" + tableInfoRead12);
                            }
                            return new ValidationResult(false, "location_history_items(com.obralix.coupons.data.database.local.entity.LocationHistoryItemEntity).\n Expected:\n" + tableInfo11 + "\n Found:\n" + tableInfoRead11);
                        }
                        return new ValidationResult(false, "favourite_merchants(com.obralix.coupons.data.database.network.entity.MerchantEntity).\n Expected:\n" + tableInfo10 + "\n Found:\n" + tableInfoRead10);
                    }
                    return new ValidationResult(false, "network_responses(com.obralix.coupons.data.database.network.entity.NetworkResponseEntity).\n Expected:\n" + tableInfo9 + "\n Found:\n" + tableInfoRead9);
                }
                return new ValidationResult(false, "network_requests(com.obralix.coupons.data.database.network.entity.NetworkRequestEntity).\n Expected:\n" + tableInfo8 + "\n Found:\n" + tableInfoRead8);
        }
    }

    /**
     * The callbacks the database was built with. Room keeps them in a protected field that the
     * generated delegate, an inner class of the database, reads directly.
     */
    private static List callbacksOf(RoomDatabase database) {
        // The field is looked up on RoomDatabase itself, not on the runtime subclass, because
        // getDeclaredField only sees fields declared by that exact class; setAccessible lifts the
        // protected access check.
        try {
            Field field = RoomDatabase.class.getDeclaredField("mCallbacks");
            field.setAccessible(true);
            return (List) field.get(database);
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access becomes an unchecked exception, so every
            // lifecycle method that needs the callbacks fails at once instead of carrying on
            // without them.
            throw new IllegalStateException(e);
        }
    }

    /** Gives the database its open connection, as the generated delegate does in onOpen. */
    private static void attach(RoomDatabase database, SupportSQLiteDatabase connection) {
        try {
            // Writing the connection into the database's own field lets later database work use
            // the same connection this delegate was given in onOpen.
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, connection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the database's invalidation tracker on the open connection, as the generated delegate does. */
    private static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase connection) {
        try {
            // The method is found by name and its single SupportSQLiteDatabase parameter type on
            // RoomDatabase, so the parameter list must match exactly for the lookup to succeed.
            java.lang.reflect.Method method = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            method.setAccessible(true);
            method.invoke(database, connection);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
            // inside the invoked method is wrapped here as well as a failed lookup.
            throw new IllegalStateException(e);
        }
    }
}
