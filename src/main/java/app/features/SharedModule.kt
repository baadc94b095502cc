/*
 * Builds the Koin module of app-wide services. It first pulls the storage and utilities
 * declarations into itself, then registers singles, mostly constructors whose arguments Koin
 * resolves by type from the loaded modules. A single is built at its first request, and that same
 * instance is handed to every later request, so the navigators, stores and holders here keep their
 * state across screens. Several entries bind an interface to an object another entry already
 * builds, so one instance serves many types. Lookups run lazily, so a missing definition shows up
 * when something first asks for a type that needs it.
 */
package app.features

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.Reporter
import analytics.reporting.ReporterGroup
import accountstate.PreviewManager
import app.analytics.AnalyticsTracker
import app.continuation.OfferFilterDispatcher
import app.merchant.SearchRadiusFormatter
import app.offers6.OfferCategoryIcons
import app.result.MessageFetcher
import app.result.UnreadCounter
import app.auth2.DateParser
import app.inbox3.InboxRefresher
import app.navigation.OnboardingRepository
import app.search.ItemMapper
import app.repo.LocaleRepository
import app.auth2.SessionManager
import app.settings2.VersionInfo
import app.auth4.ApiKeyStore
import app.authentication.AuthService
import app.coroutine3.FlowHolder
import app.coroutine3.RatingPrompter
import app.coroutine3.SuspendDispatcher
import app.di2.ModuleInitializer
import app.image.ImageLoaders
import app.image.UserPreferences
import app.inbox.InboxStore
import app.location3.FixedLocationSaver
import app.location3.LocationRepository
import app.location3.LocationUpdater
import app.membership.ui.AppDependencies
import app.merchant.OfferActionsBuilder
import app.merchant.OfferDetailsPresenter
import app.navigation.AppNavigator
import app.navigation.HomeNavigator
import com.obralix.coupons.ui.home.FragmentStackManager
import app.network4.AuthResponseMapper
import app.offers.search.CategoryState
import app.offers6.OfferSummaryMapper
import app.preferences.PreferenceFlags
import app.resources.ResourceProvider
import app.result2.InputValidator
import app.settings.ConfigRepository
import app.settings.DistanceSettingsUpdater
import app.settings.MerchantRepository
import app.settings.OfferPreferences
import app.settings.RequestHolder
import app.tracking.AuthProvider
import app.ui.explore.ExploreDependencies
import locale.LocaleHelper
import merchantlocation.LocationListBuilder
import offers.CountHolder
import offers.DetailsHolder
import offers.DetailsProvider
import offers.DetailsRepositoryHolder
import offers.DetailsSaver
import offers.OfferFilterLoader
import offers.OfferFilterGateway
import app.search.ui2.OfferSubCategoryLabels
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.flow2.PreferenceStore
import app.push.PrefsGate
import app.offers2.OfferAvailabilityRepository
import offers.AvailabilityProvider
import offers.OfferStore
import app.storage.PreferenceStoreImpl
import app.navigation.ContactHelper
import backstack.BackstackManager
import app.map.MapState
import app.location.LocationSettingsStore
import app.location.data.LocationDataStore
import location.LocationProvider
import searchfilters.SearchDependencies
import app.reporting.CrashReporter

/**
 * What the Application, the launcher and several screens share: the network state tracker, context
 * store, connectivity repository and permission checker (ModuleInitializer indexes 1 and 3), and
 * the services the start, the definitions and the view models take that nothing else registers.
 */
