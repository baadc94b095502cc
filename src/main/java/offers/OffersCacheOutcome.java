package offers;

/** Outcome of the offer detail request. */
public abstract class OffersCacheOutcome {
}
