package app.di2;

import app.offers.MeasureType;

import app.offers2.DistanceOfferSearch;
import app.offers2.OnlineOffersFetcher;
import app.offers2.OfferSearchService;

import app.offers.mapping.OfferMapper;

import app.offers.radius.OfferRadiusStore;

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

import app.time.Clock;

import app.device.DeviceInfo;

import app.reporting.Reporter;

import app.logging.ErrorReporter;

import app.date.DateFormatter;

import app.network.ConnectivityRepository;
import app.network.signal.PhoneStateListenerFactory;
import app.network.signal.SignalStrengthType;
import app.network.signal.TelephonyMonitor;

import app.navigation.HomeNavigator;

import app.database.Migrations;

import data.AssetMapper;
import data.MerchantMapper;
import data.OfferSearchMapper;
import data.PayloadCodec;

import com.obralix.coupons.data.database.AppDatabase;

import O7.n_2;

import P8.p_2;

import Q8.q_2;

import Z8.B_2;
import Z8.Z_2;

import j0.z_2;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One instance exists per service. The index chosen in the constructor decides what g builds. The
 * instances share one switch rather than each being a separate class.
 */
public final class ServiceDefinition extends Q8.i_2 implements p_2 {
    /**
     * Each index here must match a case in g or in one of the two helpers. Index 29 and any
     * unlisted value fall to the default branch in g, which returns an OfferFilterCache.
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
    public static final ServiceDefinition offerRadiusPreference = new ServiceDefinition(16);
    public static final ServiceDefinition offerRadiusStore = new ServiceDefinition(17);
    public static final ServiceDefinition settingsHolder = new ServiceDefinition(18);
    public static final ServiceDefinition offerMapper = new ServiceDefinition(19);
    public static final ServiceDefinition assetMapper = new ServiceDefinition(20);
    public static final ServiceDefinition schedulers = new ServiceDefinition(21);
    public static final ServiceDefinition merchantMapper = new ServiceDefinition(22);
    public static final ServiceDefinition favouriteMerchantSync = new ServiceDefinition(23);
    public static final ServiceDefinition offersWrapper = new ServiceDefinition(24);
    public static final ServiceDefinition distancePreferenceStore = new ServiceDefinition(25);
    public static final ServiceDefinition distanceStore = new ServiceDefinition(26);
    public static final ServiceDefinition offersRepository = new ServiceDefinition(27);
    public static final ServiceDefinition sessionLogout = new ServiceDefinition(28);
    public static final ServiceDefinition offerFilterCache = new ServiceDefinition(29);
    public final int index;

    /**
     * Only the index varies between instances; the value 2 passed to super is the same for all of
     * them.
     */
    public ServiceDefinition(int i) {
        super(2);
        this.index = i;
    }

    /**
     * This is shared by indexes 25 and 26. Only 25 gets a store backed by PreferenceStore. Every
     * other index gets a DistancePreferenceStore built with no arguments.
     */
    public final DistancePreferenceStore createDistanceStore(I9.a_2 scope, F9.a_2 it) {
        switch (this.index) {
            case 25:
                t6.d_2.h(scope, "$this$single");
                t6.d_2.h(it, "it");
                return new DistancePreferenceStore((PreferenceStore) scope.a(null, q_2.a(PreferenceStore.class), null));
            default:
                t6.d_2.h(scope, "$this$single");
                t6.d_2.h(it, "it");
                return new DistancePreferenceStore();
        }
    }

    /**
     * This is shared by indexes 16 and 17. Only 16 gets a store backed by PreferenceStore. Every
     * other index gets a memory store.
     */
    public final OfferRadiusStore createRadiusStore(I9.a_2 scope, F9.a_2 it) {
        switch (this.index) {
            case 16:
                t6.d_2.h(scope, "$this$single");
                t6.d_2.h(it, "it");
                return new OfferRadiusPreferenceStore((PreferenceStore) scope.a(null, q_2.a(PreferenceStore.class), null));
            default:
                t6.d_2.h(scope, "$this$single");
                t6.d_2.h(it, "it");
                OfferRadiusMemoryStore $this$apply = new OfferRadiusMemoryStore();
                // The memory store starts with radius 50 instead of its default value.
                $this$apply.radius = 50;
                return $this$apply;
        }
    }