object SharedModule {
    @JvmField
    val module = module {
        // Invoking these declaration lambdas with this module as receiver adds their definitions
        // to this module rather than creating separate modules, so loading SharedModule brings
        // them in too.
        ModuleInitializer.storageModule.invoke(this)
        ModuleInitializer.utilitiesModule.invoke(this)
        single { PreferenceFlags(get()) }
        single { SessionManager(get(), get(), get()) }
        single { LocationRepository(get(), get(), get(), get()) }
        single { LocationUpdater(get(), get(), get()) }
        single { AnalyticsEventFactory(get(), get(), get(), get(), get(), get(), get()) }
        single { SuspendDispatcher(get()) }
        // androidContext() reads the context given when Koin was started; without one, building
        // LocaleHelper, ResourceProvider or VersionInfo fails.
        single { LocaleHelper(androidContext(), get()) }
        // The group gets the two Reporters registered under the named qualifiers, in this order. A
        // plain get<Reporter>() would not match qualified definitions.
        single { ReporterGroup(arrayListOf(get<Reporter>(named("leanplum")), get<Reporter>(named("appCenter"))), get()) }
        single { FragmentStackManager(get(), get(), get()) }
        // This single is the object that the Router, HomeRouter, HomeBackStack and
        // BackstackManager bindings return, so all of them share one navigator and its tab stacks.
        single { HomeNavigator(get(), get(), get()) }
        single { AppNavigator(get(), get(), get(), get(), get(), get(), get(), get()) }
        single { ResourceProvider(androidContext()) }
        single { AppDependencies(get(), get()) }
        // CategoryState takes no arguments; as a single, its one instance carries its state
        // between the screens that take it.
        single { CategoryState() }
        single { ConfigRepository(get()) }
        single { CountHolder(get()) }
        single { DetailsHolder(get()) }
        single { DetailsProvider(get()) }
        single { DetailsRepositoryHolder(get()) }
        single { DetailsSaver(get()) }
        // The two arguments come from definitions told apart only by the disk and memory
        // qualifiers, in that order; the same pair feeds OfferPreferences.
        single { DistanceSettingsUpdater(get(named("disk")), get(named("memory"))) }
        single { ExploreDependencies(get(), get()) }
        single { FixedLocationSaver(get(), get()) }
        single { FlowHolder(get()) }
        // One UserPreferences means one BitmapLruCache, created along with it, for the whole app.
        single { UserPreferences() }
        single { ImageLoaders(get()) }
        single { InboxStore(get(), get()) }
        single { InputValidator(get(), get()) }
        single { LocationListBuilder(get()) }
        single { MerchantRepository(get()) }
        single { OfferActionsBuilder(get()) }
        // As a single, one OfferDetailsPresenter serves every screen that takes it, unlike the
        // per-request view model factories.
        single { OfferDetailsPresenter(get(), get(), get(), get(), get()) }
        single { OfferFilterLoader(get()) }
        single { OfferFilterGateway(get()) }
        single { OfferSubCategoryLabels(get()) }
        single { OfferPreferences(get(named("disk")), get(named("memory"))) }
        single { OfferSummaryMapper(get(), get(), get()) }
        single { RatingPrompter(get(), get()) }
        single { RequestHolder() }
        single { AuthService(get(), get(), get(), get(), get(), get()) }
        // AuthProvider, ApiKeyStore and AuthResponseMapper take no arguments; each single is one
        // shared instance.
        single { AuthProvider() }
        single { ApiKeyStore() }
        single { AuthResponseMapper() }
        single { VersionInfo(androidContext()) }
        // AppCenterSetup is both a Reporter and the tracker the offer mapper and navigator report to.
        single<AnalyticsTracker> { get<Reporter>(named("appCenter")) as AnalyticsTracker }
        single { OfferCategoryIcons() }
        single { OfferFilterDispatcher(get()) }
        single { SearchRadiusFormatter(get(), get()) }
        single { PreviewManager(get()) }
        single { ItemMapper() }
        single { LocaleRepository(get(), get(), get()) }
        single { MessageFetcher(get()) }
        single { UnreadCounter(get()) }
        single { DateParser(get()) }
        single { InboxRefresher(get()) }
        single { OnboardingRepository() }
        // The location preferences the location stores and the Explore notifications prompt read.
        single<PreferenceStore> { PreferenceStoreImpl(get(), get(), get(), get()) }
        single { PrefsGate(get()) }
        // OfferStore, which the offer detail and merchant view models take, and the availability check it asks.
        single<AvailabilityProvider> { OfferAvailabilityRepository(get(), get(), get(), get(), get()) }
        single { OfferStore(get()) }
        // The crash reporting service ErrorReporter is built with (ModuleInitializer's errorReporter).
        single<app.reporting.Reporter> { CrashReporter() }
        // The help centre's contact links.
        single { ContactHelper(get()) }
        // The tab back stack is the home navigator's.
        single<BackstackManager> { get<HomeNavigator>() }
        // The plain holders the map presenter, the savings location and location filter view models take.
        single { MapState() }
        // Like MapState, each of these is built once with no arguments, and the same instance goes
        // to every view model that takes it.
        single { LocationSettingsStore() }
        single { LocationDataStore() }
        single { LocationProvider() }
        single { SearchDependencies() }
    }
}
