/*
 * Switches to device location and resolves it, then forwards the location on success or dispatches
 * a denied permission request.
 */
package app.location.settings

import app.geo.LocationType
import app.location3.LocationObtained

internal suspend fun checkLocationAvailability(viewModel: SavingsLocationViewModel) {
    viewModel.locationCache.saveLocationType(LocationType.DEVICE)

    val location =
        viewModel.locationService.resolveLocation(true)
            .let { (it as? LocationObtained)?.locationInfo }

    // Both a resolved location and a ready clock are needed; missing either counts as denied.
    if (location != null && viewModel.clock.isReady()) {
        viewModel.onLocationPermissionGiven(location)
    } else {
        viewModel.dispatch(RequestLocationPermission.DENIED)
    }
}
