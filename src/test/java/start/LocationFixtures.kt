package start

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.location2.LocationRequester
import app.location3.LocationUpdater
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.geo.GeoPoint
import r3.LocationHistoryStore
import org.robolectric.Shadows
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * The location a test starts from. The device's location under Robolectric: Play services reports itself present (a shadow, with
 * `com.google.android.gms.common` instrumented) and the fused provider is a stand-in of the members
 * the app calls, put in the app's requester, answering with the framework's location
 * (ShadowLocationManager) as a device would.
 */
object LocationFixtures {

    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context, minVersion: Int): Int = ConnectionResult.SUCCESS
    }

    /** The device is at [latitude], [longitude]; the app's Koin container gets the fused stand-in. */
    @JvmStatic
    fun deviceAt(context: Context, latitude: Double, longitude: Double) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 10f
            time = System.currentTimeMillis()
        }
        Shadows.shadowOf(manager).simulateLocation(fix)
        val fused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
            when (method.name) {
                "getCurrentLocation", "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                "hashCode" -> 0
                "equals" -> false
                else -> "fused location stand-in"
            }
        } as FusedLocationProviderClient
        // The app's requester was built at start with the real client; it now asks the stand-in.
        val requester = GlobalContext.get().get<LocationRequester>()
        LocationRequester::class.java.getField("client").apply { isAccessible = true }.set(requester, fused)
    }

    /**
     * A place the user picked before, in the app's stored history (Room location_history_items),
     * then the start's copy of it (the Application's LocationUpdater, which ProcessLifecycleOwner
     * runs on a device but not here: no process-lifecycle initializer under Robolectric).
     */
    @JvmStatic
    fun recent(latitude: Double, longitude: Double, place: String) = runBlocking(Dispatchers.IO) {
        GlobalContext.get().get<LocationHistoryStore>(named("disk")).saveLocation(GeoPoint(latitude, longitude, description = place))
        GlobalContext.get().get<LocationUpdater>().invoke()
    }
}
