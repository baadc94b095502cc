/*
 * The same resume frame pattern for VoucherViewModel.publishVoucherResult: it stores the resume
 * value, sets the sign bit and re-enters.
 */
package app.display;

import G8.Continuation;

import app.continuations.ContinuationImpl;

public final class LoadMerchantUiContinuation extends ContinuationImpl {

    public Object result;
    public VoucherViewModel owner;
    public int bitmask;

    public final VoucherViewModel viewModel;

    public LoadMerchantUiContinuation(VoucherViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.bitmask |= Integer.MIN_VALUE;
        // Every argument besides the view model and this frame is null, zero or false.
        return VoucherViewModel.publishVoucherResult(this.viewModel, null, 0, null, false, this);
    }
}
