package app.merchant.offers;

import app.viewmodel.ViewModelBase;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.offers.OfferDetails2;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that receives an OfferDetails2 response. Each run uses a fresh copy made by
 * create, not this instance.
 */
public final class MerchantLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;
    public final OfferDetailsViewModel viewModel;
    public final int offerId;
    public final Integer locationId;

    public MerchantLaunchContinuation(OfferDetailsViewModel offerDetailsViewModel, int offerId, Integer locationId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = offerDetailsViewModel;
        this.offerId = offerId;
        this.locationId = locationId;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        MerchantLaunchContinuation lambda = new MerchantLaunchContinuation(this.viewModel, this.offerId, this.locationId, completion);
        lambda.input = response;
        return lambda;
    }

    @Override
    public final Object invoke(Object it, Object completion) {
        MerchantLaunchContinuation lambda = (MerchantLaunchContinuation) create(it, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, before input is read.
        ResultKt.throwOnFailure(obj);
        // input must be the OfferDetails2 stored by create; any other type fails this cast.
        OfferDetails2 info = (OfferDetails2) this.input;
        ViewModelBase parent = this.viewModel;
        // Starts the offer block in the view model's scope, then dispatches an UpdateOfferData action
        BuildersKt.launch(ViewModelKt.getViewModelScope(parent), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfferLaunchBlock(info, this.viewModel, offerId, locationId, null));
        parent.dispatch(new UpdateOfferData(offerId, locationId));
        return Unit.INSTANCE;
    }
}
