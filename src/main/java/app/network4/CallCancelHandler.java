package app.network4;

import P8.l_2;

import Q8.i_2;

import tls.e_2;

import l9.j_2;

import t6.d_2;

public final class CallCancelHandler extends i_2 implements l_2 {
    public final int variant;
    public final e_2 call;

    /**
     * Stored as e_2 but always a j_2, because the constructor accepts only j_2. That keeps the
     * casts below valid.
     */
    public CallCancelHandler(j_2 call, int variant) {
        super(1);
        this.variant = variant;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        C8.l_2 unit = C8.l_2.a;
        e_2 call = this.call;
        Throwable th = (Throwable) obj;
        // Both variants call d(). Only the default variant checks the throwable it receives.
        switch (this.variant) {
            case 0:
                ((j_2) call).d();
                return unit;
            default:
                d_2.h(th, "it");
                ((j_2) call).d();
                return unit;
        }
    }
}
