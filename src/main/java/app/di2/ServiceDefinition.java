/*
 * Builds one dependency-graph object per call. Each of the thirty static instances carries an
 * index from 0 to 29, and invoke switches on that index, resolves the collaborators it needs
 * through Scope.get, and constructs the result. Lookups go by Kotlin class with no qualifier and
 * no parameters, except one that uses the named qualifier "appCenter". Indices 16 and 17 go
 * through createRadiusStore, and 25 and 26 through createDistanceStore; both helpers switch on the
 * same index again to choose between a preference-backed variant and a dependency-free variant.
 */
package app.di2;

import app.offers.MeasureType;

import app.offers2.DistanceOfferSearch;
import app.offers2.OnlineOffersFetcher;
import app.offers2.OfferSearchService;

import app.offers.mapping.OfferMapper;

import stores.OfferRadiusStore;

import app.sync.ItemRepository;
import app.sync.RequestRepository;

import app.requests.ComponentFactory;

import app.settings.DistanceSettingsUpdater;
import app.settings.MerchantRepository;
import app.settings.OfferPreferences;

import offers.CacheHolder;
import offers.CountHolder;
import offers.DetailsProvider;
import offers.OfferSorter;
import offers.OffersWrapper;

import offers.storage.DistancePreferenceStore;
import offers.storage.MerchantCache;
import offers.storage.OfferFilterCache;
import offers.storage.OfferRadiusMemoryStore;
import offers.storage.OfferRadiusPreferenceStore;
import offers.storage.PreferencesHolder;
import offers.storage.SettingsHolder;

import app.prefs.PreferenceStore;

import app.login.LoginRequester;

import app.preferences.PreferenceFlags;
import app.preferences.SessionHolder;

import app.coroutine7.SessionLogout;

import app.loader.MerchantApi;
import app.loader.OffersRepository;

import app.favourites.FavouriteMerchantSync;

import app.location3.LocationRepository;

import app.locale2.LanguageResolver;

import app.auth4.AccessKeyReader;
import app.auth4.SessionLoader;

import app.inbox.InboxStore;

import app.clock.Clock;

import app.device.DeviceInfo;

import app.reporting.Reporter;

import app.logging.ErrorReporter;

import app.date.DateFormatter;

import app.network.ConnectivityRepository;
import app.network.signal.SignalSource;
import app.network.signal.SignalStrengthType;
import app.network.signal.TelephonyMonitor;

import app.navigation.HomeNavigator;

import app.database.Migrations;

import data.AssetMapper;
import data.MerchantMapper;
import data.OfferSearchMapper;
import data.PayloadCodec;

import com.obralix.coupons.data.database.AppDatabase;

import androidx.room.Room;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import app.analytics.AnalyticsTracker;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;




import androidx.room.RoomDatabase;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extending Lambda and implementing Function2 lets each instance stand wherever a two-argument
 * function of scope and parameters is expected. The only per-instance state is index, which
 * selects the branch in invoke and in both helper methods.
 */
