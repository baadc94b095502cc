/*
 * Retry callback that OfferSearchFragment attaches to its filters bottom sheet. On retry it looks
 * up the embedded results fragment by its tag and restarts its search with that fragment's own
 * category and cursor, so the fragment keeps the search parameters.
 */
package app.offers.search;

import app.search.ui2.OfferRetryListener;

import app.offers.search3.OffersViewModel;
import app.offers6.SearchResultsFragment;

import kotlin.jvm.internal.Intrinsics;

// ============================================================================
// FILE: SearchFiltersListener.java
// ============================================================================
public final class SearchFiltersListener implements OfferRetryListener {

    public final OfferSearchFragment fragment;

    public SearchFiltersListener(OfferSearchFragment offerSearchFragment) {
        this.fragment = offerSearchFragment;
    }

    @Override
    public final void onRetry() {
        int i3 = OfferSearchFragment.INITIAL_INDEX;
        OfferSearchFragment offerSearchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
        SearchResultsFragment sPSearchResultsFragment = offerSearchFragment.findSearchFragment();
        // No results fragment under the tag makes the retry a no-op.
        if (sPSearchResultsFragment != null) {
            OffersViewModel.startSearch(sPSearchResultsFragment.getViewModel(), sPSearchResultsFragment.category, sPSearchResultsFragment.cursor, false, sPSearchResultsFragment.hasCachedMerchants(), 2);
        }
    }
}
