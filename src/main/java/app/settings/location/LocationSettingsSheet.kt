/*
 * Shows the location settings screen in a bottom sheet that opens expanded and fills the window
 * height. When its view is created, the sheet sets itself as the locationSelector of its first
 * child fragment, which must be a LocationSettingsFragment, and it clears that link when the view
 * is destroyed. When that fragment reports a change, the sheet passes it on to listener and
 * closes.
 */
package app.settings.location

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obralix.coupons.R
import com.obralix.coupons.ui.settings.location.LocationSettingsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LocationSettingsSheet : BottomSheetDialogFragment(), LocationSettingsListener {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflater.inflate(R.layout.fragment_container, container, false)

	var listener: LocationSettingsListener? = null

	/**
	 * first() throws if no child fragment is present, and the cast fails if the first child is
	 * another type.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		(childFragmentManager.fragments.first() as LocationSettingsFragment).locationSelector = null
	}

	override fun onStart() {
		super.onStart()
		// The sheet view's parent container is stretched to full height; if that parent is not a
		// ViewGroup, nothing changes.
		val bottomSheet = requireView().parent as? ViewGroup ?: return
		bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		(childFragmentManager.fragments.first() as LocationSettingsFragment).locationSelector = this
	}

	/**
	 * The listener is told first, then the sheet closes, whether isChanged is true or false.
	 */
	override fun onLocationSettingsChanged(isChanged: Boolean) {
		listener?.onLocationSettingsChanged(isChanged)
		dismiss()
	}

	override fun getTheme(): Int = R.style.Theme_Expanded_BottomSheetDialog

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return BottomSheetDialog(requireContext(), theme).apply {
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
			// The peek height is set to the full display height in pixels.
			behavior.peekHeight = windowHeight()
		}
	}

	/** The height of the window the sheet shows in. */
	private fun windowHeight(): Int = resources.displayMetrics.heightPixels
}
