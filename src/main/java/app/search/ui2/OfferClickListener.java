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

/**
 * One class serves three views, chosen by action: 0 for the clear-filters text view, 1 for toolbar
 * navigation, and 2 for the third view bound in a0.
 */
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
                t6.d_2.h(offerCategoryFragment, "this$0");
                CategoryViewModel viewModel = (CategoryViewModel) offerCategoryFragment.viewModel2.getValue();
                OfferFilterType filterType = offerCategoryFragment.getFilterType();
                viewModel.getClass();
                // Unchecks every selectable item. Order and non-selectable items are kept as they
                // are.
                List<CategoryItem> items = viewModel.selectedCategories;
                ArrayList resetItems = new ArrayList(D8.j_2.x0(items, 10));
                for (CategoryItem item : items) {
                    if (item instanceof SelectableCategoryItem) {
                        item = SelectableCategoryItem.withChecked((SelectableCategoryItem) item, false);
                    }
                    resetItems.add(item);
                }
                // The list is refilled in place rather than reassigned, so anything holding this
                // list instance sees the unchecked items.
                viewModel.selectedCategories.clear();
                viewModel.selectedCategories.addAll(resetItems);
                // Reloads data for this fragment's filter type after the selections are cleared.
                t8.d_2.P(t7.b_2.v(viewModel), viewModel.analytics.context, new OfferFilterLoadCoroutine(viewModel, filterType, null), 2);
                return;
            }
            case 1: {
                int requestId = OfferCategoryFragment.requestId;
                t6.d_2.h(offerCategoryFragment, "this$0");
                offerCategoryFragment.g0().y().N();
                return;
            }
            // Any action value other than 0 or 1 sends the reset-filters action.
            default: {
                int requestId = OfferCategoryFragment.requestId;
                t6.d_2.h(offerCategoryFragment, "this$0");
                ((CategoryViewModel) offerCategoryFragment.viewModel2.getValue()).sendAction(ResetFiltersAction.INSTANCE);
                return;
            }
        }
    }
}
