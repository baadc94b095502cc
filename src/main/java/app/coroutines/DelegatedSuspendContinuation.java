package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Holds the suspended state of LeanplumSetup.syncUserAttributes.
public final class DelegatedSuspendContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    public int label;
    public final LeanplumSetup owner;

    public DelegatedSuspendContinuation(LeanplumSetup owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so syncUserAttributes continues with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.syncUserAttributes(this);
    }
}
