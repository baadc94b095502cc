/*
 * Holds the share-location screen's states as named singletons; the private constructor means no
 * other instance can exist, so every state of this type is one of the fields below.
 */
package location

/** The states ShareLocationFragment draws, one instance each. */
class LocationState private constructor(private val name: String) : LocationUiState() {
    /**
     * Gives the label the instance was made with, which matches its field name.
     */
    override fun toString() = name

    companion object {
        @JvmField val PERMISSION_REQUEST = LocationState("PERMISSION_REQUEST")
        /**
         * LocationViewModel.requestLocation sets this one, or PERMISSION_DENIED in RATIONALE mode.
         */
        @JvmField val REQUEST_PERMISSION = LocationState("REQUEST_PERMISSION")
        /**
         * Set by fetchLocation before the device location is resolved on the IO dispatcher.
         */
        @JvmField val LOADING = LocationState("LOADING")
        @JvmField val OPEN_SEARCH = LocationState("OPEN_SEARCH")
        @JvmField val NO_LOCATION = LocationState("NO_LOCATION")
        @JvmField val PERMISSION_DENIED = LocationState("PERMISSION_DENIED")
        @JvmField val LOCATION_OFF = LocationState("LOCATION_OFF")
        @JvmField val SERVICE_DISABLED = LocationState("SERVICE_DISABLED")
        @JvmField val GOOGLE_SERVICES_ERROR = LocationState("GOOGLE_SERVICES_ERROR")
    }
}
