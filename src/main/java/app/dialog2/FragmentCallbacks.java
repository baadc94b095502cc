/*
 * One callback object serves a fragment both as a LiveData observer and as an activity-result
 * callback, and kind picks the activity-result handling. Kind 1 expects a Boolean permission
 * result. Any other kind ignores the ActivityResult and only refreshes the fragment's view model.
 * Observed Merchant2 states go to the fragment's initialize.
 */
package app.dialog2;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import app.viewmodel.Merchant2;

public final class FragmentCallbacks implements Observer, ActivityResultCallback {

  public final BaseFragment owner;
  public final int kind;

  public FragmentCallbacks(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onActivityResult(Object result) {
    switch(this.kind) {
      case 1:
        Boolean granted = (Boolean)result;
        BaseFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if the permission result is null, before it is unboxed.
        Intrinsics.checkNotNull(granted);
        if (granted) {
          // On a grant, the notification channel is set up before the view model refreshes.
          fragment.createNotificationChannel2();
          fragment.getViewModel().refresh();
        } else {
          // On a denial, a short toast is shown and the user is sent to the app's settings screen.
          Toast toast = Toast.makeText(fragment.requireContext(), 2131952001, Toast.LENGTH_SHORT);
          toast.show();
          fragment.openAppSettings();

        }
        break;
      default:
        // The cast checks the type, but the result's contents are not used. Returning from the
        // launched activity alone triggers the refresh.
        ActivityResult activityResult = (ActivityResult)result;
        BaseFragment target = this.owner;
        Intrinsics.checkNotNullParameter(target, "this$0");
        target.getViewModel().refresh();
    }
  }

  // Hands each received state to the fragment.
  @Override
  public void onChanged(Object value) {
    // Throws ClassCastException if the observed value is not a Merchant2.
    Merchant2 state = (Merchant2)value;
    BaseFragment fragment = this.owner;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(state, "it");
    fragment.initialize(state);
  }
}
