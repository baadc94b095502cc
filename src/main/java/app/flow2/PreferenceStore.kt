package app.flow2

import app.geo.GeoPoint
import app.location2.LocationPrefs
import app.location2.LocationRequester

/**
 * Where the location layer reads the search location from: the stored fixed and device locations
 * ([locationPrefs]), the last fix held in memory ([locationCache]) and the location type setting.
 */
interface PreferenceStore {
    val locationPrefs: LocationPrefs
    val locationCache: LocationRequester

    /** The stored locations, as the analytics read the fixed one. */
    val store: LocationPrefs
        get() = locationPrefs

    /** True when PREF_KEY_LOCATION_TYPE holds FIXED. */
    fun isFixedLocationEnabled(): Boolean

    /** True when no fixed location is chosen and the device location may not be read. */
    fun isLocationDisabled(): Boolean

    /** A fresh device fix, or null when none comes. */
    suspend fun getCurrentLocation(): GeoPoint?
}
