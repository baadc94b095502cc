package app.model

/** A location as stored in the preferences (JSON): the coordinates, accuracy and time of the fix. */
data class StoredLocation(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracy: Float? = null,
    @JvmField val timestamp: Long = 0L,
)
