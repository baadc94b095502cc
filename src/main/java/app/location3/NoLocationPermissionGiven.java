/*
 * Result case for missing location permission, which may carry a location cached earlier. Unlike
 * LocationObtained, it accepts null for that location.
 */
package app.location3;

import app.geo.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class NoLocationPermissionGiven extends LocationResult {

  public final GeoPoint cachedLocationInfo;

  public NoLocationPermissionGiven(GeoPoint cachedLocationInfo) {
    this.cachedLocationInfo = cachedLocationInfo;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NoLocationPermissionGiven)) {
      return false;
    }
    NoLocationPermissionGiven locationSourceFailure
        = (NoLocationPermissionGiven) other;
    // Intrinsics.areEqual handles null, so two results that both hold no cached location compare
    // equal.
    return Intrinsics.areEqual(
        cachedLocationInfo,
        locationSourceFailure.cachedLocationInfo
    );
  }

  @Override public final int hashCode() {
    GeoPoint GeoPoint = cachedLocationInfo;
    // A null cached location hashes to 0, which keeps hashCode consistent with equals when both
    // hold null.
    return GeoPoint == null ? 0 : GeoPoint.hashCode();
  }

  @Override public final String toString() {
    return "NoLocationPermissionGiven(cachedLocationInfo=" + cachedLocationInfo + ')';
  }
}
