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

}
