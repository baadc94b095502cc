/*
 * Runs OfferSearchRepository end to end against the stubbed backend of StubBackendTest, with the
 * user fixed at one coordinate, and checks which merchants a term search returns. Every
 * collaborator is built by hand over one PreferenceStore, so distance units, language, radius and
 * print preferences all read the same stored values. The result is cast to OffersSuccess, so any
 * other result ends the test with a ClassCastException rather than an assertion message.
 */
package offers

import app.testing.LocationStores
import android.app.Application
import app.analytics.AnalyticsTracker
import app.continuation.OfferFilterDispatcher
import app.device.DeviceInfo
import app.favourites.FavouriteMerchantSync
import app.geo.GeoPoint
import app.locale2.LanguageResolver
import app.locale3.LocaleSettings
import app.merchants.usecase.GetMerchantsUseCase
import app.offers.Merchant2
import app.offers.MeasureType
import app.offers.OffersRequest
import app.offers.mapping.OfferMapper
import app.offers2.DistanceOfferSearch
import app.offers2.OnlineOffersFetcher
import app.prefs.PreferenceStore
import app.query.QueryHolder
import app.saved.RallaLiaRepository
import app.settings.DistanceSettingsUpdater
import app.settings.MerchantRepository
import app.settings.OfferPreferences
import app.settings.PrintOffersPreference
import app.testing.StubBackendTest
import data.AssetMapper
import data.MerchantMapper
import kotlinx.coroutines.runBlocking
import offers.storage.DistancePreferenceStore
import offers.storage.MerchantCache
import offers.storage.OfferFilterCache
import offers.storage.OfferRadiusMemoryStore
import offers.storage.OfferRadiusPreferenceStore
import offers.storage.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** Searching offers by a term: around the user's fixed location, only the merchants whose offers match the term. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferSearchTermTest : StubBackendTest() {
    @Test
    fun termNarrowsTheSearchAroundTheUser() = runBlocking {
        val prefs = PreferenceStore(context)
        val locations = LocationStores(context, logger)
        // The distance search is centred on this fixed point instead of on a device location.
        locations.fixAt(GeoPoint(30.2672, -97.7431))
        val mapper = OfferMapper(object : AnalyticsTracker {}, logger)
        // The same DetailsProvider goes to the repository and to DistanceOfferSearch, so both use
        // one distance-unit setting.
        val units = DetailsProvider(DistanceSettingsUpdater(DistancePreferenceStore(prefs), DistancePreferenceStore()))
        // The language resolver is also shared by the repository and the distance search, so both
        // send the same US locale.
        val language = LanguageResolver(QueryHolder(LocaleSettings(Locale.US, prefs)), DeviceInfo(33))
        // print is handed to both DistanceOfferSearch and the repository, so both read one
        // print-offers preference.
        val print = CacheHolder(PrintOffersPreference(PreferencesHolder(prefs)))
        // The two searches share one requester, mapper, factory and Gson from StubBackendTest, so
        // both go to the stubbed backend and map replies the same way.
        val repository = OfferSearchRepository(
            MerchantRepository(MerchantCache()), locations.repository,
            CountHolder(OfferPreferences(OfferRadiusPreferenceStore(prefs), OfferRadiusMemoryStore())), OfferSorter(), OfferCategoryStore(),
            OfferFilterLoader(OfferFilterDispatcher(OfferFilterCache())), units, language,
            GetMerchantsUseCase(RallaLiaRepository(FavouriteMerchantSync(database, MerchantMapper(AssetMapper(), mapper, gson, logger), logger))),
            DistanceOfferSearch(language, units, print, requester, mapper, factory, gson, logger),
            OnlineOffersFetcher(requester, mapper, factory, gson, logger), print, logger,
        )
        // The request carries the term "sushi" and MeasureType.DISTANCE, with its other positions
        // as given; the order of found.merchants is what the assertion below checks.
        val found = repository.execute(OffersRequest(true, "sushi", null, null, MeasureType.DISTANCE, false)) as OffersSuccess
        // The term narrows the search around the user; the online offers (no term, no location) are merged in after it.
        assertEquals(listOf("Sakura Sushi Bar", "Gadget Hub Online"), found.merchants.map { (it as Merchant2).detail.name })
    }
}
