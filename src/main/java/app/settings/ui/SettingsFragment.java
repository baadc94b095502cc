/*
 * Settings screen that shows a list of items and turns view-model events into navigation, dialogs,
 * links and permission requests. The view model, navigator and link opener are resolved lazily
 * through ServiceLookup on first use. initialize writes into the adapter made in onViewCreated, so
 * it shows nothing before the view exists. dispatchResult performs one action per UiEvent, and the
 * logout dialog reports back through onConfirm, which sends logoutConfirmed to the view model.
 */
package app.settings.ui;

import app.offers.search.ServiceLookup;

import androidx.core.content.ContextCompat;

import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import app.settings2.BaseState;
import app.settings2.BuildDetails;
import app.settings2.ItemsInitialised;
import app.settings2.ScreenEvent;
import app.settings2.SettingsViewModel;
import app.settings2.UiEvent;

import analytics.reporting.FaqCategory;

import kotlin.collections.CollectionsKt;

import app.events.AccountEvent;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obralix.coupons.R;
import com.obralix.coupons.ui.language.ChangeLanguageActivity;
import com.obralix.coupons.ui.membership.MembershipActivity;
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment;

import app.dialog2.BaseFragment;
import app.dialog2.ConfirmDialogFragment;
import app.dialog2.ResultCallback;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

import app.navigation.AppNavigator;

import app.ui.decoration.DividerItemDecoration;

import app.form.FormProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.home.FragmentNavigator;

import app.help.HelpCenterFragment;

import app.ui.explore.ExploreFragment;

import app.membership.ui.CouponListFragment;

import app.ui.account.AccountFormFragment;

import app.login.ui.LoginFragment;

import app.network4.ResultCodes;

import app.dialogs.DialogFactory;

import actions.FragmentAction;

import adapter.SettingsAdapter;

import java.util.List;

public final class SettingsFragment extends BaseFragment implements ResultCallback, FormProvider {
    /**
     * Read only by navigateToFragment.
     */
    public final Lazy navigator;
    /**
     * Handles the feedback, support, store and logout actions.
     */
    public final Lazy linkOpener;
    public final Lazy viewModel4;
    /**
     * Constant screen identifier returned by getForm.
     */
    public final FaqCategory screen = FaqCategory.SETTINGS;
    /**
     * Null until onViewCreated; initialize skips its update while this is null, so a state
     * delivered before then is not shown.
     */
    public SettingsAdapter adapter;

