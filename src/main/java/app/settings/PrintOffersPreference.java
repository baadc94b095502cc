/*
 * Reads the print-offers-included flag from the preferences behind a PreferencesHolder.
 */
package app.settings;

import offers.storage.PreferencesHolder;

public final class PrintOffersPreference {
    public final PreferencesHolder store;

    public PrintOffersPreference(PreferencesHolder preferencesHolder) {
        this.store = preferencesHolder;
    }

    public final Boolean getPrintOffersIncluded() {
        // A key that was never stored reads as true, so the flag is on until false is written.
        return Boolean.valueOf(this.store.prefs.getPrefs().getBoolean("PREF_KEY_PRINT_OFFERS_INCLUDED", true));
    }
}
