package com.obralix.coupon.util;

import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.config.UserModel;

/** Sign-in and location state of the v1 app's user. */
public final class AppUtil {
    private AppUtil() {
    }

    public static boolean isNotLoggedIn() {
        return StringFormatUtil.isBlank(SharedPreferencesConfig.getInstance().getUserModel().getToken());
    }

    /** Whether a place has been set: a zero latitude and longitude means none. */
    public static boolean checkLocationInfoValid() {
        LocationInfo locationInfo = SharedPreferencesConfig.getInstance().getUserModel().getLocationInfo();
        return locationInfo != null && (locationInfo.getLatitude() != 0 || locationInfo.getLongitude() != 0);
    }

    /** Forgets the user's token and saves that. */
    public static void logoff() {
        SharedPreferencesConfig config = SharedPreferencesConfig.getInstance();
        UserModel userModel = config.getUserModel();
        userModel.setToken(null);
        config.saveUserInfo();
    }
}