public final class ServiceDefinition extends Lambda implements Function2 {
    /**
     * Each static instance is fixed to one index, and only that index decides what invoke returns.
     * For example, this instance, index 0, yields a PreferencesHolder, and the next, index 1,
     * yields a DistanceOfferSearch.
     */
    public static final ServiceDefinition createPrimaryDefinition = new ServiceDefinition(0);
    public static final ServiceDefinition createSecondaryDefinition = new ServiceDefinition(1);
    public static final ServiceDefinition onlineOffers = new ServiceDefinition(2);
    public static final ServiceDefinition offerSearch = new ServiceDefinition(3);
    public static final ServiceDefinition merchantCache = new ServiceDefinition(4);
    public static final ServiceDefinition signalStrengthType = new ServiceDefinition(5);
    public static final ServiceDefinition telephonyMonitor = new ServiceDefinition(6);
    public static final ServiceDefinition connectivity = new ServiceDefinition(7);
    public static final ServiceDefinition preferenceStore = new ServiceDefinition(8);
    public static final ServiceDefinition itemRepository = new ServiceDefinition(9);
    public static final ServiceDefinition errorReporter = new ServiceDefinition(10);
    public static final ServiceDefinition requestRepository = new ServiceDefinition(11);
    public static final ServiceDefinition dateFormatter = new ServiceDefinition(12);
    public static final ServiceDefinition database = new ServiceDefinition(13);
    public static final ServiceDefinition payloadCodec = new ServiceDefinition(14);
    public static final ServiceDefinition offerSearchMapper = new ServiceDefinition(15);
    /**
     * Index 16 yields an OfferRadiusPreferenceStore backed by the resolved PreferenceStore. Index
     * 17 yields an in-memory store whose radius starts at 50. Both are built through
     * createRadiusStore.
     */
    public static final ServiceDefinition offerRadiusPreference = new ServiceDefinition(16);
    public static final ServiceDefinition offerRadiusStore = new ServiceDefinition(17);
    public static final ServiceDefinition settingsHolder = new ServiceDefinition(18);
    public static final ServiceDefinition offerMapper = new ServiceDefinition(19);
    public static final ServiceDefinition assetMapper = new ServiceDefinition(20);
    public static final ServiceDefinition schedulers = new ServiceDefinition(21);
    public static final ServiceDefinition merchantMapper = new ServiceDefinition(22);
    public static final ServiceDefinition favouriteMerchantSync = new ServiceDefinition(23);
    public static final ServiceDefinition offersWrapper = new ServiceDefinition(24);
    /**
     * Indices 25 and 26 share createDistanceStore: 25 passes the resolved PreferenceStore to
     * DistancePreferenceStore, and 26 uses its no-argument constructor.
     */
    public static final ServiceDefinition distancePreferenceStore = new ServiceDefinition(25);
    public static final ServiceDefinition distanceStore = new ServiceDefinition(26);
    public static final ServiceDefinition offersRepository = new ServiceDefinition(27);
    public static final ServiceDefinition sessionLogout = new ServiceDefinition(28);
    /**
     * Index 29 has no case label in invoke, so the default branch serves it and returns a new
     * OfferFilterCache.
     */
    public static final ServiceDefinition offerFilterCache = new ServiceDefinition(29);
    /**
     * Set once in the constructor and read by every switch in this class.
     */
    public final int index;

    /**
     * Any int is accepted. An index outside 0 to 29 is not rejected; it falls to the default
     * branches, which build an OfferFilterCache in invoke, a no-argument DistancePreferenceStore
     * in createDistanceStore, and an OfferRadiusMemoryStore in createRadiusStore.
     */
    public ServiceDefinition(int i) {
        // Passing 2 records the function arity, matching the two arguments invoke takes.
        super(2);
        this.index = i;
    }

    /**
     * invoke calls this for indices 25 and 26, and it switches on index again. Index 25 resolves
     * PreferenceStore from the scope and passes it in. Every other index, in practice 26, gets a
     * DistancePreferenceStore with no arguments, so that path makes no lookup.
     */
    public final DistancePreferenceStore createDistanceStore(Scope scope, ParametersHolder it) {
        switch (this.index) {
            case 25:
                // These checks throw if scope or it is null, before any lookup is attempted.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DistancePreferenceStore((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DistancePreferenceStore();
        }
    }

