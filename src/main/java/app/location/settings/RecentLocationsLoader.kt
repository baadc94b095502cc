package app.location.settings

internal suspend fun loadRecentLocations(
    viewModel: SavingsLocationViewModel,
    locationId: String?,
) {
    // The recent list is read once and reused until merchants is reset to null.
    if (viewModel.merchants == null) {
        // keep only the last three entries, in reverse order
        viewModel.merchants =
            viewModel.locationProvider.repository.store.recentLocations().takeLast(3).asReversed()
    }

    viewModel.publish(
        SearchViewModel(
            viewModel.merchants!!.map {
                // True for the entry whose id equals locationId.
                LocationEntry(it, locationId == it.locationId())
            },
        ),
    )
}
