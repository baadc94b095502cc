/*
 * Wraps one PrintOffersPreference in a final field, set once by the constructor.
 */
package offers;

import app.settings.PrintOffersPreference;

public final class CacheHolder {
    public final PrintOffersPreference cache;

    public CacheHolder(PrintOffersPreference cache) {
        this.cache = cache;
    }

}
