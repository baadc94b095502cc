/*
 * Reads favourite merchants from Room and maps rows to MerchantEntity objects. Kind 0 returns the
 * first row as one entity or null, and any other kind returns a list of all rows. The caller
 * prepares and binds the query, call() runs it against the DAO's database and then releases it, so
 * each instance serves one call.
 */
package app.data.dao;

import android.database.Cursor;

import app.network2.MerchantEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FavouriteMerchantQuery implements Callable {
    public final int kind;
    public final FavouriteMerchantDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FavouriteMerchantQuery(FavouriteMerchantDaoImpl favouriteMerchantDaoImpl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = favouriteMerchantDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        MerchantEntity merchantEntity;

        // Kind is fixed at construction; 0 is the single-row lookup and every other value is the
        // list form.
        switch (this.kind) {
            case 0: {
                // The query runs without a cancellation signal.
                Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    // Column positions are looked up by name, so a result lacking id or
                    // merchant_json throws here instead of reading the wrong column.
                    int intValue = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int intValue2 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_json");
                    // Only the first row is read; an empty result gives null instead of an entity.
                    if (cursor.moveToFirst()) {
                        String str = null;
                        int i = cursor.getInt(intValue);
                        // A NULL merchant_json stays null in the entity rather than becoming an
                        // empty string.
                        if (!cursor.isNull(intValue2)) {
                            str = cursor.getString(intValue2);
                            merchantEntity = new MerchantEntity(i, str);
                        } else {
                            merchantEntity = new MerchantEntity(i, null);
                        }
                    } else {
                        merchantEntity = null;
                    }
                    return merchantEntity;
                } finally {
                    // The cursor is closed and the query released even when mapping throws; after
                    // release the query must not be run again.
                    cursor.close();
                    this.statement.release();
                }
            }
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.statement, false, null);
                try {
                    int i2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int i3 = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_json");
                    // The row count only presizes the list; an empty result returns an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int i4 = cursor.getInt(i2);
                        String string = !cursor.isNull(i3) ? cursor.getString(i3) : null;
                        arrayList.add(new MerchantEntity(i4, string));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }
}
