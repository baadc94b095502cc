/*
 * Suspends until the location client returns one high-accuracy current fix, resuming with null
 * when the request fails or is cancelled.
 */
package app.location2

import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CurrentLocationFetcher(val provider: LocationRequester) {
    suspend fun fetch(): Location? =
        suspendCancellableCoroutine { cont ->
            val cancellationTokenSource = CancellationTokenSource()
            val request =
                CurrentLocationRequest.Builder()
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .setMaxUpdateAgeMillis(10000)
                    .setDurationMillis(30000)
                    .build()

            val task = provider.client.getCurrentLocation(request, cancellationTokenSource.token)
            // Only one of these listeners fires, so the continuation resumes once with a single
            // result.
            task.addOnSuccessListener { location -> cont.resume(location) }
            task.addOnFailureListener { cont.resume(null) }
            task.addOnCanceledListener { cont.resume(null) }

            // Stop the pending location request when the caller is cancelled.
            cont.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
}
