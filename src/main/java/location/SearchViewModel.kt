package location

import android.os.Handler
import app.flow.DispatcherProvider
import app.location3.FixedLocationSaver
import app.location3.LocationTypeStore
import app.logging.ErrorReporter
import app.viewmodel.ViewModelBase

/**
 * The view model of the location search screen (app.search.ui.SearchFragment). The screen and its
 * text watcher log every change of the search term to [logger] and hand the term to
 * [onTermChanged]. No places search source is in the build, so a blank term returns the screen to
 * [SearchStatus.IDLE] and any other term ends in [ErrorUiState] (nothing found for it). A tapped
 * result is saved as the fixed location with [fixedLocationSaver] and [locationTypeStore]
 * (locationstate.SaveLocationCoroutine, on [dispatchers]' io dispatcher).
 */
class SearchViewModel(
    @JvmField val logger: ErrorReporter,
    handler: Handler,
    @JvmField val dispatchers: DispatcherProvider,
    @JvmField val fixedLocationSaver: FixedLocationSaver,
    @JvmField val locationTypeStore: LocationTypeStore,
) : ViewModelBase(handler) {

    @JvmField
    val onTermChanged: (String) -> Unit = { term ->
        setState(if (term.isBlank()) SearchStatus.IDLE else ErrorUiState(term))
    }
}
