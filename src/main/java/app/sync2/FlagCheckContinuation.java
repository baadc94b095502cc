/*
 * On start, asks the session checker whether a session exists and emits a sync readiness state on
 * the owning SyncViewModel. invoke builds a fresh copy and runs it at once, returning Unit.
 */
package app.sync2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FlagCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SyncViewModel owner;

    public FlagCheckContinuation(SyncViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Continuation continuation = new FlagCheckContinuation(this.owner, completion);
        // Keeps only the owner, and the scope argument is not stored.
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagCheckContinuation continuation = (FlagCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SyncViewModel owner = this.owner;
        // A present session yields DISABLED, and no session yields ENABLED.
        boolean disabled = owner.syncer.hasSession();
        SyncReady state;
        if (disabled) {
            state = SyncReady.DISABLED;
        } else {
            if (disabled) {
                throw new NoWhenBranchMatchedException();
            }
            state = SyncReady.ENABLED;
        }
        // Emitted from the thread running this body, which is the io dispatcher when
        // SyncViewModel.refresh launches it.
        owner.emit(state);
        return Unit.INSTANCE;
    }
}
