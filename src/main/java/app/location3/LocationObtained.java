/*
 * Result case for a location that was obtained, carrying the GeoPoint and whether it is a fixed
 * location. Equality, hashing and the text form all use both fields.
 */
package app.location3;

import app.geo.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class LocationObtained extends LocationResult {

  public final GeoPoint locationInfo;
  public final boolean isFixedLocation;

  public LocationObtained(
      GeoPoint GeoPoint, boolean isFixedLocation) {
    super();
    // A null location is rejected here, which lets hashCode call locationInfo.hashCode without a
    // null check.
    Intrinsics.checkNotNullParameter(GeoPoint, "locationInfo");
    this.locationInfo = GeoPoint;
    this.isFixedLocation = isFixedLocation;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LocationObtained)) {
      return false;
    }
    LocationObtained locationObtained = (LocationObtained) other;
    if (!Intrinsics.areEqual(locationInfo, locationObtained.locationInfo)) {
      return false;
    }
    return isFixedLocation == locationObtained.isFixedLocation;
  }

  @Override public final int hashCode() {
    int r1 = locationInfo.hashCode() * 31;
    // 1231 and 1237 are Boolean.hashCode for true and false. For example, a location hash of 10
    // with isFixedLocation true gives 10 * 31 + 1231 = 1541.
    int r0 = 1231;
    if (!isFixedLocation) {
      r0 = 1237;
    }
    return r1 + r0;
  }

  @Override public final String toString() {
    return "LocationObtained(locationInfo=" + locationInfo
        + ", isFixedLocation=" + isFixedLocation + ')';
  }
}
