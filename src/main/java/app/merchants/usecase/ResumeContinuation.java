package app.merchants.usecase;

import G8.e_2;
import I8.c_2;

/**
 * Continuation for a suspended fetchMerchants call, created with the caller's continuation as
 * parent.
 */
public final class ResumeContinuation extends c_2 {

    public int label;
    public Object result;
    public final GetMerchantsUseCase owner;

    public ResumeContinuation(GetMerchantsUseCase getmerchantsusecase, e_2 continuation1)
    {
        super(continuation1);
        owner = getmerchantsusecase;
    }

    @Override
    public final Object l(Object obj)
    {
        result = obj;
        // Sets label's top bit before re-entering fetchMerchants with this same object.
        label |= 0x80000000;
        return owner.fetchMerchants(this);
    }
}
