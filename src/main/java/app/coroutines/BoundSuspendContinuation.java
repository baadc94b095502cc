/*
 * On resume, l stores the incoming value in result, sets the top bit of label and calls
 * InitializationTracker.awaitInitialization again with this object. The owner is fixed at
 * construction and the completion goes to the superclass.
 */
package app.coroutines;

import G8.e_2;

import I8.c_2;

// Holds the suspended state of InitializationTracker.awaitInitialization.
public final class BoundSuspendContinuation extends c_2 {
    public InitializationTracker callbackOwner;
    public Object result;
    public int label;
    public final InitializationTracker owner;

    public BoundSuspendContinuation(InitializationTracker owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.awaitInitialization(this);
    }
}
