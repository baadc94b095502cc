package app.network4;

import java.util.ArrayDeque;

import app.state.J_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class CallExecutor {
    public static final String TAG = NetworkClient.class.getSimpleName();

    // Enqueues the call on the dispatcher and suspends until the callback resumes
    public static final Object execute(l9.j_2 call, ResourceUseContinuation resourceUseContinuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(resourceUseContinuation));
        continuation.x();
        continuation.z(new CallCancelHandler(call, 0));
        CallbackAdapter callback = new CallbackAdapter(continuation);
        // A call runs only once. A second attempt throws before anything is queued.
        if (!call.k.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed".toString());
        }
        call.l = p9.l_2.a.g();
        J_2 dispatcher = call.e.e;
        l9.g_2 asyncCall = new l9.g_2(call, callback);
        synchronized (dispatcher) {
            ((ArrayDeque) dispatcher.e).add(asyncCall);
            // Unless g is set, the new async call shares f with whatever call dispatcher.d finds
            // for this key.
            if (!call.g) {
                l9.g_2 existingCall = dispatcher.d(call.f.a.d);
                if (existingCall != null) {
                    asyncCall.f = existingCall.f;
                }
            }
        }
        dispatcher.f();

        // Either the result or the suspended marker, which tells the caller to wait.
        Object result = continuation.w();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
