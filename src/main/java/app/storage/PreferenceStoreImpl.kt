package app.storage

import app.flow2.PreferenceStore
import app.geo.GeoPoint
import app.geo.LocationType
import app.location.LocationPermissionChecker
import app.location2.CurrentLocationFetcher
import app.location2.LocationPrefs
import app.location2.LocationRequester
import userprefs.UserPreferenceStore

/**
 * The location preferences: PREF_KEY_LOCATION_TYPE, PREF_KEY_FIXED_LOCATION and
 * PREF_KEY_DEVICE_LOCATION in [source], the last device fix in [locationCache].
 */
class PreferenceStoreImpl(
    @JvmField val source: UserPreferenceStore,
    override val locationPrefs: LocationPrefs,
    override val locationCache: LocationRequester,
    private val permissionChecker: LocationPermissionChecker,
) : PreferenceStore {

    override fun isFixedLocationEnabled(): Boolean =
        source.preferences.getString2("PREF_KEY_LOCATION_TYPE", null) == LocationType.FIXED.toString()

    override fun isLocationDisabled(): Boolean =
        !isFixedLocationEnabled() && !permissionChecker.hasLocationPermission()

    /** Asks the fused provider for a fix; a fix is kept in memory and stored as the device location. */
    override suspend fun getCurrentLocation(): GeoPoint? {
        val location = CurrentLocationFetcher(locationCache).fetch() ?: return null
        val point = GeoPoint(location.latitude, location.longitude, location.accuracy, location.time)
        locationCache.lastLocation = point
        locationPrefs.serializer.serialize(point)?.let { locationPrefs.storage.putString("PREF_KEY_DEVICE_LOCATION", it) }
        return point
    }
}
