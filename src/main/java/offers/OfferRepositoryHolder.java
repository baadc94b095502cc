/*
 * Wraps one PrintOffersPreference in a final field set once by the constructor.
 */
package offers;

import app.settings.PrintOffersPreference;

public final class OfferRepositoryHolder {
    public final PrintOffersPreference repository;

    public OfferRepositoryHolder(PrintOffersPreference repository) {
        this.repository = repository;
    }

}
