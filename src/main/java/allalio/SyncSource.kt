package allalio

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import app.flow.DispatcherProvider
import app.loader.OffersRepository
import app.viewmodel.ViewModelBase
import merchantlocation.LocationListBuilder

/**
 * The view model of a merchant's locations screen (MerchantLocationFragment): it fetches the
 * merchant through [merchantsRepository] and lists its locations (fetchResult, then the list
 * step), and reports a change of location to [tracker] (the page step).
 */
class SyncSource(
    @JvmField val merchantsRepository: OffersRepository,
    @JvmField val locationListBuilder: LocationListBuilder,
    @JvmField val analyticsEventFactory: AnalyticsEventFactory,
    @JvmField val tracker: ReporterGroup,
    @JvmField val dispatchers: DispatcherProvider,
    handler: Handler
) : ViewModelBase(handler)
