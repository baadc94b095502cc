/*
 * Keeps recent locations in an in-memory list guarded by this instance's monitor, with the newest
 * point at the end. Saving moves an equal point to the end and trims the list to six. Any
 * exception is reported and clears the list, so later loads return empty.
 */
package app.location2

import app.geo.GeoPoint
import r3.LocationHistoryStore
import app.logging.ErrorReporter

/**
 * Simple in-memory implementation of LocationHistoryStore.
 */
class InMemoryLocationHistory(
    private val logger: ErrorReporter,
) : LocationHistoryStore {
    /**
     * Ordered oldest first; holds at most six points after each save.
     */
    private val recent = ArrayList<GeoPoint>()

    override suspend fun loadLocations(): List<GeoPoint> {
        try {
            synchronized(this) {
                // Returns a snapshot of the backing list, taken under the lock.
                return ArrayList(recent)
            }
        } catch (e: Exception) {
            // After a failure the history is wiped, and execution falls through to return an empty
            // list.
            logger.recordException(LocationHolderLog.TAG, e)
            clearAll()
        }
        return emptyList()
    }

    override suspend fun saveLocation(location: GeoPoint) {
        try {
            synchronized(this) {
                // Removing an earlier equal copy first moves a re-saved point to the newest end
                // instead of listing it twice.
                if (recent.contains(location)) {
                    recent.remove(location)
                }
                recent.add(location)
                // With seven entries, subList(0, 1) selects the single oldest entry for removal.
                if (recent.size > 6) {
                    val expired = recent.subList(0, recent.size - 6)
                    recent.removeAll(expired)
                }
            }
        } catch (e: Exception) {
            logger.recordException(LocationHolderLog.TAG, e)
            clearAll()
        }
    }

    suspend fun clearAll() {
        try {
            synchronized(this) {
                recent.clear()
            }
        } catch (e: Exception) {
            logger.recordException(LocationHolderLog.TAG, e)
        }
    }

    /** The name the callers use for [loadLocations]. */
    suspend fun getLocations(): List<GeoPoint> = loadLocations()
}
