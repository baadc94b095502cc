package com.tandong.swichlayout;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/** Stand-in for tandong's BaseEffects (not served): the one easing the v1 app asks for. */
public final class BaseEffects {
    private BaseEffects() {
    }

    public static Interpolator getMoreSlowEffect() {
        return new DecelerateInterpolator(2f);
    }
}
