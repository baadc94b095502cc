/*
 * Reads and writes a shared MerchantCache, which holds a flat merchant list, per-category lists
 * and the current request config. Every access locks the cache object itself, the same monitor
 * that MerchantCache.findMerchantById takes. getMerchants reads the flat list when the request
 * carries a merchant id, and a copy of the category list otherwise. updateMerchant replaces by
 * detail.id in both places, so a later read sees the change whichever path it takes.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.offers.Merchant2;
import app.offers.OfferRequestCacheData;
import app.offers.OffersRequest;

import com.obralix.coupons.domain.search.model.OfferCategory;

import offers.storage.MerchantCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MerchantRepository {
    public final MerchantCache cache;

    public MerchantRepository(MerchantCache merchantCache) {
        this.cache = merchantCache;
    }

    public final void setConfig(OfferRequestCacheData locationCacheData) {
        MerchantCache merchantCache = this.cache;
        synchronized (merchantCache) {
            merchantCache.currentConfig = locationCacheData;
        }
    }

    /**
     * clear and addAll run under one lock, so no reader sees a half-filled list, and the cache
     * keeps the same list object.
     */
    public final void updateMerchants(List list) {
        Intrinsics.checkNotNullParameter(list, "merchants");
        MerchantCache merchantCache = this.cache;
        synchronized (merchantCache) {
            merchantCache.merchants.clear();
            merchantCache.merchants.addAll(list);
        }
    }

    public final void updateMerchant(Merchant2 merchant2) {
        Intrinsics.checkNotNullParameter(merchant2, "merchant");
        MerchantCache merchantCache = this.cache;
        synchronized (merchantCache) {
            // index stays -1 when no merchant has the id, and then the flat list is left as it is;
            // nothing is appended. With ids [3, 7, 9], updating id 7 replaces position 1. Only the
            // first match is replaced.
            int index = -1;
            int position = 0;
            Iterator iterator = merchantCache.merchants.iterator();
            while (iterator.hasNext()) {
                if (((Merchant2) iterator.next()).detail.id == merchant2.detail.id) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index > -1) {
                merchantCache.merchants.set(index, merchant2);
            }
            // put on a key that already exists is not a structural change to a LinkedHashMap, so
            // putting back into the map while iterating its keySet does not throw
            // ConcurrentModificationException.
            for (OfferCategory category : (Set<OfferCategory>) merchantCache.merchantsByCategory.keySet()) {
                List list = (List) merchantCache.merchantsByCategory.get(category);
                if (list == null) {
                    list = new ArrayList<>();
                }
                int categoryIndex = -1;
                int categoryPosition = 0;
                Iterator categoryIterator = list.iterator();
                while (categoryIterator.hasNext()) {
                    if (((Merchant2) categoryIterator.next()).detail.id == merchant2.detail.id) {
                        categoryIndex = categoryPosition;
                        break;
                    }
                    categoryPosition++;
                }
                if (categoryIndex > -1) {
                    list.set(categoryIndex, merchant2);
                }
                merchantCache.merchantsByCategory.put(category, list);
            }
        }
    }

    /**
     * Returns null only when no merchant id is given and the category was never cached; a merchant
     * id gives a one-element list or an empty list, never null.
     */
    public final List getMerchants(OffersRequest offersRequest) {
        List merchants;
        Intrinsics.checkNotNullParameter(offersRequest, "request");
        Integer num = offersRequest.merchantId;
        if (num == null) {
            MerchantCache merchantCache = this.cache;
            OfferCategory offerCategory = offersRequest.offerCategory;
            synchronized (merchantCache) {
                List list = (List) merchantCache.merchantsByCategory.get(offerCategory);
                if (list != null) {
                    // toList copies while the lock is held, so the caller gets a snapshot that
                    // later updates do not change.
                    merchants = CollectionsKt.toList(list);
                } else {
                    merchants = null;
                }
            }
        } else {
            Merchant2 findMerchantById = this.cache.findMerchantById(num);
            if (findMerchantById != null) {
                merchants = CollectionsKt.listOf(findMerchantById);
            } else {
                merchants = CollectionsKt.emptyList();
            }
        }
        return merchants;
    }

    /** Keeps merchants as the cached list of category. */
    public final void cacheMerchants(List merchants, OfferCategory category) {
        MerchantCache merchantCache = this.cache;
        synchronized (merchantCache) {
            // The copy keeps the caller's later edits out of the cache and gives updateMerchant a
            // mutable list to set on.
            merchantCache.merchantsByCategory.put(category, new ArrayList(merchants));
        }
    }

    /**
     * currentConfig is left as it is; only the two merchant collections are emptied.
     */
    public final void clearCache() {
        MerchantCache merchantCache = this.cache;
        synchronized (merchantCache) {
            merchantCache.merchants.clear();
            merchantCache.merchantsByCategory.clear();
        }
    }
}
