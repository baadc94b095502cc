package app.network.signal;

/**
 * How a signal monitor reads signal strength; {@link SignalStrengthType} is the one kind, chosen
 * by API level.
 */
public interface SignalSource {
}
