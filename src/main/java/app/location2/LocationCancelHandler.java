/*
 * Connects a Play services location Task to a waiting coroutine. When the task is cancelled or
 * fails, the handler reports this through the requester's logger. It then resumes the continuation
 * with the requester's last stored fix, so the caller gets a location, or null if none was stored,
 * instead of an error.
 */
package app.location2;

import app.logging.ErrorReporter;
import app.geo.GeoPoint;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class LocationCancelHandler implements OnCanceledListener, OnFailureListener {

  public final CancellableContinuation continuation;

  public final LocationRequester requester;

  public LocationCancelHandler(
      LocationRequester locationRequester, CancellableContinuationImpl cancellableContinuation) {
    requester = locationRequester;
    continuation = cancellableContinuation;
  }

  @Override // com.google.android.gms.tasks.OnCanceledListener
  public void onCanceled() {
    String str = LocationRequesterLog.TAG;
    // Cancellation is only logged as a message, while failure below records the exception itself.
    requester.logger.logTag(str, "getCurrentLocation cancelled before completion");
    GeoPoint geoPoint = requester.lastLocation;
    // Falling back to lastLocation means a cancelled request returns the previous fix; if the
    // requester never stored one, the waiting coroutine receives null.
    continuation.resumeWith(geoPoint);
  }

  @Override // com.google.android.gms.tasks.OnFailureListener
  public void onFailure(Exception exception) {
    Intrinsics.checkNotNullParameter(exception, "it");
    requester.logger.recordException(LocationRequesterLog.TAG, exception);
    GeoPoint geoPoint = requester.lastLocation;
    // This is the same fallback as on cancellation, so callers cannot tell a failed request from a
    // cancelled one by the value alone.
    continuation.resumeWith(geoPoint);
  }
}
