package app.voucher.submit;

import app.viewmodel.Merchant2;

/**
 * Base of the states of the birthday form (BirthdayFormFragment.initialize), shown after the
 * membership is activated.
 */
public abstract class BirthdayFormState extends Merchant2 {
}
