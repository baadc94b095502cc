/*
 * Handles a loaded offer by rebuilding the offer items without voucher details and publishing them
 * as a VoucherImageFail state. invoke builds a fresh copy holding the offer and runs its body at
 * once, returning Unit. Unlike LoadVoucherContinuation, it neither sets pendingVoucher nor starts
 * background work.
 */
package app.display;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;




import app.offers.OfferDetails2;
import app.offers.OfferFlag;

import com.obralix.coupons.ui.voucher.model.VoucherUiData;


import kotlin.ResultKt;


import java.util.List;

public final class LoadVoucherListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final VoucherViewModel viewModel;
    public final VoucherUiData data;
    public final Integer voucherId;
    public final int position;

    public LoadVoucherListContinuation(VoucherViewModel viewModel, VoucherUiData data, Integer voucherId, int position, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.data = data;
        this.voucherId = voucherId;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int position = this.position;
        LoadVoucherListContinuation continuation = new LoadVoucherListContinuation(this.viewModel, this.data, this.voucherId, position, completion);
        // Holds the offer argument for invokeSuspend to read.
        continuation.result = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadVoucherListContinuation continuation = (LoadVoucherListContinuation) create((OfferDetails2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        OfferDetails2 it = (OfferDetails2) this.result;
        VoucherViewModel owner = this.viewModel;
        int position = this.position;
        Integer navDeliveryMethod = this.voucherId;
        OfferFlag navSourceId = this.data.flag;
        // position is passed boxed, and voucherId and the screen's flag go along unchanged.
        Integer productId = new Integer(position);
        // The details argument is null here, where LoadVoucherContinuation passes the screen's
        // voucher details.
        List list = owner.messageRouter.buildOfferItems(it, navDeliveryMethod, productId, null, navSourceId);
        // The built list replaces offers as a mutable copy, and that same object is the one
        // emitted.
        owner.offers = CollectionsKt.toMutableList(list);
        owner.emit(new VoucherImageFail(owner.offers));
        return Unit.INSTANCE;
    }
}
