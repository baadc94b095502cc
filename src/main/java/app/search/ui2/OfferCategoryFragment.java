/*
 * Shows the categories of one offer filter type as a list inside a parent fragment's child back
 * stack. onViewCreated wires the toolbar, a clear-selection text view and an ItemAdapter, then
 * reads the OfferCategory and OfferFilterType arguments and starts the view model's load
 * coroutine. The CategoryViewModel then drives the screen through initialize, which patches one
 * row, replaces all rows or toggles the clear-selection view. It also calls dispatchResult, which
 * handles a reset request either by popping the parent's child stack or by handing the reset to an
 * OfferRetryListener parent.
 */
package app.search.ui2;

import app.items.OfferItem;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OfferCategoryFragment extends BaseFragment implements BackPressHandler {
    public static final int requestId;
    /**
     * Null until onViewCreated. It starts hidden and is shown only while the latest
     * ClearFiltersItemState has canClearFilters true.
     */
    public TextView emptyView;
    /**
     * The first getValue creates the CategoryViewModel through ServiceLookup(this, 3), and later
     * reads return that same instance.
     */
    public final Lazy viewModel2;
    /**
     * Null before onViewCreated; initialize skips row updates while it is null instead of failing.
     */
    public ItemAdapter adapter;

    static {
        requestId = 0;
    }


    public OfferCategoryFragment() {
        super(2131558464);
        this.viewModel2 = LazyKt.lazy(new ServiceLookup(this, 3));
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (CategoryViewModel) this.viewModel2.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        rootView = view;
        TextView textView = (TextView) view.findViewById(2131362125);
        Intrinsics.checkNotNull(textView);
        // 8 is View.GONE: the view stays hidden until the view model reports that selections can
        // be cleared.
        textView.setVisibility(8);
        // Code 0 unchecks every selectable category and reloads the list for the current filter
        // type.
        textView.setOnClickListener(new OfferClickListener(this, 0));
        this.emptyView = textView;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362133);
        Intrinsics.checkNotNull(toolbar);
        // Title string depends on the position of the filter type in its enum
        int ordinal = getFilterType().ordinal();
        int titleRes;
        // Ordinals 0, 1, 2 and 3 pick titles 2131951810, 2131951811, 2131951813 and 2131951812,
        // and any other ordinal throws, so adding or reordering OfferFilterType constants changes
        // or breaks the title.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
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
        // Code 2 sends ResetFiltersAction to the view model.
        view.findViewById(2131362134).setOnClickListener(new OfferClickListener(this, 2));
        Context fragmentContext = requireContext();
        DispatchCallback dispatchCallback = new DispatchCallback(16, this);
        this.adapter = new ItemAdapter(fragmentContext, dispatchCallback, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362129);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        recyclerView.addItemDecoration(new DividerItemDecoration(context, true, true, false, 24));
        recyclerView.setAdapter(this.adapter);
        CategoryViewModel viewModel = (CategoryViewModel) this.viewModel2.getValue();
        Bundle arguments = getArguments();
        // Both arguments are required: a missing bundle or key ends in IllegalArgumentException
        // rather than an empty screen.
        OfferCategory category = arguments != null ? (OfferCategory) arguments.getParcelable("KEY_OFFER_CATEGORY") : null;
        if (category == null) {
            throw new IllegalArgumentException("OfferCategory must not be null");
        }
        OfferFilterType filterType = getFilterType();
        viewModel.getClass();
        // Loading starts only after the adapter is set, so rows delivered through initialize find
        // the adapter in place. The job runs in viewModelScope with analytics.context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.analytics.context, CoroutineStart.DEFAULT, new OfferCategoryLoadCoroutine(viewModel, category, filterType, null));
    }

    @Override
    public final void onBackPressed() {
        requireParentFragment().getChildFragmentManager().popBackStack();
    }

    @Override
    public final void dispatchResult(AccountEvent resultAction) {
        // Only ResetFiltersAction is handled. Any other FilterAction throws
        // NoWhenBranchMatchedException, and an event that is not a FilterAction fails the cast
        // with ClassCastException.
        if (!((FilterAction) resultAction instanceof ResetFiltersAction)) {
            throw new NoWhenBranchMatchedException();
        }
        Fragment activity = requireParentFragment();
        // A parent implementing OfferRetryListener handles the reset itself; any other parent just
        // has its child back stack popped.
        if (activity instanceof OfferRetryListener) {
            ((OfferRetryListener) activity).onRetry();
        } else {
            activity.getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public final void initialize(Merchant2 event) {
        // Handles three SearchItemState kinds; any other kind throws NoWhenBranchMatchedException
        // at the end.
        SearchItemState state = (SearchItemState) event;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof UpdateItemState) {
            UpdateItemState update = (UpdateItemState) state;
            ItemAdapter adapter = this.adapter;
            if (adapter != null) {
                OfferItem item = update.item;
                Intrinsics.checkNotNullParameter(item, "item");
                List items = adapter.items;
                int position = update.position;
                // Replaces the row in place and redraws only that row. The position must already
                // exist in the adapter's list, or set throws IndexOutOfBoundsException.
                items.set(position, item);
                adapter.notifyItemRangeChanged(position, 1);
            }
            return;
        }
        if (state instanceof UpdateItemsListState) {
            UpdateItemsListState update = (UpdateItemsListState) state;
            ItemAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                List items = update.items;
                Intrinsics.checkNotNullParameter(items, "items");
                // Clears and refills the adapter's own list instead of swapping the reference,
                // then redraws everything.
                adapter2.items.clear();
                adapter2.items.addAll(items);
                adapter2.notifyDataSetChanged();
            }
            return;
        }
        if (!(state instanceof ClearFiltersItemState)) {
            throw new NoWhenBranchMatchedException();
        }
        View viewEmptyView = this.emptyView;
        if (viewEmptyView != null) {
            viewEmptyView.setVisibility(((ClearFiltersItemState) state).canClearFilters ? 0 : 8);
        }
    }

    public final OfferFilterType getFilterType() {
        Bundle arguments = getArguments();
        // Read from the arguments on every call. A missing value throws IllegalArgumentException,
        // which in onViewCreated happens before the toolbar title is set.
        OfferFilterType pFilterType = arguments != null ? (OfferFilterType) arguments.getParcelable("KEY_OFFER_FILTER_TYPE") : null;
        if (pFilterType == null) {
            throw new IllegalArgumentException("OfferFilterType must not be null");
        }
        return pFilterType;
    }
}
