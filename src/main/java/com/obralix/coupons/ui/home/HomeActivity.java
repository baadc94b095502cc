/*
 * Hosts the home screen: a bottom bar with four tabs over one fragment container, backed by a
 * FragmentStackManager that keeps a Stack of fragments per tab and the latest tab. onCreate wires
 * the bar, starts HomeStateObserver, clears the stacks on a fresh start and restores the bar's
 * selection from latestTab. onStart shows the selected tab through selectTab. If the intent
 * carries a merchant, offer, search or category extra, onStart then pushes that screen onto the
 * explore stack and shows it over a cleared container. onResult stacks further screens with
 * back-stack entries, and onBackPressed decides between exiting, returning to explore and popping.
 */
package com.obralix.coupons.ui.home;

import actions.DelayedAction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;
import app.inbox.InboxStore;

import com.obralix.coupons.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import di.ViewModelInitializer;

import factory.ScreenFactory;

import app.form.FormProvider;

import fragments.FragmentExtensions;

import intents.IntentExtensions;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import merchant.MerchantFactory;

import analytics.reporting.FaqCategory;

import app.search.SearchFragment;

import tabs.FormTransferTask;
import com.obralix.coupons.ui.home.FragmentStackManager;
import tabs.HomeNavigation;
import tabs.HomeStateObserver;
import tabs.HomeTags;
import tabs.StackManagerHost;
import tabs.TabSelectionListener;

