package app.network4;

import app.network.request.NetworkRequest;

public final class ApiFetchContinuation extends I8.c_2 {
    public final NetworkClient owner;
    public NetworkRequest request;
    public NetworkClient client;
    public Object result;
    public int state;

    public ApiFetchContinuation(NetworkClient networkClient, G8.e_2 continuation) {
        super(continuation);
        this.owner = networkClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so buildRequest reads its state from this frame instead of
        // starting over.
        this.state = this.state | Integer.MIN_VALUE;
        return this.owner.buildRequest(null, this);
    }
}
