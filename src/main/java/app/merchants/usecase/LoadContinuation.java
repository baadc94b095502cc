/*
 * Suspension state for SaveMerchantUseCase.saveMerchant, with fields for a Merchant2, the use case
 * and the resumed result. On resume it calls saveMerchant again with this object.
 */
package app.merchants.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.offers.Merchant2;

public final class LoadContinuation extends ContinuationImpl {

    public Merchant2 context;
    public SaveMerchantUseCase handler;
    public int label;
    public Object result;
    public final SaveMerchantUseCase owner;

    public LoadContinuation(SaveMerchantUseCase savemerchantusecase, Continuation continuation1)
    {
        super(continuation1);
        owner = savemerchantusecase;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the sign bit of label first; saveMerchant gets null as its merchant argument.
        label |= 0x80000000;
        return owner.saveMerchant(null, this);
    }
}
