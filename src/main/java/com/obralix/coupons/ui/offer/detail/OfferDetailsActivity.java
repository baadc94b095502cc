/*
 * Activity that shows a single offer's details and acts as ResultListener for the fragments it
 * hosts. onCreate requires a KEY_OFFER_ID integer extra and, only on a fresh start, adds the offer
 * details fragment built from that id plus an optional KEY_LOCATION_ID. Later screens arrive
 * through onResult, which can clear the back stack and then adds the fragment to the same
 * container. onCreateAccount opens the login entry screen.
 */
package com.obralix.coupons.ui.offer.detail;


import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;
import app.network4.ResultCodes;
import app.offer.detail.OfferDetailFragment;

import activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import scopes.CoroutineScopes;

import navigation.BackStackUtils;

import androidx.fragment.app.FragmentTransaction;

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
        // With a count of 1, back finishes the activity. Otherwise both the default back handling
        // and popBackStack run.
        if (getSupportFragmentManager().getFragments().size() == 1) {
            finish();
        } else {
            super.onBackPressed();
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        int flags = OfferDetailFragment.DEFAULT_FLAGS;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing offer id falls through to the IllegalArgumentException below.
            Integer offerId = CoroutineScopes.getIntegerExtra(intent, "KEY_OFFER_ID");
            if (offerId != null) {
                int intValue = offerId;
                Intent locationIntent = getIntent();
                // On recreation the fragment manager restores the existing fragment, so adding is
                // skipped; the empty transaction is still committed.
                if (savedInstanceState == null) {
                    // The location id is optional and becomes null when the extra is absent.
                    fragmentTransaction.add(2131362523, ResultCodes.createOfferDetails(intValue, locationIntent != null ? CoroutineScopes.getIntegerExtra(locationIntent, "KEY_LOCATION_ID") : null),
                            OfferDetailFragment.class.getSimpleName());
                }
                fragmentTransaction.commit();
                return;
            }
        }
        throw new IllegalArgumentException("Must have an offer id");
    }

    @Override
    public final void onClosed() { }

    @Override
    public final void onResult(BaseFragment fragment, boolean z) {
        // A true flag clears the whole back stack before the new fragment is added.
        if (z) {
            FragmentManager v = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(v, "getSupportFragmentManager(...)");
            BackStackUtils.clearBackStack(v);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds into the same container as the offer fragment, tagged and back-stacked by simple
        // class name.
        transaction.add(2131362523, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /** Opens the login screen, where a guest creates an account. */
    @Override
    public final void onCreateAccount() {
        startActivity(intents.ActivityIntents.createEntryIntent(this, true, false));
    }
}
