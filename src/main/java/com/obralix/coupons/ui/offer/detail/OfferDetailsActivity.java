package com.obralix.coupons.ui.offer.detail;

import host.FragmentHost;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;
import app.network4.ResultCodes;
import app.offer.detail.OfferDetailFragment;

import activity.BaseActivity;

import checks.Intrinsics;

import scopes.CoroutineScopes;

import navigation.BackStackUtils;

import transactions.BackStackTransaction;

public final class OfferDetailsActivity extends BaseActivity implements ResultListener {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public OfferDetailsActivity() {
        super(2131558432);
    }

    @Override
    public final void onBackPressed() {
        FragmentHost x = this.fragments;
        // With a count of 1, back finishes the activity. Otherwise both the default back handling
        // and the N call run.
        if (x.getSupportFragmentManager().c.r().size() == 1) {
            finish();
        } else {
            super.onBackPressed();
            x.getSupportFragmentManager().N();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = this.fragments.getSupportFragmentManager();
        fragmentManager.getClass();
        BackStackTransaction fragmentTransaction = new BackStackTransaction(fragmentManager);
        int flags = OfferDetailFragment.DEFAULT_FLAGS;
        Intent intent = getIntent();
        if (intent != null) {
            // An offer id is required. A missing intent or extra throws before anything is
            // committed.
            Integer offerId = CoroutineScopes.getIntegerExtra(intent, "KEY_OFFER_ID");
            if (offerId != null) {
                int intValue = offerId;
                Intent locationIntent = getIntent();
                // The location id is optional and is passed as null when the extra is absent.
                fragmentTransaction.addOperation(2131362523, ResultCodes.createOfferDetails(intValue, locationIntent != null ? CoroutineScopes.getIntegerExtra(locationIntent, "KEY_LOCATION_ID") : null),
                        OfferDetailFragment.class.getSimpleName(), 1);
                // The first fragment is not added to the back stack, unlike fragments passed to
                // onResult, so it stays as the base.
                fragmentTransaction.commit(false);
                return;
            }
        }
        throw new IllegalArgumentException("Must have an offer id");
    }

    @Override
    public final void onClosed() { }

    @Override
    public final void onResult(BaseFragment fragment, boolean z) {
        FragmentHost x = this.fragments;
        if (z) {
            FragmentManager v = x.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(v, "getSupportFragmentManager(...)");
            BackStackUtils.clearBackStack(v);
        }
        FragmentManager fragmentManager = x.getSupportFragmentManager();
        fragmentManager.getClass();
        BackStackTransaction transaction = new BackStackTransaction(fragmentManager);
        transaction.addOperation(2131362523, fragment, fragment.getClass().getSimpleName(), 1);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit(false);
    }
}
