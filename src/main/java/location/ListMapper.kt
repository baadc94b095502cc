/*
 * Emits all stored locations, reversed from fetchAll's order, as search results whose first flag
 * is true, with blank name or address when missing.
 */
package location

import app.location.search.LocationSearchUiResult
import app.geo.GeoPoint

suspend fun SearchViewModel.listMapper() {

    val geoPoints = locationDataRepository.dataSource.dao.fetchAll()
    val list = geoPoints.asReversed().map {point ->
        mapper.map(point)
    }
    emit(ResultsUiState(list))
}

private fun AddHeaderItemsMapper.map(
    point: GeoPoint
) = LocationSearchUiResult(
    true,
    point.name.orEmpty(),
    point.address.orEmpty(),
    point)
