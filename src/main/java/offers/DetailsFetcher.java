/*
 * Wraps one MerchantRepository in a final field set by the constructor.
 */
package offers;

import app.settings.MerchantRepository;

public final class DetailsFetcher {
    public final MerchantRepository fetcher;

    public DetailsFetcher(MerchantRepository fetcher) {
        this.fetcher = fetcher;
    }

}
