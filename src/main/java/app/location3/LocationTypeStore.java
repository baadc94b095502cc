/*
 * Saves a LocationType as its toString text under the key "PREF_KEY_LOCATION_TYPE".
 */
package app.location3;

import app.flow2.PreferenceStore;
import app.geo.LocationType;
import app.storage.PreferenceStoreImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocationTypeStore {

  public final PreferenceStore storage;

  public LocationTypeStore(PreferenceStore storage) {
    this.storage = storage;
  }

  public final void saveLocationType(final LocationType locationType) {
    // The next line casts storage to PreferenceStoreImpl, so any other PreferenceStore
    // implementation makes this method throw ClassCastException.
    String value = locationType.toString();
    ((PreferenceStoreImpl) storage).source.preferences.putString("PREF_KEY_LOCATION_TYPE", value);
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
