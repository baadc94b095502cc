/*
 * Continuation object for RetryBackoff.runWithRetry: on resume it stores the value in result, sets
 * the top bit of state and calls runWithRetry again, passing 0 and null as the first two arguments
 * together with itself.
 */
package app.network3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class NetworkContinuation extends ContinuationImpl {
    /**
     * Holds a Function1 across suspensions.
     */
    public Function1 callback;
    public final RetryBackoff target;
    public Object result;
    public int state;

    public NetworkContinuation(RetryBackoff retryBackoff, Continuation completion) {
        super(completion);
        this.target = retryBackoff;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.runWithRetry(0, null, this);
    }
}
