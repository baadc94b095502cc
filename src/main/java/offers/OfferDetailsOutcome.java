package offers;

/** Outcome of loading an offer's details: {@link OfferFoundOutcome} or one of {@link OfferDetailKinds}. */
public abstract class OfferDetailsOutcome {
}
