package location

import app.account2.AppPreference2
import app.location3.LocationObtained
import app.location3.LocationSourceFailureState
import app.location3.NoLocationPermissionGiven
import app.location3.PermissionDeniedStates
import app.location3.PlayServicesNotAvailable
import app.geo.LocationType

suspend fun LocationViewModel.updateLocation() {
    errorReporter.logTag(logTag, "Updating location type preference")
    // DEVICE is stored both locally and as a preference before fetching, so it stays set even when
    // resolving the location fails.
    locationTypeStore.saveLocationType(LocationType.DEVICE)
    appPreferenceUpdater.updateAppPreferences(
        listOf(
            AppPreference2(
                key = "PREF_KEY_LOCATION_TYPE",
                value = "DEVICE"
            )
        )
    )


    errorReporter.logTag(logTag, "Fetching location")

        val result: LocationSourceFailureState = locationRepository.resolveLocation()
    errorReporter.logTag(logTag, "Use case done - ${result::class.java.simpleName}")
    // Reported once per call, whatever the result.
    reporterGroup.report(eventSource.nextEvent())

        when (result) {
            is LocationObtained -> sendEvent(FilterEntriesState(result.locationInfo))
            is NoLocationPermissionGiven ->  {
                // Without permission a cached location is still delivered; LOCATION_UNAVAILABLE is
                // emitted only when nothing is cached.
                result.cachedLocationInfo?.let {
                    sendEvent(FilterEntriesState(it))
                } ?: emit(BuildDetailItemsState.LOCATION_UNAVAILABLE)
            }
            is PlayServicesNotAvailable -> {
                // isRecoverable picks which of the two Play Services states is emitted.
                emit(if (result.isRecoverable) BuildDetailItemsState.PLAY_SERVICES_RECOVERABLE else BuildDetailItemsState.PLAY_SERVICES_UNAVAILABLE)
            }
            PermissionDeniedStates.DISABLED -> {
                emit(BuildDetailItemsState.LOCATION_DISABLED)
            }
            PermissionDeniedStates.DENIED -> {
                emit(BuildDetailItemsState.PERMISSION_DENIED)
            }
    }
}
