/*
 * One click listener type serves several views of the offer filter screen, and the int given at
 * construction picks what a click does. Two codes close the filter view model. Three codes open a
 * category list by sending ViewCategoriesAction with a filter type. Any other code starts a
 * DispatchFilterMapWithRefresh coroutine. Every branch first checks that the fragment reference is
 * non-null and then works only through the fragment's FilterViewModel.
 */
package app.search.ui2;

import app.search.state.DispatchFilterMapWithRefresh;
import app.search.state.FilterViewModel;
import app.search.state.ViewCategoriesAction;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.obralix.coupons.domain.search.model.OfferFilterType;
import com.obralix.coupons.ui.search.filter.FilterOffersFragment;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Action code: 0 and 4 close, 1 cuisine, 2 redemption, 3 discount, and anything else
     * dispatches the filter map.
     */
    public final int action;
    public final FilterOffersFragment fragment;


    public FilterClickListener(FilterOffersFragment filterOffersFragment, int i) {
        this.action = i;
        this.fragment = filterOffersFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FilterOffersFragment filterOffersFragment = this.fragment;
        switch (i) {
            case 0: {
                int stateKey = FilterOffersFragment.FRAGMENT_STATE_KEY;
                // Kotlin null check: a null fragment fails here before the view model is touched.
                Intrinsics.checkNotNullParameter(filterOffersFragment, "this$0");
                filterOffersFragment.getViewModel().close();
                return;
            }
            case 1: {
                int stateKey = FilterOffersFragment.FRAGMENT_STATE_KEY;
                Intrinsics.checkNotNullParameter(filterOffersFragment, "this$0");
                // Cases 1 to 3 differ only in the OfferFilterType they pass; for example, code 2
                // sends REDEMPTION.
                filterOffersFragment.getViewModel().sendAction(new ViewCategoriesAction(OfferFilterType.CUISINE));
                return;
            }
            case 2: {
                int stateKey = FilterOffersFragment.FRAGMENT_STATE_KEY;
                Intrinsics.checkNotNullParameter(filterOffersFragment, "this$0");
                filterOffersFragment.getViewModel().sendAction(new ViewCategoriesAction(OfferFilterType.REDEMPTION));
                return;
            }
            case 3: {
                int stateKey = FilterOffersFragment.FRAGMENT_STATE_KEY;
                Intrinsics.checkNotNullParameter(filterOffersFragment, "this$0");
                filterOffersFragment.getViewModel().sendAction(new ViewCategoriesAction(OfferFilterType.DISCOUNT));
                return;
            }
            case 4: {
                int stateKey = FilterOffersFragment.FRAGMENT_STATE_KEY;
                Intrinsics.checkNotNullParameter(filterOffersFragment, "this$0");
                filterOffersFragment.getViewModel().close();
                return;
            }
            default: {
                int stateKey = FilterOffersFragment.FRAGMENT_STATE_KEY;
                Intrinsics.checkNotNullParameter(filterOffersFragment, "this$0");
                FilterViewModel viewModel = filterOffersFragment.getViewModel();
                // getClass throws NullPointerException if getViewModel returned null, so launch is
                // never reached with a null view model.
                viewModel.getClass();
                // Runs in viewModelScope, so the job ends when the view model is cleared;
                // selectedItems.context serves as its coroutine context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.selectedItems.context, CoroutineStart.DEFAULT, new DispatchFilterMapWithRefresh(viewModel, null));
                return;
            }
        }
    }
}
