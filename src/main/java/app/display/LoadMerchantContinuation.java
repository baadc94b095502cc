/*
 * A resume frame for VoucherViewModel.resolveVoucher that saves the resume value and calls back
 * into that method with itself.
 */
package app.display;

import G8.Continuation;

import app.continuations.ContinuationImpl;

import app.offers.OfferFlag;

public final class LoadMerchantContinuation extends ContinuationImpl {

    public int bitmask;
    public Object result;
    public int flags;
    public Integer count;
    public OfferFlag dataSource;
    public VoucherViewModel merchant;

    public final VoucherViewModel viewModel;

    public LoadMerchantContinuation(VoucherViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of bitmask before re-entering. resolveVoucher gets this object and
        // null or zero for every other argument.
        this.bitmask |= Integer.MIN_VALUE;
        return VoucherViewModel.resolveVoucher(this.viewModel, null, null, 0, null, this);
    }
}
