package stages

import app.geo.GeoPoint

/** One stage of the recent-locations pipeline: takes a location and gives back the ones it holds. */
interface FlowStage {
    suspend fun emit(point: GeoPoint)

    suspend fun load(): List<GeoPoint>

    /** The location search's name for [load]. */
    suspend fun fetchAll(): List<GeoPoint> = load()
}
