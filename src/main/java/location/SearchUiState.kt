package location

import app.location.search.LocationSearchUiResult
import app.viewmodel.Merchant2

/** What the location search screen shows: a [SearchStatus], no match for a term, or the matches. */
abstract class SearchUiState : Merchant2()

/** The screen's plain states: nothing searched, searching, offline, failed. One instance each. */
class SearchStatus private constructor(private val name: String) : SearchUiState() {
    override fun toString() = name

    companion object {
        @JvmField val IDLE = SearchStatus("IDLE")
        @JvmField val LOADING = SearchStatus("LOADING")
        @JvmField val OFFLINE = SearchStatus("OFFLINE")
        @JvmField val ERROR = SearchStatus("ERROR")
    }
}

/** Nothing matched [searchTerm]. */
class ErrorUiState(@JvmField val searchTerm: String) : SearchUiState()

/** The locations that matched, history entries included. */
class ResultsUiState(@JvmField val items: List<LocationSearchUiResult>) : SearchUiState()
