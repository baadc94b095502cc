/*
 * Single-argument predicate that casts its input to Response and returns Boolean true only when it
 * is a PendingResponse. A null input returns false, while a non-Response input throws
 * ClassCastException.
 */
package app.ui.holder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.network.response.PendingResponse;
import app.network.response.Response;

public final class ErrorResultFilter extends Lambda implements Function1 {
    public static final ErrorResultFilter INSTANCE = new ErrorResultFilter(1);

    public ErrorResultFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Response it = (Response) obj;
        return Boolean.valueOf(it instanceof PendingResponse);
    }
}
