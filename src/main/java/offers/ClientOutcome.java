package offers;

/** Outcome of the offer availability request (E#10). */
public abstract class ClientOutcome {
}
