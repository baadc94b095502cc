package app.network.signal;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens and responds to cell signal strength changes for API levels 31 and larger.
 */
public final class SignalStrengthCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {

  /**
   * The monitor that needs to be notified of any signal strength changes.
   */
  public final TelephonyMonitor monitor;

  public SignalStrengthCallback(TelephonyMonitor monitor) {
    this.monitor = monitor;
  }

  /**
   * Invoked when network signal strength changes.
   */
  @Override
  public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    // This fails before the monitor's own identical check, naming this callback's parameter.
    Intrinsics.checkNotNullParameter(signalStrength, "signalStrength");
    // Every change is forwarded; the monitor converts the raw strength into a SignalLevel.
    monitor.updateSignalLevel(signalStrength);
  }
}
