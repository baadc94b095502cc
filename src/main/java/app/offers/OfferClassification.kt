package app.offers

/** How an offer is classed by the API ("Classification"); [code] is the API's value, OTHER stands for any unknown one. */
enum class OfferClassification(@JvmField val code: String) {
    STANDARD("STANDARD"),
    PREMIUM("PREMIUM"),
    OTHER("OTHER");

    /** The mapper looks a code up through the companion and falls back to OTHER itself. */
    companion object : app.lookup.Lookup
}
