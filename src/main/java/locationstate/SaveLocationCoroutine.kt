package locationstate

import app.geo.GeoPoint
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import location.SearchViewModel
import location.saveFixedLocation

/**
 * A tapped location search result, as its row launches it in the view model's scope: the place is
 * saved as the fixed location ([saveFixedLocation]), which closes the search screen.
 */
class SaveLocationCoroutine(
    private val viewModel: SearchViewModel,
    private val location: GeoPoint,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveFixedLocation(location)
}
