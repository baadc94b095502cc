package r3

import app.geo.GeoPoint

/**
 * The history of searched locations: kept in memory (Koin qualifier "memory") or in the
 * database (qualifier "disk").
 */
interface LocationHistoryStore {
    suspend fun loadLocations(): List<GeoPoint>

    suspend fun saveLocation(location: GeoPoint)
}
