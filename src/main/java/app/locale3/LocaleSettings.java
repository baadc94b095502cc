/*
 * Pairs a Locale with a PreferenceStore so both travel together as one object whose two fields are
 * final.
 */
package app.locale3;

import app.prefs.PreferenceStore;

import java.util.Locale;

public final class LocaleSettings {
    public final Locale locale;
    public final PreferenceStore settings;

    public LocaleSettings(Locale locale, PreferenceStore preferenceStore) {
        this.locale = locale;
        this.settings = preferenceStore;
    }
}
