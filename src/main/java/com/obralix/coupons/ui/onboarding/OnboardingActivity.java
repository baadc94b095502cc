/*
 * Activity that runs the onboarding flow, choosing its first screen from intent extras and hosting
 * each following screen in one container. onCreate picks a login, code-entry or share-location
 * fragment and passes it to onResult with the clear flag set, so it becomes the only entry. Later
 * screens also arrive through onResult, whose flag decides whether the back stack is wiped first.
 * With one attached fragment, both back presses and onClosed finish the activity.
 */
package com.obralix.coupons.ui.onboarding;

import app.codeentry.CodeEntryFragment;
import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;
import app.login.ui.LoginFragment;
import app.network4.ResultCodes;

import loginflow.LoginCompleteAction;


import loginfactory.LoginFragmentFactory;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obralix.coupons.ui.location.ShareLocationFragment;

import activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import navigation.BackStackUtils;

import androidx.fragment.app.FragmentTransaction;

public final class OnboardingActivity extends BaseActivity implements ResultListener {

    public static final int DEFAULT_FLAGS;

    /** Read by IntroFragment before it opens this activity. */
    public static final int $stable = 0;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OnboardingActivity() {
        super(2131558433);
    }

    @Override
    public final void onBackPressed() {
        // With one fragment attached, back finishes the activity; otherwise the default back
        // handling runs.
        if (getSupportFragmentManager().getFragments().size() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onClosed() {
        // Mirrors back handling, except that with more than one fragment it pops the top
        // back-stack entry directly.
        if (getSupportFragmentManager().getFragments().size() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseFragment coupon_fragment;
        super.onCreate(bundle);
        // DISPLAY_LOGIN_FRAG wins over DISPLAY_EMAIL_CAPTURE_FRAG when both are set; with neither,
        // share location is shown.
        if (getIntent().getBooleanExtra("DISPLAY_LOGIN_FRAG", false)) {
            int i = LoginFragment.initialState;
            // The login fragment is set to relaunch home when login completes.
            coupon_fragment = LoginFragmentFactory.create(LoginCompleteAction.RELAUNCH_HOME, false, null, null, 12);
        } else if (getIntent().getBooleanExtra("DISPLAY_EMAIL_CAPTURE_FRAG", false)) {
            coupon_fragment = new CodeEntryFragment();
        } else {
            int i = ShareLocationFragment.DEFAULT_FLAGS;
            coupon_fragment = ResultCodes.createShareLocation(true);
        }
        // Sending true clears any back stack, so the chosen first screen becomes the only entry.
        onResult(coupon_fragment, true);
    }

    @Override
    public final void onResult(BaseFragment fragment, boolean z) {
        if (z) {
            FragmentManager v0 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(v0, "getSupportFragmentManager(...)");
            BackStackUtils.clearBackStack(v0);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Each screen is added on top of the previous one and tagged and back-stacked by its
        // simple class name.
        fragmentTransaction.add(2131362571, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }
}
