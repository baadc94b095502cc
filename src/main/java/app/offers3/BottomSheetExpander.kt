/*
 * Forces a bottom sheet dialog straight into its fully expanded state when it is shown, rather
 * than leaving it collapsed.
 */
package app.offers3

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpander : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Both casts throw if the listener is set on another dialog type or if the sheet view is
        // missing.
        val dialog = di as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
