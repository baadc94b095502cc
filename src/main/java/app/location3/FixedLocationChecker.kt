package app.location3

import app.flow2.PreferenceStore

class FixedLocationChecker(
    private val store: PreferenceStore,
) {
    /**
     * True as soon as a fixed, cached or stored device location exists; false only when all three
     * are null.
     */
    suspend operator fun invoke(): Boolean {
        // first check if we have a fix location or a cached location
        val fixedLocation = store.locationPrefs.loadLocation("PREF_KEY_FIXED_LOCATION")
        if (fixedLocation != null) {
            return true
        }

        val cachedLocation = store.locationCache.location
        if (cachedLocation != null) {
            return true
        }

        val deviceLocation = store.locationPrefs.loadLocation("PREF_KEY_DEVICE_LOCATION")
        return deviceLocation != null
    }

    /** The name the screens use for [invoke]. */
    suspend fun hasFixedLocation(): Boolean = invoke()
}
