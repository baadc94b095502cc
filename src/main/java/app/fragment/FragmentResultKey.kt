package app.fragment

import android.location.Location
import app.geo.GeoPoint
import app.location2.LocationRequester

/**
 * The obfuscator's merged callback class: [kind] picks what is done with the value handed in and
 * [target] is what it is done to. Kind 2: a last known fix becomes the requester's lastLocation.
 */
class FragmentResultKey(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val location = value as Location? ?: return
                (target as LocationRequester).lastLocation =
                    GeoPoint(location.latitude, location.longitude, location.accuracy, location.time)
            }
            else -> throw IllegalStateException("FragmentResultKey kind $kind")
        }
    }
}
