/*
 * Keeps the coroutine state for MembershipActivator.activateMembership. invokeSuspend saves the
 * resumed result and re-enters activateMembership, passing null as the first argument and this
 * continuation as the second.
 */
package app.coroutine8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MembershipActivator owner;

    public HandlerContinuation(MembershipActivator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state machine as being resumed.
        label |= Integer.MIN_VALUE;
        return owner.activateMembership(null, this);
    }
}
