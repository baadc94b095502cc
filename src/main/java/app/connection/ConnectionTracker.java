/*
 * Keeps one process-wide tracker that binds and unbinds Android services and records each
 * non-proxy ServiceConnection in a concurrent map. bind refuses components whose package is
 * flagged stopped. It registers the connection before binding and removes it again if binding
 * fails or throws. ConnectionProxy connections skip the map. unbind checks the same map to pick
 * the connection passed to unbindService and drops the entry afterwards. Both methods swallow the
 * exceptions that unbinding can raise.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.q_2;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import app.service.ConnectionProxy;

import app.coroutines.CoroutineScopes;

import app.context.AppContextHolder;

public final class ConnectionTracker {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built tracker
     * to other threads.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Maps each tracked connection to the connection given when it was bound; bind always stores
     * the key itself as its value.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        CoroutineScopes.requireNotNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection connection) {
        // Proxies and untracked connections are unbound as given. A tracked one is unbound through
        // its stored value, and its entry is removed in finally even if unbinding throws.
        if ((connection instanceof ConnectionProxy) || !this.connections.containsKey(connection)) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        } else {
            try {
                ServiceConnection duplicate = connections.get(connection);
                try {
                    context.unbindService(duplicate);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                connections.remove(connection);
            }
        }
    }

    public final boolean bind(Context context, String caller, Intent intent, ServiceConnection connection, int bindFlags, Executor executor) {
        String callerName = caller;
        ServiceConnection serviceConnection = connection;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            // The result of this comparison is not used.
            "com.google.android.gms".equals(packageName);
            int flags = 0;
            try {
                // If the package is not found, flags stay 0, so the stopped check passes and
                // binding goes ahead.
                flags = AppContextHolder.get(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // 2097152 is ApplicationInfo.FLAG_STOPPED.
            if ((flags & 2097152) != 0) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        // Proxy connections are bound directly without being tracked.
        if (!(serviceConnection instanceof ConnectionProxy)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.connections;
            // putIfAbsent keeps the first entry when the same connection is bound twice; the
            // warning fires only if the stored value differs from the connection passed now.
            ServiceConnection putIfAbsent = concurrentHashMap.putIfAbsent(serviceConnection, connection);
            if (putIfAbsent != null && connection != putIfAbsent) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()}));
            }
            boolean bound;
            try {
                // Before API 29, or with no executor, plain bindService is used; otherwise binding
                // goes through q_2.r with the executor.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bound = context.bindService(intent, connection, bindFlags);
                } else {
                    bound = q_2.r(bindFlags, context, intent, connection, executor);
                }
            } catch (Throwable th) {
                // The registration is undone before rethrowing, so a failed bind leaves no entry
                // for unbind to act on later.
                concurrentHashMap.remove(serviceConnection, connection);
                throw th;
            }
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, connection);
                return false;
            }
            return true;
        } else if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(intent, connection, bindFlags);
        } else {
            return q_2.r(bindFlags, context, intent, connection, executor);
        }
    }
}
