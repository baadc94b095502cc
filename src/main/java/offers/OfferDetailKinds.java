package offers;

public final class OfferDetailKinds extends OfferDetailsOutcome {

    /**
     * Five distinct instances with no equals, so each matches only itself.
     */
    public static final OfferDetailKinds FIRST = new OfferDetailKinds();
    public static final OfferDetailKinds SECOND = new OfferDetailKinds();
    public static final OfferDetailKinds THIRD = new OfferDetailKinds();
    public static final OfferDetailKinds FOURTH = new OfferDetailKinds();
    public static final OfferDetailKinds FIFTH = new OfferDetailKinds();

    /** The offer detail request found no offer. */
    public static final OfferDetailKinds NO_OFFERS = FIRST;
    /** The response named no merchant. */
    public static final OfferDetailKinds MISSING_MERCHANT = SECOND;
    /** The merchant list or the asked-for location is missing. */
    public static final OfferDetailKinds MISSING_LOCATION = THIRD;
    /** The offer or location is not in the merchant's lists, or the request failed. */
    public static final OfferDetailKinds UNKNOWN = FOURTH;
    /** No location to ask around, or the details could not be read. */
    public static final OfferDetailKinds MISSING_DETAILS = FIFTH;

}
