package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Holds the suspended state of AppCenterSetup.awaitInitialization.
public final class BoundSuspendContinuation extends ContinuationImpl {
    public AppCenterSetup callbackOwner;
    public Object result;
    public int label;
    public final AppCenterSetup owner;

    public BoundSuspendContinuation(AppCenterSetup owner, Continuation completion) {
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
