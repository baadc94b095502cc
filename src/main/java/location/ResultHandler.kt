/*
 * Fetches results for a recent place and emits one UI state: a search status, an error state tied
 * to the place, or the mapped result list.
 */
package location

import app.location.search.LocationSearchUiResult
import app.location3.ResultsFailureState
import app.location3.ResultsFound
import app.location.model.ResultItem

suspend fun SearchViewModel.handleResults(recentPlaceId : String){

    // NO_RESULTS and TIMED_OUT map to statuses, while CANCELLED keeps the place id in
    // ErrorUiState.
    val list = when (val resultFailure = resultsSource.fetchResults(recentPlaceId)) {
            ResultsFailureState.NO_RESULTS -> SearchStatus.ERROR
            ResultsFailureState.TIMED_OUT -> SearchStatus.OFFLINE
            ResultsFailureState.CANCELLED -> ErrorUiState(recentPlaceId)
            is ResultsFound -> {
                val items = resultFailure.results.map {
                    mapper.map(it)
                }
                // An empty result list falls back to ErrorUiState, not an empty
                // ResultsUiState.
                if (items.isNotEmpty()) ResultsUiState(items)
                else ErrorUiState(recentPlaceId)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    emit(
        list
    )
}

/**
 * Found results are marked false, unlike stored locations in listMapper, which are marked true.
 */
private fun AddHeaderItemsMapper.map(
    resultItem: ResultItem
) =  LocationSearchUiResult(
    false,
    resultItem.location.name.orEmpty(),
    resultItem.location.address.orEmpty(),
    resultItem.location)
