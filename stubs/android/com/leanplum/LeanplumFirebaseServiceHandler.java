// Stand-in for Leanplum's LeanplumFirebaseServiceHandler (leanplum-fcm 7.x; the served leanplum-fcm 5.4.0
// has no such class). Only the members CustomLeanplumPushFirebaseMessagingService calls; they do nothing here.
package com.leanplum;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class LeanplumFirebaseServiceHandler {
    public void onCreate(Context context) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage, Context context) {
    }

    public void onNewToken(String token, Context context) {
    }
}
