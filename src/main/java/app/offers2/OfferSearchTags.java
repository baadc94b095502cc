package app.offers2;

/** Log tag of the offer search by term. */
public final class OfferSearchTags {
    public static final String tag = "OfferSearchService";

    private OfferSearchTags() {
    }
}