public final class HomeActivity extends AppCompatActivity implements StackManagerHost, HomeNavigation,
        ResultListener {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public BottomNavigationView bottomNavigation;

    /**
     * The three lazies are built by ViewModelInitializer with selectors 23, 24 and 25 and are cast
     * where used: to InboxStore, FragmentStackManager and Handler.
     */
    public final Lazy viewModel;

    public final Lazy stackManager;
    public final Lazy handler;

    /**
     * Only the four real tabs have menu ids; EXITCLEARFRAGMENT has none, so reverse lookups for it
     * fall back to explore.
     */
    public final Map<Integer, FragmentStackManager.Tab> tabByMenuId;

    public HomeActivity() {
        super(R.layout.activity_home);
        viewModel = LazyKt.lazy(new ViewModelInitializer(this, 23));
        stackManager = LazyKt.lazy(new ViewModelInitializer(this, 24));
        handler = LazyKt.lazy(new ViewModelInitializer(this, 25));
        tabByMenuId = MapsKt.mapOf(
                new Pair<>(R.id.action_explore, FragmentStackManager.Tab.EXPLORE),
                new Pair<>(R.id.action_saved, FragmentStackManager.Tab.SAVED),
                new Pair<>(R.id.action_inbox, FragmentStackManager.Tab.INBOX),
                new Pair<>(R.id.action_settings, FragmentStackManager.Tab.SETTINGS)
        );
    }

    /**
     * EXPLORE and EXITCLEARFRAGMENT both map to action_explore.
     */
    public static int tabToMenuId(FragmentStackManager.Tab tab) {
        int menuId = R.id.action_explore;
        switch (tab) {
            case EXPLORE:
                break;
            case SAVED:
                menuId = R.id.action_saved;
                break;
            case INBOX:
                menuId = R.id.action_inbox;
                break;
            case SETTINGS:
                menuId = R.id.action_settings;
                break;
            case EXITCLEARFRAGMENT:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return menuId;
    }

    /**
     * Returns false only when menuId is not one of the four tab items. It also returns true when
     * the tab is already showing and nothing is redrawn.
     */
    public static boolean selectTab(HomeActivity activity, int menuId, boolean userInput) {
        FragmentStackManager.Tab tab = activity.tabByMenuId.get(menuId);
        boolean selected = false;
        if (tab != null) {
            FragmentStackManager manager = activity.getStackManager();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            LinkedHashMap stacks = manager.stacks;
            Collection tabStack = (Stack) stacks.get(tab);
            // The screen is rebuilt only when switching tabs, or when the current tab has no stack
            // or an empty one.
            if (manager.latestTab != tab || tabStack == null || tabStack.isEmpty()) {
                // The previous tab's top screen is captured before latestTab is overwritten, for
                // the form handoff below.
                Stack latestStack = (Stack) stacks.get(manager.latestTab);
                Fragment lastFragment;
                if (latestStack != null) {
                    lastFragment = (Fragment) latestStack.peek();
                } else {
                    lastFragment = null;
                }
                manager.latestTab = tab;
                // The container is emptied and the tab gets a fresh Stack, so entering a tab
                // always starts it from the root fragment that newFragment builds.
                FragmentExtensions.clearFragments(fragmentManager);
                Stack stack = new Stack();
                stacks.put(tab, stack);
                Fragment fragment;
                if (stack.isEmpty()) {
                    fragment = (Fragment) stack.push(FragmentStackManager.newFragment(tab));
                } else {
                    fragment = (Fragment) stack.peek();
                }
                // hand the form of the screen being left over to the newly selected tab
                if (userInput && lastFragment instanceof FormProvider) {
                    FaqCategory form = ((FormProvider) lastFragment).getForm();
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(activity),
                            manager.dispatchers.io,
                            CoroutineStart.DEFAULT,
                            new FormTransferTask(manager, tab, form, null)
                    );
                }
                // Any failure in the transaction is logged and swallowed; by then latestTab and
                // the stack are already updated.
                try {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The fragment's simple class name serves as both back-stack name and tag.
                    transaction.addToBackStack(fragment.getClass().getSimpleName());
                    transaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
                    transaction.commit();
                } catch (Exception ex) {
                    Log.e(HomeTags.TAG, "Error selecting tab", ex);
                }
            }
            selected = true;
        }
        return selected;
    }

    @Override
    public final void onResult(BaseFragment fragment, boolean replace) {
        // With replace, the container is emptied first, so the new screen is the only one.
        // Otherwise it is added on top, and the screen below stays underneath for back navigation.
        if (replace) {
            FragmentExtensions.clearFragments(getSupportFragmentManager());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * The same for any screen, such as a deep-linked merchant screen, which is not a dialog2
     * BaseFragment.
     */
    public final void onResult(Fragment fragment, boolean replace) {
        // onStart reaches this overload, because its fragment variable is typed Fragment.
        if (replace) {
            FragmentExtensions.clearFragments(getSupportFragmentManager());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public final void onClosed() {}

    @Override
    public final void onBackPressed() {
        // The tab comes from the bar's selection, falling back to explore when the bar is not set
        // or the id is unmapped.
        BottomNavigationView navigation = bottomNavigation;
        FragmentStackManager.Tab tab = tabByMenuId.get(navigation != null
                ? Integer.valueOf(navigation.getSelectedItemId()) : null);
        if (tab == null) {
            tab = FragmentStackManager.Tab.EXPLORE;
        }
        Stack stack = (Stack) getStackManager().stacks.get(tab);
        // A stack of exactly one means the tab's root screen; a missing stack counts as not root
        // and falls through to default handling.
        boolean onFirstScreen = stack != null && stack.size() == 1;
        if (onFirstScreen && tab == FragmentStackManager.Tab.EXPLORE) {
            // latestTab is marked EXITCLEARFRAGMENT before finishing; it matches no menu entry, so
            // the next Home's onCreate selects explore.
            getStackManager().latestTab = FragmentStackManager.Tab.EXITCLEARFRAGMENT;
            finish();
        } else if (onFirstScreen) {
            View view = bottomNavigation;
            if (view != null) {
                View exploreItem = view.findViewById(R.id.action_explore);
                if (exploreItem != null) {
                    // Clicking the item routes through the bar's item-selected listener instead of
                    // calling selectTab directly.
                    exploreItem.performClick();
                }
            }
        } else {
            // Deeper screens are popped by the default handling; the manager's Stack is not
            // changed here.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);

        // One TabSelectionListener type handles both new selections and reselections of the
        // current item.
        navigation.setOnItemSelectedListener(new TabSelectionListener(this));
        navigation.setOnItemReselectedListener(new TabSelectionListener(this));

        bottomNavigation = navigation;

        FragmentContainerView container = findViewById(R.id.fragment_container);

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new HomeStateObserver(this, null)
        );

        // When membership was just activated, DelayedAction 12 runs 500 ms later on the lazily
        // created Handler.
        if (getIntent().getBooleanExtra("INTENT_EXTRA_MEMBERSHIP_ACTIVATED", false)) {
            ((Handler) handler.getValue()).postDelayed(new DelayedAction(12, this), 500L);
        }

        // The stack manager is app-wide: a Home created afresh drops an earlier Home's screens, so
        // its tab starts from its root screen; one restored from saved state keeps its stacks.
        if (savedInstanceState == null) {
            getStackManager().stacks.clear();
        }

        // The bar's selection is restored from latestTab by searching for the menu id mapped to
        // it; EXITCLEARFRAGMENT or no match selects explore.
        BottomNavigationView selectedNavigation = bottomNavigation;
        if (selectedNavigation != null) {
            FragmentStackManager.Tab latestTab = getStackManager().latestTab;
            Map.Entry selectedEntry = null;
            Iterator iterator = tabByMenuId.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() == latestTab) {
                    selectedEntry = entry;
                    break;
                }
            }
            selectedNavigation.setSelectedItemId(selectedEntry == null
                    ? R.id.action_explore : ((Number) selectedEntry.getKey()).intValue());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomNavigationView navigation = bottomNavigation;
        // Runs on every start without a form handoff; it redraws only when latestTab differs or
        // the tab's stack is missing or empty.
        selectTab(this, navigation != null ? navigation.getSelectedItemId() : R.id.action_explore, false);

        Intent intent = getIntent();
        Fragment fragment;
        // The extras are checked in order: merchant id, offer id, non-blank search, non-blank
        // category; the first one present wins. They are read but not removed here, so each
        // onStart repeats this.
        if (IntentExtensions.getIntExtraOrNull(intent, "INTENT_EXTRA_MERCHANT_ID") != null) {
            Integer merchantId = IntentExtensions.getIntExtraOrNull(getIntent(), "INTENT_EXTRA_MERCHANT_ID");
            fragment = MerchantFactory.newInstance(merchantId, "", false);
        } else if (IntentExtensions.getIntExtraOrNull(getIntent(), "INTENT_EXTRA_OFFER_ID") != null) {
            Integer offerId = IntentExtensions.getIntExtraOrNull(getIntent(), "INTENT_EXTRA_OFFER_ID");
            fragment = ScreenFactory.offerDetail(offerId, null);
        } else {
            String search = getIntent().getStringExtra("INTENT_EXTRA_SEARCH");
            if (search != null && !StringsKt.isBlank(search)) {
                String searchTerm = getIntent().getStringExtra("INTENT_EXTRA_SEARCH");
                SearchFragment searchFragment = new SearchFragment();
                searchFragment.setArguments(BundleKt.bundleOf(new Pair<>("extra_search_term", searchTerm)));
                fragment = searchFragment;
            } else {
                String category = getIntent().getStringExtra("INTENT_EXTRA_CATEGORY");
                if (category != null && !StringsKt.isBlank(category)) {
                    fragment = ScreenFactory.offers(null, getIntent().getStringExtra("INTENT_EXTRA_CATEGORY"), 1);
                } else {
                    fragment = null;
                }
            }
        }

        if (fragment != null) {
            boolean isSearch = fragment instanceof SearchFragment;
            // A search clears every tab's stack and skips the root, so the explore stack holds
            // only the search screen. Any other deep link gets explore's root beneath it when that
            // stack is empty.
            if (isSearch) {
                getStackManager().stacks.clear();
            }
            FragmentStackManager manager = getStackManager();
            FragmentStackManager.Tab tab = FragmentStackManager.Tab.EXPLORE;
            List<Fragment> fragments = CollectionsKt.listOf(fragment);
            boolean addRoot = !isSearch;
            LinkedHashMap stacks = manager.stacks;
            Stack stack = (Stack) stacks.get(tab);
            if (stack == null) {
                stack = new Stack();
            }
            if (addRoot && stack.isEmpty()) {
                stack.push(FragmentStackManager.newFragment(tab));
            }
            for (Fragment added : fragments) {
                stack.push(added);
            }
            // The stack is stored back, because it may have been created just above.
            stacks.put(tab, stack);
            // replace is true, so the container ends up holding only this screen, with one
            // back-stack entry.
            onResult(fragment, true);
        }
    }

    public final FragmentStackManager getStackManager() {
        return (FragmentStackManager) stackManager.getValue();
    }

    /** The inbox store, resolved lazily; HomeTabRestorer reads the unread count from it. */
    public final InboxStore getInboxRepository() {
        return (InboxStore) viewModel.getValue();
    }

    /** Shows {@code count} on the inbox tab's badge. */
    public final void refreshInboxBadge(int count) {
        setInboxBadgeCount(count);
    }

    @Override
    public final void setInboxBadgeCount(int count) {
        // Does nothing until onCreate has set the bar. Otherwise the badge is made visible even
        // for 0, and negative counts are clamped to 0; for example -3 shows as 0.
        int menuId = tabToMenuId(FragmentStackManager.Tab.INBOX);
        BottomNavigationView navigation = bottomNavigation;
        if (navigation != null) {
            BadgeDrawable badge = navigation.getOrCreateBadge(menuId);
            badge.setVisible(true);
            badge.setNumber(Math.max(0, count));
        }
    }
}
