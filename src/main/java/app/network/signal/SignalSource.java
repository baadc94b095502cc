package app.network.signal;

/**
 * Which reading of the cellular signal strength SignalMonitorBase goes by.
 */
public interface SignalSource {
}
