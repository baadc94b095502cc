package app.offers

/**
 * The order offer search results are sorted in; the default sorts by distance. [value] is the
 * name reported with listing events.
 */
enum class MeasureType(val value: String) {
    DISTANCE("Distance"),
}
