/*
 * Handles clicks on the category screen, with the int code picking the action. Code 0 resets every
 * selectable category in the view model's list to unchecked and starts OfferFilterLoadCoroutine
 * for the current filter type. Code 1 pops the parent fragment's child back stack, and any other
 * code sends ResetFiltersAction.INSTANCE to the view model.
 */
package app.search.ui2;

import app.search.items.CategoryItem;
import app.search.items.SelectableCategoryItem;

import app.search.state.CategoryViewModel;
import app.search.state.OfferFilterLoadCoroutine;
import app.search.state.ResetFiltersAction;

import android.view.View;

import com.obralix.coupons.domain.search.model.OfferFilterType;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OfferClickListener implements View.OnClickListener {
    public final int action;
    public final OfferCategoryFragment fragment;


    public OfferClickListener(OfferCategoryFragment offerCategoryFragment, int i) {
        this.action = i;
        this.fragment = offerCategoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        OfferCategoryFragment offerCategoryFragment = this.fragment;
        switch (i) {
            case 0: {
                int requestId = OfferCategoryFragment.requestId;
                // Fails here if the fragment reference is null.
                Intrinsics.checkNotNullParameter(offerCategoryFragment, "this$0");
                CategoryViewModel viewModel = (CategoryViewModel) offerCategoryFragment.viewModel2.getValue();
                OfferFilterType filterType = offerCategoryFragment.getFilterType();
                viewModel.getClass();
                List<CategoryItem> items = viewModel.selectedCategories;
                // Capacity hint only: the source size for a collection, otherwise 10.
                ArrayList resetItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (CategoryItem item : items) {
                    if (item instanceof SelectableCategoryItem) {
                        // Selectable items are replaced by unchecked copies, and other items pass
                        // through unchanged in the same order. For example, a checked selectable,
                        // another item and an unchecked selectable become three items with both
                        // selectables unchecked.
                        item = SelectableCategoryItem.withChecked((SelectableCategoryItem) item, false);
                    }
                    resetItems.add(item);
                }
                // resetItems is complete before the clear, so the list being read never changes
                // mid-loop, and the view model keeps the same list object.
                viewModel.selectedCategories.clear();
                viewModel.selectedCategories.addAll(resetItems);
                // The reload runs in viewModelScope with analytics.context, after the list has
                // been reset.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.analytics.context, CoroutineStart.DEFAULT, new OfferFilterLoadCoroutine(viewModel, filterType, null));
                return;
            }
            case 1: {
                int requestId = OfferCategoryFragment.requestId;
                Intrinsics.checkNotNullParameter(offerCategoryFragment, "this$0");
                offerCategoryFragment.requireParentFragment().getChildFragmentManager().popBackStack();
                return;
            }
            default: {
                int requestId = OfferCategoryFragment.requestId;
                Intrinsics.checkNotNullParameter(offerCategoryFragment, "this$0");
                ((CategoryViewModel) offerCategoryFragment.viewModel2.getValue()).sendAction(ResetFiltersAction.INSTANCE);
                return;
            }
        }
    }
}
