package app.offers

/** The order offer search results are sorted in; the default sorts by distance. */
enum class MeasureType {
    DISTANCE,
}
