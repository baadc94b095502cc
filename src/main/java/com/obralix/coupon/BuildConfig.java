package com.obralix.coupon;

import com.obralix.coupon.config.Features;
import java.util.Collections;

/** Build flags of the v1 app: no fast-dev shortcuts, no recommender. */
public final class BuildConfig {
    public static final boolean IsFastDev = false;
    public static final Features Features = new Features(Collections.<String, Boolean>emptyMap());

    private BuildConfig() {
    }
}
