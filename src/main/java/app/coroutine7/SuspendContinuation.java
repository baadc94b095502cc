/*
 * Continuation object for the suspending logout routine: each time it is resumed, invokeSuspend
 * stores the resumed value in result, sets the top bit of state and calls target.logout again with
 * this same object.
 */
package app.coroutine7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SessionLogout owner;
    public final SessionLogout target;
    public Object result;
    public int state;

    public SuspendContinuation(SessionLogout sessionLogout, Continuation completion) {
        super(completion);
        this.target = sessionLogout;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.target.logout(this);
    }
}
