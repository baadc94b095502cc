package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Holds the suspended state of InitializationTracker.awaitInitialization.
public final class BoundSuspendContinuation extends ContinuationImpl {
    public InitializationTracker callbackOwner;
    public Object result;
    public int label;
    public final InitializationTracker owner;

    public BoundSuspendContinuation(InitializationTracker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so awaitInitialization continues with
        // this continuation instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitInitialization(this);
    }
}