    /**
     * invoke calls this for indices 16 and 17. The declared return type is OfferRadiusStore, so
     * the preference-backed variant and the in-memory variant must both be assignable to it.
     */
    public final OfferRadiusStore createRadiusStore(Scope scope, ParametersHolder it) {
        switch (this.index) {
            case 16:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only this branch uses the scope, so resolving PreferenceStore fails here if the
                // scope cannot supply one.
                return new OfferRadiusPreferenceStore((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The in-memory store takes no dependencies. Its radius is written to 50 after
                // construction, so a caller reads 50 until something assigns another value.
                OfferRadiusMemoryStore $this$apply = new OfferRadiusMemoryStore();
                $this$apply.radius = 50;
                return $this$apply;
        }
    }

    /**
     * This runs once per resolution of a definition. It casts the receiver and parameters and then
     * branches on index. Each case fetches its dependencies through single.get before calling the
     * constructor, so a missing dependency fails here.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // Both casts run before the switch, so an argument of any other type throws
        // ClassCastException whatever the index is.
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // The index picks which single definition this instance builds.
        switch (this.index) {
            // Index 0 needs only PreferenceStore, the type that index 8 constructs from the
            // Android context.
            case 0:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PreferencesHolder((PreferenceStore) single.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            // Dependencies are fetched in one order but passed to DistanceOfferSearch in another:
            // languageResolver goes first and loginRequester fourth. When you edit the constructor
            // call, match arguments by type and name, not by lookup order.
            case 1: {
                // This lookup also takes the receiver and parameter labels that other cases pass
                // to Intrinsics.checkNotNullParameter, so this case makes no separate Intrinsics.checkNotNullParameter calls. It must stay the
                // first lookup.
                LoginRequester loginRequester = (LoginRequester) single.get(Reflection.getOrCreateKotlinClass(LoginRequester.class), null, null);
                CacheHolder cacheHolder = (CacheHolder) single.get(Reflection.getOrCreateKotlinClass(CacheHolder.class), null, null);
                DetailsProvider detailsProvider = (DetailsProvider) single.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null);
                LanguageResolver languageResolver = (LanguageResolver) single.get(Reflection.getOrCreateKotlinClass(LanguageResolver.class), null, null);
                ComponentFactory componentFactory = (ComponentFactory) single.get(Reflection.getOrCreateKotlinClass(ComponentFactory.class), null, null);
                OfferMapper offerMapper = (OfferMapper) single.get(Reflection.getOrCreateKotlinClass(OfferMapper.class), null, null);
                Gson jsonParser = (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                return new DistanceOfferSearch(languageResolver, detailsProvider, cacheHolder, loginRequester, offerMapper, componentFactory, jsonParser, errorReporter);
            }
            // Cases 1, 2, 3, 5, 6 and 28 skip the Intrinsics checks. A null receiver therefore
            // fails at the first get call instead of at a labelled parameter check.
            case 2: {
                LoginRequester loginRequester = (LoginRequester) single.get(Reflection.getOrCreateKotlinClass(LoginRequester.class), null, null);
                ComponentFactory componentFactory = (ComponentFactory) single.get(Reflection.getOrCreateKotlinClass(ComponentFactory.class), null, null);
                OfferMapper offerMapper = (OfferMapper) single.get(Reflection.getOrCreateKotlinClass(OfferMapper.class), null, null);
                Gson jsonParser = (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                // OnlineOffersFetcher takes offerMapper before componentFactory, the reverse of
                // the order they were resolved in.
                return new OnlineOffersFetcher(loginRequester, offerMapper, componentFactory, jsonParser, errorReporter);
            }
            // Index 3 resolves ten collaborators; only case 28, with eleven, resolves more.
            // Compared with case 1 it adds LocationRepository, CountHolder and OfferSorter, and it
            // does not use LanguageResolver.
            case 3: {
                ComponentFactory componentFactory = (ComponentFactory) single.get(Reflection.getOrCreateKotlinClass(ComponentFactory.class), null, null);
                LoginRequester loginRequester = (LoginRequester) single.get(Reflection.getOrCreateKotlinClass(LoginRequester.class), null, null);
                OfferMapper offerMapper = (OfferMapper) single.get(Reflection.getOrCreateKotlinClass(OfferMapper.class), null, null);
                DetailsProvider detailsProvider = (DetailsProvider) single.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null);
                LocationRepository locationRepository = (LocationRepository) single.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
                CountHolder countHolder = (CountHolder) single.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null);
                OfferSorter offerSorter = (OfferSorter) single.get(Reflection.getOrCreateKotlinClass(OfferSorter.class), null, null);
                CacheHolder cacheHolder = (CacheHolder) single.get(Reflection.getOrCreateKotlinClass(CacheHolder.class), null, null);
                Gson jsonParser = (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                // The constructor takes loginRequester before componentFactory, although they were
                // resolved the other way round.
                return new OfferSearchService(loginRequester, componentFactory, offerMapper, detailsProvider, locationRepository, countHolder, offerSorter, cacheHolder, jsonParser, errorReporter);
            }
            // MerchantCache, PayloadCodec, AssetMapper and the default OfferFilterCache are built
            // with no dependencies, so their cases only run the null checks.
            case 4:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new MerchantCache();
            case 5:
                // A device whose sdkInt is 23 or higher gets SignalStrengthType(0); for example,
                // 29 gives 0 and 22 gives 1. DeviceInfo is resolved again each time this case
                // runs.
                return ((DeviceInfo) single.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null)).sdkInt >= 23 ? new SignalStrengthType(0) : new SignalStrengthType(1);
            // DeviceInfo is looked up once for the version test. Each branch then resolves
            // TelephonyManager, SignalSource and ErrorReporter on its own.
            case 6: {
                // From API level 31 the monitor is built with a new single-thread executor. Below
                // 31 it receives the resolved CoroutineScope instead.
                if (((DeviceInfo) single.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null)).sdkInt >= 31) {
                    TelephonyManager telephonyManager = (TelephonyManager) single.get(Reflection.getOrCreateKotlinClass(TelephonyManager.class), null, null);
                    // A new executor is created each time this branch runs and is handed to the
                    // monitor. Nothing in this method keeps another reference to it or shuts it
                    // down.
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    // The Java call returns a platform-typed value, so this check throws if the
                    // executor is null before it reaches the Kotlin constructor.
                    Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
                    // With sdkInt 31 this branch returns and the CoroutineScope lookup below never
                    // runs. With 30 this branch is skipped entirely.
                    return new TelephonyMonitor(telephonyManager, newSingleThreadExecutor, (SignalSource) single.get(Reflection.getOrCreateKotlinClass(SignalSource.class), null, null), (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
                }
                // This path has no executor, so CoroutineScope must be resolvable on devices below API level
                // 31.
                CoroutineScope scope = (CoroutineScope) single.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                TelephonyManager telephonyManager = (TelephonyManager) single.get(Reflection.getOrCreateKotlinClass(TelephonyManager.class), null, null);
                SignalSource listenerFactory = (SignalSource) single.get(Reflection.getOrCreateKotlinClass(SignalSource.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                // Same constructor shape as the executor branch, with the CoroutineScope in the
                // second position.
                return new TelephonyMonitor(telephonyManager, scope, listenerFactory, errorReporter);
            }
            // HomeNavigator and ErrorReporter are resolved inline, in the order the constructor
            // takes them.
            case 7:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ConnectivityRepository((HomeNavigator) single.get(Reflection.getOrCreateKotlinClass(HomeNavigator.class), null, null), (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            // This is the only case that constructs PreferenceStore, and it builds it from the
            // Android context. Cases 0, 16, 25 and 28 resolve PreferenceStore from the scope
            // instead.
            case 8: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The context comes from ModuleExtKt.androidContext on the same receiver used for lookups.
                Context context = ModuleExtKt.androidContext(single);
                return new PreferenceStore(context);
            }
            // ItemRepository here and RequestRepository in case 11 both take the AppDatabase type
            // that case 13 builds, plus their own codec or mapper and an ErrorReporter.
            case 9:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ItemRepository((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PayloadCodec) single.get(Reflection.getOrCreateKotlinClass(PayloadCodec.class), null, null), (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            // Many cases in this switch resolve ErrorReporter, the type this case constructs from
            // Reporter.
            case 10:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new ErrorReporter((Reporter) single.get(Reflection.getOrCreateKotlinClass(Reporter.class), null, null));
            case 11:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new RequestRepository((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (OfferSearchMapper) single.get(Reflection.getOrCreateKotlinClass(OfferSearchMapper.class), null, null), (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            case 12:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DateFormatter((ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            // Room uses "app_database" as the database file name under the Android context.
            // Changing it would open a different file, not the existing one.
            case 13: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The builder is configured before build() is called. Migrations registered after
                // build would not apply.
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(ModuleExtKt.androidContext(single), AppDatabase.class, "app_database");
                // Both migrations are registered on the same builder. Room applies the ones whose
                // version ranges link the stored schema version to the current one, and opening an
                // older database fails if no such path exists.
                databaseBuilder.addMigrations(Migrations.migrationOne, Migrations.migrationTwo);
                return (AppDatabase) databaseBuilder.build();
            }
            case 14:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new PayloadCodec();
            // OfferSearchMapper needs only Gson, and it is one of the dependencies of
            // RequestRepository in case 11.
            case 15:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new OfferSearchMapper((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
            case 16:
                return createRadiusStore(single, it);
            case 17:
                return createRadiusStore(single, it);
            case 18: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The holder is created with no arguments and its measureType is set to
                // MeasureType.DISTANCE before it is returned, so the first reader sees DISTANCE
                // and not the field's initial value.
                SettingsHolder settingsHolder2 = new SettingsHolder();
                settingsHolder2.measureType = MeasureType.DISTANCE;
                return settingsHolder2;
            }
            case 19:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The first argument is resolved with the named qualifier "appCenter", the only
                // qualified lookup in this class. A definition registered without that name does
                // not satisfy it.
                return new OfferMapper((AnalyticsTracker) single.get(Reflection.getOrCreateKotlinClass(analytics.reporting.Reporter.class), QualifierKt.named("appCenter"), null), (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            case 20:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new AssetMapper();
            // This is the only case that returns a CoroutineScope.
            case 21:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // This returns the existing GlobalScope.INSTANCE instead of constructing something, so every
                // resolution yields that same object.
                return GlobalScope.INSTANCE;
            // MerchantMapper needs AssetMapper and OfferMapper, which cases 20 and 19 construct,
            // plus Gson and ErrorReporter.
            case 22:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new MerchantMapper((AssetMapper) single.get(Reflection.getOrCreateKotlinClass(AssetMapper.class), null, null), (OfferMapper) single.get(Reflection.getOrCreateKotlinClass(OfferMapper.class), null, null), (Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            case 23:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new FavouriteMerchantSync((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (MerchantMapper) single.get(Reflection.getOrCreateKotlinClass(MerchantMapper.class), null, null), (ErrorReporter) single.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            // OffersWrapper takes only the resolved OfferPreferences, which case 28 also resolves.
            case 24:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new OffersWrapper((OfferPreferences) single.get(Reflection.getOrCreateKotlinClass(OfferPreferences.class), null, null));
            // Cases 25 and 26 delegate to the same method, which reads index again to tell them
            // apart. Moving either case to another index therefore also requires changing
            // createDistanceStore.
            case 25:
                return createDistanceStore(single, it);
            case 26:
                return createDistanceStore(single, it);
            // OffersRepository's seven dependencies are resolved inline, in exactly the order the
            // constructor takes them.
            case 27:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new OffersRepository((MerchantApi) single.get(Reflection.getOrCreateKotlinClass(MerchantApi.class), null, null), (MerchantRepository) single.get(Reflection.getOrCreateKotlinClass(MerchantRepository.class), null, null), (LocationRepository) single.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (CountHolder) single.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null), (LanguageResolver) single.get(Reflection.getOrCreateKotlinClass(LanguageResolver.class), null, null), (DetailsProvider) single.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null), (CacheHolder) single.get(Reflection.getOrCreateKotlinClass(CacheHolder.class), null, null));
            // SessionLogout gathers eleven collaborators, including the database and several
            // preference and session stores. PreferenceFlags is resolved third but passed seventh,
            // so the constructor call, not the lookup order, fixes each argument's position.
            case 28: {
                AccessKeyReader accessKeyReader = (AccessKeyReader) single.get(Reflection.getOrCreateKotlinClass(AccessKeyReader.class), null, null);
                SessionLoader sessionLoader = (SessionLoader) single.get(Reflection.getOrCreateKotlinClass(SessionLoader.class), null, null);
                PreferenceFlags preferenceFlags = (PreferenceFlags) single.get(Reflection.getOrCreateKotlinClass(PreferenceFlags.class), null, null);
                MerchantRepository merchantRepository = (MerchantRepository) single.get(Reflection.getOrCreateKotlinClass(MerchantRepository.class), null, null);
                Clock clock = (Clock) single.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                OfferPreferences offerPreferences = (OfferPreferences) single.get(Reflection.getOrCreateKotlinClass(OfferPreferences.class), null, null);
                DistanceSettingsUpdater distanceSettingsUpdater = (DistanceSettingsUpdater) single.get(Reflection.getOrCreateKotlinClass(DistanceSettingsUpdater.class), null, null);
                SessionHolder sessionHolder = (SessionHolder) single.get(Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null);
                PreferenceStore preferenceStore = (PreferenceStore) single.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                InboxStore inboxStore = (InboxStore) single.get(Reflection.getOrCreateKotlinClass(InboxStore.class), null, null);
                AppDatabase appDatabase = (AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
                return new SessionLogout(accessKeyReader, sessionLoader, merchantRepository, clock, offerPreferences, distanceSettingsUpdater, preferenceFlags, sessionHolder, preferenceStore, inboxStore, appDatabase);
            }
            // Index 29 lands here, and so does any index without its own case label, so such an
            // index yields an OfferFilterCache instead of failing.
            default:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new OfferFilterCache();
        }
    }
}
