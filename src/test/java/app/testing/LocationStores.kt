package app.testing

import android.content.Context
import app.adid.ContextStore
import app.device.DeviceInfo
import app.flow2.PipelineCollector
import app.geo.GeoPoint
import app.geo.LocationType
import app.json.JsonConverter
import app.location.LocationPermissionChecker
import app.location2.InMemoryLocationHistory
import app.location2.LocationPrefs
import app.location2.LocationRequester
import app.location3.FixedLocationSaver
import app.location3.LocationRepository
import app.location3.LocationTypeStore
import app.logging.ErrorReporter
import app.prefs.PreferenceStore
import app.storage.PreferenceStoreImpl
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import userprefs.UserPreferenceStore

/** The app's location stores over the real preference file, as its Koin modules join them; shared by the tests that need a location. */
class LocationStores(context: Context, private val logger: ErrorReporter) {
    val prefs = PreferenceStore(context)
    val checker = LocationPermissionChecker(context, DeviceInfo(android.os.Build.VERSION.SDK_INT))
    private val locationPrefs = LocationPrefs(prefs, JsonConverter(Gson(), logger))
    val store = PreferenceStoreImpl(
        UserPreferenceStore(prefs), locationPrefs,
        LocationRequester(LocationServices.getFusedLocationProviderClient(context), locationPrefs.converter, checker, logger),
        checker,
    )
    val repository = LocationRepository(store, ContextStore(context), checker, logger)

    /** The user picks a fixed location, stored as the location screens store it. */
    suspend fun fixAt(point: GeoPoint) {
        LocationTypeStore(store).saveLocationType(LocationType.FIXED)
        FixedLocationSaver(store, PipelineCollector(InMemoryLocationHistory(logger), InMemoryLocationHistory(logger))).invoke(point)
    }
}
