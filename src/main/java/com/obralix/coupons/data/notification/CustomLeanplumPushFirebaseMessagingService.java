/*
 * Receives Firebase messaging callbacks and forwards them to a single Leanplum handler. onCreate
 * initialises the handler with the application context. Incoming messages are passed on only when
 * the stored push preference allows it. Each new token goes to the base class first, then to the
 * handler. The preference store is resolved lazily through Koin, the first time a message arrives.
 */
package com.obralix.coupons.data.notification;

import org.koin.java.KoinJavaComponent;

import app.prefs.PreferenceStore;

import kotlin.Lazy;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.leanplum.LeanplumFirebaseServiceHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

public final class CustomLeanplumPushFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Created with the service and initialised in onCreate, which the service lifecycle runs
     * before any message or token callback.
     */
    public final LeanplumFirebaseServiceHandler leanplumHandler = new LeanplumFirebaseServiceHandler();

    public final Lazy preferences = KoinJavaComponent.inject(PreferenceStore.class);

    @Override
    public final void onCreate() {
        super.onCreate();
        this.leanplumHandler.onCreate(getApplicationContext());
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // Only forward the push when the user has push notifications enabled
        if (((PreferenceStore) this.preferences.getValue()).getPrefs().getBoolean("PREF_KEY_PUSH_ENABLED", true)) {
            this.leanplumHandler.onMessageReceived(remoteMessage, getApplicationContext());
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        super.onNewToken(token);
        this.leanplumHandler.onNewToken(token, getApplicationContext());
    }
}
