package app.offers2

import app.testing.StubBackendTest
import android.app.Application
import app.analytics.AnalyticsTracker
import app.device.DeviceInfo
import app.geo.GeoPoint
import app.locale2.LanguageResolver
import app.locale3.LocaleSettings
import app.offers.DistanceUnit
import app.offers.MeasureType
import app.offers.Merchant2
import app.offers.OffersRequest
import app.offers.mapping.OfferMapper
import app.prefs.PreferenceStore
import app.query.QueryHolder
import app.settings.DistanceSettingsUpdater
import app.settings.PrintOffersPreference
import kotlinx.coroutines.runBlocking
import offers.CacheHolder
import offers.DetailsProvider
import offers.MerchantsSuccess
import offers.SearchOutcome
import offers.storage.DistancePreferenceStore
import offers.storage.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The search around a point against the backend stand-in: the radius goes out in the
 * user's unit (miles or kilometres), and with the print-offers setting off, merchants whose offers
 * are all print-only are left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistanceOfferSearchTest : StubBackendTest() {
    private val prefs = PreferenceStore(context)
    private val downtown = GeoPoint(30.2672, -97.7431)

    private fun search(): DistanceOfferSearch {
        val units = DetailsProvider(DistanceSettingsUpdater(DistancePreferenceStore(prefs), DistancePreferenceStore()))
        return DistanceOfferSearch(
            LanguageResolver(QueryHolder(LocaleSettings(Locale.US, prefs)), DeviceInfo(33)), units,
            CacheHolder(PrintOffersPreference(PreferencesHolder(prefs))), requester,
            OfferMapper(object : AnalyticsTracker {}, logger), factory, gson, logger
        )
    }

    private fun names(outcome: SearchOutcome): List<String> =
        (outcome as MerchantsSuccess).merchants.map { (it as Merchant2).detail.name }

    private fun find(radius: Int): List<String> = runBlocking {
        names(search().searchByDistance(OffersRequest(false, null, null, null, MeasureType.DISTANCE, false), downtown, radius))
    }

    @Test
    fun radiusInTheUnitAndPrintOffersSetting() {
        // 5 miles reaches the climbing gym 5.7 km away; 5 km does not.
        DistancePreferenceStore(prefs).setDistanceType(DistanceUnit.MILES)
        assertEquals(listOf("Luigi's Pizzeria", "Sakura Sushi Bar", "Lakeside Hotel", "Chapter One Books", "Summit Climbing Gym"), find(5))
        DistancePreferenceStore(prefs).setDistanceType(DistanceUnit.KILOMETERS)
        assertEquals(listOf("Luigi's Pizzeria", "Sakura Sushi Bar", "Lakeside Hotel", "Chapter One Books"), find(5))

        // The car wash 11.6 km away has only a print offer: shown while print offers are included.
        assertEquals("Sparkle Car Wash", find(15).last())
        prefs.putBoolean("PREF_KEY_PRINT_OFFERS_INCLUDED", false)
        assertEquals(false, find(15).contains("Sparkle Car Wash"))
        assertEquals(5, find(15).size)
    }
}
