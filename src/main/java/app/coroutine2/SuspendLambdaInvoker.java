/*
 * Holds the state of a suspended buildShareContent call on a ShareContentBuilder. When resumed, it
 * stores the incoming result, flags the state and calls buildShareContent again with itself as the
 * continuation.
 */
package app.coroutine2;

import C8.e_2;

import G8.Continuation;

import I8.ContinuationImpl;

import preferences.UserPreferences;

public final class SuspendLambdaInvoker extends ContinuationImpl {
    public e_2 handler;
    /**
     * Last value passed to invokeSuspend.
     */
    public Object result;
    public final ShareContentBuilder this$0;
    public ShareContentBuilder flowCollector;
    /**
     * Gets its sign bit set on each resumption before buildShareContent is re-entered.
     */
    public int state;
    public UserPreferences scope;

    public SuspendLambdaInvoker(ShareContentBuilder shareContentBuilder, Continuation continuation) {
        super(continuation);
        this.this$0 = shareContentBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.buildShareContent(null, this);
    }
}
