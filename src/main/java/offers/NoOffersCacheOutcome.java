/*
 * Field-less offers-cache outcome shared through the single INSTANCE.
 */
package offers;

public final class NoOffersCacheOutcome extends OffersCacheOutcome {

    public static final NoOffersCacheOutcome INSTANCE = new NoOffersCacheOutcome();

}
