package offers;

/** Outcome of reading the cached offers list: {@link OffersCachedOutcome} or {@link NoOffersListOutcome}. */
public abstract class OffersListOutcome {
}
