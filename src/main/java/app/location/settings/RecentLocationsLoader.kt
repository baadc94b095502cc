/*
 * Publishes the recent-locations list, loading it only when no list is cached, and flags the entry
 * whose id equals locationId.
 */
package app.location.settings

import locationhistory.LocationHistoryItem

internal suspend fun loadRecentLocations(
    viewModel: SavingsLocationViewModel,
    locationId: String?,
) {
    // If stored entries are A, B, C, D, the cache becomes D, C, B.
    if (viewModel.merchants == null) {
        // keep only the last three entries, in reverse order
        viewModel.merchants =
            viewModel.locationDataSource.dataSource.first.load().takeLast(3).asReversed()
    }

    viewModel.publish(
        LocationHistoryFetched(
            viewModel.merchants!!.map {
                LocationHistoryItem(it, locationId == it.locationId())
            },
        ),
    )
}
