/*
 * Pairs two OfferRadiusStore instances, one named as the fallback; nothing here chooses between
 * them.
 */
package app.settings;

import stores.OfferRadiusStore;

public final class OfferPreferences {
    public final OfferRadiusStore radiusStore;
    public final OfferRadiusStore fallbackStore;

    public OfferPreferences(OfferRadiusStore offerRadiusStore, OfferRadiusStore offerRadiusStore2) {
        this.radiusStore = offerRadiusStore;
        this.fallbackStore = offerRadiusStore2;
    }
}
