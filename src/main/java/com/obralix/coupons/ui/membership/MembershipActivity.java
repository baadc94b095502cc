package com.obralix.coupons.ui.membership;

import activity.BaseActivity;

import androidx.fragment.app.FragmentManager;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import checks.Intrinsics;

import host.FragmentHost;

import navigation.BackStackUtils;

import transactions.BackStackTransaction;

/**
 * Hosts the membership screens and swaps them in as fragments reported through ResultListener.
 */
public final class MembershipActivity extends BaseActivity implements ResultListener {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onResult(BaseFragment baseFragment, boolean z) {
        FragmentHost host = this.fragments;
        if (z) {
            FragmentManager fragmentManager = host.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            BackStackUtils.clearBackStack(fragmentManager);
        }
        FragmentManager fragmentManager2 = host.getSupportFragmentManager();
        fragmentManager2.getClass();
        BackStackTransaction transaction = new BackStackTransaction(fragmentManager2);
        transaction.addOperation(2131361986, baseFragment, baseFragment.getClass().getSimpleName(), 1);
        transaction.addToBackStack(baseFragment.getClass().getSimpleName());
        transaction.commit(false);
    }

    public MembershipActivity() {
        super(2131558431);
    }

    @Override
    public final void onClosed() {
        FragmentHost host = this.fragments;
        // Closing finishes the activity only when this count is exactly 2. Any other count keeps
        // the activity open.
        if (host.getSupportFragmentManager().c.r().size() == 2) {
            finish();
        } else {
            host.getSupportFragmentManager().N();
        }
    }
}
