package offers

import android.app.Application
import app.adid.ContextStore
import app.analytics.AnalyticsTracker
import app.continuation.OfferFilterDispatcher
import app.device.DeviceInfo
import app.favourites.FavouriteMerchantSync
import app.flow2.PipelineCollector
import app.geo.GeoPoint
import app.geo.LocationType
import app.json.JsonConverter
import app.locale2.LanguageResolver
import app.locale3.LocaleSettings
import app.location.LocationPermissionChecker
import app.location2.InMemoryLocationHistory
import app.location2.LocationPrefs
import app.location2.LocationRequester
import app.location3.FixedLocationSaver
import app.location3.LocationRepository
import app.location3.LocationTypeStore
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
import app.storage.PreferenceStoreImpl
import app.testing.StubBackendTest
import com.google.android.gms.location.LocationServices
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
import userprefs.UserPreferenceStore
import java.util.Locale

/** Searching offers by a term (J16): around the user's fixed location, only the merchants whose offers match the term. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferSearchTermTest : StubBackendTest() {
    @Test
    fun termNarrowsTheSearchAroundTheUser() = runBlocking {
        val prefs = PreferenceStore(context)
        val checker = LocationPermissionChecker(context, DeviceInfo(android.os.Build.VERSION.SDK_INT))
        val locations = LocationPrefs(prefs, JsonConverter(gson, logger))
        val store = PreferenceStoreImpl(UserPreferenceStore(prefs), locations,
            LocationRequester(LocationServices.getFusedLocationProviderClient(context), locations.converter, checker, logger), checker)
        LocationTypeStore(store).saveLocationType(LocationType.FIXED)
        FixedLocationSaver(store, PipelineCollector(InMemoryLocationHistory(logger), InMemoryLocationHistory(logger))).invoke(GeoPoint(30.2672, -97.7431))
        val mapper = OfferMapper(object : AnalyticsTracker {}, logger)
        val units = DetailsProvider(DistanceSettingsUpdater(DistancePreferenceStore(prefs), DistancePreferenceStore()))
        val language = LanguageResolver(QueryHolder(LocaleSettings(Locale.US, prefs)), DeviceInfo(33))
        val print = CacheHolder(PrintOffersPreference(PreferencesHolder(prefs)))
        val repository = OfferSearchRepository(
            MerchantRepository(MerchantCache()), LocationRepository(store, ContextStore(context), checker, logger),
            CountHolder(OfferPreferences(OfferRadiusPreferenceStore(prefs), OfferRadiusMemoryStore())), OfferSorter(), OfferCategoryStore(),
            OfferFilterLoader(OfferFilterDispatcher(OfferFilterCache())), units, language,
            GetMerchantsUseCase(RallaLiaRepository(FavouriteMerchantSync(database, MerchantMapper(AssetMapper(), mapper, gson, logger), logger))),
            DistanceOfferSearch(language, units, print, requester, mapper, factory, gson, logger),
            OnlineOffersFetcher(requester, mapper, factory, gson, logger), print, logger,
        )
        val found = repository.execute(OffersRequest(true, "sushi", null, null, MeasureType.DISTANCE, false)) as OffersSuccess
        assertEquals(listOf("Sakura Sushi Bar"), found.merchants.map { (it as Merchant2).detail.name })
    }
}
