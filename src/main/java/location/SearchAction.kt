package location

import app.events.AccountEvent

/** One-off events of the location search screen. */
abstract class SearchAction : AccountEvent()

/** A location was chosen: the search screen closes. */
object CloseSearchAction : SearchAction()

/** Log tag of the location search. */
object SearchLogTags {
    @JvmField val TAG: String = "LocationSearch"
}
