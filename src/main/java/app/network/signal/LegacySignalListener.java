package app.network.signal;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens and responds to cell signal strength changes.
 */
@SuppressWarnings("deprecation")
public final class LegacySignalListener extends PhoneStateListener {

  /**
   * The monitor that needs to be notified of any signal strength changes.
   */
  public final TelephonyMonitor monitor;

  public LegacySignalListener(TelephonyMonitor monitor) {
    this.monitor = monitor;
  }

  /**
   * Invoked when network signal strength changes.
   */
  @Override
  public void onSignalStrengthsChanged(SignalStrength signalStrength) {
    Intrinsics.checkNotNullParameter(signalStrength, "signalStrength");
    // The PhoneStateListener default runs first; the monitor then maps the strength to a
    // SignalLevel.
    super.onSignalStrengthsChanged(signalStrength);
    monitor.updateSignalLevel(signalStrength);
  }
}
