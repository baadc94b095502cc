package app.offers

/** A copy of this merchant with the given offers, locations or saved flag; the detail is kept. */
fun Merchant2.copy(
    locations: List<Location2>? = this.locations,
    offers: List<Offer2> = this.offers,
    isSaved: Boolean = this.isSaved,
): Merchant2 = Merchant2(detail, locations, offers, isSaved)
