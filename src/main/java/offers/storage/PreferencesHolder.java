/*
 * Holds the PreferenceStore passed at construction and adds no behavior.
 */
package offers.storage;

import app.prefs.PreferenceStore;

public final class PreferencesHolder {
    public final PreferenceStore prefs;

    public PreferencesHolder(PreferenceStore prefs) {
        this.prefs = prefs;
    }
}
