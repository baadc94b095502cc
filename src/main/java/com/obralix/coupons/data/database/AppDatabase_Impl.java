/*
 * Concrete Room database over five tables: network_requests, network_responses,
 * favourite_merchants, location_history_items and inbox_messages. clearAllTables empties all five
 * in one transaction, then checkpoints the write-ahead log and vacuums. The invalidation tracker
 * observes the same five tables. createOpenHelper wires Room's open callback into the SQLite
 * helper factory from the configuration. Each DAO getter builds its object at most once per
 * database instance, using a volatile field checked once without a lock and again under the
 * database's monitor.
 */
package com.obralix.coupons.data.database;

import B0.CouponDialogFragment;
import app.db.migration.RoomSchemaDelegate;

import app.db.EntityAdapter;

import Z1.DatabaseMigration;

import a2.DaoEntityBinding;
import a2.ImageUrlResolver;
import a2.SharedStatement;

import android.content.Context;

import app.data.dao.FavouriteMerchantDaoImpl;
import app.data.dao.InboxDeleteQuery;
import app.data.dao.InboxRepository;
import app.data.dao.ItemDao;
import app.data.dao.RequestDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances stay null until first requested. They are volatile so that the unlocked
     * first read in each getter sees an object fully set up inside the synchronized block.
     */
    public volatile ItemDao inboxMessageDao;

    public volatile RequestDao locationHistoryDao;

    public volatile FavouriteMerchantDaoImpl favouriteMerchantDao;

    public volatile ImageUrlResolver networkResponseDao;

    public volatile InboxRepository networkRequestDao;

    @Override
    public final void clearAllTables() {
        // Fails fast on the main thread, because the deletes and VACUUM below block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so if any of them throws, none is committed
            // and the tables stay consistent with each other.
            beginTransaction();
            db.execSQL("DELETE FROM `network_requests`");
            db.execSQL("DELETE FROM `network_responses`");
            db.execSQL("DELETE FROM `favourite_merchants`");
            db.execSQL("DELETE FROM `location_history_items`");
            db.execSQL("DELETE FROM `inbox_messages`");
            // Without this mark, endTransaction rolls every delete back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Flush the write-ahead log and reclaim space once no transaction is open
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an enclosing
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so both maps are empty. Only the five named
        // tables trigger invalidation, the same set that clearAllTables empties.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "network_requests", "network_responses", "favourite_merchants", "location_history_items", "inbox_messages");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room's open callback wraps the schema delegate, so Room runs creation, migration and
        // validation when the file is opened.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomSchemaDelegate(this, 6, 1), "d8ba3253ff497abf05f572a0f888b34d", "94ba51788ebaeea195d4f778f2f59032");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The file name comes from config.name, and the actual helper is produced by the
        // configuration's factory with Room's callback attached.
        Configuration helperConfiguration = Configuration.builder(context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // A fresh list holding three migration objects is built on each call, always in this
        // order.
        ArrayList _autoMigrations = new ArrayList<>();
        _autoMigrations.add(new CouponDialogFragment(9));
        _autoMigrations.add(new CouponDialogFragment(10));
        _autoMigrations.add(new DatabaseMigration());
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means the configuration does not have to supply any auto-migration spec
        // instance.
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, so none of them needs a type converter instance
        // passed in through the configuration.
        final HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(RequestDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavouriteMerchantDaoImpl.class, Collections.emptyList());
        _typeConvertersMap.put(ImageUrlResolver.class, Collections.emptyList());
        _typeConvertersMap.put(InboxRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InboxRepository getNetworkRequestDao() {
        // Fast path once the DAO exists. Otherwise the null check is repeated under the lock, so
        // concurrent first callers build only one instance.
        if (networkRequestDao != null) {
            return networkRequestDao;
        } else {
            synchronized(this) {
                if(networkRequestDao == null) {
                    // The object is fully wired before it is assigned to the volatile field: the
                    // database, then four helpers built against this database. Other threads
                    // therefore never see it half set up.
                    InboxRepository networkRequestData = new InboxRepository();
                    networkRequestData.database = this;
                    networkRequestData.appId = new EntityAdapter(networkRequestData, this, 8);
                    networkRequestData.activity = new DaoEntityBinding(networkRequestData, this, 1);
                    networkRequestData.shareHandler = new InboxDeleteQuery(this, 0);
                    networkRequestData.subscription = new InboxDeleteQuery(this, 1);
                    networkRequestDao = networkRequestData;
                }
                return networkRequestDao;
            }
        }
    }

    @Override
    public final ImageUrlResolver getNetworkResponseDao() {
        if (networkResponseDao != null) {
            return networkResponseDao;
        } else {
            synchronized(this) {
                if(networkResponseDao == null) {
                    // Same once-only construction as getNetworkRequestDao. The helpers receive
                    // this database and differ only in their integer argument.
                    ImageUrlResolver networkResponseData = new ImageUrlResolver();
                    networkResponseData.database = this;
                    networkResponseData.entityAdapter = new EntityAdapter(networkResponseData, this, 7);
                    networkResponseData.entityBinding = new DaoEntityBinding(networkResponseData, this, 0);
                    networkResponseData.statement = new SharedStatement(this, 0);
                    networkResponseData.otherStatement = new SharedStatement(this, 1);
                    networkResponseDao = networkResponseData;
                }
                return networkResponseDao;
            }
        }
    }

    @Override
    public final FavouriteMerchantDaoImpl getFavouriteMerchantDao() {
        if (favouriteMerchantDao != null) {
            return favouriteMerchantDao;
        } else {
            synchronized(this) {
                if(favouriteMerchantDao == null) {
                    // Constructor-built DAOs take only the database, so creation under the lock is
                    // a single call.
                    favouriteMerchantDao = new FavouriteMerchantDaoImpl(this);
                }
                return favouriteMerchantDao;
            }
        }
    }

    @Override
    public final RequestDao getLocationHistoryDao() {
        if (locationHistoryDao != null) {
            return locationHistoryDao;
        } else {
            synchronized(this) {
                if(locationHistoryDao == null) {
                    locationHistoryDao = new RequestDao(this);
                }
                return locationHistoryDao;
            }
        }
    }

    @Override
    public final ItemDao getInboxMessageDao() {
        if (inboxMessageDao != null) {
            return inboxMessageDao;
        } else {
            synchronized(this) {
                if(inboxMessageDao == null) {
                    // Same locking as above: the first thread to reach the block creates the
                    // instance, and later threads return it.
                    inboxMessageDao = new ItemDao(this);
                }
                return inboxMessageDao;
            }
        }
    }
}
