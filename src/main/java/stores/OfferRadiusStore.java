package stores;

/** The search radius setting (PREF_KEY_OFFER_RADIUS), 5 to 100. */
public interface OfferRadiusStore {
    int getOfferRadius();

    void setOfferRadius(int value);

    void clear();

    /** Stores the radius (the location settings' name for setOfferRadius). */
    default void store(int value) {
        setOfferRadius(value);
    }
}
