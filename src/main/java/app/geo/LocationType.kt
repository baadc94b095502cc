package app.geo

/** Where the search location comes from: the device's position or a place the user fixed. */
enum class LocationType {
    DEVICE,
    FIXED,
}
