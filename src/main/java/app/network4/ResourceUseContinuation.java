/*
 * A continuation frame for NetworkClient.call. Its resource, request and client fields are there
 * for call to use. On resumption the frame stores the value in result and sets the sign bit of
 * state. It then calls call again with a null first argument and this frame, so call must rely on
 * the frame rather than on its arguments.
 */
package app.network4;

import app.network.request.NetworkRequest;

import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceUseContinuation extends ContinuationImpl {
    public Closeable resource;
    public NetworkRequest request;
    public NetworkClient client;
    public final NetworkClient owner;
    public Object result;
    public int state;


    public ResourceUseContinuation(NetworkClient networkClient, Continuation continuation) {
        super(continuation);
        this.owner = networkClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state = this.state | Integer.MIN_VALUE;

        return this.owner.call(null, this);
    }
}
