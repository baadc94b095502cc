package app.search.ui2;

import com.obralix.coupons.ui.search.filter.FilterOffersFragment;

/**
 * Keeps a reference to one FilterOffersFragment, fixed after construction.
 */
public final class FilterOffersHolder {
    public final FilterOffersFragment fragment;


    public FilterOffersHolder(FilterOffersFragment filterOffersFragment) {
        this.fragment = filterOffersFragment;
    }
}
