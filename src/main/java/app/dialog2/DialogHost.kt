package app.dialog2

import androidx.fragment.app.FragmentManager
import com.obralix.coupons.R
import com.obralix.coupons.ui.common.fragment.DialogFragmentFactory

/**
 * The confirmations the offer screen asks before it sends a report: [onConfirm] runs only when
 * the user taps the report button.
 */
object DialogHost {

    /** "The merchant did not accept my coupon" (report reason MERCHANT_NON_HONOR). */
    @JvmStatic
    fun showCouponNotAcceptedDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit) =
        show(fragmentManager, R.string.generic_merchant_didnt_accept, R.string.report_coupon_not_accepted_message, "COUPON_NOT_ACCEPTED_DIALOG", onConfirm)

    /** "The merchant is closed" (report reason LOCATION_PERM_CLOSED). */
    @JvmStatic
    fun showReportDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit) =
        show(fragmentManager, R.string.generic_report_merchant_closed, R.string.report_merchant_closed_message, "REPORT_MERCHANT_DIALOG", onConfirm)

    private fun show(fragmentManager: FragmentManager, titleRes: Int, bodyRes: Int, tag: String, onConfirm: () -> Unit) {
        val dialog = DialogFragmentFactory.create(titleRes, bodyRes, R.string.report_send, android.R.string.cancel, false, true, null)
        dialog.listener = object : DialogActionListener {
            override fun primaryActionClicked() = onConfirm()
        }
        dialog.show(fragmentManager, tag)
    }
}
