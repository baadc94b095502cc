/*
 * Binds app entities to Room insert statements for three tables. kind picks the SQL text, while
 * bind picks the column layout from the entity's runtime class, so the two must agree: an
 * InboxMessageEntity fits kind 8, a MerchantEntity the default kind, and a LocationHistoryEntity
 * kind 7. delete runs the same acquire, bind, execute and release path that an insert uses, on the
 * adapter's own statement.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.network2.InboxMessageEntity;
import app.network2.MerchantEntity;

/**
 * Insertion adapter of the app database, one kind per table: 7 location_history_items, 8
 * inbox_messages, any other kind favourite_merchants. delete runs the adapter's own statement
 * with the entity bound, for the subclasses whose statement is a DELETE.
 */
public class EntityAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
    /**
     * Selects the table and is read only by createQuery: 7 and 8 are the named cases, and every
     * other value falls to favourite_merchants.
     */
    public final int kind;

    public EntityAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes inserting an id that already exists overwrite that row instead of
        // raising a constraint error.
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `location_history_items` (`id`,`latitude`,`longitude`,`title`,`address`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `inbox_messages` (`id`,`batch_id`,`title`,`body`,`is_read`,`sent_date`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `favourite_merchants` (`id`,`merchant_json`) VALUES (?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        if (entity instanceof InboxMessageEntity) {
            InboxMessageEntity message = (InboxMessageEntity) entity;
            statement.bindString(1, message.id);
            statement.bindString(2, message.batchId);
            statement.bindString(3, message.title);
            statement.bindString(4, message.body);
            // SQLite has no boolean type, so is_read is stored as 1 or 0.
            statement.bindLong(5, message.isRead ? 1L : 0L);
            statement.bindString(6, message.sentDate);
        } else if (entity instanceof MerchantEntity) {
            MerchantEntity merchant = (MerchantEntity) entity;
            statement.bindLong(1, merchant.id);
            statement.bindString(2, merchant.merchantJson);
        } else if (entity instanceof b2.LocationHistoryEntity) {
            b2.LocationHistoryEntity location = (b2.LocationHistoryEntity) entity;
            // The id column is bound as text, so an id of 42 is stored as "42".
            statement.bindString(1, String.valueOf(location.id));
            statement.bindDouble(2, location.lat);
            statement.bindDouble(3, location.lng);
            // title is always NULL for a location row.
            statement.bindNull(4);
            // A missing city leaves address NULL, because bindString does not accept null.
            if (location.city == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, location.city);
            }
        } else {
            // Any other entity type fails here instead of running a partly bound statement.
            throw new IllegalArgumentException("No table for " + entity);
        }
    }

    /** Runs this adapter's statement for one entity and returns the rows it changed. */
    public final int delete(Object entity) {
        // acquire hands out the adapter's shared compiled statement. Releasing it in finally
        // returns it even when bind throws, so the next call can reuse it.
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // Returns how many rows changed, for example 1 when one row matched and 0 when none
            // did.
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
