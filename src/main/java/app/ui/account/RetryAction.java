/*
 * Retry callback given to ErrorViewActions when AccountFormFragment shows an error. Invoking it
 * asks AccountViewModel to refresh and returns Unit, as Function0 requires. The fragment passes
 * index 0 for the network error and 1 for the server error.
 */
package app.ui.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final int index;
    public final AccountFormFragment fragment;

    public RetryAction(AccountFormFragment accountFormFragment, int i) {
        // super(0) gives the lambda an arity of zero, matching Function0's no-argument invoke.
        super(0);
        this.index = i;
        this.fragment = accountFormFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        AccountFormFragment accountFormFragment = this.fragment;
        // All four paths through the nested switches make the same single refresh call, so a retry
        // from either error view reloads the same way.
        switch (i) {
            case 0:
                switch (i) {
                    case 0: {
                        int requestCode = AccountFormFragment.REQUEST_CODE;
                        accountFormFragment.getViewModel().refresh();
                        break;
                    }
                    default: {
                        int requestCode = AccountFormFragment.REQUEST_CODE;
                        accountFormFragment.getViewModel().refresh();
                        break;
                    }
                }
                return unit;
            default:
                switch (i) {
                    case 0: {
                        int requestCode = AccountFormFragment.REQUEST_CODE;
                        accountFormFragment.getViewModel().refresh();
                        break;
                    }
                    default: {
                        int requestCode = AccountFormFragment.REQUEST_CODE;
                        accountFormFragment.getViewModel().refresh();
                        break;
                    }
                }
                return unit;
        }
    }
}
