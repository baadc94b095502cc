package offers.storage;

import app.offers.FilterEntriesState;
import app.offers.MeasureType;

public final class SettingsHolder {
    /**
     * Shared by ConfigRepository. It is null until assigned.
     */
    public FilterEntriesState settings;

    /** How offers are ordered; the Koin single starts it at DISTANCE. */
    public MeasureType measureType;
}
