package app.search.ui2;

import app.search.items.CategoryItem;

import app.search.state.CategoryViewModel;
import app.search.state.ClearFiltersItemState;
import app.search.state.FilterAction;
import app.search.state.OfferCategoryLoadCoroutine;
import app.search.state.ResetFiltersAction;
import app.search.state.SearchItemState;
import app.search.state.UpdateItemState;
import app.search.state.UpdateItemsListState;

import app.adapter2.ItemAdapter;

import app.dialog2.BackPressHandler;
import app.dialog2.BaseFragment;

import app.offers.search.ServiceLookup;

import app.ui.decoration.DividerItemDecoration;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

import app.events.AccountEvent;

import R.DispatchCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.domain.search.model.OfferCategory;
import com.obralix.coupons.domain.search.model.OfferFilterType;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

/**
 * Shows the categories for one filter type. The arguments must hold KEY_OFFER_CATEGORY and
 * KEY_OFFER_FILTER_TYPE, or view setup and getFilterType throw.
 */
public final class OfferCategoryFragment extends BaseFragment implements BackPressHandler {
    public static final int requestId;
    public TextView emptyView;
    public final C8.c_2 viewModel2;
    public ItemAdapter adapter;

    static {
        requestId = 0;
    }


    public OfferCategoryFragment() {
        super(2131558464);
        C8.d_2[] modes = C8.d_2.$VALUES;
        this.viewModel2 = t8.d_2.Q(new ServiceLookup(this, 3));
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (CategoryViewModel) this.viewModel2.getValue();
    }

    /**
     * Binds the views and then starts the category load. The clear-filters view starts hidden
     * until a ClearFiltersItemState shows it.
     */
    @Override
    public final void a0(View view, Bundle savedInstanceState) {
        t6.d_2.h(view, "view");
        rootView = view;
        TextView textView = (TextView) view.findViewById(2131362125);
        t6.d_2.e(textView);
        // 8 is View.GONE; initialize later switches it between 0 (VISIBLE) and 8.
        textView.setVisibility(8);
        textView.setOnClickListener(new OfferClickListener(this, 0));
        this.emptyView = textView;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362133);
        t6.d_2.e(toolbar);
        // Title string depends on the position of the filter type in its enum
        int ordinal = getFilterType().ordinal();
        int titleRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Any ordinal above 3 throws here, so adding a filter type constant needs
                        // a matching title branch. Reordering the constants swaps the titles.
                        throw new C8.k_2();
                    }
                    titleRes = 2131951812;
                } else {
                    titleRes = 2131951813;
                }
            } else {
                titleRes = 2131951811;
            }
        } else {
            titleRes = 2131951810;
        }
        toolbar.setTitle(titleRes);
        toolbar.setNavigationOnClickListener(new OfferClickListener(this, 1));
        view.findViewById(2131362134).setOnClickListener(new OfferClickListener(this, 2));
        Context fragmentContext = f0();
        DispatchCallback dispatchCallback = new DispatchCallback(16, this);
        this.adapter = new ItemAdapter(fragmentContext, dispatchCallback, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362129);
        Context context = recyclerView.getContext();
        t6.d_2.g(context, "getContext(...)");
        recyclerView.g(new DividerItemDecoration(context, true, true, false, 24));
        recyclerView.setAdapter(this.adapter);
        CategoryViewModel viewModel = (CategoryViewModel) this.viewModel2.getValue();
        Bundle arguments = this.k;
        // A missing category throws before the load is started.
        OfferCategory category = arguments != null ? (OfferCategory) arguments.getParcelable("KEY_OFFER_CATEGORY") : null;
        if (category == null) {
            throw new IllegalArgumentException("OfferCategory must not be null");
        }
        OfferFilterType filterType = getFilterType();
        viewModel.getClass();
        // Starts the load for this category and filter type on the view model's scope.
        t8.d_2.P(t7.b_2.v(viewModel), viewModel.analytics.context, new OfferCategoryLoadCoroutine(viewModel, category, filterType, null), 2);
    }

    @Override
    public final void onBackPressed() {
        g0().y().N();
    }

    /**
     * Only ResetFiltersAction is handled; any other FilterAction throws, and a non-FilterAction
     * fails the cast.
     */
    @Override
    public final void dispatchResult(AccountEvent resultAction) {
        if (!((FilterAction) resultAction instanceof ResetFiltersAction)) {
            throw new C8.k_2();
        }
        androidx.fragment.app.b_2 activity = g0();
        // An activity that implements OfferRetryListener handles the reset itself; otherwise the
        // fallback runs.
        if (activity instanceof OfferRetryListener) {
            ((OfferRetryListener) activity).onRetry();
        } else {
            activity.y().N();
        }
    }

    /**
     * Applies one of three states; any other SearchItemState subtype throws. States arriving
     * before the adapter exists are dropped.
     */
    @Override
    public final void initialize(Merchant2 event) {
        SearchItemState state = (SearchItemState) event;
        t6.d_2.h(state, "state");
        if (state instanceof UpdateItemState) {
            UpdateItemState update = (UpdateItemState) state;
            ItemAdapter adapter = this.adapter;
            if (adapter != null) {
                CategoryItem item = update.item;
                t6.d_2.h(item, "item");
                List items = adapter.items;
                int position = update.position;
                // Position must already exist in the adapter's list; only that single row is
                // replaced.
                items.set(position, item);
                adapter.a.c(position, 1);
            }
            return;
        }
        if (state instanceof UpdateItemsListState) {
            UpdateItemsListState update = (UpdateItemsListState) state;
            ItemAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                List items = update.items;
                t6.d_2.h(items, "items");
                // The contents are replaced in place, so the adapter keeps its own list instance.
                adapter2.items.clear();
                adapter2.items.addAll(items);
                adapter2.d();
            }
            return;
        }
        if (!(state instanceof ClearFiltersItemState)) {
            throw new C8.k_2();
        }
        View viewEmptyView = this.emptyView;
        if (viewEmptyView != null) {
            // 0 is VISIBLE and 8 is GONE, depending on whether filters can be cleared.
            viewEmptyView.setVisibility(((ClearFiltersItemState) state).canClearFilters ? 0 : 8);
        }
    }

    /**
     * Reads the arguments on every call and throws if the filter type is absent.
     */
    public final OfferFilterType getFilterType() {
        Bundle arguments = this.k;
        OfferFilterType pFilterType = arguments != null ? (OfferFilterType) arguments.getParcelable("KEY_OFFER_FILTER_TYPE") : null;
        if (pFilterType == null) {
            throw new IllegalArgumentException("OfferFilterType must not be null");
        }
        return pFilterType;
    }
}
