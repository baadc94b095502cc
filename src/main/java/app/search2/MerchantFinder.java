/*
 * Looks up which cached merchant owns an offer id and wraps the answer as a SearchResult.
 * Merchants are scanned in cache order and each merchant's offers in order. The first merchant
 * holding an offer with that id is returned as MerchantFound, and otherwise the shared
 * NoMerchantFound instance.
 */
package app.search2;

import app.offers.Merchant2;
import app.offers.Offer2;

import app.settings.MerchantRepository;

import java.util.Iterator;

public final class MerchantFinder {
    public final MerchantRepository merchantGroups;

    public MerchantFinder(MerchantRepository merchantGroups) {
        this.merchantGroups = merchantGroups;
    }

    // Returns the first merchant that has an offer with the given id
    public final SearchResult findMerchant(int i) {
        Merchant2 merchant2;
        // Example: with merchants A (offers 1, 2) and B (offers 2, 3), id 2 returns A and id 4
        // returns NoMerchantFound.
        Iterator<Merchant2> it = this.merchantGroups.cache.merchants.iterator();
        while (true) {
            if (!it.hasNext()) {
                // This null is what selects NoMerchantFound at the return.
                merchant2 = null;
                break;
            }
            merchant2 = it.next();
            Offer2 offer2 = null;
            Iterator<Offer2> it2 = merchant2.offers.iterator();
            while (it2.hasNext()) {
                Offer2 next = it2.next();
                if (next.id == i) {
                    offer2 = next;
                    break;
                }
            }
            if (offer2 != null) {
                break;
            }
        }
        return merchant2 == null ? NoMerchantFound.instance : new MerchantFound(merchant2);
    }
}
