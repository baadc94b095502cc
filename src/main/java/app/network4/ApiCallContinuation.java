/*
 * A continuation frame for NetworkClient.execute. On resumption it stores the resumed value in
 * result and sets the sign bit of state. It then re-enters execute with a null first argument and
 * this frame, so execute has to work from the frame's fields.
 */
package app.network4;

import okhttp3.Headers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public final NetworkClient owner;
    public String url;
    public Headers.Builder request;
    public Object result;
    public int state;

    public ApiCallContinuation(NetworkClient networkClient, Continuation continuation) {
        super(continuation);
        this.owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state = this.state | Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
