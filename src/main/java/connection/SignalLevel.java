package connection;

/**
 * Strength of the connection; Wi-Fi always counts as GOOD.
 */
public enum SignalLevel {
    UNKNOWN,
    NONE,
    WEAK,
    OK,
    GOOD
}
