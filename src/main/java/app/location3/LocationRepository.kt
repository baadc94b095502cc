/*
 * Works out where a location comes from and wraps it in a LocationResult. resolveLocation picks
 * one of three paths: the stored fixed location, a live request, or the last known location. The
 * live path checks in turn that location services are on, that Google Play services are available
 * and that permission is held, and returns a distinct result for each failure. The stored paths
 * return PermissionDeniedStates.DISABLED when no valid location is found.
 */
package app.location3

import android.content.Context
import android.location.LocationManager
import app.adid.ContextStore
import app.compat.LocationManagerApi28
import app.flow2.PreferenceStore
import app.location.LocationPermissionChecker
import app.logging.ErrorReporter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

class LocationRepository(
    val locationSource: PreferenceStore,
    val context: ContextStore,
    val cacheFlag: LocationPermissionChecker,
    val logger: ErrorReporter,
) {
    suspend fun resolveLocation(
        hasCachedData: Boolean = false,
        hadRecoverableError: Boolean = false,
    ): LocationResult {
        logger.logTag(LocationLog.TAG, "Get location with cached data: $hasCachedData")

        val fixedLocation = locationSource.isFixedLocationEnabled()
        logger.logTag(LocationLog.TAG, "Using fixed location: $fixedLocation")

        // The fixed location wins, and a recoverable error also forces it; with fixed disabled and
        // no error, hasCachedData=false goes to requestLocation and hasCachedData=true goes to
        // getLastKnownLocation.
        val result = when {
            locationSource.isFixedLocationEnabled() || hadRecoverableError -> getFixedLocation()
            !hasCachedData -> requestLocation()
            else -> getLastKnownLocation()
        }

        logger.logTag(LocationLog.TAG, "Response: " + result::class.java.simpleName)
        return result
    }

    suspend fun getDeviceLocation(): LocationResult {
        // Takes the first non-null of the live location, the cache and the stored device location;
        // only that one is checked for validity, so an invalid live location yields DISABLED even
        // if the cache holds a valid one.
        val location = locationSource.getCurrentLocation()
            ?: locationSource.locationCache.location
            ?: locationSource.locationPrefs.loadLocation("PREF_KEY_DEVICE_LOCATION")
        return if (location?.isValid == true) {
            // False marks the location as not fixed; getFixedLocation passes true.
            LocationObtained(location!!, false)
        } else {
            PermissionDeniedStates.DISABLED
        }
    }

    suspend fun getLastKnownLocation(): LocationResult {
        val location = locationSource.locationCache.location
            ?: locationSource.locationPrefs.loadLocation("PREF_KEY_DEVICE_LOCATION")
        return if (location?.isValid == true) {
            // A valid stored location without permission is still returned, inside
            // NoLocationPermissionGiven.
            if (cacheFlag.hasLocationPermission()) {
                LocationObtained(location!!, false)
            } else {
                NoLocationPermissionGiven(location)
            }
        } else {
            PermissionDeniedStates.DISABLED
        }
    }

    suspend fun getFixedLocation(): LocationResult {
        val fixedLocation = locationSource.locationPrefs.loadLocation("PREF_KEY_FIXED_LOCATION")
        return if (fixedLocation?.isValid == true) {
            LocationObtained(fixedLocation!!, true)
        } else {
            PermissionDeniedStates.DISABLED
        }
    }

    suspend fun requestLocation(): LocationResult {
        val locationManager =
            context.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val canAccessLocation =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                LocationManagerApi28.isLocationEnabled(locationManager)
            } else {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        if (!canAccessLocation) {
            return PermissionDeniedStates.DENIED
        }

        val gApiAvailability = GoogleApiAvailability.getInstance()
        val apiExceptionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
        val isPlayServicesAvailable =
            gApiAvailability.isGooglePlayServicesAvailable(context.context, apiExceptionCode)
        if (isPlayServicesAvailable != ConnectionResult.SUCCESS) {
            // Carries whether the user can resolve the Play services error.
            return PlayServicesNotAvailable(
                gApiAvailability.isUserResolvableError(
                    gApiAvailability.isGooglePlayServicesAvailable(context.context, apiExceptionCode),
                ),
            )
        }

        return if (cacheFlag.hasLocationPermission()) {
            getDeviceLocation()
        } else {
            // The stored device location passed here may be null.
            NoLocationPermissionGiven(
                locationSource.locationPrefs.loadLocation("PREF_KEY_DEVICE_LOCATION"),
            )
        }
    }
}
