package location

/** GRANTED: show the content and ask for the location; DENIED: open the app's system settings. */
class LocationPermissionEvent private constructor(private val name: String) : LocationEvent() {
    override fun toString() = name

    companion object {
        @JvmField val GRANTED = LocationPermissionEvent("GRANTED")
        @JvmField val DENIED = LocationPermissionEvent("DENIED")
    }
}
