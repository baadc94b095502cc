package location

/** How a location request comes: RATIONALE after the permission was refused with a rationale due. */
enum class LocationRequestMode {
    RATIONALE,
}
