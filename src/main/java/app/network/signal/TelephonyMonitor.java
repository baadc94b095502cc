/*
 * Signal monitor backed by a TelephonyManager, constructed with either a coroutine scope or an
 * executor; mode records which. Signal readings reach the inherited updateSignalLevel through
 * whatever object is stored in listener.
 */
package app.network.signal;

import app.logging.ErrorReporter;

import kotlinx.coroutines.CoroutineScope;

import android.telephony.TelephonyManager;

import java.util.concurrent.ExecutorService;

public final class TelephonyMonitor extends SignalMonitorBase {

  /**
   * 1 when created with a {@link CoroutineScope}, 0 when created with an {@link ExecutorService}.
   */
  public final int mode;

  /**
   * Used to access cell signal data.
   */
  public final TelephonyManager telephonyManager;
  /**
   * Holds the CoroutineScope or ExecutorService exactly as given; check mode before casting it.
   */
  public final Object dispatcher;
  /**
   * Only the executor constructor sets this, to a SignalStrengthCallback. The scope constructor
   * leaves it null, while ListenSignalContinuation casts it to LegacySignalListener.
   */
  public Object listener;

  public TelephonyMonitor(
          TelephonyManager telephonyManager,
          CoroutineScope dispatcher,
          SignalSource signalStrengthType,
          ErrorReporter logger) {
    super(signalStrengthType, logger);
    this.mode = 1;
    this.telephonyManager = telephonyManager;
    this.dispatcher = dispatcher;
  }

  public TelephonyMonitor(
          TelephonyManager telephonyManager,
          ExecutorService executor,
          SignalSource signalStrengthType,
          ErrorReporter logger) {
    super(signalStrengthType, logger);
    this.mode = 0;
    this.telephonyManager = telephonyManager;
    this.dispatcher = executor;
    this.listener =  new SignalStrengthCallback(this);
  }

}
