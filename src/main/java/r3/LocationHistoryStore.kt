package r3

import app.geo.GeoPoint
import stages.FlowStage

/** The recent locations (in memory or in location_history_items), newest last. */
interface LocationHistoryStore : FlowStage {
    suspend fun loadLocations(): List<GeoPoint>

    suspend fun saveLocation(location: GeoPoint)

    override suspend fun emit(point: GeoPoint) = saveLocation(point)

    override suspend fun load(): List<GeoPoint> = loadLocations()
}
