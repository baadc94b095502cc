/*
 * Holds shared app state. Static fields keep a weak reference to the current Activity plus session
 * counters. The advertising, user and session ids are write-once through synchronized setters,
 * until a matching clear call resets them. The loading and visible flags each use their own lock
 * object, so updating them never waits on the instance monitor held by the id and config methods.
 */
package app.state;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

import app.base.ObservableBase;

public final class AppState extends ObservableBase {
    /**
     * Weak so the stored Activity can still be garbage-collected; getCurrentActivity then returns
     * null.
     */
    public static WeakReference currentActivity;

    public static int sessionCount;
    public static int state;
    public static boolean enabled;

    public long lastUpdateTime;
    public boolean initialized;
    public String advertisingId;
    public String sessionId;

    public final HashMap pendingRequests;
    public int launchCount;
    public JSONObject config;
    public String userId;

    public long lastSeen = 0;
    public boolean loading = false;

    public final Object loadingLock = new Object();

    public int retryCount = 0;
    public boolean visible = false;

    public final Object visibleLock = new Object();

    public boolean resumed = false;
    public boolean paused = false;
    public int errorCode = 0;
    public boolean started = false;
    public boolean stopped = false;
    public boolean finished = false;

    public AppState() {
        this.userId = null;
        this.sessionId = null;
        this.advertisingId = null;
        this.config = null;
        this.lastUpdateTime = 0;
        this.pendingRequests = new HashMap();
        this.launchCount = 0;
    }

    // The set methods below only store a value while none is held.
    public final synchronized void setAdvertisingId(String advertisingId) {
        if (this.advertisingId == null) {
            // Example: setAdvertisingId("a") followed by setAdvertisingId("b") keeps "a"; after
            // clearAdvertisingId, the next set stores its value.
            this.advertisingId = advertisingId;
        }
    }

    public final synchronized void setUserId(String userId) {
        if (this.userId == null) {
            this.userId = userId;
        }
    }

    public final synchronized void setSessionId(String sessionId) {
        if (this.sessionId == null) {
            this.sessionId = sessionId;
        }
    }

    /**
     * Synchronized like the setters, so a value stored on one thread is visible to readers on
     * another.
     */
    public final synchronized String getAdvertisingId() {
        return this.advertisingId;
    }

    public final synchronized String getUserId() {
        return this.userId;
    }

    public final synchronized void clearAdvertisingId() {
        this.advertisingId = null;
    }

    public final synchronized void clearSessionId() {
        this.sessionId = null;
    }

    public final synchronized JSONObject getConfig() {
        return this.config;
    }

    public final synchronized void clearConfig() {
        this.config = null;
    }

    /**
     * Guarded by loadingLock rather than this, so it does not contend with the synchronized id and
     * config methods.
     */
    public final boolean isLoading() {
        synchronized (this.loadingLock) {
            return this.loading;
        }
    }

    public final void setLoading(boolean loading) {
    	synchronized (this.loadingLock) {
    		this.loading = loading;
    	}
    }

    /**
     * visibleLock is separate from loadingLock, so the two flags are updated independently.
     */
    public final void setVisible(boolean visible) {
        synchronized (this.visibleLock) {
            this.visible = visible;
        }
    }

    /**
     * Returns null both when no reference was ever stored and when the Activity has been
     * garbage-collected.
     */
    public static Activity getCurrentActivity() {
        WeakReference currentActivity = AppState.currentActivity;

        if (currentActivity == null) {
            return null;
        }

        return (Activity) currentActivity.get();
    }
}
