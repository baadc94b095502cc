package app.voucher.submit;

import app.events.AccountEvent;

/**
 * Base of the one-off events of the birthday form (BirthdayFormFragment.dispatchResult).
 */
public abstract class BirthdayActionEvent extends AccountEvent {
}
