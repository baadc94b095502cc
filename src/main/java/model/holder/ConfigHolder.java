package model.holder;

import filter.FilterEntriesState;

/**
 * Holds a single SignalSource. The static block runs once, the first time the class is
 * initialized.
 */
public final class ConfigHolder {
    public static final int UNSET_INDEX = 0;

    public final SignalSource config;

    static {
        // Created during class initialization; the instance itself is not kept
        new FilterEntriesState(22);
    }

    public ConfigHolder(SignalSource config) {
        this.config = config;
    }
}
