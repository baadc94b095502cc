/*
 * Switches the location type to device, stores that choice in app preferences, then resolves the
 * location and turns the result into either a LocationFound event or a LocationState emission. The
 * preference steps run before resolving, so they are written whatever the outcome.
 */
package location

import app.account2.AppPreference2
import app.location3.LocationObtained
import app.location3.LocationResult
import app.location3.NoLocationPermissionGiven
import app.location3.PermissionDeniedStates
import app.location3.PlayServicesNotAvailable
import app.geo.LocationType

suspend fun LocationViewModel.updateLocation() {
    errorReporter.logTag(logTag, "Updating location type preference")
    locationTypeStore.saveLocationType(LocationType.DEVICE)
    appPreferenceUpdater.updateAppPreferences(
        listOf(
            AppPreference2(
                "PREF_KEY_LOCATION_TYPE",
                "DEVICE"
            )
        )
    )


    errorReporter.logTag(logTag, "Fetching location")

        val result: LocationResult = locationRepository.resolveLocation()
    errorReporter.logTag(logTag, "Use case done - ${result::class.java.simpleName}")
    reporterGroup.report(eventSource.userAttributes())

        when (result) {
            is LocationObtained -> sendEvent(LocationFound(result.locationInfo))
            is NoLocationPermissionGiven ->  {
                // Without permission, a cached location still counts as found; only a missing
                // cache emits NO_LOCATION.
                result.cachedLocationInfo?.let {
                    sendEvent(LocationFound(it))
                } ?: emit(LocationState.NO_LOCATION)
            }
            is PlayServicesNotAvailable -> {
                // A recoverable Play Services problem maps to GOOGLE_SERVICES_ERROR, any other to
                // SERVICE_DISABLED.
                emit(if (result.isRecoverable) LocationState.GOOGLE_SERVICES_ERROR else LocationState.SERVICE_DISABLED)
            }
            PermissionDeniedStates.DISABLED -> {
                emit(LocationState.LOCATION_OFF)
            }
            PermissionDeniedStates.DENIED -> {
                emit(LocationState.PERMISSION_DENIED)
            }
    }
}
