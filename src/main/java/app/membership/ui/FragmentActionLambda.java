/*
 * Zero-argument Kotlin function that CouponListFragment uses as its error view's retry action:
 * action 0 for network errors and 1 for server errors. Invoking it gets the fragment's
 * TransactionsViewModel, starts a new load with the fragment's activity, and returns Unit.
 */
package app.membership.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import transactions.TransactionsViewModel;

public final class FragmentActionLambda extends Lambda implements Function0 {

    public final int action;

    public final CouponListFragment fragment;

    public FragmentActionLambda(CouponListFragment couponListFragment, int i) {

        // The 0 passed to the Kotlin Lambda base records that this function takes no arguments.
        super(0);

        this.action = i;
        this.fragment = couponListFragment;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        // Both actions reload the transactions.
        switch (this.action) {
            case 0:
                ((TransactionsViewModel) this.fragment.presenterLazy.getValue()).load(this.fragment.requireActivity());
                break;
            default:
                ((TransactionsViewModel) this.fragment.presenterLazy.getValue()).load(this.fragment.requireActivity());
                break;
        }

        return unit;
    }
}
