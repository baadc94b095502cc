package offers;

/** Outcome of an offers fetch: {@link OffersSuccess}, {@link NoDataOutcome} or one of {@link OffersOutcomeKind}. */
public abstract class OffersOutcome {
}
