/*
 * Two field-less search outcomes, EMPTY and FAILED, each its own instance created at class load.
 */
package offers;

public final class MerchantsLoadOutcome extends SearchOutcome {

    public static final MerchantsLoadOutcome EMPTY = new MerchantsLoadOutcome();
    public static final MerchantsLoadOutcome FAILED = new MerchantsLoadOutcome();

}
