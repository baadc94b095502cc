package offers;

public final class OffersOutcomeKind extends OffersOutcome {

    /**
     * Distinct instances with no equals, so each is equal only to itself.
     */
    public static final OffersOutcomeKind FIRST = new OffersOutcomeKind();
    public static final OffersOutcomeKind SECOND = new OffersOutcomeKind();
    public static final OffersOutcomeKind THIRD = new OffersOutcomeKind();
    public static final OffersOutcomeKind FOURTH = new OffersOutcomeKind();

}
