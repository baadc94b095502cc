/*
 * Takes a loaded offer and asks the app navigator to open the offer merchant's website, using the
 * context given at construction. invoke makes a fresh copy holding the offer and runs its body
 * immediately, returning Unit. Nothing here builds a Share event.
 */
package app.display;

import app.lang.Unit;

import G8.Continuation;

import app.continuations.ContinuationImpl2;

import app.functions.Function2;

import android.content.Context;

import app.navigation.AppNavigator;

import app.offers.OfferDetails2;

import app.continuation2.CoroutineSingletons;

import app.result.ResultKt;

public final class ShareVoucherContinuation extends ContinuationImpl2 implements Function2 {

    public Object result;

    public final VoucherViewModel viewModel;
    public final Context context;

    public ShareVoucherContinuation(VoucherViewModel viewModel, Context context, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ShareVoucherContinuation continuation = new ShareVoucherContinuation(this.viewModel, this.context, completion);
        // The offer is kept in result for invokeSuspend to read.
        continuation.result = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareVoucherContinuation continuation = (ShareVoucherContinuation) create((OfferDetails2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. invoke always passes Unit, so this step never
        // throws on that path.
        ResultKt.throwOnFailure($result);
        OfferDetails2 offer = (OfferDetails2) this.result;
        AppNavigator appNavigator = this.viewModel.cacheHolder;
        // Reads merchantDetail.website from the offer and passes it, with the stored context, to
        // openUrl.
        appNavigator.openUrl(this.context, offer.merchantDetail.website);
        return Unit.INSTANCE;
    }
}
