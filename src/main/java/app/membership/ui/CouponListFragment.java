/*
 * Screen that lists transactions through a CouponListAdapter and switches between loading, error,
 * empty and loaded layouts. onViewCreated finds every view, installs the adapter and divider,
 * wires the toolbar and the load-more button to ToolbarClickListener, then asks the lazily created
 * TransactionsViewModel to load. initialize receives each TransactionsState and toggles view
 * visibility to match, feeding loaded items to the adapter. The same view model instance is used
 * by onViewCreated, getViewModel and the retry actions in FragmentActionLambda.
 */
package app.membership.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.ui.common.LoadingButton;
import com.obralix.coupons.ui.common.view.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

import coupons.CouponListAdapter;

import app.ui.decoration.DividerItemDecoration;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import errors.ErrorViewActions;

import app.inbox3.ViewCallback;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import transactions.TransactionsLoaded;
import transactions.TransactionsState;
import transactions.TransactionsStates;
import transactions.TransactionsViewModel;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;
import kotlin.jvm.internal.Intrinsics;

public final class CouponListFragment extends BaseFragment {
    public CouponListAdapter adapter;
    public View contentView;
    public ErrorView errorView;
    public View loadingView;
    public RecyclerView recyclerView;
    /**
     * Resolved on first use; ToolbarClickListener casts its value to HomeNavigator for going back
     * and for opening the membership root screen.
     */
    public final Lazy routerLazy = LazyKt.lazy(new ViewCallback(this, 20));

    /**
     * Set only when the hosting context implements ResultListener; otherwise it stays null and
     * ToolbarClickListener falls back to the router.
     */
    public ResultListener navigator;
    public LoadingButton loadMoreButton;
    /**
     * Resolved on first use and then shared, so every load and getViewModel call reach the same
     * TransactionsViewModel.
     */
    public final Lazy presenterLazy = LazyKt.lazy(new ViewCallback(this, 21));

    public View emptyView;

