package location

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.os.Handler
import app.account.AppPreferenceUpdater
import app.flow.DispatcherProvider
import app.location.LocationPermissionChecker
import app.location3.LocationRepository
import app.location3.LocationTypeStore
import app.logging.ErrorReporter
import app.viewmodel.ViewModelBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The share-location screen: asks for the permission, then stores DEVICE as the location type and
 * resolves the device location ([updateLocation]).
 */
class LocationViewModel(
    @JvmField val locationRepository: LocationRepository,
    @JvmField val permissions: LocationPermissionChecker,
    @JvmField val appPreferenceUpdater: AppPreferenceUpdater,
    @JvmField val locationTypeStore: LocationTypeStore,
    private val dispatchers: DispatcherProvider,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val reporterGroup: ReporterGroup,
    @JvmField val eventSource: AnalyticsEventFactory,
    handler: Handler,
) : ViewModelBase(handler) {

    @JvmField val logTag: String = "LocationViewModel"

    /** Set when the screen should fetch the location again once it is resumed. */
    @JvmField var shouldRefresh = false

    /** Set when the user was sent to the system settings; the location is fetched on return. */
    var waitingForSettings = false
        set(value) {
            field = value
            shouldRefresh = value
        }

    fun fetchLocation() {
        shouldRefresh = false
        setState(LocationState.LOADING)
        viewModelScope.launch { withContext(dispatchers.io) { updateLocation() } }
    }

    fun onPermissionEvent(event: LocationPermissionEvent) {
        if (event == LocationPermissionEvent.GRANTED) fetchLocation() else setState(LocationState.PERMISSION_DENIED)
    }

    /** The permission was granted from the system dialog. */
    fun startSharing() = fetchLocation()

    /** Asks for the permission; after a refusal with a rationale due, shows the denied state. */
    @JvmOverloads
    fun requestLocation(mode: LocationRequestMode? = null) {
        setState(if (mode == LocationRequestMode.RATIONALE) LocationState.PERMISSION_DENIED else LocationState.REQUEST_PERMISSION)
    }
}
