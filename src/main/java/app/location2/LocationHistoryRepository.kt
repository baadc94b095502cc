/*
 * Stores location history as database rows through networkResponseDao, with one Mutex serializing
 * loads, saves and clears on this instance. Loading maps rows to points and deletes any row whose
 * point is not valid. Saving replaces the row keyed by the point's genHash and then trims the
 * table to six rows. Any exception is reported under LocationSourceLog.TAG, and the whole table is
 * then cleared.
 */
package app.location2

import b2.LocationHistoryEntity
import app.location.LocationConverter
import com.obralix.coupons.data.database.AppDatabase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.geo.GeoPoint
import r3.LocationHistoryStore
import app.logging.ErrorReporter

/**
 * Database-backed LocationHistoryStore implementation.
 * Uses a Mutex to serialize operations.
 */
class LocationHistoryRepository(
    private val database: AppDatabase,
    private val converter: LocationConverter,
    private val logger: ErrorReporter
) : LocationHistoryStore {

    private val mutex = Mutex()

    override suspend fun loadLocations(): List<GeoPoint> =
        try {
            // Invalid rows are deleted while the lock is still held, so a load can also change the
            // table.
            mutex.withLock {
                database.networkResponseDao.getAllLocations()
                    .mapNotNull { entity ->
                        val geoPoint = GeoPoint(
                            longitude = entity.lng,
                            latitude = entity.lat,
                            description = entity.city,
                            timestamp = entity.timestamp
                        )
                        if (geoPoint.isValid) {
                            geoPoint
                        } else {
                            // Invalid stored entries are removed
                            database.networkResponseDao.deleteLocation(entity.id)
                            null
                        }
                    }
            }
        } catch (e: Exception) {
            logger.recordException(LocationSourceLog.TAG, e)
            // withLock has already released the mutex by the time this catch runs. This matters
            // because clearHistory acquires it again and Mutex is not reentrant.
            clearHistory()
            emptyList()
        }

    override suspend fun saveLocation(location: GeoPoint) {
        try {
            mutex.withLock {
                val dao = database.networkResponseDao
                // Points with the same genHash share one id, so the delete-then-insert below
                // replaces that row rather than adding a second.
                val entity = LocationHistoryEntity(
                    id = location.genHash(),
                    lng = location.longitude,
                    lat = location.latitude,
                    city = location.description,
                    timestamp = location.timestamp
                )

                // Delete old entry if exists
                dao.deleteLocation(entity.id)
                // Insert new entry
                dao.insertLocation(entity)

                // Maintain max 6 entries
                val allLocations = dao.getAllLocations()
                // Deletes the first rows that getAllLocations returns beyond six. With eight rows,
                // subList(0, 2) removes the first two. Whether those are the oldest depends on
                // that query's ordering.
                if (allLocations.size > 6) {
                    val expired = allLocations.subList(0, allLocations.size - 6)
                    expired.forEach { dao.deleteLocation(it.id) }
                }
            }
        } catch (e: Exception) {
            logger.recordException(LocationSourceLog.TAG, e)
            clearHistory()
        }
    }

    suspend fun clearHistory() {
        try {
            mutex.withLock {
                database.networkResponseDao.deleteAllLocations()
            }
        } catch (e: Exception) {
            logger.recordException(LocationSourceLog.TAG, e)
        }
    }
}
