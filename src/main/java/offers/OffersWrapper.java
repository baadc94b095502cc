/*
 * Holds an OfferPreferences value in a public final field set at construction.
 */
package offers;

import app.settings.OfferPreferences;

public final class OffersWrapper {

    public final OfferPreferences value;

    public OffersWrapper(OfferPreferences value) {
        this.value = value;
    }
}
