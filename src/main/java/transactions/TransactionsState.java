package transactions;

import app.viewmodel.Merchant2;

/**
 * Base of the states of the "my memberships" list (CouponListFragment.initialize).
 */
public abstract class TransactionsState extends Merchant2 {
}
