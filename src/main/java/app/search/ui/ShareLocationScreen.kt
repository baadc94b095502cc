/*
 * Shows the share-location layout and hands binding to the first child ShareLocationFragment as
 * its locationSettingsCallback once the view is created. It clears that callback again before the
 * view is destroyed.
 */
package app.search.ui

import android.os.Bundle
import android.view.View
import R.DispatchCallback
import com.obralix.coupons.R
import com.obralix.coupons.ui.location.ShareLocationFragment
import ui.LayoutFragment

class ShareLocationScreen : LayoutFragment(R.layout.sheet_share_location) {

    var binding: DispatchCallback? = null

    override fun onDestroyView() {
        (childFragmentManager.fragments.first() as ShareLocationFragment).locationSettingsCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.fragments.first() as ShareLocationFragment).locationSettingsCallback = binding
    }

}
