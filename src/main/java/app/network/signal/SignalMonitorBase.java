package app.network.signal;

import android.telephony.SignalStrength;

import app.logging.ErrorReporter;

import connection.SignalLevel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Monitors and notifies of SIM signal strength.
 */
public abstract class SignalMonitorBase {

  /**
   * Logger for signal strength changes.
   */
  public final ErrorReporter logger;

  /**
   * The SignalSource that helps determine how signal strength should be interpreted.
   */
  public final SignalSource signalType;

  /**
   * The tracker that needs to know about any changes to the signal level.
   */
  public NetworkStateTracker tracker;

  public final void updateSignalLevel(SignalStrength signalStrength) {
    Intrinsics.checkNotNullParameter(signalStrength, "signalStrength");
    SignalLevel newSignalLevel;
    // The cast throws for any SignalSource that is not a SignalStrengthType.
    switch (((SignalStrengthType) signalType).type) {
      case 0 -> newSignalLevel = switch (signalStrength.getLevel()) {
        case SignalStrength.SIGNAL_STRENGTH_NONE_OR_UNKNOWN -> SignalLevel.NONE;
        // POOR and MODERATE both become WEAK, GOOD becomes OK, and any higher level becomes GOOD.
        case SignalStrength.SIGNAL_STRENGTH_POOR, SignalStrength.SIGNAL_STRENGTH_MODERATE -> SignalLevel.WEAK;
        case SignalStrength.SIGNAL_STRENGTH_GOOD -> SignalLevel.OK;
        default -> SignalLevel.GOOD;
      };
      default -> {
        // Thresholds on the raw GSM value: 99 (unknown) is NONE, otherwise 30 or more is GOOD, 21 to
        // 29 OK, 1 to 20 WEAK, below 1 NONE. For example, 25 gives OK.
        int strength = signalStrength.getGsmSignalStrength();
        if (strength == 99) {
          newSignalLevel = SignalLevel.NONE;
        } else if (strength >= 30) {
          newSignalLevel = SignalLevel.GOOD;
        } else if (strength >= 21) {
          newSignalLevel = SignalLevel.OK;
        } else if (strength >= 1) {
          newSignalLevel = SignalLevel.WEAK;
        } else {
          newSignalLevel = SignalLevel.NONE;
        }
      }
    }

    logger.getClass();
    logger.logTag(SignalTags.TAG, "Signal strength changed to " + newSignalLevel);

    // Inform the tracker of the new signal strength!
    if (tracker != null) {
      tracker.signalLevel = newSignalLevel;
      tracker.updateSignal();
    }
  }

  public SignalMonitorBase(SignalSource signalType, ErrorReporter logger) {
    this.signalType = signalType;
    this.logger = logger;

  }


}
