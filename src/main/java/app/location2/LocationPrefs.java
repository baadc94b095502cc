/*
 * Reads a saved location back from preferences. The JSON string stored under the given key is
 * parsed into a StoredLocation, and its latitude, longitude, accuracy and timestamp are copied
 * into a GeoPoint. A missing key gives null, and so does text that cannot be parsed, after the
 * error is reported.
 */
package app.location2;

import app.json.JsonConverter;
import app.json.JsonLog;
import app.geo.GeoPoint;
import app.model.StoredLocation;
import app.prefs.PreferenceStore;

public final class LocationPrefs {

  public final PreferenceStore prefsProvider;
  public final JsonConverter converter;
  /** The store and JSON writer FixedLocationSaver writes a location with. */
  public final PreferenceStore storage;
  public final JsonConverter serializer;

  public LocationPrefs(PreferenceStore prefsProvider, JsonConverter converter) {
    this.prefsProvider = prefsProvider;
    this.converter = converter;
    // storage and serializer point at the same objects as prefsProvider and converter, so values
    // written through one pair are read back through the other.
    this.storage = prefsProvider;
    this.serializer = converter;
  }

  public final GeoPoint loadLocation(String prefKeyLastLocation) {
    String json = prefsProvider.getPrefs().getString(prefKeyLastLocation, null);
    GeoPoint geoPoint = null;
    if (json == null) {
      return geoPoint;
    }
    StoredLocation storedLocation;
    try {
      storedLocation = converter.parser.fromJson(json, StoredLocation.class);
    } catch (Exception e) {
      converter.logger.recordException(JsonLog.TAG, e);
      storedLocation = null;
    }
    // A null result from the parser also leads to a null return.
    if (storedLocation != null) {
      geoPoint = new GeoPoint(
          storedLocation.latitude,
          storedLocation.longitude,
          storedLocation.accuracy,
          storedLocation.timestamp
      );
    }
    return geoPoint;
  }

  /** The name the analytics use for loadLocation. */
  public final GeoPoint getLocation(String prefKey) {
    return loadLocation(prefKey);
  }
}
