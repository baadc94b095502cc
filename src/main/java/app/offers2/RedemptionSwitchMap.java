package app.offers2;

/** Log tag of the search by distance. */
public final class RedemptionSwitchMap {
    public static final String tag = "DistanceOfferSearch";

    private RedemptionSwitchMap() {
    }
}
