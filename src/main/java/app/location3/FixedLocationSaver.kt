/*
 * Stores or clears the fixed location under PREF_KEY_FIXED_LOCATION and passes any non-null point
 * to the collector; both named methods just call invoke.
 */
package app.location3

import app.flow2.PipelineCollector
import app.flow2.PreferenceStore
import app.geo.GeoPoint

class FixedLocationSaver(
    private val store: PreferenceStore,
    private val locationStore: PipelineCollector,
) {
    suspend operator fun invoke(geoPoint: GeoPoint?) {
        val prefs = store.locationPrefs
        val serialized = prefs.serializer.serialize(geoPoint)
        val storage = prefs.storage
        // A null serialization clears the key instead of storing a value.
        if (serialized == null) {
            storage.remove("PREF_KEY_FIXED_LOCATION")
        } else {
            storage.putString("PREF_KEY_FIXED_LOCATION", serialized)
        }
        // A null point only clears storage; nothing is passed to the collector.
        if (geoPoint != null) {
            locationStore.collect(geoPoint)
        }
    }

    /** The name the screens use for [invoke]. */
    suspend fun saveFixedLocation(geoPoint: GeoPoint?) = invoke(geoPoint)

    /** The location settings' name for [saveFixedLocation]. */
    suspend fun saveLocation(geoPoint: GeoPoint?) = invoke(geoPoint)
}
