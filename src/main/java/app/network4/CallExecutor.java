/*
 * Turns OkHttp's callback-based Call into a suspending result. A cancellable continuation wraps
 * the caller, cancelling the coroutine cancels the call, and CallbackAdapter resumes the caller
 * with either the Response or the IOException.
 */
package app.network4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Call;

public abstract class CallExecutor {
    public static final String TAG = NetworkClient.class.getSimpleName();

    // Enqueues the call on the dispatcher and suspends until the callback resumes
    public static final Object execute(Call call, Continuation resourceUseContinuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(resourceUseContinuation), 1);
        // Cancellability must be set up before the continuation is handed to the callback, so that
        // cancelling the parent coroutine triggers the handler registered next.
        continuation.initCancellability();
        continuation.invokeOnCancellation(new CallCancelHandler(call, 0));
        CallbackAdapter callback = new CallbackAdapter(continuation);
        call.enqueue(callback);

        // getResult returns COROUTINE_SUSPENDED if the callback has not fired yet, or the value if
        // it already resumed; either one is returned unchanged.
        Object result = continuation.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
