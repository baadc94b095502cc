package app.network4;

import tls.C_2;

import l9.j_2;

import t6.d_2;

import v6.a_2;

import java.io.IOException;

public final class CallbackAdapter {
    public final Z8.j_2 continuation;

    public CallbackAdapter(Z8.k_2 continuation) {
        this.continuation = continuation;
    }

    public final void onFailure(j_2 call, IOException iOException) {
        d_2.h(call, "call");
        C8.f_2 result = a_2.f(iOException);
        this.continuation.e(result);
    }

    public final void onResponse(j_2 call, C_2 response) {
        // Passes a variant 1 handler with the response. That handler takes a throwable and calls
        // d() on the call.
        CallCancelHandler handler = new CallCancelHandler(call, 1);
        continuation.k(response, handler);
    }
}
