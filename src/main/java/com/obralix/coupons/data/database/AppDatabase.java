/*
 * Declares the Room database as five abstract getters, each returning one data-access object.
 * AppDatabase_Impl below supplies the bodies and creates each object lazily on first use.
 */
package com.obralix.coupons.data.database;

import a2.ImageUrlResolver;

import app.data.dao.FavouriteMerchantDaoImpl;
import app.data.dao.InboxRepository;
import app.data.dao.ItemDao;
import app.data.dao.RequestDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract InboxRepository getNetworkRequestDao();

    public abstract ImageUrlResolver getNetworkResponseDao();

    public abstract FavouriteMerchantDaoImpl getFavouriteMerchantDao();

    public abstract RequestDao getLocationHistoryDao();

    public abstract ItemDao getInboxMessageDao();
}
