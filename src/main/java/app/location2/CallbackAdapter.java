package app.location2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import kotlin.jvm.functions.Function1;

/**
 * kind picks how target is used: 0 invokes the Function1 with the result, 1
 * ignores the result and calls onCanceled.
 */
public final class CallbackAdapter implements OnSuccessListener {

  public final Object target;
  public final int kind;

  public CallbackAdapter(OnTokenCanceledListener cancelListener) {
    kind = 1;
    target = cancelListener;
  }

  public CallbackAdapter(Function1 successHandler) {
    kind = 0;
    target = successHandler;
  }

  @Override
  public final void onSuccess(final Object obj) {
    int kind = this.kind;
    Object localTarget = this.target;
    switch (kind) {
      case 0:
        ((Function1) localTarget).invoke(obj);
        return;
      // Every kind other than 0 lands here, so target must then be a cancel listener.
      default:
        ((OnTokenCanceledListener) localTarget).onCanceled();
        return;
    }
  }
}
