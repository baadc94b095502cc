package app.sync2;

import app.lang.IllegalStateWhenException;
import app.lang.Unit;

import G8.Continuation;

import app.continuations.ContinuationImpl2;

import app.functions.Function2;

import app.scope.CoroutineScope;

import app.continuation2.CoroutineSingletons;

import app.result.ResultKt;

/**
 * Coroutine body that SyncViewModel launches on start. It maps syncer.isDisabled() to one
 * SyncReady value and emits it.
 */
public final class FlagCheckContinuation extends ContinuationImpl2 implements Function2 {

    public final SyncViewModel owner;

    public FlagCheckContinuation(SyncViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Continuation continuation = new FlagCheckContinuation(this.owner, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagCheckContinuation continuation = (FlagCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke returns Unit once it finishes.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the flag is read.
        ResultKt.throwOnFailure($result);
        SyncViewModel owner = this.owner;
        boolean disabled = owner.syncer.isDisabled();
        SyncReady state;
        if (disabled) {
            state = SyncReady.DISABLED;
        } else {
            if (disabled) {
                throw new IllegalStateWhenException();
            }
            state = SyncReady.ENABLED;
        }
        owner.emit(state);
        return Unit.INSTANCE;
    }
}
