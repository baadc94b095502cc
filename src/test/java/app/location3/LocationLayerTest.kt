/*
 * Exercises the location classes that startup relies on, built over the real preferences through
 * the LocationStores helper. The first test resolves a location with permissions denied and then
 * granted, falling back to a device location stored as JSON in preferences. The second saves a
 * fixed location into both an in-memory and a Room-backed history. It checks that the fixed point
 * wins and that the Room history keeps at most six entries. The third runs LocationUpdater to copy
 * the stored radius and distance unit into the in-memory stores.
 */
package app.location3

import app.testing.LocationStores
import android.Manifest
import android.app.Application
import androidx.room.Room
import app.flow2.PipelineCollector
import app.geo.GeoPoint
import app.geo.LocationType
import app.location.LocationConverter
import app.location2.InMemoryLocationHistory
import app.location2.LocationHistoryRepository
import app.logging.ErrorReporter
import app.offers.DistanceUnit
import app.settings.DistanceSettingsUpdater
import app.settings.OfferPreferences
import com.obralix.coupons.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import offers.storage.DistancePreferenceStore
import offers.storage.OfferRadiusMemoryStore
import offers.storage.OfferRadiusPreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The location layer the start asks (SessionManager's resolveLocation, LocationUpdater) built from the app's own classes over the real preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationLayerTest {
    /**
     * These fields come from one LocationStores instance, so a value written through prefs is what
     * repository.resolveLocation reads.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    private val locations = LocationStores(context, logger)
    private val prefs = locations.prefs
    private val store = locations.store
    private val repository = locations.repository

    @Test
    fun refusedPermissionHandsBackTheStoredDeviceLocation() = runBlocking {
        // Both fine and coarse permissions are denied. With no device location stored yet,
        // resolving gives DISABLED.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(PermissionDeniedStates.DISABLED, repository.resolveLocation(hasCachedData = true))

        // The stored JSON carries latitude, longitude and timestamp, and it becomes GeoPoint(51.5,
        // -0.12, null, 7) with timestamp 7.
        prefs.putString("PREF_KEY_DEVICE_LOCATION", "{\"latitude\":51.5,\"longitude\":-0.12,\"timestamp\":7}")
        val result = repository.resolveLocation(hasCachedData = true)
        assertEquals(NoLocationPermissionGiven(GeoPoint(51.5, -0.12, null, 7)), result)

        // Granting fine location alone is enough to switch the result to LocationObtained. Its
        // flag is false here, against true for the fixed location in the next test.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(LocationObtained(GeoPoint(51.5, -0.12, null, 7), false), repository.resolveLocation(hasCachedData = true))
    }

    @Test
    fun fixedLocationIsStoredAndWinsOverTheDevice() = runBlocking {
        // The PipelineCollector below is given both the in-memory and the Room history.
        val memory = InMemoryLocationHistory(logger)
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val history = LocationHistoryRepository(db, LocationConverter(), logger)
        val point = GeoPoint(40.7, -74.0, null, 0, null, "New York")
        // The location type is saved as FIXED before the point itself, and FixedLocationChecker
        // then reports true.
        LocationTypeStore(store).saveLocationType(LocationType.FIXED)
        FixedLocationSaver(store, PipelineCollector(memory, history)).invoke(point)

        assertTrue(FixedLocationChecker(store).invoke())
        assertEquals(LocationObtained(GeoPoint(40.7, -74.0), true), repository.resolveLocation())
        assertEquals(listOf(GeoPoint(40.7, -74.0, null, 0, null, "New York")), history.loadLocations())
        // One stored point plus seven more makes eight saves. Only six remain, and the last is the
        // newest, 10.0 + 7 = 17.0, so older entries are dropped first.
        for (i in 1..7) history.saveLocation(GeoPoint(10.0 + i, 20.0))
        assertEquals(6, history.loadLocations().size)
        assertEquals(GeoPoint(17.0, 20.0), history.loadLocations().last())
        db.close()
    }

    @Test
    fun startCopiesTheStoredRadiusAndUnit() = runBlocking {
        // PreferenceStore.putInt takes the value first and the key second.
        prefs.putInt(25, "PREF_KEY_OFFER_RADIUS")
        prefs.putString("PREF_KEY_DISTANCE_TYPE", DistanceUnit.KILOMETERS.key)
        val memoryRadius = OfferRadiusMemoryStore()
        val memoryUnit = DistancePreferenceStore()
        val memory = InMemoryLocationHistory(logger)
        // Each settings object gets the in-memory store and the preference store as its two
        // arguments. After invoke, the memory stores hold the preference values 25 and KILOMETERS.
        LocationUpdater(
            PipelineCollector(memory, InMemoryLocationHistory(logger)),
            DistanceSettingsUpdater(memoryUnit, DistancePreferenceStore(prefs)),
            OfferPreferences(memoryRadius, OfferRadiusPreferenceStore(prefs)),
        ).invoke()
        assertEquals(25, memoryRadius.getOfferRadius())
        assertEquals(DistanceUnit.KILOMETERS, memoryUnit.getDistanceType())
    }
}
