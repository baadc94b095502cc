package sortstate

import android.os.Handler
import app.flow.DispatcherProvider
import app.offers.MeasureType
import app.viewmodel.ViewModelBase

/**
 * The view model of the sort options (com.obralix.coupons.ui.sort.SortFragment). A tapped option row
 * is applied by [ApplySortCoroutine], which hands the option's sort to [onSortSelected] on the main
 * dispatcher of [dispatchers].
 */
class SortViewModel(@JvmField val dispatchers: DispatcherProvider, handler: Handler) : ViewModelBase(handler) {

    /** Set by the sort screen while its view exists. */
    @JvmField
    var onSortSelected: ((MeasureType) -> Unit)? = null
}
