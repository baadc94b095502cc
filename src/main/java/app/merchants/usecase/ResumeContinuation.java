/*
 * Suspension state for GetMerchantsUseCase.fetchMerchants, holding only label and the resumed
 * result. On resume it calls fetchMerchants(this), after setting the sign bit of label.
 */
package app.merchants.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final GetMerchantsUseCase owner;

    public ResumeContinuation(GetMerchantsUseCase getmerchantsusecase, Continuation continuation1)
    {
        super(continuation1);
        owner = getmerchantsusecase;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label |= 0x80000000;
        return owner.fetchMerchants(this);
    }
}
