/*
 * Holds the SettingsHolder passed at construction and adds no behavior.
 */
package app.settings;

import offers.storage.SettingsHolder;

public final class ConfigRepository {
    public final SettingsHolder store;

    public ConfigRepository(SettingsHolder store) {
        this.store = store;
    }
}
