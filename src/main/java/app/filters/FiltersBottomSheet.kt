package app.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import app.search.ui2.OfferRetryListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The search's filters sheet. It holds the filters screen (FilterOffersFragment, which reads
 * KEY_OFFER_CATEGORY from this sheet's arguments) and passes its "search again" on to [listener].
 */
class FiltersBottomSheet : BottomSheetDialogFragment(), OfferRetryListener {

    @JvmField var listener: OfferRetryListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val filters = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, FILTERS_SCREEN)
            filters.arguments = arguments
            childFragmentManager.beginTransaction().replace(view.id, filters).commit()
        }
    }

    override fun onRetry() {
        listener?.onRetry()
    }

    companion object {
        /** The filters screen, named by class so that the sheet builds before that screen does. */
        const val FILTERS_SCREEN = "com.obralix.coupons.ui.search.filter.FilterOffersFragment"
    }
}
