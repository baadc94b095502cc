/*
 * Deletes single rows from three app tables by id. The constructor's kind picks the table through
 * createQuery, and bind fills the statement's one placeholder from the entity that EntityAdapter
 * hands in.
 */
package a2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.EntityAdapter;
import app.network2.InboxMessageEntity;
import app.network2.MerchantEntity;

/**
 * Deletion adapter of the app database: removes the row with the entity's id. Kind 0
 * location_history_items, kind 1 inbox_messages, any other kind favourite_merchants.
 */
public final class DaoEntityBinding extends EntityAdapter {

    public DaoEntityBinding(Object dao, RoomDatabase database, int kind) {
        super(dao, database, kind);
    }

    @Override
    public String createQuery() {
        // Any kind other than 0 and 1, such as 2 or -1, falls to favourite_merchants.
        switch (kind) {
            case 0:
                return "DELETE FROM `location_history_items` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `inbox_messages` WHERE `id` = ?";
            default:
                return "DELETE FROM `favourite_merchants` WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Inbox message ids are bound as text and merchant ids as integers. Any other entity type
        // throws, so the delete never runs with an unbound placeholder.
        if (entity instanceof InboxMessageEntity) {
            statement.bindString(1, ((InboxMessageEntity) entity).id);
        } else if (entity instanceof MerchantEntity) {
            statement.bindLong(1, ((MerchantEntity) entity).id);
        } else {
            throw new IllegalArgumentException("No table for " + entity);
        }
    }
}
