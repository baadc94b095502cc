/*
 * Applies a recent location from the history list as the fixed location. selectFixedLocation keeps
 * the old point, swaps in the new one, and persists it along with the FIXED type. It records both
 * as preferences, then refreshes the history list in the background while the main refetch runs.
 * SelectLocationCoroutine wraps that call as a suspend function that takes a scope.
 */
package app.location.settings

import locationhistory.LocationHistoryItem

import androidx.lifecycle.viewModelScope
import app.account2.AppPreference2
import app.geo.GeoPoint
import app.geo.LocationType
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun selectFixedLocation(
    viewModel: SavingsLocationViewModel,
    item: LocationHistoryItem,
) {
    // previousLocation gets a copy of the old point, or null when no location was set.
    viewModel.previousLocation = viewModel.currentLocation?.run { GeoPoint.copyOf(this) }
    viewModel.currentLocation = item.location

    // Clears the cached history only when it exists and lacks this location, so
    // loadRecentLocations reloads it; a null cache stays null.
    if (viewModel.merchants?.contains(item.location) == false) {
        viewModel.merchants = null
    }

    viewModel.permissionChecker.saveLocation(item.location)
    viewModel.locationCache.saveLocationType(LocationType.FIXED)

    viewModel.analytics.updateAppPreferences(
        listOfNotNull(
            viewModel.toggleFlags.encode(item.location)?.let {
                AppPreference2("PREF_KEY_FIXED_LOCATION", it)
            },
            AppPreference2("PREF_KEY_LOCATION_TYPE", "FIXED"),
        ),
    )

    val locationId = item.location.locationId()
    // This is not awaited, so fetchAndPublish runs while the history loads.
    viewModel.viewModelScope
        .launch(viewModel.navigator.dispatcher) { loadRecentLocations(viewModel, locationId) }
    viewModel.fetchAndPublish(viewModel.permissionGranted)
}

/** A tapped recent location's selection, as its row launches it in the view model's scope. */
class SelectLocationCoroutine(
    private val viewModel: SavingsLocationViewModel,
    private val item: LocationHistoryItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = selectFixedLocation(viewModel, item)
}
