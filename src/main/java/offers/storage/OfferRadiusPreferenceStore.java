/*
 * Keeps the offer radius in preferences under PREF_KEY_OFFER_RADIUS, clamped to 5..100 on both
 * read and write.
 */
package offers.storage;

import app.prefs.PreferenceStore;

import stores.OfferRadiusStore;

public final class OfferRadiusPreferenceStore implements OfferRadiusStore {
    public final PreferenceStore prefs;

    public OfferRadiusPreferenceStore(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public final int getOfferRadius() {
        // A missing key reads as 50, and an out-of-range stored value is clamped on read: 250
        // reads as 100.
        return kotlin.ranges.RangesKt.coerceIn(this.prefs.getPrefs().getInt("PREF_KEY_OFFER_RADIUS", 50), 5, 100);
    }

    @Override
    public final void setOfferRadius(int value) {
        // putInt takes the value first and the key second.
        this.prefs.putInt(kotlin.ranges.RangesKt.coerceIn(value, 5, 100), "PREF_KEY_OFFER_RADIUS");
    }

    @Override
    public final void clear() {
        // After the key is removed, reads return the default 50.
        this.prefs.remove("PREF_KEY_OFFER_RADIUS");
    }
}
