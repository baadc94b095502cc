package app.network.signal;

/**
 * Determines which type of signal strength should be considered when checking the signal level.
 */
public final class SignalStrengthType implements SignalSource {

  /**
   * The type of signal strength to use: 0 for the signal level, anything else for the GSM signal strength.
   */
  public final int type;

  /**
   * Create a new {@link SignalStrengthType} using the provided type.
   */
  public SignalStrengthType(int signalStrengthType) {
    // Not validated: any nonzero value selects the GSM strength thresholds in SignalMonitorBase.
    this.type = signalStrengthType;
  }
}
