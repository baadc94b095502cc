/*
 * Field-less offers-list outcome shared through the single INSTANCE.
 */
package offers;

public final class NoOffersListOutcome extends OffersListOutcome {

    public static final NoOffersListOutcome INSTANCE = new NoOffersListOutcome();

}
