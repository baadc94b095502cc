/*
 * Shows merchants as pins on a map and opens a merchant's screen when one is picked. onViewCreated
 * looks up the map container, inflates the merchant info view and asks the view model to load
 * offers. initialize then finds the child SupportMapFragment and hands the received pins to
 * MapReadyCallback once the map is ready. dispatchResult turns a ViewMerchantEvent into a new
 * merchant search and navigates to it. initialize depends on onViewCreated having set mapContainer
 * first.
 */
package app.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import app.dialog2.BaseFragment
import app.events.AccountEvent
import app.navigation.HomeNavigator as HomeRouter
import app.merchant.MerchantFragment
import app.merchantmap.MerchantsReceived
import app.merchantmap.OffersPresenter
import app.merchantmap.ViewMerchantEvent
import app.viewmodel.Merchant2 as ViewState
import com.obralix.coupons.R
import com.obralix.coupons.ui.common.view.MerchantLogoView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantMapFragment : BaseFragment(R.layout.merchant_location) {

    @JvmField val stateController: Lazy<HomeRouter> = inject()

    override fun initialize(state: ViewState) {
        // Any other ViewState here throws ClassCastException.
        val merchantsReceived = state as MerchantsReceived

        // mapContainer is still null before onViewCreated, so the !! would throw.
        val mapFragment = childFragmentManager.findFragmentById(mapContainer!!.id) as SupportMapFragment

        mapFragment.getMapAsync(MapReadyCallback(this@MerchantMapFragment, merchantsReceived.merchantMapPins))
    }

    override fun dispatchResult(accountEvent: AccountEvent) {
        val accountEventResult = accountEvent as ViewMerchantEvent
        val merchant = accountEventResult.merchantMapPin

        val searchViewModel = MerchantFragment.createNewSearch(merchant.id, merchant.address, false)

        // Koin resolves the navigator on this first read of the lazy value.
        stateController.value.navigateTo(this@MerchantMapFragment, searchViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialToolbar>(R.id.map_toolbar)
            ?.setNavigationOnClickListener { requireActivity().onBackPressed() }

        mapContainer = view.findViewById(R.id.map_fragment)
        // The root is passed only so the inflated view gets matching layout params; false keeps it
        // unattached.
        logoContainer = requireActivity().layoutInflater.inflate(R.layout.merchant_info_view, view as ViewGroup, false)
        merchantLogo = logoContainer?.findViewById(R.id.merchant_logo)
        titleView = logoContainer?.findViewById(R.id.title)
        subtitleView = logoContainer?.findViewById(R.id.address)

        // The offers this loads come back through initialize as MerchantsReceived.
        viewModel.loadOffers(requireContext())
    }

    private var mapContainer: FragmentContainerView? = null
    private var logoContainer: View? = null
    private var merchantLogo: MerchantLogoView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    override val viewModel: OffersPresenter by viewModel()

    companion object {
        /** The index the toolbar's back listener reads. */
        const val DEFAULT_INDEX = 0
    }
}
