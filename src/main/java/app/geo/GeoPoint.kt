package app.geo

/**
 * A location the offers are searched around: a device fix (with its accuracy and time) or a place
 * the user picked (with its name and description).
 */
data class GeoPoint @JvmOverloads constructor(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accuracy: Float? = null,
    @JvmField val timestamp: Long = 0L,
    @JvmField val name: String? = null,
    @JvmField val description: String? = null,
) {
    /** The second line shown for a picked place. */
    val address: String?
        get() = description

    /** Whether the coordinates lie on the globe; stored points that do not are dropped. */
    val isValid: Boolean
        get() = latitude in -90.0..90.0 && longitude in -180.0..180.0

    /** The details of a picked place (its description); a device fix has none. */
    val details: String?
        get() = description

    /** The place's id in the recent locations list: the same for points with the same coordinates. */
    fun locationId(): String = genHash().toString()

    /** A key for the place, the same for points with the same coordinates. */
    fun genHash(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    companion object {
        @JvmStatic
        fun copyOf(point: GeoPoint): GeoPoint = point.copy()
    }
}
