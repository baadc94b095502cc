/*
 * Suspension state for UpdateMerchantUseCase.updateMerchant, with fields for a Merchant2, the use
 * case and the resumed result. When the continuation resumes, it re-enters updateMerchant with
 * this object.
 */
package app.merchants.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.offers.Merchant2;

public final class FetchContinuation extends ContinuationImpl {

    public Merchant2 context;
    public UpdateMerchantUseCase handler;
    public int label;
    public Object result;
    public final UpdateMerchantUseCase owner;

    public FetchContinuation(UpdateMerchantUseCase updatemerchantusecase, Continuation continuation1)
    {
        super(continuation1);
        owner = updatemerchantusecase;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the sign bit of label before the call; the first argument is passed as null.
        label |= 0x80000000;
        return owner.updateMerchant(null, this);
    }
}
