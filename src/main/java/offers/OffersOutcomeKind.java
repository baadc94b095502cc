package offers;

public final class OffersOutcomeKind extends OffersOutcome {

    /**
     * Distinct instances with no equals, so each is equal only to itself.
     */
    public static final OffersOutcomeKind FIRST = new OffersOutcomeKind();
    public static final OffersOutcomeKind SECOND = new OffersOutcomeKind();
    public static final OffersOutcomeKind THIRD = new OffersOutcomeKind();
    public static final OffersOutcomeKind FOURTH = new OffersOutcomeKind();

    /** No location to search around. */
    public static final OffersOutcomeKind NO_DATA = FIRST;
    /** The search found no merchants. */
    public static final OffersOutcomeKind NO_MERCHANTS = SECOND;
    /** The request failed. */
    public static final OffersOutcomeKind LOAD_FAILED = THIRD;
    /** The response had no body. */
    public static final OffersOutcomeKind LOAD_EMPTY = FOURTH;

}
