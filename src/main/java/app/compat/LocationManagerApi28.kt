/*
 * Exposes LocationManager.isLocationEnabled as a static call, which RequiresApi limits to API 28
 * and above.
 */
package app.compat

import android.location.LocationManager
import androidx.annotation.RequiresApi

/** LocationManager calls of API 28. */
@RequiresApi(28)
object LocationManagerApi28 {
    @JvmStatic
    fun isLocationEnabled(locationManager: LocationManager): Boolean = locationManager.isLocationEnabled
}
