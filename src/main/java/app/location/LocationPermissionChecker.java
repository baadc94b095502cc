package app.location;

import androidx.core.content.ContextCompat;

import app.permission.PermissionHelper;

import android.content.Context;

import app.device.DeviceInfo;

public final class LocationPermissionChecker {
    public final Context context;
    public final DeviceInfo buildInfo;

    public LocationPermissionChecker(Context context, DeviceInfo buildInfo) {
        this.context = context;
        this.buildInfo = buildInfo;
    }

    /** Whether a device location may be used now: the location permission is granted. */
    public final boolean isReady() {
        return hasLocationPermission();
    }

    public final boolean hasLocationPermission() {
        // From API 23 the check goes through PermissionHelper. Below that, either a coarse or a
        // fine grant is enough.
        if (this.buildInfo.sdkInt >= 23) {
            Context context = this.context;
            // A result of 0 counts as allowed.
            return PermissionHelper.checkLocationSetting(context) == 0;
        }
        Context context2 = this.context;
        return ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_COARSE_LOCATION")
                == 0 || ContextCompat.checkSelfPermission(context2, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    /** Whether the app may read the location: the same as hasLocationPermission. */
    public final boolean isEnabled() {
        return hasLocationPermission();
    }
}
