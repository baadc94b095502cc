/*
 * Handles a loaded offer for the voucher screen. It records the offer on the view model, builds
 * the offer items from the offer and the screen's voucher details, and publishes them with a done
 * button label. It also starts a background coroutine on the io dispatcher for the same offer,
 * position and voucher id. invoke creates a fresh copy holding the offer and runs its body at
 * once, returning Unit.
 */
package app.display;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;




import app.offers.OfferDetails2;
import app.offers.OfferFlag;

import com.obralix.coupons.R;
import com.obralix.coupons.domain.voucher.model.VoucherDetails;
import com.obralix.coupons.ui.voucher.model.VoucherUiData;



import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlin.ResultKt;


import java.util.List;

public final class LoadVoucherContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final VoucherViewModel viewModel;
    public final VoucherUiData data;
    public final Integer voucherId;
    public final int position;

    public LoadVoucherContinuation(VoucherViewModel viewModel, VoucherUiData data, Integer voucherId, int position, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.data = data;
        this.voucherId = voucherId;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int position = this.position;
        LoadVoucherContinuation continuation = new LoadVoucherContinuation(this.viewModel, this.data, this.voucherId, position, completion);
        // result holds the offer passed as the lambda argument, not a resume value.
        continuation.result = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadVoucherContinuation continuation = (LoadVoucherContinuation) create((OfferDetails2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously inside invoke and never suspends.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        OfferDetails2 offer = (OfferDetails2) this.result;
        // Stored before the items are built, so the view model keeps the offer even if a later
        // step throws.
        this.viewModel.pendingVoucher = offer;
        OfferFlag dataSource = this.data.flag;
        VoucherDetails details = this.data.details;
        // details must be non-null. A null throws here, before offers changes or anything is
        // emitted.
        Intrinsics.checkNotNull(details);
        int position = this.position;
        VoucherViewModel voucherViewModel = this.viewModel;
        VoucherDetails restOfTheDetails = details;
        // position reaches buildOfferItems boxed as an Integer.
        Integer imageStatus = new Integer(position);
        List list = voucherViewModel.messageRouter.buildOfferItems(offer, this.voucherId, imageStatus, restOfTheDetails, dataSource);
        // offers is replaced with a mutable copy of the built list, and the same list object is
        // then handed to the emitted state.
        voucherViewModel.offers = CollectionsKt.toMutableList(list);
        // PRINT chooses the merge savings label. Any other flag, including null, chooses the
        // regular one.
        String string = this.data.flag == OfferFlag.PRINT ? voucherViewModel.stateHolder.getString(R.string.done_merge_savings) : voucherViewModel.stateHolder.getString(R.string.done_regular_savings);
        // Launched in the view model scope on the io dispatcher, so it runs alongside this body
        // and may still be running when the items are emitted below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(voucherViewModel), voucherViewModel.sessionHolder.io, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> VoucherLoadCoroutineKt.voucherLoadCoroutine(voucherViewModel, offer, this.position, this.voucherId, continuation));
        // Emitted after offers is set, so the state carries the freshly built list.
        voucherViewModel.emit(new DisplayMerchantUiItems(voucherViewModel.offers, string));
        return Unit.INSTANCE;
    }
}
