package com.obralix.coupon.util;

import com.obralix.coupon.domain.config.ConfigInfo;

/** Hands out the v1 app's service addresses, read again on every call. */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static ConfigInfo getConfigInfo() {
        return new ConfigInfo();
    }
}
