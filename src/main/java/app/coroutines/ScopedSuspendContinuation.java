/*
 * On resume, l keeps the incoming value in result, sets the top bit of label and calls
 * scope.initialize again with a null first argument and this object as the continuation.
 */
package app.coroutines;

import G8.e_2;

import I8.c_2;

// Holds the suspended state of UserAttributesSync.initialize.
public final class ScopedSuspendContinuation extends c_2 {
    public Object savedState;
    public Object pendingValue;
    public Object result;
    public int label;
    public final UserAttributesSync scope;

    public ScopedSuspendContinuation(UserAttributesSync scope, e_2 completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return scope.initialize(null, this);
    }
}
