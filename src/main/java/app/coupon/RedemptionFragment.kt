package app.coupon

import androidx.fragment.app.Fragment
import androidx.lifecycle.Q_2
import app.display.VoucherViewModel
import app.ui.merchant.RedemptionCallback
import org.koin.android.ext.android.get

/**
 * The voucher screen of a redeemed offer (J26). Its arguments carry the offer id (KEY_OFFER_ID),
 * the location id (KEY_LOCATION_ID, may be absent), the redemption type and the token.
 */
class RedemptionFragment : Fragment(), RedemptionCallback {

    /** Run by the retry button when set. */
    @JvmField var onRetry: Q_2? = null

    private val voucherViewModel: VoucherViewModel by lazy { get<VoucherViewModel>() }

    fun getViewModel(): VoucherViewModel = voucherViewModel

    fun getOfferId(): Int = requireArguments().getInt("KEY_OFFER_ID")

    fun getLocationId(): Int? = arguments?.get("KEY_LOCATION_ID") as Int?

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
