package offers;

/** Outcome of the offer availability request. */
public abstract class ClientOutcome {
}
