/*
 * Shows the intro screen and turns preview events into navigation: restarting the home flow, or
 * starting the onboarding entry intent and, in two cases, finishing the host activity. Events
 * arriving through onEvent and through handleResult are both cast to PreviewEvent and routed into
 * handleViewEvent, so the two paths behave the same. The navigator and the view model are resolved
 * lazily on first use, while onCreate adjusts the host window before the view exists.
 */
package com.obralix.coupons.ui.onboarding.intro;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Q_2;

import com.obralix.coupons.ui.onboarding.OnboardingActivity;

import app.dialog2.BaseFragment;

import app.events.AccountEvent;

import intents.ActivityIntents;

import introui.IntroClickListener;

import app.navigation.AppNavigator;

import preview.PreviewEvent;
import app.preview.PreviewState;
import app.preview.PreviewViewModel;

import providers.FragmentDependencyProvider;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

public final class IntroFragment extends BaseFragment {
    public static final int $stable;
    public final Lazy navigationHelper$delegate;
    /**
     * Never resolved in this class; getDefaultConfig hands it out as it is, typed as a Function0.
     */
    public final Q_2 introViewModel$delegate;
    public final Lazy onboardingViewModel$delegate;

    static {
        $stable = 0;
    }

    public IntroFragment() {
        super(2131558483);
        LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        this.navigationHelper$delegate = kotlin.LazyKt.lazy(new FragmentDependencyProvider(this, 20));
        this.introViewModel$delegate = new Q_2(13, this);
        this.onboardingViewModel$delegate = kotlin.LazyKt.lazy(new FragmentDependencyProvider(this, 21));
    }

    /**
     * Exactly four PreviewState values are matched by equality, and any other event throws
     * NoWhenBranchMatchedException. OPEN_ONBOARDING keeps the host activity running, while both
     * AND_FINISH cases start the new screen first and then finish the host, so back does not
     * return to the intro.
     */
    public final void handleViewEvent(PreviewEvent viewEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
        if (kotlin.jvm.internal.Intrinsics.areEqual(viewEvent, PreviewState.CONTINUE_TO_HOME)) {
            ((AppNavigator) this.navigationHelper$delegate.getValue()).restartHome(requireActivity(), false);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(viewEvent, PreviewState.OPEN_ONBOARDING)) {
            int stable = OnboardingActivity.$stable;
            // The first createEntryIntent flag is true only in this non-finishing case; the second
            // is true only for the alternate onboarding.
            startActivity(ActivityIntents.createEntryIntent(requireContext(), true, false));
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(viewEvent, PreviewState.OPEN_ONBOARDING_AND_FINISH)) {
            int stable = OnboardingActivity.$stable;
            startActivity(ActivityIntents.createEntryIntent(requireContext(), false, false));
            requireActivity().finish();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(viewEvent, PreviewState.OPEN_ALTERNATE_ONBOARDING_AND_FINISH)) {
            int stable = OnboardingActivity.$stable;
            startActivity(ActivityIntents.createEntryIntent(requireContext(), false, true));
            requireActivity().finish();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = requireActivity().getWindow();
        // getWindow may be null, so both window steps are skipped rather than failing.
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setSystemUiVisibility(1296);
        }
        Window window2 = requireActivity().getWindow();
        if (window2 != null) {
            // Colour 0 is fully transparent in ARGB.
            window2.setStatusBarColor(0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        rootView = view;
        view.findViewById(2131362572).setOnClickListener(new IntroClickListener(this, 0));
        view.findViewById(2131362575).setOnClickListener(new IntroClickListener(this, 1));
    }

    @Override
    public final void onEvent(AccountEvent event) {
        // An AccountEvent that is not a PreviewEvent fails here with ClassCastException.
        handleViewEvent((PreviewEvent) event);
    }

    @Override
    public final kotlin.jvm.functions.Function0 getDefaultConfig() {
        return this.introViewModel$delegate;
    }

    @Override
    public final ViewModelBase getViewModel() {
        // Backed by the onboarding lazy, not by introViewModel$delegate.
        return (PreviewViewModel) this.onboardingViewModel$delegate.getValue();
    }

    @Override
    public final void initialize(Merchant2 state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "state");
    }

    @Override
    public final void handleResult(AccountEvent result) {
        handleViewEvent((PreviewEvent) result);
    }
}
