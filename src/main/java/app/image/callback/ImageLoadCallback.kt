package app.image.callback

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import app.offers4.OfferMerchant
import com.obralix.coupons.R
import com.obralix.coupons.ui.common.view.MerchantLogoView

/**
 * The obfuscator's merged image-loaded callback: [kind] picks what is done with the loaded bitmap.
 * Kind 6: the merchant row shows the merchant's logo, or its initials when none loaded.
 */
class ImageLoadCallback(@JvmField val holder: Any, @JvmField val kind: Int, @JvmField val item: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                val merchant = item as OfferMerchant
                (holder as RecyclerView.ViewHolder).itemView.findViewById<MerchantLogoView>(R.id.merchantLogo)
                    ?.showLogoOrInitials(value as Bitmap?, merchant.initials)
            }
            else -> throw IllegalStateException("ImageLoadCallback kind $kind")
        }
    }
}
