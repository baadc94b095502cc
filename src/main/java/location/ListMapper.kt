package location

import app.location.search.LocationSearchUiResult
import app.location.model.GeoPoint

suspend fun AddHeaderItemsState.listMapper() {

    val geoPoints = locationDataRepository.dataSource.dao.fetchAll()
    // Emitted in the reverse of fetchAll's order; asReversed wraps the list without copying it.
    val list = geoPoints.asReversed().map {point ->
        mapper.map(point)
    }
    emit(ConnectivityChecker(list))
}

/**
 * History entries carry savedFromHistory true; a null name or address becomes an empty string.
 */
private fun AddHeaderItemsMapper.map(
    point: GeoPoint
) = LocationSearchUiResult(
    savedFromHistory = true,
    title = point.name.orEmpty(),
    subTitle = point.address.orEmpty(),
    item = point)
