package localedata;

import app.prefs.PreferenceStore;

/** Keeps the language the user picked (PREF_KEY_CACHED_LOCALE), which LanguageResolver reads first. */
public final class LocaleStore {
    public final PreferenceStore preferences;

    public LocaleStore(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public final void setLocale(String locale) {
        preferences.putString("PREF_KEY_CACHED_LOCALE", locale);
    }
}
