/*
 * Shared click handler for the back image, the title text and three buttons of
 * OfferSearchFragment; the int given at construction picks the action. Most actions only send a
 * UiEvent to the fragment's SearchViewModel, and the fragment's dispatchResult decides what
 * appears: ClearFilters opens the location settings sheet, ResetSearch the sort sheet,
 * ViewOfferCategoriesEvent the filters sheet and ShowFilters the map screen. Action 0 navigates
 * back through the Router directly.
 */
package app.offers.search;

import app.home.Router;

import app.search.action.DefaultSearchEvent;
import app.search.action.OpenMapJob;
import app.search.action.SearchViewModel;
import app.search.action.ViewOfferCategoriesEvent;

import com.obralix.coupons.domain.search.model.OfferCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

// ============================================================================
// FILE: OfferClickListener.java
// ============================================================================
public final class OfferClickListener implements android.view.View.OnClickListener {

    /**
     * Set in onViewCreated to 0 to 4; any value other than 0 to 3 runs the default branch.
     */
    public final int clickAction;
    public final OfferSearchFragment fragment;

    public OfferClickListener(OfferSearchFragment offerSearchFragment, int i3) {
        this.clickAction = i3;
        this.fragment = offerSearchFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        OfferSearchFragment offerSearchFragment = this.fragment;
        switch (this.clickAction) {
            case 0:
                int i3 = OfferSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
                ((Router) offerSearchFragment.routerLazy.getValue()).navigateBack(offerSearchFragment);
                return;
            case 1:
                int i10 = OfferSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
                offerSearchFragment.getViewModel().sendEvent(DefaultSearchEvent.ClearFilters);
                return;
            case 2:
                int i11 = OfferSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
                offerSearchFragment.getViewModel().sendEvent(DefaultSearchEvent.ResetSearch);
                return;
            case 3:
                int i12 = OfferSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
                SearchViewModel sPSearchViewModel = offerSearchFragment.getViewModel();
                // The category is read when the click happens, so it reflects the latest selection
                // in the view model, not the one at listener creation.
                OfferCategory category = sPSearchViewModel.analytics.category;
                sPSearchViewModel.sendEvent(new ViewOfferCategoriesEvent(category));
                return;
            default:
                int i13 = OfferSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(offerSearchFragment, "this$0");
                SearchViewModel sPSearchViewModel2 = offerSearchFragment.getViewModel();
                sPSearchViewModel2.getClass();
                // launch returns at once, so OpenMapJob is only scheduled on the navigator's
                // dispatcher; the ShowFilters event below can be handled before the job has run.
                BuildersKt.launch(ViewModelKt.getViewModelScope(sPSearchViewModel2), sPSearchViewModel2.navigator.dispatcher, CoroutineStart.DEFAULT, new OpenMapJob(sPSearchViewModel2, null));
                sPSearchViewModel2.sendEvent(DefaultSearchEvent.ShowFilters);
                return;
        }
    }
}
