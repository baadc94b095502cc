package coupon.redeem;

import app.events.AccountEvent;

/**
 * Base of the one-off events of the activation screen.
 */
public abstract class ActivationEvent extends AccountEvent {
}
