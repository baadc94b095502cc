package locationstate

import app.geo.GeoPoint
import app.geo.LocationType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import location.CloseSearchAction
import location.SearchViewModel

/**
 * A tapped location search result, as its row launches it in the view model's scope: the place is
 * saved as the fixed location, the location type becomes FIXED, and the search screen closes.
 */
class SaveLocationCoroutine(
    private val viewModel: SearchViewModel,
    private val location: GeoPoint,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fixedLocationSaver.saveFixedLocation(location)
        viewModel.locationTypeStore.saveLocationType(LocationType.FIXED)
        viewModel.sendEvent(CloseSearchAction)
    }
}
