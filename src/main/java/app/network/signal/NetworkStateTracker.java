package app.network.signal;

import app.logging.ErrorReporter;

import connection.NetworkType;
import connection.SignalLevel;
import connection.SignalState;

import kotlin.NoWhenBranchMatchedException;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Keeps track of changes to the type of connection and signal strength.
 */
public final class NetworkStateTracker {

  /**
   * An interface that allows this class to check the current connection status.
   */
  public final ConnectivityManager connectivityManager;

  /**
   * The monitor that will provide updates for the current signal strength.
   */
  public final SignalMonitorBase monitor;

  /**
   * The current state of the network connection.
   */
  public SignalState signal;

  /**
   * The current signal level of the cellular connection.
   */
  public SignalLevel signalLevel;
  public final app.adid.ContextStore preferences;
  public final ErrorReporter logger;

  /**
   * Create a new {@link NetworkStateTracker} using the provided dependencies.
   */
  public NetworkStateTracker(
          ConnectivityManager connectivityManager,
          SignalMonitorBase monitor,
          app.adid.ContextStore preferences,
          ErrorReporter logger) {
    this.connectivityManager = connectivityManager;
    this.monitor = monitor;
    this.preferences = preferences;
    this.logger = logger;

    // Mobile states report signalLevel, which stays UNKNOWN until a monitor pushes a reading.
    signalLevel = SignalLevel.UNKNOWN;
    signal = new SignalState(NetworkType.NONE, SignalLevel.NONE);

  }

  /**
   * Calculates the current network type.
   */
  public NetworkType activeNetworkType() {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo == null) {
      // No active network.
      return NetworkType.NONE;
    }

    // Only mobile and Wi-Fi are recognized; every other connection type counts as NONE.
    return switch (networkInfo.getType()) {
      case ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE;
      case ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI;
      default -> NetworkType.NONE;
    };
  }

  public boolean isConnected() {
    // Wi-Fi counts as connected whatever airplane mode says. Mobile counts only when the
    // airplane-mode setting reads 0, which is also the default when unset. The active network may
    // be queried twice.
    return  (activeNetworkType() == NetworkType.WIFI) || (activeNetworkType() == NetworkType.MOBILE && Settings.Global.getInt(preferences.context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 0);
  }

  /**
   * Updates the signal state to reflect any changes to the network type or signal level.
   */
  public void updateSignal() {
    SignalState updated;
    updated = switch (activeNetworkType()) {
      case MOBILE -> new SignalState(NetworkType.MOBILE, signalLevel);
      // Wi-Fi is always reported as GOOD; the cellular signal level plays no part.
      case WIFI -> new SignalState(NetworkType.WIFI, SignalLevel.GOOD);
      case NONE -> new SignalState(NetworkType.NONE, SignalLevel.NONE);
      default -> throw new NoWhenBranchMatchedException();
    };

    // The stored state changes only when the new one is unequal, so an equal update keeps the
    // existing instance.
    if (!updated.equals(signal)) {
      // The signal has changed!
      signal = updated;

    }
  }

}
