/*
 * Keeps included and excluded offer filters per OfferFilterType, each side in its own
 * insertion-ordered map. updateFilters, under the instance lock, replaces the contents for one
 * type on one side.
 */
package offers.storage;

import com.obralix.coupons.domain.search.model.OfferFilterType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class OfferFilterCache {
    public final LinkedHashMap includedFilters = new LinkedHashMap<>();
    public final LinkedHashMap excludedFilters = new LinkedHashMap<>();

    public final void updateFilters(boolean included, OfferFilterType type, List filters) {
        synchronized (this) {
            if (included) {
                // An existing list is emptied and refilled in place rather than replaced, so
                // anyone holding it sees the new contents. If type X held [a, b] and filters is
                // [c], the same list ends as [c]. A type with no entry gets a new list. Passing
                // the stored list itself as filters leaves it empty, because clear runs first.
                List list = (List) this.includedFilters.get(type);
                if (list != null) {
                    list.clear();
                }
                List list2 = (List) this.includedFilters.get(type);
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                list2.addAll(filters);
                this.includedFilters.put(type, list2);
            } else {
                List list3 = (List) this.excludedFilters.get(type);
                if (list3 != null) {
                    list3.clear();
                }
                List list4 = (List) this.excludedFilters.get(type);
                if (list4 == null) {
                    list4 = new ArrayList<>();
                }
                list4.addAll(filters);
                this.excludedFilters.put(type, list4);
            }
        }
    }
}
