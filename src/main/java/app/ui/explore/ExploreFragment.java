/*
 * Screen fragment that renders search-style UI states as a list, a loading view or an error view.
 * Three lazies resolve, on first use, the SearchViewModel, a FragmentStackManager used for
 * navigation and an ErrorReporter used for logging. onViewCreated binds the views and adapter,
 * sets LOADING and launches SavedItemsCollector, whose states later reach initialize. initialize
 * toggles visibility for each state. dispatchResult handles the OPEN_EXPLORE and BACK events,
 * using the host activity captured in onAttach or the tab stacks.
 */
package app.ui.explore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Q_2;
import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.ui.common.view.ErrorView;
import com.obralix.coupons.ui.home.FragmentStackManager;
import com.obralix.coupons.ui.home.HomeActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationBarView;

import java.util.LinkedHashMap;
import java.util.Stack;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.adapter2.ItemAdapter;
import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;
import R.DispatchCallback;
import app.coupons.search.SavedItemsCollector;
import app.coupons.search.SearchEvent;
import app.coupons.search.SearchEvents;
import app.coupons.search.SearchResultsState;
import app.coupons.search.SearchStates;
import app.coupons.search.SearchUiState;
import app.coupons.search.SearchViewModel;
import app.dialog2.BaseFragment;
import app.events.AccountEvent;
import app.home.HostActivityCallbacks;
import app.logging.ErrorReporter;
import app.merchant.ViewModelProducer;
import app.ui.ClickDispatcher;
import errors.ErrorViewActions;
import app.ui.decoration.DividerItemDecoration;
import app.util.ViewUtils;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ExploreFragment extends BaseFragment {

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only when the attached context implements HostActivityCallbacks, and nulled in onDetach;
     * dispatchResult treats it as a HomeActivity.
     */
    public HostActivityCallbacks host;
    /**
     * The view fields stay null until onViewCreated, which is why initialize null-checks each one
     * before use.
     */
    public View loadingView;
    public ErrorView errorView;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    /**
     * All three lazies use ViewModelProducer with different integer arguments; the code below
     * reads them as SearchViewModel, FragmentStackManager and ErrorReporter respectively.
     */
    public final Lazy viewModel;
    public final Lazy navigator;
    public final Lazy logger;

    public ExploreFragment() {
        super(2131558489);
        this.viewModel = LazyKt.lazy(new ViewModelProducer(this, 27));
        this.navigator = LazyKt.lazy(new ViewModelProducer(this, 28));
        this.logger = LazyKt.lazy(new ViewModelProducer(this, 29));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Other contexts leave host null, which makes the OPEN_EXPLORE host branch a no-op.
        if (context instanceof HostActivityCallbacks) {
            this.host = (HostActivityCallbacks) context;
        }
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach so the fragment stops referencing the activity once
        // detached.
        this.host = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        this.rootView = rootView;
        MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(2131362689);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(10, this));
        this.loadingView = rootView.findViewById(2131362687);
        this.errorView = (ErrorView) rootView.findViewById(2131362685);
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        DispatchCallback dispatchCallback = new DispatchCallback(14, this);
        ItemAdapter itemAdapter = new ItemAdapter(context, dispatchCallback, 0);
        this.adapter = itemAdapter;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131362686);
        Context context2 = recyclerView.getContext();
        recyclerView.addItemDecoration(new DividerItemDecoration(context2, true, true, true, 16));
        recyclerView.setAdapter(itemAdapter);
        // Stored only after the adapter is attached, so initialize never sees a RecyclerView
        // without an adapter.
        this.recyclerView = recyclerView;
        SearchViewModel vm = (SearchViewModel) this.viewModel.getValue();
        FragmentActivity activity = requireActivity();
        // LOADING is pushed before the collector starts, so the first render shows the loading
        // view until results arrive.
        vm.updateState(SearchStates.LOADING);
        // Runs in viewModelScope on the view model's io dispatcher, so collection survives view
        // recreation and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.dispatchers.io, CoroutineStart.DEFAULT, new SavedItemsCollector(vm, activity, null));
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (SearchViewModel) this.viewModel.getValue();
    }

    @Override
    public final void dispatchResult(AccountEvent event) {
        // Callers must pass a SearchEvent, otherwise this cast throws ClassCastException.
        SearchEvent searchEvent = (SearchEvent) event;
        if (Intrinsics.areEqual(searchEvent, SearchEvents.OPEN_EXPLORE)) {
            Bundle bundle = getArguments();
            // getBoolean defaults to true, so only an explicit false resets the tab stack; missing
            // arguments or a missing or true flag switch the tab through the host instead.
            if (bundle != null && !bundle.getBoolean("CAME_FROM_SETTINGS", true)) {
                ((FragmentStackManager) this.navigator.getValue()).resetTab(FragmentStackManager.Tab.EXPLORE);
            } else {
                HostActivityCallbacks hostActivityCallbacks = this.host;
                if (hostActivityCallbacks != null) {
                    FragmentStackManager.Tab tab = FragmentStackManager.Tab.EXPLORE;
                    // The host is assumed to be a HomeActivity; any other HostActivityCallbacks
                    // implementation would throw here.
                    HomeActivity activity = (HomeActivity) hostActivityCallbacks;
                    int menuItemId = HomeActivity.tabToMenuId(tab);
                    NavigationBarView navigationView = activity.bottomNavigation;
                    // The bottom navigation may be null, but selectTab is still called, so the tab
                    // switch happens even without a visible bar.
                    if (navigationView != null) {
                        navigationView.setSelectedItemId(menuItemId);
                    }
                    HomeActivity.selectTab(activity, menuItemId, false);
                }
            }
        } else if (Intrinsics.areEqual(searchEvent, SearchEvents.BACK)) {
            FragmentStackManager tabStackManager = (FragmentStackManager) this.navigator.getValue();
            FragmentStackManager.Tab tab = FragmentStackManager.Tab.EXPLORE;
            LinkedHashMap tabStacks = tabStackManager.stacks;
            Stack stack = (Stack) tabStacks.get(tab);
            // Trims the stack to one entry: a size of 3 pops twice, leaving the root, while a null
            // or empty stack makes the loop stop at once.
            if (stack == null || stack.size() != 1) {
                // Pop the Explore stack down to its root fragment
                while (true) {
                    // The map is looked up again on each pass, so the loop stops as soon as the
                    // stack is missing or reduced to its root.
                    Stack stack2 = (Stack) tabStacks.get(tab);
                    if (stack2 == null || stack2.size() <= 1) {
                        break;
                    }
                    Stack stack3 = (Stack) tabStacks.get(tab);
                    if (stack3 != null) {
                        stack3.pop();
                    }
                }
            }
            ((FragmentStackManager) this.navigator.getValue()).remove(this);
            requireActivity().onBackPressed();
        } else {
            // Any other SearchEvent is rejected with an exception.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void initialize(Merchant2 state) {
        SearchUiState searchUiState = (SearchUiState) state;
        ErrorReporter errorReporter = (ErrorReporter) this.logger.getValue();
        String TAG = ExploreTags.TAG;
        // Each rendered state is logged by its class simple name under ExploreTags.TAG.
        errorReporter.logTag(TAG, "state: " + searchUiState.getClass().getSimpleName());
        // LOADING shows only the loading view and hides both the error view and the list.
        if (Intrinsics.areEqual(searchUiState, SearchStates.LOADING)) {
            View view = this.loadingView;
            if (view != null) {
                view.setVisibility(0);
            }
            ErrorView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(8);
            }
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.setVisibility(8);
                return;
            }
            return;
        }
        // Results hide loading and error, show the list and hand the state's items to the adapter.
        if (searchUiState instanceof SearchResultsState) {
            View view2 = this.loadingView;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            ErrorView errorView2 = this.errorView;
            if (errorView2 != null) {
                errorView2.setVisibility(8);
            }
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setVisibility(0);
            }
            ItemAdapter itemAdapter = this.adapter;
            if (itemAdapter != null) {
                itemAdapter.updateItems(((SearchResultsState) searchUiState).items);
                return;
            }
            return;
        }
        // For ERROR, the list stays visible under the error view, which shows a server error with
        // RETRY as its callback.
        if (Intrinsics.areEqual(searchUiState, SearchStates.ERROR)) {
            View view3 = this.loadingView;
            if (view3 != null) {
                view3.setVisibility(8);
            }
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setVisibility(0);
            }
            ErrorView errorView3 = this.errorView;
            if (errorView3 != null) {
                errorView3.setVisibility(0);
                ErrorViewActions.showServerError(errorView3, ErrorViewCallback.RETRY);
                return;
            }
            return;
        }
        // NETWORK_ERROR follows the same layout but shows a network error with DISMISS.
        if (Intrinsics.areEqual(searchUiState, SearchStates.NETWORK_ERROR)) {
            View view4 = this.loadingView;
            if (view4 != null) {
                view4.setVisibility(8);
            }
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 != null) {
                recyclerView4.setVisibility(0);
            }
            ErrorView errorView4 = this.errorView;
            if (errorView4 != null) {
                errorView4.setVisibility(0);
                ErrorViewActions.showNetworkError(errorView4, ErrorViewCallback.DISMISS);
                return;
            }
            return;
        }
        // Anything other than EMPTY at this point is an unexpected state and throws.
        if (!Intrinsics.areEqual(searchUiState, SearchStates.EMPTY)) {
            throw new NoWhenBranchMatchedException();
        }
        View view5 = this.loadingView;
        if (view5 != null) {
            view5.setVisibility(8);
        }
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 != null) {
            recyclerView5.setVisibility(0);
        }
        ErrorView errorView5 = this.errorView;
        if (errorView5 != null) {
            errorView5.setVisibility(0);
            Q_2 callback = new Q_2(15, this);
            // Both strings are resolved through errorView's resources before being passed to
            // ErrorView.show.
            String retryText = ViewUtils.getString(errorView5, 2131952072);
            String message = ViewUtils.getString(errorView5, 2131952070);
            ErrorView.show(errorView5, 2131230960, retryText, message, 2131952071, callback, null, null, false, 224);
        }
    }
}
