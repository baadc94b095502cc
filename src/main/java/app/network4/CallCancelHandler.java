package app.network4;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import l9.j_2;

import kotlin.jvm.internal.Lambda;
import okhttp3.Call;

public final class CallCancelHandler extends Lambda implements Function1 {
    public final int variant;
    public final Call call;

    /**
     * Stored as Call but always a j_2, because the constructor accepts only j_2. That keeps the
     * casts below valid.
     */
    public CallCancelHandler(j_2 call, int variant) {
        super(1);
        this.variant = variant;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Call call = this.call;
        Throwable th = (Throwable) obj;
        // Both variants call d(). Only the default variant checks the throwable it receives.
        switch (this.variant) {
            case 0:
                ((j_2) call).d();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(th, "it");
                ((j_2) call).d();
                return unit;
        }
    }
}
