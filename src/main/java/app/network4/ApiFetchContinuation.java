/*
 * A continuation frame for NetworkClient.buildRequest. invokeSuspend keeps the resumed value in
 * result and sets the sign bit of state. It then calls buildRequest again with a null request and
 * this frame, so buildRequest must take what it needs from the request and client fields.
 */
package app.network4;

import app.network.request.NetworkRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiFetchContinuation extends ContinuationImpl {
    public final NetworkClient owner;
    public NetworkRequest request;
    public NetworkClient client;
    public Object result;
    public int state;

    public ApiFetchContinuation(NetworkClient networkClient, Continuation continuation) {
        super(continuation);
        this.owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state = this.state | Integer.MIN_VALUE;
        return this.owner.buildRequest(null, this);
    }
}
