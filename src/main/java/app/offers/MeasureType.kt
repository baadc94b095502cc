package app.offers

/**
 * The order offer search results are sorted in; the default sorts by distance. [value] is the
 * name reported with listing events. OfferSorter picks the comparator by ordinal, in this order.
 */
enum class MeasureType(val value: String) {
    DISTANCE("Distance"),
    NAME("Name"),
    SAVINGS("Savings"),
    NEWEST("Newest"),
    EXPIRING("Expiring"),
}
