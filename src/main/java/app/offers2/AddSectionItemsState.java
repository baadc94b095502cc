package app.offers2;

/** Log tag of the online offers request. */
public final class AddSectionItemsState {
    public static final String tag = "OnlineOffersFetcher";

    private AddSectionItemsState() {
    }
}
