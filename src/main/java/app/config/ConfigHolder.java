/*
 * Holds one Delegate, set at construction and exposed as a final field.
 */
package app.config;

import app.wrapper.Delegate;

public final class ConfigHolder {
    public final Delegate config;

    public ConfigHolder(Delegate config) {
        this.config = config;
    }
}
