/*
 * Holds a log tag taken from NetworkStateTracker's simple class name when this class loads.
 */
package app.network.signal;

public abstract class NetworkTags {

    public static final String TAG = NetworkStateTracker.class.getSimpleName();
}