    public CouponListFragment() {
        super(2131558475);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ResultListener) {
            this.navigator = (ResultListener) context;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        Toolbar toolbar = (MaterialToolbar) view.findViewById(2131362377);
        Intrinsics.checkNotNull(toolbar);
        // Action 0 of ToolbarClickListener navigates back through the router.
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        Context contextF0 = requireContext();
        this.adapter = new CouponListAdapter(0, contextF0);
        this.contentView = view.findViewById(2131362376);
        this.emptyView = view.findViewById(2131362500);
        this.errorView = (ErrorView) view.findViewById(2131362371);
        this.loadingView = view.findViewById(2131362373);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362372);
        // The divider decoration is built from the RecyclerView's own context.
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNull(context);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, true, true, true, 16));
        recyclerView.setAdapter(this.adapter);
        this.recyclerView = recyclerView;
        View viewFindViewById = view.findViewById(2131362374);
        LoadingButton loadingButton = (LoadingButton) viewFindViewById;
        // Action 1 opens a RootMembershipFragment rather than fetching more items.
        loadingButton.setOnClickListener(new ToolbarClickListener(this, 1));
        this.loadMoreButton = loadingButton;
        ((TransactionsViewModel) this.presenterLazy.getValue()).load(requireActivity());
    }

    @Override
    public final ViewModelBase getViewModel() {
        // Returns the same lazily created instance that onViewCreated and the retry actions call
        // load on.
        return (TransactionsViewModel) this.presenterLazy.getValue();
    }

    @Override
    public final void initialize(Merchant2 merchant2) {
        // A value that is not a TransactionsState fails this cast with ClassCastException.
        TransactionsState transactionsState = (TransactionsState) merchant2;
        Intrinsics.checkNotNullParameter(transactionsState, "state");
        // States are tested in turn: network error, server error and loading by equality, loaded
        // by type, and empty last; anything else throws NoWhenBranchMatchedException. Each branch
        // hides the views its state does not use before showing its own, and the null checks skip
        // view fields that onViewCreated has not yet assigned.
        if (Intrinsics.areEqual(transactionsState, TransactionsStates.networkError)) {
            View view = this.loadingView;
            if (view != null) {
                // 8 is View.GONE and 0 is View.VISIBLE, so hidden views also take no layout space.
                view.setVisibility(8);
            }
            View view2 = this.recyclerView;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            View view3 = this.contentView;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            View view4 = this.emptyView;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(0);
                // Retry action 0 reloads the transactions through the view model.
                ErrorViewActions.showNetworkError(errorView, new FragmentActionLambda(this, 0));
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(transactionsState, TransactionsStates.serverError)) {
            View view5 = this.loadingView;
            if (view5 != null) {
                view5.setVisibility(8);
            }
            View view6 = this.recyclerView;
            if (view6 != null) {
                view6.setVisibility(8);
            }
            View view7 = this.contentView;
            if (view7 != null) {
                view7.setVisibility(8);
            }
            View view8 = this.emptyView;
            if (view8 != null) {
                view8.setVisibility(8);
            }
            ErrorView errorView2 = this.errorView;
            if (errorView2 != null) {
                errorView2.setVisibility(0);
                // Retry action 1 also reloads, using the server error layout instead of the
                // network one.
                ErrorViewActions.showServerError(errorView2, new FragmentActionLambda(this, 1));
                return;
            }
            return;
        }
        // Unlike the error states, loading keeps contentView visible and shows the loading view
        // inside it, while the list stays hidden.
        if (Intrinsics.areEqual(transactionsState, TransactionsStates.loading)) {
            View view9 = this.recyclerView;
            if (view9 != null) {
                view9.setVisibility(8);
            }
            View view10 = this.errorView;
            if (view10 != null) {
                view10.setVisibility(8);
            }
            View view11 = this.emptyView;
            if (view11 != null) {
                view11.setVisibility(8);
            }
            View view12 = this.contentView;
            if (view12 != null) {
                view12.setVisibility(0);
            }
            View view13 = this.loadingView;
            if (view13 != null) {
                view13.setVisibility(0);
                return;
            }
            return;
        }
        // The loaded state carries data, so it is matched by type; among the known states only
        // empty is left for this branch.
        if (!(transactionsState instanceof TransactionsLoaded)) {
            if (!Intrinsics.areEqual(transactionsState, TransactionsStates.empty)) {
                throw new NoWhenBranchMatchedException();
            }
            View view14 = this.loadingView;
            if (view14 != null) {
                view14.setVisibility(8);
            }
            View view15 = this.errorView;
            if (view15 != null) {
                view15.setVisibility(8);
            }
            View view16 = this.recyclerView;
            if (view16 != null) {
                view16.setVisibility(8);
            }
            View view17 = this.contentView;
            if (view17 != null) {
                view17.setVisibility(8);
            }
            View view18 = this.emptyView;
            if (view18 != null) {
                view18.setVisibility(0);
            }
            // Only the empty and loaded branches reset the load-more button; the error and loading
            // branches leave its loading and enabled flags unchanged.
            LoadingButton loadingButton = this.loadMoreButton;
            if (loadingButton != null) {
                loadingButton.setLoading(false);
            }
            LoadingButton loadingButton2 = this.loadMoreButton;
            if (loadingButton2 != null) {
                loadingButton2.setEnabled(true);
                return;
            }
            return;
        }
        TransactionsLoaded transactionsLoaded = (TransactionsLoaded) transactionsState;
        View view19 = this.loadingView;
        if (view19 != null) {
            view19.setVisibility(8);
        }
        View view20 = this.errorView;
        if (view20 != null) {
            view20.setVisibility(8);
        }
        View view21 = this.emptyView;
        if (view21 != null) {
            view21.setVisibility(8);
        }
        View view22 = this.contentView;
        if (view22 != null) {
            view22.setVisibility(0);
        }
        View view23 = this.recyclerView;
        if (view23 != null) {
            view23.setVisibility(0);
        }
        CouponListAdapter couponListAdapter = this.adapter;
        if (couponListAdapter != null) {
            List allItems = transactionsLoaded.allItems;
            // A null allItems throws here before the adapter is changed.
            Intrinsics.checkNotNullParameter(allItems, "value");
            // The full list replaces the adapter's items rather than being appended, and refresh
            // is called afterwards to redraw.
            couponListAdapter.items = allItems;
            couponListAdapter.refresh();
        }
        LoadingButton loadingButton3 = this.loadMoreButton;
        if (loadingButton3 != null) {
            loadingButton3.setLoading(false);
        }
        LoadingButton loadingButton4 = this.loadMoreButton;
        if (loadingButton4 != null) {
            loadingButton4.setEnabled(true);
        }
    }
}
