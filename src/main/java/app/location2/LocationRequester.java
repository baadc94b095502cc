/*
 * Holds the device's last known fix. If the permission checker reports location permission at
 * construction, the constructor asks the fused provider for its last location, sends success to a
 * FragmentResultKey callback and failure to LocationFailureLogger, and has both run on the main
 * thread. Without permission it makes no request and leaves lastLocation null.
 */
package app.location2;

import app.fragment.FragmentResultKey;
import app.json.JsonConverter;
import app.location.LocationPermissionChecker;
import app.logging.ErrorReporter;
import app.geo.GeoPoint;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationRequester {

  public final ErrorReporter logger;
  /**
   * This field is not final, and the cancel and failure handlers read it as their fallback result.
   */
  public GeoPoint lastLocation;
  public final FusedLocationProviderClient client;
  public final JsonConverter converter;

  /** The last fix, as the location layer reads it. */
  public final GeoPoint getLocation() {
    return lastLocation;
  }

  public LocationRequester(
      FusedLocationProviderClient client,
      JsonConverter converter,
      LocationPermissionChecker locationChecker,
      ErrorReporter logger) {
    this.client = client;
    this.converter = converter;
    this.logger = logger;
    if (locationChecker.hasLocationPermission()) {
      Task task = client.getLastLocation();
      // The callback is given the code 2 and this requester; CallbackAdapter's kind 0 then passes
      // the task's result to it.
      FragmentResultKey fragmentResultKey = new FragmentResultKey(
          2, LocationRequester.this
      );
      CallbackAdapter e2 = new CallbackAdapter(fragmentResultKey);
      // With the main-thread executor, both listeners run on the main thread rather than on a
      // worker thread.
      Executor executor = TaskExecutors.MAIN_THREAD;
      task.addOnSuccessListener(executor, e2);
      task.addOnFailureListener(executor, new LocationFailureLogger(this));
    }
  }
}
