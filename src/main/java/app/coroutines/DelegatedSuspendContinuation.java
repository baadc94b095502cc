/*
 * On resume, l keeps the incoming value in result, sets the top bit of label and calls
 * owner.syncUserAttributes again with this object as the continuation.
 */
package app.coroutines;

import G8.e_2;

import I8.c_2;

// Holds the suspended state of UserAttributesSync.syncUserAttributes.
public final class DelegatedSuspendContinuation extends c_2 {
    public Object pendingValue;
    public Object result;
    public int label;
    public final UserAttributesSync owner;

    public DelegatedSuspendContinuation(UserAttributesSync owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.syncUserAttributes(this);
    }
}
