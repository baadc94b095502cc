/*
 * Shows the sort screen as a bottom sheet that opens expanded and fills its parent's height. While
 * its view exists, the sheet hands itself to the SortFragment inside it. A chosen sort goes on to
 * sortListener and the sheet closes. The close button shuts it without passing anything on.
 */
package sort

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obralix.coupons.R
import com.obralix.coupons.ui.sort.SortFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.offers.MeasureType
import app.ui.sheet.BackPressHandler
import extensions.isHideable

class SortSheet: BottomSheetDialogFragment(), OnSortSelectedListener, BackPressHandler {
    @JvmField var sortListener: OnSortSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sortsheet, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns.
        val dialog = BottomSheetDialog(requireContext(), R.style.SortSheetDialogTheme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isHideable = isHideable()
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // If the sheet's view has no ViewGroup parent, the height is left as it is.
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getTheme(): Int {
        return R.style.SortSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet's layout holds the SortFragment, so it is the first child fragment.
        val sortFragment = childFragmentManager.fragments.first() as SortFragment
        sortFragment.sortSheet = this
    }

    /**
     * The child's reference is cleared before super, so SortFragment holds no sheet whose view has
     * been destroyed.
     */
    override fun onDestroyView() {
        val sortFragment = childFragmentManager.fragments.first() as SortFragment
        sortFragment.sortSheet = null
        super.onDestroyView()
    }

    /** The sort screen's close button: the sheet closes and nothing is passed on. */
    override fun handleBackPress() = dismiss()

    override fun onSortSelected(sort: MeasureType) {
        // With no listener set, the choice is dropped, but the sheet still closes.
        sortListener?.onSortSelected(sort)
        dismiss()
    }
}
