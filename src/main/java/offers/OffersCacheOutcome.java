package offers;

/** Outcome of the offer detail request (E#13). */
public abstract class OffersCacheOutcome {
}
