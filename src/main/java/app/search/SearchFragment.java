/*
 * Fragment with a two-column grid of items and a search box, driven by a SettingsViewModel.
 * initialize renders a SettingsState and dispatchResult reacts to a SettingsEvent. When a state
 * carries a search term, the grid is hidden and a child OfferSearchFragment shows results in its
 * place. In the hidden state the grid returns and that child is removed. Dependencies are Lazy
 * values resolved on first use, and a delayed HideRunnable is posted while the fragment is
 * resumed.
 */
package app.search;

import app.events.AccountEvent;
import androidx.core.content.ContextCompat;
import R.DispatchCallback;
import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import app.network4.ResultCodes;
import androidx.fragment.app.FragmentManager;
import kotlin.Lazy;
import app.di.ViewModelInitializer;
import analytics.reporting.FaqCategory;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import app.offers5.OfferListItemType;
import app.offers5.OfferListItem;
import app.viewmodel.Merchant2;
import app.navigation.AppNavigator;
import app.push.PrefsGate;
import app.runnables.HideRunnable;
import kotlin.LazyKt;
import app.auth3.SessionChecker;
import app.share.BranchShareHelper;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog2.BaseFragment;
import app.explore.adapter.ExploreAdapter;
import app.explore.adapter.OnExploreClickListener;
import app.explore.adapter.OnExploreFooterClickListener;
import app.explore.items.BlockedItem;
import app.explore.items.ErrorItem;
import app.explore.items.HomeConfigItem;
import app.explore.items.PushToggleItem;
import app.explore.items.RedemptionSwitchMap;
import app.explore.items.SearchViewModel;
import app.explore.items.SignalSource;
import app.explore.items.UnavailableItem;
import app.home.HomeRouter;
import app.offers.search.OfferSearchFragment;
import app.offers.search3.OffersViewModel;
import app.offers6.SearchResultsFragment;
import app.settings3.ApplyOfferFilterCoroutine;
import app.settings3.DisablePushCoroutine;
import app.settings3.FilterEvent;
import app.settings3.HomeConfigCoroutine;
import app.settings3.HomeEvent;
import app.settings3.SettingsErrorEvent;
import app.settings3.SettingsEvent;
import app.settings3.SettingsState;
import app.settings3.SettingsStateHidden;
import app.settings3.SettingsStateWithItems;
import app.settings3.SettingsStateWithTerm;
import app.settings3.SettingsViewModel;
import app.ui.TextWatcherDispatcher;
import app.ui.decoration.SpacingItemDecoration;
import app.ui.explore.ExploreFragment;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import ui.text.CallbackEditorActionListener;

