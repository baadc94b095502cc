/*
 * Implements the three-outcome AddHeaderItemsState. Accepting opens the Play Store from the stored
 * activity through the navigator, while declining and dismissing do nothing.
 */
package app.dialog2;

import android.app.Activity;

import app.dialog.HostActivity;
import app.navigation.AppNavigator;

public final class PermissionCallback implements AddHeaderItemsState {

  public final Activity activity;
  public final AppNavigator action;

  /**
   * HostActivity is stored in the Activity field, so both constructors yield the same state.
   */
  public PermissionCallback(HostActivity activity, AppNavigator action) {
    this.action = action;
    this.activity = activity;

  }

  /** Any activity can host the dialog; the Play Store is opened from it. */
  public PermissionCallback(Activity activity, AppNavigator action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public void onAccepted() {
    // The Activity is passed to the navigator so it can start the store from that context.
    this.action.openPlayStore(this.activity);
  }

  @Override
  public void onDeclined() {
  }

  @Override
  public void onDismissed() {
  }
}
