/*
 * Builds the initial state of the location settings screen. It clears the cached history, resolves
 * the location into the saved, previous and current fields, and loads the history in the
 * background. It then derives the disabled flag from the result, reads the unit and radius, seeds
 * three settings states and publishes LocationInitial.
 */
package app.location.settings

import androidx.lifecycle.viewModelScope
import app.geo.GeoPoint
import app.location3.LocationObtained
import app.location3.NoLocationPermissionGiven
import app.location3.PermissionDeniedStates
import app.location3.PlayServicesNotAvailable
import kotlinx.coroutines.launch

internal suspend fun loadLocationStatus(viewModel: SavingsLocationViewModel) {
    viewModel.merchants = null
    val result = viewModel.locationService.resolveLocation()
    viewModel.savedLocation = (result as? LocationObtained)?.locationInfo
    viewModel.previousLocation = viewModel.savedLocation?.run { GeoPoint.copyOf(this) }
    viewModel.currentLocation = viewModel.savedLocation?.run { GeoPoint.copyOf(this) }

    val locationId = viewModel.savedLocation?.locationId()

    viewModel.viewModelScope.launch(viewModel.navigator.dispatcher) {
        loadRecentLocations(viewModel, locationId)
    }

    val isLocationDisabled =
        when {
            // Only DENIED, or an obtained location without details, marks location as disabled; a
            // result type not listed here throws.
            result == PermissionDeniedStates.DENIED -> true
            result is LocationObtained -> result.locationInfo?.details == null
            result == PermissionDeniedStates.DISABLED ||
                result is NoLocationPermissionGiven ||
                result is PlayServicesNotAvailable -> false
            else -> throw NoWhenBranchMatchedException()
        }

    val distanceType = viewModel.offersRepository.fetchDetails()
    val distanceLabel = viewModel.labelFor(distanceType)
    val radius = viewModel.filterRepository.offerRadius()

    viewModel.locationState =
        LocationSettingsState(radius, distanceType)
    // All three start equal; savingsState and permissionState hold their own copies, separate from
    // locationState.
    viewModel.savingsState = viewModel.locationState.copy()
    viewModel.permissionState = viewModel.locationState.copy()

    // A radius of 25 with label L gives the text "25 L".
    viewModel.publish(
        LocationInitial(
            radius,
            "$radius $distanceLabel",
            distanceLabel,
            isLocationDisabled,
            result is LocationObtained && result.isFixedLocation,
        ),
    )
}
