/*
 * Shows the merchant location list in a full-height bottom sheet, forwards a chosen position to
 * listener and then closes itself. The sheet registers itself as listener of its first child
 * fragment, cast to MerchantLocationFragment, in both onViewCreated and onResume. onCreateDialog
 * and onStart together make the sheet open expanded and fill the screen height.
 */
package merchantlocation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obralix.coupons.R
import com.obralix.coupons.ui.merchant.location.MerchantLocationFragment

class MerchantLocationSheet : BottomSheetDialogFragment(), LocationSelectedListener {

    /**
     * Outer receiver that gets the positions passed on by onLocationSelected.
     */
    var listener: LocationSelectedListener? = null

    companion object {

        const val initialState = 0

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_merchant_location_sheet, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MerchantLocationTheme).apply {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded instead
            // of at its peek height.
            behavior.state = 3
            // A peek height equal to the screen height in pixels means even the collapsed sheet
            // covers the whole display height.
            behavior.peekHeight = resources.displayMetrics.heightPixels
        }
    }

    override fun getTheme() = R.style.MerchantLocationTheme

    override fun onLocationSelected(position: Int) {
        listener?.onLocationSelected(position)
        // The listener is told first, so it sees the selection before dismiss() runs; with no
        // listener set, dismiss() still runs.
        dismiss()
    }

    /**
     * first() throws NoSuchElementException if there is no child fragment yet, and the cast throws
     * if the first child is of another type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.fragments.first() as MerchantLocationFragment).listener = this
    }

    override fun onResume() {
        // The fragment listener is set again here as well as in onViewCreated().
        super.onResume()
        (childFragmentManager.fragments.first() as MerchantLocationFragment).listener = this
    }

    override fun onStart() {
        super.onStart()

        // With no ViewGroup parent the method returns without resizing; otherwise the parent is
        // stretched to full height.
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = MATCH_PARENT

    }

}
