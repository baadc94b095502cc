package connection;

/**
 * The kind of the active network as NetworkStateTracker reads it.
 */
public enum NetworkType {
    NONE,
    MOBILE,
    WIFI
}
