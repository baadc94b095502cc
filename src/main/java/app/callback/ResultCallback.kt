package app.callback

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import app.offers4.OnlineOfferItem
import com.obralix.coupons.ui.common.view.MerchantLogoView

/**
 * The obfuscator's merged image-loaded callback of the offer rows: [kind] picks what is done with
 * the loaded bitmap. Kind 7: the online-offer header shows the merchant's logo, or its initials.
 */
class ResultCallback(@JvmField val holder: Any, @JvmField val kind: Int, @JvmField val item: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                val offer = item as OnlineOfferItem
                // The logo view of the online-offer header layout.
                (holder as RecyclerView.ViewHolder).itemView.findViewById<MerchantLogoView>(2131362389)
                    ?.showLogoOrInitials(value as Bitmap?, offer.initials)
            }
            else -> throw IllegalStateException("ResultCallback kind $kind")
        }
    }
}
