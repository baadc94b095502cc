package app.settings.location;

/**
 * Told when the location settings screen closes, with whether its settings changed
 * (LocationSettingsSheet, SearchSettingsListener).
 */
public interface LocationSettingsListener {

    void onLocationSettingsChanged(boolean isChanged);

    /** LocationSettingsFragment reports its NavigateAway through this. */
    default void onSettingsClosed(boolean settingsUpdated) {
        onLocationSettingsChanged(settingsUpdated);
    }
}
