package app.offers.search2

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import app.flow.DispatcherProvider
import app.offers.MeasureType
import app.resources.ResourceProvider
import app.settings.RequestHolder
import app.viewmodel.ViewModelBase
import com.obralix.coupons.R
import offers.DetailsHolder
import offers.MembershipStateWrapper
import sort.SortUiItem
import sortstate.SortOptions

/**
 * The view model of the sort screen (com.obralix.coupons.ui.sort.SortFragment), built by its Koin
 * definition (ViewModelInitializers kind 29). It lists every sort order as a row, the settings'
 * current one checked. A tapped row is checked instead (sortstate.ApplySortCoroutine); the apply
 * button (sort.SortClickListener) writes the checked sort to the settings through [membership],
 * reports it ([ApplySortCoroutine], [OfferCategoryLoader]) and dispatches [SortSelectedAction].
 */
class SearchViewModel(
    detailsHolder: DetailsHolder,
    @JvmField val membership: MembershipStateWrapper,
    override val analyticsEvents: AnalyticsEventFactory,
    override val requestHolder: RequestHolder,
    override val eventSink: ReporterGroup,
    resourceProvider: ResourceProvider,
    @JvmField val dispatcherProvider: DispatcherProvider,
    handler: Handler,
) : ViewModelBase(handler), SignalSource {

    /** The same dispatchers, by the name the option rows (app.ui.list.ItemClickListener) use. */
    @JvmField
    val dispatchers: DispatcherProvider = dispatcherProvider

    /** The rows shown, in MeasureType order; a tapped row replaces the list with that row checked. */
    @JvmField
    @Volatile
    var items: ArrayList<SortUiItem> = MeasureType.values().mapTo(ArrayList()) { sort ->
        SortUiItem(resourceProvider.getString(titleOf(sort)), sort == detailsHolder.details.store.measureType, sort)
    }

    init {
        setState(SortOptions(items))
    }

    private fun titleOf(sort: MeasureType): Int = when (sort) {
        MeasureType.DISTANCE -> R.string.sort_distance
        MeasureType.NAME -> R.string.sort_name
        MeasureType.SAVINGS -> R.string.sort_savings
        MeasureType.NEWEST -> R.string.sort_newest
        MeasureType.EXPIRING -> R.string.sort_expiring
    }
}
