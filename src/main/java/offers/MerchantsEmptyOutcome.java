/*
 * Two merchants outcomes with no fields, notFound and empty, each a separate instance made once at
 * class load.
 */
package offers;

public final class MerchantsEmptyOutcome extends MerchantsOutcome {

    public static final MerchantsEmptyOutcome notFound = new MerchantsEmptyOutcome();
    public static final MerchantsEmptyOutcome empty = new MerchantsEmptyOutcome();

}
