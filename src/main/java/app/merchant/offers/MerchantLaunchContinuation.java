/*
 * Suspend lambda that receives an OfferDetails2 and turns it into work on an OfferDetailsViewModel
 * for a fixed offer id and an optional location id. create and invoke build a fresh copy for each
 * call, so one bound instance can serve many inputs without sharing the input field.
 */
package app.merchant.offers;

import app.base.ViewModelBase;
import app.builders.Builders;
import G8.Continuation;
import app.continuation.internal.ContinuationImpl2;
import app.continuation2.CoroutineSingletons;
import app.core.Unit;
import app.coroutines.CoroutineScopes;
import app.functions.Function2;
import app.offers.OfferDetails2;
import app.result.ResultKt;

public final class MerchantLaunchContinuation extends ContinuationImpl2 implements Function2 {

    public Object input;
    public final OfferDetailsViewModel viewModel;
    public final int offerId;
    /**
     * May be null; it is passed unchanged to both OfferLaunchBlock and UpdateOfferData.
     */
    public final Integer locationId;

    public MerchantLaunchContinuation(OfferDetailsViewModel offerDetailsViewModel, int offerId, Integer locationId, Continuation continuation) {
        // Arity 2 matches invoke, which takes the input and the completion.
        super(2, continuation);
        this.viewModel = offerDetailsViewModel;
        this.offerId = offerId;
        this.locationId = locationId;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        MerchantLaunchContinuation lambda = new MerchantLaunchContinuation(this.viewModel, this.offerId, this.locationId, completion);
        // The input is stored on the copy, not on this instance, and invokeSuspend reads it from
        // there.
        lambda.input = response;
        return lambda;
    }

    @Override
    public final Object invoke(Object it, Object completion) {
        MerchantLaunchContinuation lambda = (MerchantLaunchContinuation) create(it, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any work is started.
        ResultKt.throwOnFailure(obj);
        OfferDetails2 info = (OfferDetails2) this.input;
        ViewModelBase parent = this.viewModel;
        // Starts the offer block in the view model's scope, then dispatches an UpdateOfferData action
        Builders.launch(CoroutineScopes.scopeOf(parent), null, new OfferLaunchBlock(info, this.viewModel, offerId, locationId, null), 3);
        parent.dispatch(new UpdateOfferData(offerId, locationId));
        return Unit.INSTANCE;
    }
}
