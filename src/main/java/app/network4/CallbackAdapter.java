package app.network4;

import kotlin.ResultKt;

import l9.j_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Response;

public final class CallbackAdapter {
    public final CancellableContinuation continuation;

    public CallbackAdapter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    public final void onFailure(j_2 call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        C8.f_2 result = ResultKt.createFailure(iOException);
        this.continuation.e(result);
    }

    public final void onResponse(j_2 call, Response response) {
        // Passes a variant 1 handler with the response. That handler takes a throwable and calls
        // d() on the call.
        CallCancelHandler handler = new CallCancelHandler(call, 1);
        continuation.k(response, handler);
    }
}
