package app.fragment

import android.location.Location
import app.geo.GeoPoint
import app.location2.LocationRequester

/**
 * The obfuscator's merged callback class: [kind] picks what is done with the value handed in and
 * [target] is what it is done to. Kind 2: a last known fix becomes the requester's lastLocation.
 * Kind 10: a loaded in-store voucher image is shown in its row.
 */
class FragmentResultKey(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val location = value as Location? ?: return
                (target as LocationRequester).lastLocation =
                    GeoPoint(location.latitude, location.longitude, location.accuracy, location.time)
            }
            10 -> {
                // The in-store voucher image: the progress bar goes once the image is in.
                val itemView = (target as androidx.recyclerview.widget.RecyclerView.ViewHolder).itemView
                itemView.findViewById<android.view.View>(2131362871)?.visibility = android.view.View.GONE
                itemView.findViewById<android.widget.ImageView>(2131362869)?.setImageBitmap(value as android.graphics.Bitmap?)
            }
            else -> throw IllegalStateException("FragmentResultKey kind $kind")
        }
    }
}
