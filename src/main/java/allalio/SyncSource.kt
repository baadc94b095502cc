package allalio

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import app.flow.DispatcherProvider
import app.loader.OffersRepository
import app.viewmodel.ViewModelBase
import merchantlocation.LocationListBuilder

/**
 * View model of the merchant's location list (MerchantLocationFragment): loads the merchant
 * (fetchResult), lists its locations (FetchListCoroutine) and reports the one the user picks
 * (FetchPageCoroutine).
 */
class SyncSource(
    @JvmField val merchantsRepository: OffersRepository,
    @JvmField val locationListBuilder: LocationListBuilder,
    @JvmField val analyticsEventFactory: AnalyticsEventFactory,
    @JvmField val tracker: ReporterGroup,
    @JvmField val dispatchers: DispatcherProvider,
    handler: Handler
) : ViewModelBase(handler)
