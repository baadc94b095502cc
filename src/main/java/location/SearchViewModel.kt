package location

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.account.AppPreferenceUpdater
import app.flow.DispatcherProvider
import app.json.JsonConverter
import app.location3.FixedLocationSaver
import app.location3.LocationDataRepository
import app.location3.LocationTypeStore
import app.location3.PlaceResultsSource
import app.logging.ErrorReporter
import app.viewmodel.ViewModelBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The view model of the location search screen (app.search.ui.SearchFragment), which the location
 * search steps extend: [listMapper] (the recent places), [handleResults] (the places
 * [resultsSource] finds for a term) and [saveFixedLocation] (a tapped place, launched by
 * locationstate.SaveLocationCoroutine). The screen and its text watcher log every change of the
 * search term to [logger] and hand the term to [onTermChanged]: a blank term lists the recent
 * places, any other the places found for it.
 */
class SearchViewModel(
    @JvmField val logger: ErrorReporter,
    handler: Handler,
    @JvmField val dispatchers: DispatcherProvider,
    @JvmField val fixedLocationSaver: FixedLocationSaver,
    @JvmField val locationTypeStore: LocationTypeStore,
    @JvmField val resultsSource: PlaceResultsSource,
    @JvmField val locationDataRepository: LocationDataRepository,
    @JvmField val locationKeyMapper: JsonConverter,
    @JvmField val appPreferenceUpdater: AppPreferenceUpdater,
    @JvmField val reporter: ReporterGroup,
    @JvmField val eventSource: AnalyticsEventFactory,
) : ViewModelBase(handler) {

    /** Makes the rows of the places (its map functions are the search steps' own). */
    @JvmField
    val mapper = AddHeaderItemsMapper()

    private var term = ""
    private var search: Job? = null

    /** A newer term replaces the search of the one before. */
    @JvmField
    val onTermChanged: (String) -> Unit = { term ->
        this.term = term
        search?.cancel()
        if (term.isNotBlank()) setState(SearchStatus.LOADING)
        search = viewModelScope.launch(dispatchers.io) {
            if (term.isBlank()) listMapper() else handleResults(term)
        }
    }

    /** The screen is shown: the recent places, or the places of the term it holds. */
    override fun refresh() = onTermChanged(term)
}

/** Makes the rows of the location search screen from places (ResultHandler, ListMapper). */
class AddHeaderItemsMapper
