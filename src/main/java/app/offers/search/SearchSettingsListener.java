/*
 * Serves as both the location-settings listener and the sort listener for sheets opened by
 * OfferSearchFragment. A location change may refresh the view model and always reloads the
 * embedded results. A chosen sort is sent as SortUpdatedEvent, which the fragment's dispatchResult
 * turns into a launchSearch call with the results fragment's category and cursor.
 */
package app.offers.search;

import app.offers.MeasureType;

import app.offers6.SearchResultsFragment;

import app.search.action.RefreshJob;
import app.search.action.SearchViewModel;
import app.search.action.SortUpdatedEvent;

import app.settings.location.LocationSettingsListener;

import app.viewmodel.ViewModelBase;

import sort.OnSortSelectedListener;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

// ============================================================================
// FILE: SearchSettingsListener.java
// ============================================================================
public final class SearchSettingsListener implements LocationSettingsListener, OnSortSelectedListener {

    public final OfferSearchFragment fragment;

    public SearchSettingsListener(OfferSearchFragment offerSearchFragment) {
        this.fragment = offerSearchFragment;
    }

    @Override
    public void onLocationSettingsChanged(boolean z3) {
        int i3 = OfferSearchFragment.INITIAL_INDEX;
        OfferSearchFragment offerSearchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
        SearchViewModel sPSearchViewModel = offerSearchFragment.getViewModel();
        // With false no RefreshJob is started, but the results below are still reloaded.
        if (!z3) {
            sPSearchViewModel.getClass();
        } else {
            sPSearchViewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(sPSearchViewModel), sPSearchViewModel.navigator.dispatcher, CoroutineStart.DEFAULT, new RefreshJob(sPSearchViewModel, null));
        }
        SearchResultsFragment sPSearchResultsFragment = offerSearchFragment.findSearchFragment();
        if (sPSearchResultsFragment != null) {
            // true fills the same slot the fragment fills from forceFetchDataFromNetwork, so every
            // settings change forces a reload.
            sPSearchResultsFragment.reload(true);
        }
    }

    @Override
    public void onSortSelected(MeasureType sort) {
        int i3 = OfferSearchFragment.INITIAL_INDEX;
        OfferSearchFragment offerSearchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
        Intrinsics.checkNotNullParameter(sort, "sort");
        ViewModelBase sPSearchViewModel = offerSearchFragment.getViewModel();
        sPSearchViewModel.getClass();
        // The sort is not applied here; it round-trips through the view model so the fragment's
        // event handling runs the search.
        sPSearchViewModel.sendEvent(new SortUpdatedEvent(sort));
    }
}
