package merchantlocation

import U6.e_2
import U6.f_2
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.obralix.coupons.R
import com.obralix.coupons.ui.merchant.location.MerchantLocationFragment

class MerchantLocationSheet : f_2(
    R.layout.fragment_merchant_location_sheet
), LocationSelectedListener {

    var listener: LocationSelectedListener? = null

    companion object {

        const val initialState = 0

    }

    override fun o0(savedInstanceState: Bundle?): Dialog {
        return e_2(R.style.MerchantLocationTheme, f0()).apply {
            i().H(3)
            i().G(v6.a_2.n(this@MerchantLocationSheet))
        }
    }

    override fun n0() = R.style.MerchantLocationTheme

    override fun onSelectionChanged(position: Int) {
        listener?.onSelectionChanged(position)
        // The listener is told first, so it sees the selection before r0() runs; with no listener
        // set, r0() still runs.
        r0()
    }

    override fun a0(view: View, savedInstanceState: Bundle?) {
        (y().c.r().first() as MerchantLocationFragment).listener = this
    }

    override fun Q() {
        // The fragment listener is set again here as well as in a0().
        super.Q()
        (y().c.r().first() as MerchantLocationFragment).listener = this
    }

    override fun Y() {
        super.Y()

        // If the dialog view has no ViewGroup parent, the height is left unchanged.
        val parent = h0().parent as? ViewGroup ?: return
        parent.layoutParams.height = MATCH_PARENT

    }

}
