/*
 * Pushes the cached filter map into stats and rebuilds the item state. The refresh variant first
 * calls categories.saveOrLoad and reads the cache with false, while dispatchFilterMap reads it
 * with true. applyFilterMap only rebuilds the state. applyFilterMapEntries only sends each entry
 * to stats, with true.
 */
package app.search.state

suspend fun FilterViewModel.dispatchFilterMapWithRefresh() {
    categories.saveOrLoad(false)
    val currentFilters = offers.loadCachedFilters(false)
    currentFilters.forEach { (filterType, storeCategories) ->
        stats.filterOffers(false, filterType, storeCategories)
    }
    FilterViewModel.buildItemsState(this, currentFilters)
}

suspend fun FilterViewModel.dispatchFilterMap() {
    val currentFilters = offers.loadCachedFilters(true)
    currentFilters.forEach { (filterType, storeCategories) ->
        stats.filterOffers(false, filterType, storeCategories)
    }

    FilterViewModel.buildItemsState(this, currentFilters)
}

suspend fun FilterViewModel.applyFilterMap() {
    FilterViewModel.buildItemsState(this, offers.loadCachedFilters(false))
}

suspend fun FilterViewModel.applyFilterMapEntries() {
    offers.loadCachedFilters(false).forEach { (filterType, storeCategories) ->
        stats.filterOffers(true, filterType, storeCategories)
    }
}
