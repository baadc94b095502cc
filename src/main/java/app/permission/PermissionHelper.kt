package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Permission checks of API 23 and later. */
object PermissionHelper {
    /** PERMISSION_GRANTED (0) when a fine or coarse location grant is held, else PERMISSION_DENIED. */
    @JvmStatic
    fun checkLocationSetting(context: Context): Int =
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
}