    public SettingsFragment() {
        super(R.layout.fragment_settings);
        // The three lookups differ only by their index argument, and none is resolved until its
        // Lazy is first read.
        this.navigator = LazyKt.lazy(new ServiceLookup(this, 7));
        this.linkOpener = LazyKt.lazy(new ServiceLookup(this, 13));
        this.viewModel4 = LazyKt.lazy(new ServiceLookup(this, 15));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        FragmentActivity activity = requireActivity();
        // A new adapter is made for each view, and items reach it only through initialize.
        this.adapter = new SettingsAdapter(1, activity);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.settingsRecyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNull(context);
        // The decoration is built from the RecyclerView's own context, which must be non-null.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, true, true, true, true));
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Positive button of the logout dialog. It sends logoutConfirmed to the view model, and
     * dispatchResult handles that event by calling logout.
     */
    @Override // app.dialog2.ResultCallback
    public final void onConfirm() {
        ((SettingsViewModel) this.viewModel4.getValue()).onEvent(ScreenEvent.logoutConfirmed);
    }

    /**
     * Dismissing the logout dialog leaves everything as it was.
     */
    @Override // app.dialog2.ResultCallback
    public final void onCancel() {
    }

    @Override // app.form.FormProvider
    public final FaqCategory getForm() {
        return this.screen;
    }

    /**
     * Reads the lazy viewModel4, so this call resolves the view model if nothing has done so yet.
     */
    @Override // app.dialog2.BaseFragment
    public final ViewModelBase getViewModel() {
        return (SettingsViewModel) this.viewModel4.getValue();
    }

    /**
     * Every branch returns once handled. The cast throws for an AccountEvent that is not a
     * UiEvent, and any UiEvent not matched below throws NoWhenBranchMatchedException.
     */
    @Override // app.dialog2.BaseFragment
    public final void dispatchResult(AccountEvent result) {
        UiEvent event = (UiEvent) result;
        // Fragment destinations all go through navigateToFragment and the lazy navigator.
        if (Intrinsics.areEqual(event, ScreenEvent.locationSettings)) {
            navigateToFragment(new LocationSettingsFragment());
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.helpCenter)) {
            navigateToFragment(new HelpCenterFragment());
            return;
        }
        // Feedback and the other link events use linkOpener, which is resolved on first use.
        if (Intrinsics.areEqual(event, ScreenEvent.feedback)) {
            ((AppNavigator) this.linkOpener.getValue()).openUrl(requireContext(), "https://forms.example/feedback");
            return;
        }
        // Performs the actual logout; the plain logout event below only asks for confirmation.
        if (Intrinsics.areEqual(event, ScreenEvent.logoutConfirmed)) {
            ((AppNavigator) this.linkOpener.getValue()).logout(requireActivity());
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.logout)) {
            ConfirmDialogFragment confirmDialogFragment = DialogFactory.newConfirmDialog(R.string.log_out_dialog_title, R.string.log_out_dialog_body, R.string.log_out_dialog_positive_button_title, R.string.log_out_dialog_negative_button_title);
            // This fragment is the listener, so the dialog's buttons arrive at onConfirm and
            // onCancel.
            confirmDialogFragment.listener = this;
            confirmDialogFragment.show(getChildFragmentManager(), "TAG_LOGOUT_DIALOG");
            return;
        }
        // Carries its own title and message. Both must be non-null and are passed as dialog
        // arguments, with dialog_ok as the positive button.
        if (event instanceof BuildDetails) {
            BuildDetails details = (BuildDetails) event;
            String title = details.title;
            Intrinsics.checkNotNullParameter(title, "title");
            String body = details.message;
            Intrinsics.checkNotNullParameter(body, "body");
            ConfirmDialogFragment versionDialog = new ConfirmDialogFragment();
            Pair[] pairs = {new Pair("KEY_TITLE", title), new Pair("KEY_MESSAGE", body), new Pair("KEY_POSITIVE_BUTTON", Integer.valueOf(R.string.dialog_ok)), new Pair("KEY_NEGATIVE_BUTTON", -1)};
            versionDialog.setArguments(BundleKt.bundleOf(pairs));
            versionDialog.show(getChildFragmentManager(), "TAG_APP_VERSION_DIALOG");
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.membership)) {
            int membershipDefault = MembershipActivity.DEFAULT_VALUE;
            // Opens an activity rather than a fragment, using the intent built by
            // ResultCodes.newIntent.
            startActivity(ResultCodes.newIntent(requireContext(), null, true));
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.contactSupport)) {
            ((AppNavigator) this.linkOpener.getValue()).openFormattedUrl(requireContext(), "Settings");
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.login)) {
            int loginState = LoginFragment.initialState;
            navigateToFragment(DialogFactory.newLoginFragment(FragmentAction.FRAGMENT_MANAGER_POP_STACK, true, null, Boolean.FALSE, 4));
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.explore)) {
            navigateToFragment(new ExploreFragment());
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.coupons)) {
            navigateToFragment(new CouponListFragment());
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.account)) {
            navigateToFragment(new AccountFormFragment());
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.changeLanguage)) {
            startActivity(new Intent(requireActivity(), (Class<?>) ChangeLanguageActivity.class));
            return;
        }
        if (Intrinsics.areEqual(event, ScreenEvent.rateApp)) {
            ((AppNavigator) this.linkOpener.getValue()).openPlayStore(requireActivity());
            return;
        }
        // notifications is the last event handled; any other event throws here.
        if (!Intrinsics.areEqual(event, ScreenEvent.notifications)) {
            throw new NoWhenBranchMatchedException();
        }
        // Asks for POST_NOTIFICATIONS only when the helper says it is needed and the check returns
        // something other than PERMISSION_GRANTED (0). Launching the request returns early, so no
        // channel is created on that pass.
        if (getHelper().isNotificationPermissionRequired()) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
        }
        // Channel creation needs the helper's sdkInt at 26 or above, the level where notification
        // channels exist.
        if (getHelper().sdkInt >= 26) {
            createNotificationChannel2();
        }
    }

    /**
     * Accepts only ItemsInitialised; any other state throws NoWhenBranchMatchedException.
     */
    @Override // app.dialog2.BaseFragment
    public final void initialize(Merchant2 model) {
        BaseState state = (BaseState) model;
        Intrinsics.checkNotNullParameter(state, "state");
        if (!(state instanceof ItemsInitialised)) {
            throw new NoWhenBranchMatchedException();
        }
        ItemsInitialised loaded = (ItemsInitialised) state;
        SettingsAdapter adapter = this.adapter;
        if (adapter != null) {
            List items = loaded.items;
            Intrinsics.checkNotNullParameter(items, "items");
            // Replaces the adapter's list with a mutable copy and redraws every row, so later
            // changes to loaded.items do not reach the adapter.
            adapter.items = CollectionsKt.toMutableList(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared route for every fragment destination, passing this fragment as the origin.
     */
    public final void navigateToFragment(Fragment fragment) {
        ((FragmentNavigator) this.navigator.getValue()).navigate(this, fragment);
    }
}