    /**
     * This runs once per resolution of a definition. It casts the receiver and parameters and then
     * branches on index. Each case fetches its dependencies through single.a before calling the
     * constructor, so a missing dependency fails here.
     */
    @Override
    public final Object g(Object receiver, Object parameters) {
        I9.a_2 single = (I9.a_2) receiver;
        F9.a_2 it = (F9.a_2) parameters;
        // The index picks which single definition this instance builds.
        switch (this.index) {
            case 0:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new PreferencesHolder((PreferenceStore) single.a(null, q_2.a(PreferenceStore.class), null));
            case 1: {
                // This lookup also takes the receiver and parameter labels that other cases pass
                // to t6.d_2.h, so this case makes no separate t6.d_2.h calls. It must stay the
                // first lookup.
                LoginRequester loginRequester = (LoginRequester) single.a(null, d9.e_2.j(single, "$this$single", it, "it", LoginRequester.class), null);
                CacheHolder cacheHolder = (CacheHolder) single.a(null, q_2.a(CacheHolder.class), null);
                DetailsProvider detailsProvider = (DetailsProvider) single.a(null, q_2.a(DetailsProvider.class), null);
                LanguageResolver languageResolver = (LanguageResolver) single.a(null, q_2.a(LanguageResolver.class), null);
                ComponentFactory componentFactory = (ComponentFactory) single.a(null, q_2.a(ComponentFactory.class), null);
                OfferMapper offerMapper = (OfferMapper) single.a(null, q_2.a(OfferMapper.class), null);
                n_2 jsonParser = (n_2) single.a(null, q_2.a(n_2.class), null);
                ErrorReporter errorReporter = (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null);
                // Arguments are positional and their order differs from the lookup order above.
                // Reordering the lookups is harmless, but the constructor order must stay as
                // written.
                return new DistanceOfferSearch(languageResolver, detailsProvider, cacheHolder, loginRequester, offerMapper, componentFactory, jsonParser, errorReporter);
            }
            case 2: {
                LoginRequester loginRequester = (LoginRequester) single.a(null, d9.e_2.j(single, "$this$single", it, "it", LoginRequester.class), null);
                ComponentFactory componentFactory = (ComponentFactory) single.a(null, q_2.a(ComponentFactory.class), null);
                OfferMapper offerMapper = (OfferMapper) single.a(null, q_2.a(OfferMapper.class), null);
                n_2 jsonParser = (n_2) single.a(null, q_2.a(n_2.class), null);
                ErrorReporter errorReporter = (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null);
                // The constructor order differs from the lookup order. For example,
                // componentFactory is fetched second but passed third.
                return new OnlineOffersFetcher(loginRequester, offerMapper, componentFactory, jsonParser, errorReporter);
            }
            case 3: {
                // Here ComponentFactory carries the label checks instead of LoginRequester,
                // because it is looked up first.
                ComponentFactory componentFactory = (ComponentFactory) single.a(null, d9.e_2.j(single, "$this$single", it, "it", ComponentFactory.class), null);
                LoginRequester loginRequester = (LoginRequester) single.a(null, q_2.a(LoginRequester.class), null);
                OfferMapper offerMapper = (OfferMapper) single.a(null, q_2.a(OfferMapper.class), null);
                DetailsProvider detailsProvider = (DetailsProvider) single.a(null, q_2.a(DetailsProvider.class), null);
                LocationRepository locationRepository = (LocationRepository) single.a(null, q_2.a(LocationRepository.class), null);
                CountHolder countHolder = (CountHolder) single.a(null, q_2.a(CountHolder.class), null);
                OfferSorter offerSorter = (OfferSorter) single.a(null, q_2.a(OfferSorter.class), null);
                CacheHolder cacheHolder = (CacheHolder) single.a(null, q_2.a(CacheHolder.class), null);
                n_2 jsonParser = (n_2) single.a(null, q_2.a(n_2.class), null);
                ErrorReporter errorReporter = (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null);
                // Ten positional arguments are passed in an order unlike the lookups, with
                // loginRequester first and componentFactory second.
                return new OfferSearchService(loginRequester, componentFactory, offerMapper, detailsProvider, locationRepository, countHolder, offerSorter, cacheHolder, jsonParser, errorReporter);
            }
            case 4:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new MerchantCache();
            case 5:
                // API level 23 is the split: from 23 upward the argument is 0, and below 23 it is
                // 1.
                return ((DeviceInfo) single.a(null, d9.e_2.j(single, "$this$single", it, "it", DeviceInfo.class), null)).sdkInt >= 23 ? new SignalStrengthType(0) : new SignalStrengthType(1);
            case 6: {
                // From API level 31 the monitor is built with a new single-thread executor. Below
                // 31 it receives the resolved B_2 instead.
                if (((DeviceInfo) single.a(null, d9.e_2.j(single, "$this$single", it, "it", DeviceInfo.class), null)).sdkInt >= 31) {
                    TelephonyManager telephonyManager = (TelephonyManager) single.a(null, q_2.a(TelephonyManager.class), null);
                    // A fresh executor is created each time this branch runs.
                    ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    t6.d_2.g(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
                    return new TelephonyMonitor(telephonyManager, newSingleThreadExecutor, (PhoneStateListenerFactory) single.a(null, q_2.a(PhoneStateListenerFactory.class), null), (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
                }
                // This path has no executor, so B_2 must be resolvable on devices below API level
                // 31.
                B_2 scope = (B_2) single.a(null, q_2.a(B_2.class), null);
                TelephonyManager telephonyManager = (TelephonyManager) single.a(null, q_2.a(TelephonyManager.class), null);
                PhoneStateListenerFactory listenerFactory = (PhoneStateListenerFactory) single.a(null, q_2.a(PhoneStateListenerFactory.class), null);
                ErrorReporter errorReporter = (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null);
                return new TelephonyMonitor(telephonyManager, scope, listenerFactory, errorReporter);
            }
            case 7:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new ConnectivityRepository((HomeNavigator) single.a(null, q_2.a(HomeNavigator.class), null), (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
            case 8: {
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                // The context comes from t6.d_2.a on the same receiver used for lookups.
                Context context = t6.d_2.a(single);
                E9.a_2 module = Modules.module;
                return new PreferenceStore(context);
            }
            case 9:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new ItemRepository((AppDatabase) single.a(null, q_2.a(AppDatabase.class), null), (PayloadCodec) single.a(null, q_2.a(PayloadCodec.class), null), (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
            case 10:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new ErrorReporter((Reporter) single.a(null, q_2.a(Reporter.class), null));
            case 11:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new RequestRepository((AppDatabase) single.a(null, q_2.a(AppDatabase.class), null), (OfferSearchMapper) single.a(null, q_2.a(OfferSearchMapper.class), null), (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
            case 12:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new DateFormatter((ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
            case 13: {
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                E9.a_2 module = Modules.module;
                // The builder is configured before b() is called. Migrations registered after
                // build would not apply.
                z_2 databaseBuilder = j0.f_2.a(t6.d_2.a(single), AppDatabase.class, "app_database");
                // Both migrations are handed to the builder together. Any further one has to be
                // added in this call as well.
                databaseBuilder.a(Migrations.migrationOne, Migrations.migrationTwo);
                return (AppDatabase) databaseBuilder.b();
            }
            case 14:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new PayloadCodec();
            case 15:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new OfferSearchMapper((n_2) single.a(null, q_2.a(n_2.class), null));
            case 16:
                // The index routes to the preference-backed variant inside createRadiusStore.
                return createRadiusStore(single, it);
            case 17:
                // The index routes to the memory variant with radius 50.
                return createRadiusStore(single, it);
            case 18: {
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                SettingsHolder settingsHolder2 = new SettingsHolder();
                // New settings start with MeasureType.DISTANCE rather than the class default.
                settingsHolder2.measureType = MeasureType.DISTANCE;
                return settingsHolder2;
            }
            case 19:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new OfferMapper((Reporter) single.a(null, q_2.a(Reporter.class), null), (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
            case 20:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new AssetMapper();
            case 21:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                // This returns the existing Z_2.e instead of constructing something, so every
                // resolution yields that same object.
                return Z_2.e;
            case 22:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                // This depends on AssetMapper and OfferMapper, which indexes 20 and 19 provide.
                return new MerchantMapper((AssetMapper) single.a(null, q_2.a(AssetMapper.class), null), (OfferMapper) single.a(null, q_2.a(OfferMapper.class), null), (n_2) single.a(null, q_2.a(n_2.class), null), (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
            case 23:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new FavouriteMerchantSync((AppDatabase) single.a(null, q_2.a(AppDatabase.class), null), (MerchantMapper) single.a(null, q_2.a(MerchantMapper.class), null), (ErrorReporter) single.a(null, q_2.a(ErrorReporter.class), null));
            case 24:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                return new OffersWrapper((OfferPreferences) single.a(null, q_2.a(OfferPreferences.class), null));
            case 25:
                // The index routes to the PreferenceStore-backed variant.
                return createDistanceStore(single, it);
            case 26:
                // The index routes to the variant with no arguments.
                return createDistanceStore(single, it);
            case 27:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                // All seven dependencies are passed in the same order they are resolved.
                return new OffersRepository((MerchantApi) single.a(null, q_2.a(MerchantApi.class), null), (MerchantRepository) single.a(null, q_2.a(MerchantRepository.class), null), (LocationRepository) single.a(null, q_2.a(LocationRepository.class), null), (CountHolder) single.a(null, q_2.a(CountHolder.class), null), (LanguageResolver) single.a(null, q_2.a(LanguageResolver.class), null), (DetailsProvider) single.a(null, q_2.a(DetailsProvider.class), null), (CacheHolder) single.a(null, q_2.a(CacheHolder.class), null));
            case 28: {
                // AccessKeyReader carries the label checks here because it is the first lookup.
                AccessKeyReader accessKeyReader = (AccessKeyReader) single.a(null, d9.e_2.j(single, "$this$single", it, "it", AccessKeyReader.class), null);
                SessionLoader sessionLoader = (SessionLoader) single.a(null, q_2.a(SessionLoader.class), null);
                PreferenceFlags preferenceFlags = (PreferenceFlags) single.a(null, q_2.a(PreferenceFlags.class), null);
                MerchantRepository merchantRepository = (MerchantRepository) single.a(null, q_2.a(MerchantRepository.class), null);
                Clock clock = (Clock) single.a(null, q_2.a(Clock.class), null);
                OfferPreferences offerPreferences = (OfferPreferences) single.a(null, q_2.a(OfferPreferences.class), null);
                DistanceSettingsUpdater distanceSettingsUpdater = (DistanceSettingsUpdater) single.a(null, q_2.a(DistanceSettingsUpdater.class), null);
                SessionHolder sessionHolder = (SessionHolder) single.a(null, q_2.a(SessionHolder.class), null);
                PreferenceStore preferenceStore = (PreferenceStore) single.a(null, q_2.a(PreferenceStore.class), null);
                InboxStore inboxStore = (InboxStore) single.a(null, q_2.a(InboxStore.class), null);
                AppDatabase appDatabase = (AppDatabase) single.a(null, q_2.a(AppDatabase.class), null);
                // The argument order differs from the lookup order. For example, preferenceFlags
                // is fetched third but passed seventh. Keep the constructor order as written.
                return new SessionLogout(accessKeyReader, sessionLoader, merchantRepository, clock, offerPreferences, distanceSettingsUpdater, preferenceFlags, sessionHolder, preferenceStore, inboxStore, appDatabase);
            }
            default:
                t6.d_2.h(single, "$this$single");
                t6.d_2.h(it, "it");
                // This default also catches any index with no case above. It does not return just
                // for 29.
                return new OfferFilterCache();
        }
    }
}
