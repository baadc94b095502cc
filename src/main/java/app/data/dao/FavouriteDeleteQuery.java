/*
 * Room shared statement whose SQL is chosen by kind, which is fixed at construction.
 */
package app.data.dao;

import com.obralix.coupons.data.database.AppDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavouriteDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public FavouriteDeleteQuery(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.kind = i;
    }

    @Override
    public String createQuery() {
        // Kind 0 deletes the row whose id is bound to the single placeholder; any other value,
        // including negatives, deletes every row in favourite_merchants.
        switch (this.kind) {
            case 0:
                return "DELETE FROM favourite_merchants WHERE id = ?";
            default:
                return "DELETE FROM favourite_merchants";
        }
    }
}
