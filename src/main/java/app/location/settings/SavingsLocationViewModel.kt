package app.location.settings

import android.os.Handler
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import offers.DetailsProvider
import androidx.lifecycle.viewModelScope
import offers.CountHolder
import offers.DetailsRepositoryHolder
import app.flow.DispatcherProvider
import app.geo.GeoPoint
import app.location3.FixedLocationSaver
import app.location.LocationPermissionChecker
import app.location3.LocationRepository
import app.location.LocationSettingsStore
import app.account.AppPreferenceUpdater
import app.location3.LocationDataRepository
import app.location.data.LocationDataStore
import app.location3.LocationTypeStore
import app.logging.ErrorReporter
import app.offers.DistanceUnit
import app.resources.ResourceProvider
import app.viewmodel.ViewModelBase
import offers.OffersWrapper
import com.obralix.coupons.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.json.JsonConverter
import locationhistory.LocationHistoryItem

/**
 * State for the savings location screen. checkLocationPermission compares locationSettingsState
 * with permissionState, and savedLocation with currentLocation, so these fields must hold the
 * values as they were before and after editing.
 */
class SavingsLocationViewModel(
    val locationSettingsRepository: LocationSettingsStore,
    val locationRepository: LocationRepository,
    val locationPermissionChecker: LocationPermissionChecker,
    val fixedLocationSaver: FixedLocationSaver,
    val locationDataSource: LocationDataRepository,
    val accountLocationManager: AppPreferenceUpdater,
    val locationDataStore: LocationDataStore,
    val countHolder: CountHolder,
    val locationTypeRepository: LocationTypeStore,
    val offersWrapper: OffersWrapper,
    val analyticsReporterFactory: AnalyticsEventFactory,
    val detailsRepositoryHolder: DetailsRepositoryHolder,
    val reporterGroup: ReporterGroup,
    val resourceProvider: ResourceProvider,
    val dispatcherProvider: DispatcherProvider,
    val errorReporter: ErrorReporter,
    val detailsProvider: DetailsProvider,
    handler: Handler,
) : ViewModelBase(handler) {
    /**
     * Null here and in currentLocation counts as unchanged in checkLocationPermission.
     */
    var savedLocation: GeoPoint? = null
    var previousLocation: GeoPoint? = null
    var currentLocation: GeoPoint? = null
    var merchants: List<GeoPoint>? = null
    @JvmField var permissionGranted: Boolean = true
    var locationSettingsState: LocationSettingsState = LocationSettingsState()
    @JvmField var savingsState: LocationSettingsState = LocationSettingsState()
    @JvmField var permissionState: LocationSettingsState = LocationSettingsState()

    /** The dispatchers, as the settings dialogs and loaders launch on them. */
    @JvmField
    val navigator: DispatcherProvider = dispatcherProvider

    /** The same dispatchers, as a recent location's row launches its selection on them. */
    @JvmField
    val dispatchers: DispatcherProvider = dispatcherProvider

    // The names the loaders (LocationStatusLoader, OfferRadiusSaver, DistanceTypeSaver, ...) give
    // the injected stores.
    val locationService: LocationRepository get() = locationRepository
    val offersRepository: DetailsProvider get() = detailsProvider
    val filterRepository: CountHolder get() = countHolder
    val settingsRepository: OffersWrapper get() = offersWrapper
    val merchantsRepository: DetailsRepositoryHolder get() = detailsRepositoryHolder
    val analytics: AppPreferenceUpdater get() = accountLocationManager
    val locationCache: LocationTypeStore get() = locationTypeRepository
    val clock: LocationPermissionChecker get() = locationPermissionChecker
    val permissionChecker: FixedLocationSaver get() = fixedLocationSaver
    val resultChannel: ReporterGroup get() = reporterGroup
    val couponsRepository: AnalyticsEventFactory get() = analyticsReporterFactory

    /** Writes a fixed location as stored JSON; set by the Koin definition (ViewModelInitializers). */
    lateinit var toggleFlags: JsonConverter

    /**
     * The argument order of ViewModelInitializers (the Koin definition), which also hands over the
     * JSON converter.
     */
    constructor(
        detailsProvider: DetailsProvider,
        detailsRepositoryHolder: DetailsRepositoryHolder,
        countHolder: CountHolder,
        offersWrapper: OffersWrapper,
        locationDataSource: LocationDataRepository,
        fixedLocationSaver: FixedLocationSaver,
        locationTypeRepository: LocationTypeStore,
        accountLocationManager: AppPreferenceUpdater,
        locationRepository: LocationRepository,
        locationSettingsRepository: LocationSettingsStore,
        analyticsReporterFactory: AnalyticsEventFactory,
        locationPermissionChecker: LocationPermissionChecker,
        reporterGroup: ReporterGroup,
        resourceProvider: ResourceProvider,
        dispatcherProvider: DispatcherProvider,
        errorReporter: ErrorReporter,
        jsonConverter: JsonConverter,
        handler: Handler,
    ) : this(
        locationSettingsRepository, locationRepository, locationPermissionChecker, fixedLocationSaver,
        locationDataSource, accountLocationManager, LocationDataStore(), countHolder, locationTypeRepository,
        offersWrapper, analyticsReporterFactory, detailsRepositoryHolder, reporterGroup, resourceProvider,
        dispatcherProvider, errorReporter, detailsProvider, handler,
    ) {
        toggleFlags = jsonConverter
    }

    /** The radius and unit as loaded (locationSettingsState); savingsState and permissionState start as copies of it. */
    var locationState: LocationSettingsState
        get() = locationSettingsState
        set(value) { locationSettingsState = value }

    /** The distance unit's label (km or miles). */
    fun labelFor(distanceUnit: DistanceUnit): String = getLocationString(distanceUnit)

    fun getLocationString(distanceUnit: DistanceUnit): String =
        when (distanceUnit) {
            DistanceUnit.KILOMETERS -> resourceProvider.getString(R.string.Generic_Distance_KM)
            DistanceUnit.MILES -> resourceProvider.getString(R.string.Generic_Distance_Miles)
        }

    // Reports the location change event followed by the refreshed user attributes.
    suspend fun fetchAndPublish(aEnabled: Boolean) {
        // Nothing is reported when disabled, not even the user attributes.
        if (!aEnabled) {
            return
        }

        // previousLocation is only set in onLocationPermissionGiven, so it is null until a device
        // location has been given.
        val analytics =
            analyticsReporterFactory.changeLocation(
                previousLocation,
                savingsState.location.toString(),
                currentLocation,
                permissionState.location.toString(),
            )
        reporterGroup.report(analytics)
        reporterGroup.report(analyticsReporterFactory.userAttributes())
    }

    override fun refresh() {
        val scope: kotlinx.coroutines.CoroutineScope =
            viewModelScope

        // The loader runs on the main dispatcher in a scope tied to this view model.
        scope.launch(dispatcherProvider.main) { loadLocationStatus(this@SavingsLocationViewModel) }
    }

    fun checkLocationPermission() {
        // A change happened unless both the settings state and the location are back to their initial values.
        val didLocationChange: Boolean
        if (locationSettingsState == permissionState && savedLocation == currentLocation) {
            didLocationChange = false
        } else {
            didLocationChange = true
        }

        val scope: kotlinx.coroutines.CoroutineScope =
            viewModelScope

        // The save is launched and not awaited, so NavigateAway is dispatched before the save has
        // finished.
        scope.launch(dispatcherProvider.main) {
            saveLocationIfEnabled(this@SavingsLocationViewModel, didLocationChange)
        }
        dispatch(NavigateAway(didLocationChange))
    }

    /** A radius from the slider or a preset: the label follows it, and only with [save] is it stored. */
    fun onRadiusChanged(radius: Int, save: Boolean) {
        viewModelScope.launch(dispatcherProvider.main) { saveOfferRadius(this@SavingsLocationViewModel, radius, save) }
    }

    /** Opens the distance unit dialog with the unit in use checked (0 miles, 1 kilometres). */
    fun onDistanceTypeClicked() {
        dispatch(ChangeDistanceType(if (permissionState.distanceType == DistanceUnit.MILES) 0 else 1))
    }

    /**
     * The screen closes (back arrow or Done): the radius and unit are stored, then a change is
     * reported (loadLocationSettings). It runs at once, before the screen goes.
     */
    fun closeSettings() {
        viewModelScope.launch(dispatcherProvider.main, CoroutineStart.UNDISPATCHED) { loadLocationSettings(this@SavingsLocationViewModel) }
    }

    /** Opens the location search to enter a new location. */
    fun onEnterLocationClicked() {
        dispatch(RequestLocationPermission.ALLOWED)
    }

    /** Switches to the device's location, or asks to share it when it can't be had. */
    fun onDeviceLocationClicked() {
        viewModelScope.launch(dispatcherProvider.main) { checkLocationAvailability(this@SavingsLocationViewModel) }
    }

    /** A recent location picked from the list becomes the fixed location. */
    fun onLocationSelected(item: LocationHistoryItem) {
        viewModelScope.launch(dispatcherProvider.main) { selectFixedLocation(this@SavingsLocationViewModel, item) }
    }

    /** The device location the share-location sheet found (ShareLocationFragment inside this screen). */
    fun setLocation(location: GeoPoint) = onLocationPermissionGiven(location)

    fun onLocationPermissionGiven(newLocation: GeoPoint) {
        errorReporter.logMessage(
            LocationTags.TAG,
            "onLocationPermissionGiven - $newLocation"
        )

        // This is taken before currentLocation is overwritten. It stays null when there was no
        // location yet.
        previousLocation = currentLocation?.let { GeoPoint.copyOf(it) }
        currentLocation = newLocation

        // This is sent before the selector is launched, so the clear always precedes the new
        // location.
        sendCommand(LocationCleared.INSTANCE)

        val scope: kotlinx.coroutines.CoroutineScope =
            viewModelScope

        scope.launch(dispatcherProvider.main) { selectDeviceLocation(this@SavingsLocationViewModel) }
    }
}
