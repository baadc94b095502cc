package filters

import androidx.fragment.app.Fragment
import app.search.state.FilterViewModel
import com.obralix.coupons.domain.search.model.OfferFilterType
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The filter list of one filter type, whose rows (filteritems.FilterItem) toggle through [viewModel]. */
class FilterFragment : Fragment() {

    @JvmField
    val viewModel: Lazy<FilterViewModel> = viewModel()

    /** The filter type this list shows, from the arguments it was made with. */
    fun getFilterType(): OfferFilterType = requireArguments().getSerializable(KEY_FILTER_TYPE) as OfferFilterType

    companion object {
        const val KEY_FILTER_TYPE = "KEY_FILTER_TYPE"
        const val DEFAULT_REQUEST_CODE = 0
    }
}
