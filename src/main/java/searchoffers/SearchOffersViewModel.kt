package searchoffers

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import app.flow.DispatcherProvider
import app.resources.ResourceProvider
import app.settings.RequestHolder
import app.viewmodel.ViewModelBase
import offers.DetailsHolder
import offers.MembershipStateWrapper

/** The view model of the offer search results, built by its Koin definition (ViewModelInitializers kind 29). */
class SearchOffersViewModel(
    @JvmField val detailsHolder: DetailsHolder,
    @JvmField val membershipStateWrapper: MembershipStateWrapper,
    @JvmField val analyticsEventFactory: AnalyticsEventFactory,
    @JvmField val requestHolder: RequestHolder,
    @JvmField val reporterGroup: ReporterGroup,
    @JvmField val resourceProvider: ResourceProvider,
    @JvmField val dispatchers: DispatcherProvider,
    handler: Handler,
) : ViewModelBase(handler)