import app.form.FormProvider;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchFragment extends BaseFragment implements OnExploreClickListener, OnExploreFooterClickListener, FormProvider {

    public static final int INITIAL_TAB = 0;
    /**
     * Created on the first state with a search term and kept afterwards, even after the hidden
     * state removes it from the child fragment manager, so later terms reuse the same instance.
     */
    public OfferSearchFragment resultsFragment;
    /**
     * Null until onViewCreated assigns the views; the code that reads these fields checks for null
     * first.
     */
    public EditText searchField;
    public RecyclerView resultsView;
    public ViewPager2 pager;
    public final Lazy messenger;
    public final Lazy analytics;
    public final Lazy viewModel15;
    public final Lazy notificationsGate;
    public final Lazy flagsGate;
    public final Lazy tabs;
    public final Lazy searchStateHolder;
    public ExploreAdapter adapter;
    /**
     * Always HOME; getForm returns it.
     */
    public final FaqCategory currentTab;
    /**
     * Bound to the thread that constructs the fragment; onResume posts hideRunnable on it and
     * onPause cancels it.
     */
    public final Handler handler;
    public final HideRunnable hideRunnable;


    /**
     * Each Lazy stays unresolved until its first getValue. Each ViewModelInitializer receives this
     * fragment and its own index, from 14 to 20.
     */
    public SearchFragment() {
        super(2131558462);
        searchStateHolder = LazyKt.lazy(new ViewModelInitializer(this, 14));
        tabs = LazyKt.lazy(new ViewModelInitializer(this, 15));
        analytics = LazyKt.lazy(new ViewModelInitializer(this, 16));
        messenger = LazyKt.lazy(new ViewModelInitializer(this, 17));
        viewModel15 = LazyKt.lazy(new ViewModelInitializer(this, 18));
        currentTab = FaqCategory.HOME;
        handler = new Handler();
        notificationsGate = LazyKt.lazy(new ViewModelInitializer(this, 19));
        flagsGate = LazyKt.lazy(new ViewModelInitializer(this, 20));
        hideRunnable = new HideRunnable(9, this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the pending hideRunnable so that it cannot run while paused; paired with the
        // post in onResume, at most one stays pending.
        handler.removeCallbacks(hideRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume schedules hideRunnable to run 3000 ms later, unless onPause cancels it
        // first.
        handler.postDelayed(hideRunnable, 3000L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        rootView = view;
        view.clearFocus();

        Context context = requireContext();
        // The adapter is created before the layout manager is used, because SpanSizeLookup reads
        // it for each position. With no adapter, every position spans both columns.
        adapter = new ExploreAdapter(context, this, this);

        requireContext();
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new SpanSizeLookup(this));

        RecyclerView recycler = (RecyclerView) view.findViewById(2131362112);
        Context recyclerContext = recycler.getContext();
        Intrinsics.checkNotNullExpressionValue(recyclerContext, "getContext(...)");
        // The spacing is read from a dimension resource in pixels and handed to
        // SpacingItemDecoration.
        int spacing = recyclerContext.getResources().getDimensionPixelSize(2131165350);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new SpacingItemDecoration(spacing));
        recycler.setAdapter(adapter);
        resultsView = recycler;

        View inputView;
        View fieldView = inputView = view.findViewById(2131362114);
        // The same view is cast to TextInputEditText for the listeners and stored as the plain
        // EditText searchField.
        TextInputEditText text = (TextInputEditText) inputView;
        Intrinsics.checkNotNull(text);
        text.addTextChangedListener(new TextWatcherDispatcher(1, this));
        ClearFocusAction clearAction = new ClearFocusAction(text, 0);
        // The editor-action callback hides the keyboard through ClearFocusAction.
        text.setOnEditorActionListener(new CallbackEditorActionListener(3, clearAction));
        // Focus is cleared on both the root view and the field, so neither starts focused.
        text.clearFocus();
        searchField = (EditText) fieldView;

        pager = (ViewPager2) view.findViewById(2131362857);

        BaseBundle arguments = getArguments();
        String searchTerm;
        if(arguments != null) {
           searchTerm = arguments.getString("extra_search_term");
        } else {
            searchTerm = null;
        }
        // A term passed in the arguments under "extra_search_term" prefills the field. setText
        // notifies the text watcher added above, so the term follows the same path as typed input.
        if (searchTerm != null) {
            TextView field = searchField;
            if (field != null) {
                field.setText(searchTerm);
            }
        }

    }

    @Override
    public final FaqCategory getForm() {
        return currentTab;
    }
    @Override
    public final void dispatchResult(AccountEvent event) {
        // The cast throws ClassCastException for any event that is not a SettingsEvent. Only
        // FilterEvent, SettingsErrorEvent and HomeEvent are handled; any other event throws
        // NoWhenBranchMatchedException.
        SettingsEvent settingsEvent = (SettingsEvent) event;
        boolean isFilter = settingsEvent instanceof FilterEvent;
        HomeEvent homeEvent = HomeEvent.INSTANCE;
        if (isFilter) {
            FilterEvent filterEvent = (FilterEvent) settingsEvent;
            RedemptionSwitchMap item = filterEvent.item;
            // Filter events for BlockedItem or UnavailableItem do nothing.
            if (!(item instanceof BlockedItem) && !(item instanceof UnavailableItem)) {
                boolean isError = item instanceof ErrorItem;
                Lazy routerLazy = searchStateHolder;
                // ErrorItem and SignalSource both navigate to a new OfferSearchFragment built by
                // ResultCodes.create(null, null, 3).
                if (isError) {
                    HomeRouter router = (HomeRouter) routerLazy.getValue();
                    int initialIndex = OfferSearchFragment.INITIAL_INDEX;
                    router.navigateTo(this, ResultCodes.create(null, null, 3));
                } else if (item instanceof SignalSource) {
                    HomeRouter router = (HomeRouter) routerLazy.getValue();
                    int initialIndex = OfferSearchFragment.INITIAL_INDEX;
                    router.navigateTo(this, ResultCodes.create(null, null, 3));
                } else if (item instanceof SearchViewModel) {
                    HomeRouter router = (HomeRouter) routerLazy.getValue();
                    Fragment fragment = new ExploreFragment();
                    Boolean fromSettings = Boolean.FALSE;
                    // The ExploreFragment gets CAME_FROM_SETTINGS set to false in its arguments.
                    fragment.setArguments(BundleKt.bundleOf(new Pair("CAME_FROM_SETTINGS", fromSettings)));
                    router.navigateTo(this, fragment);
                } else if (item instanceof HomeConfigItem) {
                    SettingsViewModel viewModel = getViewModel();
                    viewModel.getClass();
                    // launch returns at once, so HomeEvent is emitted without waiting for
                    // HomeConfigCoroutine to finish.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.main, CoroutineStart.DEFAULT, new HomeConfigCoroutine(viewModel, null));
                    viewModel.emit(homeEvent);
                } else {
                    if (!(item instanceof PushToggleItem)) {
                        // Any other item type throws, so a new RedemptionSwitchMap subtype needs
                        // its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    // When enabled is set, DisablePushCoroutine is launched and the items are
                    // refreshed without waiting for it. Otherwise the POST_NOTIFICATIONS
                    // permission is requested if getHelper reports notifications enabled, and
                    // enableNotifications runs if it does not.
                    if (filterEvent.enabled) {
                        SettingsViewModel viewModel = getViewModel();
                        viewModel.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.main, CoroutineStart.DEFAULT, new DisablePushCoroutine(viewModel, null));
                        viewModel.refreshItems();
                    } else if (getHelper().areNotificationsEnabled()) {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    } else {
                        enableNotifications();
                    }
                }
            }
        } else if (settingsEvent instanceof SettingsErrorEvent) {
            // The error event's url and callback go to BranchShareHelper.shareLink together with
            // the current activity.
            SettingsErrorEvent errorEvent = (SettingsErrorEvent) settingsEvent;
            ((BranchShareHelper) messenger.getValue()).shareLink(requireActivity(), errorEvent.url, errorEvent.callback);
        } else {
            // HomeEvent is matched by equality with its singleton and opens the formatted URL for
            // "Home" through AppNavigator.
            if (!Intrinsics.areEqual(settingsEvent, homeEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            ((AppNavigator) analytics.getValue()).openFormattedUrl(requireContext(), "Home");
        }
    }

    @Override
    public final void initialize(Merchant2 merchant) {
        SettingsState state = (SettingsState) merchant;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof SettingsStateWithItems) {
            // The items are copied so that a notifications entry can be inserted without changing
            // the state's own list.
            ArrayList list = new ArrayList(((SettingsStateWithItems) state).items);
            // A permission result of 0 is PackageManager.PERMISSION_GRANTED. With notifications
            // enabled and the permission granted, onNotificationsAllowed runs and the list is
            // shown unchanged.
            if (getHelper().areNotificationsEnabled() && ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                onNotificationsAllowed();
            } else if (getHelper().areNotificationsEnabled() && ((SessionChecker) flagsGate.getValue()).hasSession() && ((PrefsGate) notificationsGate.getValue()).prefs.getStore().storage.getBoolean2("PREF_KEY_PUSH_ENABLED", true)) {
                SettingsViewModel viewModel = getViewModel();
                viewModel.getClass();
                OfferListItem item = new OfferListItem(OfferListItemType.NOTIFICATIONS, 2, null, null, null);
                list.add(0, viewModel.offerMapper.toUiModel(item));
            } else if (getHelper().sdkInt >= 26) {
                onNotificationsAllowed();
            }
            ExploreAdapter adapter = this.adapter;
            if (adapter != null) {
                // The adapter's list is replaced in place and fully redrawn. Before onViewCreated
                // the adapter is null, and the state is not shown.
                ArrayList current = adapter.items;
                current.clear();
                current.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else if (Intrinsics.areEqual(state, SettingsStateHidden.INSTANCE)) {
            View results = resultsView;
            if (results != null) {
                // 0 is View.VISIBLE. The removal commit runs asynchronously, and the
                // resultsFragment field is kept for reuse.
                results.setVisibility(0);
            }
            OfferSearchFragment fragment = resultsFragment;
            if (fragment != null) {
                FragmentManager activity = getChildFragmentManager();
                activity.getClass();
                FragmentTransaction transaction = activity.beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
            }
        } else {
            if (!(state instanceof SettingsStateWithTerm)) {
                throw new NoWhenBranchMatchedException();
            }
            SettingsStateWithTerm termState = (SettingsStateWithTerm) state;
            View results = resultsView;
            if (results != null) {
                // 8 is View.GONE, so the grid gives up its space to the results container.
                results.setVisibility(8);
            }
            OfferSearchFragment current = resultsFragment;
            Bundle bundle = null;
            String searchTerm = termState.searchTerm;
            // The results fragment is created only once, with the current term, and gets a
            // DispatchCallback bound to this fragment as its factory.
            if (current == null) {
                int initialIndex = OfferSearchFragment.INITIAL_INDEX;
                OfferSearchFragment created = ResultCodes.create(searchTerm, null, 2);
                created.factory = new DispatchCallback(6, this);
                resultsFragment = created;
            }
            // Adding only when the child manager holds no fragments keeps repeated term states
            // from adding a second copy. It also re-adds the kept instance after the hidden state
            // removed it.
            if (getChildFragmentManager().getFragments().isEmpty()) {
                FragmentManager activity = getChildFragmentManager();
                activity.getClass();
                FragmentTransaction transaction = activity.beginTransaction();
                OfferSearchFragment latest = resultsFragment;
                Intrinsics.checkNotNull(latest);
                transaction.add(2131362101, latest, null);
                transaction.commit();
            }
            OfferSearchFragment latest = resultsFragment;
            if (latest != null) {
                Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
                // The old term is read before the new one is written, so a change can be detected
                // below. If the fragment has no arguments bundle, setArguments receives null and
                // the new term is not stored.
                BaseBundle arguments = latest.getArguments();
                String previousTerm;
                if(arguments != null) {
                     previousTerm = arguments.getString("extra_search_term");
                } else {
                    previousTerm = null;
                }
                Bundle args = latest.getArguments();
                if(args != null) {
                    args.putString("extra_search_term", searchTerm);
                    bundle = args;
                }
                latest.setArguments(bundle);
                // Re-run the search only when the term changed on an attached fragment
                if (latest.isAdded() && !Intrinsics.areEqual(previousTerm, searchTerm)) {
                    SearchResultsFragment searchResults = latest.findSearchFragment();
                    // If no SearchResultsFragment is found, nothing is searched again. Otherwise
                    // its cursor takes the term and its view model searches again, passing whether
                    // merchants are cached.
                    if (searchResults != null) {
                        searchResults.cursor = searchTerm;
                        OffersViewModel.processSearchWithDefaults(searchResults.getViewModel(), null, searchTerm, true, searchResults.hasCachedMerchants(), 2);
                    }
                }
            }
        }
    }

    @Override
    public final SettingsViewModel getViewModel() {
        // Resolved through viewModel15 on the first call; the Lazy returns the same instance
        // afterwards.
        return (SettingsViewModel) viewModel15.getValue();
    }
    /**
     * Launches ApplyOfferFilterCoroutine on the main dispatcher with the item and the flag, and
     * returns without waiting for it.
     */
    public final void applyFilter(RedemptionSwitchMap item, boolean enabled) {
        Intrinsics.checkNotNullParameter(item, "item");
        SettingsViewModel viewModel = getViewModel();
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher.main, CoroutineStart.DEFAULT, new ApplyOfferFilterCoroutine(viewModel, item, enabled, null));
    }


}
