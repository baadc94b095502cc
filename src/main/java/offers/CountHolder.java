package offers;

import app.settings.OfferPreferences;

public final class CountHolder {
    public final OfferPreferences counter;

    public CountHolder(OfferPreferences counter) {
        this.counter = counter;
    }

    /**
     * Reads the radius from the store on every call; nothing is cached.
     */
    public final int getCount() {
        return counter.radiusStore.getOfferRadius();
    }

    /** The stored offer radius, as the location settings loaders read it (same as getCount). */
    public final int offerRadius() {
        return getCount();
    }

}
