package app.ui.holder;

import app.network.response.PendingResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Matches the loading row of the inbox list, which a new page replaces. */
public final class PendingItemFilter extends Lambda implements Function1 {
    public static final PendingItemFilter INSTANCE = new PendingItemFilter();

    public PendingItemFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return Boolean.valueOf(item instanceof PendingResponse);
    }
}
