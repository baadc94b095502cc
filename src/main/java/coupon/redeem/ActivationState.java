package coupon.redeem;

import app.viewmodel.Merchant2;

/**
 * Base of the states of the membership activation (sign-up with a code) screen, ActivationFragment.
 */
public abstract class ActivationState extends Merchant2 {
}
