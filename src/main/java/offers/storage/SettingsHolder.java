package offers.storage;

import app.offers.FilterEntriesState;

public final class SettingsHolder {
    /**
     * Shared by ConfigRepository. It is null until assigned.
     */
    public FilterEntriesState settings;
}
