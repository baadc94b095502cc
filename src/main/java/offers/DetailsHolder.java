/*
 * Wraps one ConfigRepository in a final field set by the constructor.
 */
package offers;

import app.settings.ConfigRepository;

public final class DetailsHolder {
    public final ConfigRepository details;

    public DetailsHolder(ConfigRepository details) {
		this.details = details;
    }

}
