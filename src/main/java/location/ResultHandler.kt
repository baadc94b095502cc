package location

import app.location.search.LocationSearchUiResult
import app.location3.ResultsFailureState
import app.location3.ResultsFound
import app.location.model.ResultItem

suspend fun AddHeaderItemsState.handleResults(recentPlaceId : String){

    val list = when (val resultFailure = resultsSource.fetchResults(recentPlaceId)) {
            ResultsFailureState.NO_RESULTS -> ImageUrlResolver.NO_RESULTS
            ResultsFailureState.TIMED_OUT -> ImageUrlResolver.TIMED_OUT
            // A cancelled fetch gives the same state as an empty ResultsFound, keeping
            // recentPlaceId.
            ResultsFailureState.CANCELLED -> UserPreferences(recentPlaceId = recentPlaceId)
            is ResultsFound -> {
                val items = resultFailure.results.map {
                    mapper.map(it)
                }
                // An empty result list falls back to UserPreferences, not an empty
                // ConnectivityChecker.
                if (items.isNotEmpty()) ConnectivityChecker(items)
                else UserPreferences(recentPlaceId = recentPlaceId)
            }

        }

    emit(
        list
    )
}

/**
 * Same shape as the history mapper, but savedFromHistory is false and the location is the item.
 */
private fun AddHeaderItemsMapper.map(
    resultItem: ResultItem
) =  LocationSearchUiResult(
    savedFromHistory = false,
    title = resultItem.location.name.orEmpty(),
    subTitle = resultItem.location.address.orEmpty(),
    item = resultItem.location)
