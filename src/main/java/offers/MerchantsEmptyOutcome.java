package offers;

public final class MerchantsEmptyOutcome extends MerchantsOutcome {

    /**
     * Distinct instances with no equals, so each is equal only to itself.
     */
    public static final MerchantsEmptyOutcome FIRST = new MerchantsEmptyOutcome();
    public static final MerchantsEmptyOutcome SECOND = new MerchantsEmptyOutcome();

}
