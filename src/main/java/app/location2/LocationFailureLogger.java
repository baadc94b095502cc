/*
 * Failure listener for the last-location task that LocationRequester starts. It only records the
 * exception under LocationRequester's log tag and leaves lastLocation as it was.
 */
package app.location2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFailureLogger implements OnFailureListener {

    public final LocationRequester requester;

    public LocationFailureLogger(LocationRequester locationRequester) {
        requester = locationRequester;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(final Exception e) {
        Intrinsics.checkNotNullParameter(e, "it");
        requester.logger.recordException(LocationRequesterLog.TAG, e);
    }
}
