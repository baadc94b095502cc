/*
 * Field-less merchants outcome shared through the single INSTANCE.
 */
package offers;

public final class NoMerchantsOutcome extends MerchantsOutcome {

    public static final NoMerchantsOutcome INSTANCE = new NoMerchantsOutcome();

}
