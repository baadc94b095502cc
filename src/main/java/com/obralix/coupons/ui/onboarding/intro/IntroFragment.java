package com.obralix.coupons.ui.onboarding.intro;

import C8.c_2;
import C8.d_2;
import C8.k_2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Q_2;

import com.obralix.coupons.ui.onboarding.OnboardingActivity;

import app.dialog2.BaseFragment;

import app.events.AccountEvent;

import intents.OnboardingIntents;

import introui.IntroClickListener;

import app.navigation.AppNavigator;

import preview.PreviewEvent;
import app.preview.PreviewState;
import app.preview.PreviewViewModel;

import providers.FragmentDependencyProvider;

import app.viewmodel.Merchant2;
import app.viewmodel.ViewModelBase;

/**
 * Intro screen with two clickable views. Events and results from its view model both end in
 * handleViewEvent.
 */
public final class IntroFragment extends BaseFragment {
    public static final int $stable;
    public final c_2 navigationHelper$delegate;
    public final Q_2 introViewModel$delegate;
    public final c_2 onboardingViewModel$delegate;

    static {
        $stable = 0;
    }

    public IntroFragment() {
        super(2131558483);
        d_2[] modes = d_2.$VALUES;
        this.navigationHelper$delegate = t8.d_2.Q(new FragmentDependencyProvider(this, 20));
        this.introViewModel$delegate = new Q_2(13, this);
        this.onboardingViewModel$delegate = t8.d_2.Q(new FragmentDependencyProvider(this, 21));
    }

    /**
     * Maps each preview event to exactly one navigation. Any other event throws, so a new
     * PreviewState value needs a branch here.
     */
    public final void handleViewEvent(PreviewEvent viewEvent) {
        t6.d_2.h(viewEvent, "viewEvent");
        if (t6.d_2.b(viewEvent, PreviewState.CONTINUE_TO_HOME)) {
            ((AppNavigator) this.navigationHelper$delegate.getValue()).restartHome(e0(), false);
        } else if (t6.d_2.b(viewEvent, PreviewState.OPEN_ONBOARDING)) {
            int stable = OnboardingActivity.$stable;
            // Unlike the two branches below, this one leaves the host activity running, so back
            // returns to this screen.
            l0(OnboardingIntents.create(f0(), true, false));
        } else if (t6.d_2.b(viewEvent, PreviewState.OPEN_ONBOARDING_AND_FINISH)) {
            int stable = OnboardingActivity.$stable;
            l0(OnboardingIntents.create(f0(), false, false));
            // Finishing right after starting the next activity keeps this screen off the back
            // stack.
            e0().finish();
        } else if (t6.d_2.b(viewEvent, PreviewState.OPEN_ALTERNATE_ONBOARDING_AND_FINISH)) {
            int stable = OnboardingActivity.$stable;
            l0(OnboardingIntents.create(f0(), false, true));
            e0().finish();
        } else {
            throw new k_2();
        }
    }

    @Override
    public final void N(Bundle bundle) {
        super.N(bundle);
        Window window = e0().getWindow();
        // Both window calls are guarded because getWindow can return null when no window is
        // attached.
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setSystemUiVisibility(1296);
        }
        Window window2 = e0().getWindow();
        if (window2 != null) {
            // Color 0 is fully transparent, so the content shows through the status bar.
            window2.setStatusBarColor(0);
        }
    }

    @Override
    public final void a0(View view, Bundle bundle) {
        t6.d_2.h(view, "view");
        rootView = view;
        view.findViewById(2131362572).setOnClickListener(new IntroClickListener(this, 0));
        view.findViewById(2131362575).setOnClickListener(new IntroClickListener(this, 1));
    }

    @Override
    public final void onEvent(AccountEvent event) {
        // Events and results share one handler. Anything that is not a PreviewEvent fails the
        // cast.
        handleViewEvent((PreviewEvent) event);
    }

    @Override
    public final P8.a_2 getDefaultConfig() {
        return this.introViewModel$delegate;
    }

    @Override
    public final ViewModelBase getViewModel() {
        return (PreviewViewModel) this.onboardingViewModel$delegate.getValue();
    }

    @Override
    public final void initialize(Merchant2 state) {
        A0.a_2.q(state);
        t6.d_2.h(null, "state");
    }

    @Override
    public final void handleResult(AccountEvent result) {
        handleViewEvent((PreviewEvent) result);
    }
}
