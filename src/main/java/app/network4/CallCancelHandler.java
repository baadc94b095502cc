/*
 * A function object that cancels its OkHttp call when invoked and always returns Unit.
 * CallExecutor uses variant 0 as the coroutine cancellation handler, and CallbackAdapter uses
 * variant 1 when delivering a response.
 */
package app.network4;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import okhttp3.Call;

public final class CallCancelHandler extends Lambda implements Function1 {
    public final int variant;
    public final Call call;

    public CallCancelHandler(Call call, int variant) {
        super(1);
        this.variant = variant;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Call call = this.call;
        Throwable th = (Throwable) obj;
        // Both variants call cancel(). Only the default variant checks the throwable it receives.
        switch (this.variant) {
            case 0:
                call.cancel();
                return unit;
            default:
                // This throws if the throwable passed in is null, so variant 1 must always receive
                // a non-null cause.
                Intrinsics.checkNotNullParameter(th, "it");
                call.cancel();
                return unit;
        }
    }
}
