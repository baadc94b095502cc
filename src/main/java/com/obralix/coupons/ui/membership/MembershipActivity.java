/*
 * Activity that hosts the membership screens in one container and acts as their ResultListener.
 * Child screens hand it the next fragment through onResult, which can wipe the back stack before
 * adding that fragment as a new back-stack entry. onClosed either finishes the activity or pops
 * one entry, depending on how many fragments are attached. createIntent builds the launch intent
 * through MembershipIntents.
 */
package com.obralix.coupons.ui.membership;

import activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import navigation.BackStackUtils;

import androidx.fragment.app.FragmentTransaction;

public final class MembershipActivity extends BaseActivity implements ResultListener {

    public static final int DEFAULT_FLAGS;
    public static final int DEFAULT_VALUE = 0;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onResult(BaseFragment baseFragment, boolean z) {
        FragmentActivity host = this;
        if (z) {
            FragmentManager fragmentManager = host.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            BackStackUtils.clearBackStack(fragmentManager);
        }
        FragmentManager fragmentManager2 = host.getSupportFragmentManager();
        fragmentManager2.getClass();
        FragmentTransaction transaction = fragmentManager2.beginTransaction();
        // Adds rather than replaces, so earlier fragments stay attached underneath; the tag and
        // back-stack name are the class's simple name.
        transaction.add(2131361986, baseFragment, baseFragment.getClass().getSimpleName());
        transaction.addToBackStack(baseFragment.getClass().getSimpleName());
        transaction.commit();
    }

    public MembershipActivity() {
        // The layout resource id is handed to BaseActivity, which inflates it.
        super(2131558431);
    }

    @Override
    public final void onClosed() {
        FragmentActivity host = this;
        // With exactly two attached fragments the activity finishes instead of popping; with any
        // other count only the top back-stack entry is removed.
        if (host.getSupportFragmentManager().getFragments().size() == 2) {
            finish();
        } else {
            host.getSupportFragmentManager().popBackStack();
        }
    }

    /** Opens the membership screens, with a code to activate when given (MembershipIntents). */
    public static android.content.Intent createIntent(android.content.Context context, String membershipCode, boolean redirectAfterActivation) {
        return membership.MembershipIntents.intentFor(context, membershipCode, redirectAfterActivation);
    }
}
