package filter

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import app.account.AppPreferenceUpdater
import app.flow.DispatcherProvider
import app.json.JsonConverter
import app.location3.FixedLocationSaver
import app.location3.LocationDataRepository
import app.location3.LocationTypeStore
import app.logging.ErrorReporter
import app.viewmodel.ViewModelBase
import location.LocationProvider
import searchfilters.SearchDependencies

/** The view model of the location filter, built by its Koin definition (ViewModelInitializers kind 16). */
class FilterViewModel(
    @JvmField val locationProvider: LocationProvider,
    @JvmField val fixedLocationSaver: FixedLocationSaver,
    @JvmField val appPreferenceUpdater: AppPreferenceUpdater,
    @JvmField val locationTypeStore: LocationTypeStore,
    @JvmField val locationDataRepository: LocationDataRepository,
    @JvmField val searchDependencies: SearchDependencies,
    @JvmField val dispatchers: DispatcherProvider,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val jsonConverter: JsonConverter,
    @JvmField val reporterGroup: ReporterGroup,
    @JvmField val analyticsEventFactory: AnalyticsEventFactory,
    handler: Handler,
) : ViewModelBase(handler)
