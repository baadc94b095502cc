package app.flow2

import app.geo.GeoPoint
import stages.FlowStage

class PipelineCollector(
    val first: FlowStage,
    val second: FlowStage
) {
    /** The stored stage (location_history_items), as the location search reads it. */
    val dao: FlowStage
        get() = second

    suspend fun collect(point: GeoPoint) {
        first.emit(point)
        second.emit(point)
    }

    /**
     * Replays every point loaded from second into first only; second receives nothing back.
     */
    suspend fun collectAll() {
        val points = second.load()
        for (point in points) {
            first.emit(point)
        }
    }
}
