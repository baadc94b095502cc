package b2

/**
 * A row of location_history_items: id (the point's hash, stored as text), latitude, longitude and
 * the place's city line (the address column). The table has no time column.
 */
data class LocationHistoryEntity(
    @JvmField val id: Int,
    @JvmField val lng: Double,
    @JvmField val lat: Double,
    @JvmField val city: String?,
    @JvmField val timestamp: Long = 0L,
)
