/*
 * Four offers-cache outcomes, FIRST to FOURTH, each a separate instance made at class load; this
 * class adds no fields to tell them apart.
 */
package offers;

public final class StateOutcomes extends OffersCacheOutcome {

    public static final StateOutcomes FIRST = new StateOutcomes();
    public static final StateOutcomes SECOND = new StateOutcomes();
    public static final StateOutcomes THIRD = new StateOutcomes();
    public static final StateOutcomes FOURTH = new StateOutcomes();

}
