/*
 * Two readiness values, ENABLED and DISABLED, as shared instances.
 */
package app.sync2;

public final class SyncReady extends SyncState {

    public static final SyncReady ENABLED = new SyncReady();
    public static final SyncReady DISABLED = new SyncReady();
}
