/*
 * An OkHttp Callback that completes the coroutine suspended in CallExecutor.execute. A failure
 * resumes it with the IOException, and a response resumes it with that Response.
 */
package app.network4;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Response;

public final class CallbackAdapter implements Callback {
    public final CancellableContinuation continuation;

    public CallbackAdapter(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Wrapping the exception as a failed Result makes the suspended caller throw it when it
        // resumes.
        Object result = ResultKt.createFailure(iOException);
        this.continuation.resumeWith(result);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Passes a variant 1 handler with the response. That handler takes a throwable and calls
        // cancel() on the call.
        CallCancelHandler handler = new CallCancelHandler(call, 1);
        // If the coroutine is already cancelled when the response arrives, the handler runs
        // instead, so the response is not delivered.
        continuation.resume(response, handler);
    }
}
