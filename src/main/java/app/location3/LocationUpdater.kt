/*
 * Refreshes location-related state by calling collectAll on the collector, rereading the distance
 * unit and then syncing the offer radius; updateLocation just calls invoke.
 */
package app.location3

import app.flow2.PipelineCollector
import app.settings.DistanceSettingsUpdater
import app.settings.OfferPreferences

class LocationUpdater(
    private val store: PipelineCollector,
    private val fetcher: DistanceSettingsUpdater,
    private val saver: OfferPreferences,
) {
    suspend operator fun invoke() {
        store.collectAll()
        fetcher.readDistanceUnit()
        // Copies the radius from the fallback store into the radius store.
        val unit = saver.fallbackStore.getOfferRadius()
        saver.radiusStore.setOfferRadius(unit)
    }

    /** The name the start uses for [invoke]. */
    suspend fun updateLocation() = invoke()
}
