package app.location2;

import app.fragment.FragmentResultKey;
import app.json.JsonConverter;
import app.location.LocationPermissionChecker;
import app.logging.ErrorReporter;
import app.geo.GeoPoint;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import com.google.firebase.messaging.E_2;
import java.util.concurrent.Executor;
import p6.q_2;

public final class LocationRequester {

  public final ErrorReporter logger;
  public GeoPoint lastLocation;
  public final F6.a_2 client;
  public final JsonConverter converter;

  public LocationRequester(
      F6.a_2 client,
      JsonConverter converter,
      LocationPermissionChecker locationChecker,
      ErrorReporter logger) {
    this.client = client;
    this.converter = converter;
    this.logger = logger;
    // Without location permission, no request is sent and no listeners are attached, so
    // lastLocation stays null here.
    if (locationChecker.hasLocationPermission()) {
      o6.h_2 api = (C6.d_2) client;
      q_2 apiCallBuilder = new q_2();
      apiCallBuilder.e = Q1.a_2.e;
      apiCallBuilder.d = 2414;
      Task task = api.b(0, apiCallBuilder.a());
      FragmentResultKey fragmentResultKey = new FragmentResultKey(
          2, LocationRequester.this
      );
      E_2 e2 = new E_2(0, fragmentResultKey);
      // Success and failure listeners both run on the main thread executor. Failures go only to
      // LocationFailureLogger.
      Executor executor = TaskExecutors.MAIN_THREAD;
      task.addOnSuccessListener(executor, e2);
      task.addOnFailureListener(executor, new LocationFailureLogger(this));
    }
  }
}
