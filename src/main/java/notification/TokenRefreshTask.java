/*
 * Runs as a Callable job against one PushManager, reading its context, providers, pushTypes and
 * config. Failures on single items are logged through the manager's config and skipped, so one
 * failing provider or push type does not stop the rest. Every token request is made before any
 * stored token is sent again.
 */
package notification;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.pushnotification.fcm.FcmPushProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Mode 0 initializes the push manager; any other mode asks every provider
 * for a new token and pushes the stored tokens again.
 */
public final class TokenRefreshTask implements Callable {

    public final int mode;
    public final PushManager owner;

    public TokenRefreshTask(PushManager owner, int mode) {
        this.mode  = mode;
        this.owner = owner;
    }

    public final void refreshTokens() {
        int mode = this.mode;
        PushManager owner = this.owner;
        switch (mode) {
            case 0:
                PushManager.initialize(owner.context, owner);
                return;
            default:
                {
                    // Providers are cast to FcmPushProvider outside the try, so an element of
                    // another type throws out of the loop instead of being logged.
                    Iterator iterator = owner.providers.iterator();
                    CleverTapInstanceConfig config = owner.config;
                    while (iterator.hasNext()) {
                        FcmPushProvider provider = (FcmPushProvider) iterator.next();
                        try {
                            provider.requestToken();
                        } catch (Throwable t) {
                            config.e("Token Refresh error " + provider, t);
                        }
                    }
                    for (PushType pushType : (ArrayList<PushType>) owner.pushTypes) {
                        try {
                            // Sends whatever token getToken currently returns for this type, with
                            // true as the last argument to updateToken.
                            owner.updateToken(pushType, owner.getToken(pushType), true);
                        } catch (Throwable t) {
                            config.e("Token Refresh error " + pushType, t);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object call() {
        // Both modes run refreshTokens, which does its own branching on mode; the result is always
        // null.
        switch (mode) {
            case 0:
                refreshTokens();
                return null;
            default:
                refreshTokens();
                return null;
        }
    }
}
