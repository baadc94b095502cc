package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


// Holds the suspended state of LeanplumSetup.initialize.
public final class ScopedSuspendContinuation extends ContinuationImpl {
    public Object savedState;
    public Object pendingValue;
    public Object result;
    public int label;
    public final LeanplumSetup scope;

    public ScopedSuspendContinuation(LeanplumSetup scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume of this continuation rather than a
        // fresh call to initialize.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resume, so whatever initialize needs after a suspension
        // has to be kept in the fields above.
        return scope.initialize(null, this);
    }
}
