/*
 * Holds merchants both in a flat list and in per-category lists in an insertion-ordered map, along
 * with the last request config. findMerchantById locks the instance, the same lock
 * MerchantRepository takes, and returns the first merchant with the id, or null.
 */
package offers.storage;

import app.offers.Merchant2;

import app.offers.OfferRequestCacheData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MerchantCache {
    public OfferRequestCacheData currentConfig;
    public final ArrayList<Merchant2> merchants = new ArrayList<>();
    public final LinkedHashMap merchantsByCategory = new LinkedHashMap<>();

    public final Merchant2 findMerchantById(int id) {
        synchronized (this) {
            for (Object merchant : this.merchants) {
                if (((Merchant2) merchant).detail.id == id) {
                    return (Merchant2) merchant;
                }
            }
            return null;
        }
    }
}
