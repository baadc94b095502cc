/*
 * Click handler for one category chip. It marks the category id as selected on its CategoryView.
 * When that view has a selection listener, it then forwards the id to the owning
 * OfferSearchFragment's SearchViewModel by launching a SelectCategoryJob coroutine.
 */
package app.ui.decoration;

import android.view.View;

import app.offers.search.OfferSearchFragment;
import app.search.action.SelectCategoryJob;
import app.search.action.SearchViewModel;

import com.obralix.coupons.ui.common.view.CategoryView;
import category.CategorySelectedListener;

import R.DispatchCallback;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryView view;
    public final int categoryId;

    public CategoryClickListener(CategoryView categoryView, int categoryId) {
        view = categoryView;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(View view) {

        CategoryView this$0 = this.view;
        int defaultIndex = CategoryView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int id = this.categoryId;
        // Selection is updated before notifying, so the view reflects the tap even when no
        // listener is set.
        this$0.setSelectedId(id);
        CategorySelectedListener onCategorySelectedListener = this$0.onCategorySelectedListener;
        if (onCategorySelectedListener != null) {
            // Requires the listener to be a DispatchCallback whose target is an
            // OfferSearchFragment.
            OfferSearchFragment this_us = (OfferSearchFragment)((DispatchCallback)onCategorySelectedListener).target;
            int initialIndex = OfferSearchFragment.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(this_us, "this$0");
            SearchViewModel viewModel = this_us.getViewModel();
            viewModel.getClass();
            // Launches in the view model's scope on its navigator dispatcher, so the job is
            // cancelled when the view model is cleared. The two false flags are passed through as
            // given.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.navigator.dispatcher, CoroutineStart.DEFAULT, new SelectCategoryJob(viewModel, id, false, false, null));
        }
    }
}
