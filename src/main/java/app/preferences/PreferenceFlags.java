/*
 * Exposes two boolean flags from the preference store, each read again on every call.
 */
package app.preferences;

import app.prefs.PreferenceStore;

/**
 * Reads UI-state flags from the preference store.
 */
public final class PreferenceFlags {

    public final PreferenceStore preferences;

    public PreferenceFlags(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public final Boolean isEmailCaptured() {
        // Passes false as the default value and boxes the result as a Boolean, and isInPreviewMode
        // does the same.
        return Boolean.valueOf(preferences.getPrefs().getBoolean("KEY_EMAIL_CAPTURED", false));
    }

    public final Boolean isInPreviewMode() {
        return Boolean.valueOf(preferences.getPrefs().getBoolean("KEY_IN_PREVIEW_MODE", false));
    }

}
