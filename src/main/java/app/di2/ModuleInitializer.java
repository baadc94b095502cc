package app.di2;

import O7.n_2;
import P8.l_2;
import Q8.q_2;
import Z8.B_2;
import account.AccountAuthRepository;
import app.account.AccountDeleter;
import account.AccountSettings;
import app.account.AppPreferenceUpdater;
import app.account.EmailUpdater;
import app.account.MailingListRepository;
import app.account.SignUpRepository;
import analytics.AnalyticsTracker;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import api.OffersApi;
import offers.OffersWrapper;
import app.account.AuthRepository;
import auth.AuthTokenStore;
import app.auth2.SessionRepository;
import backend.StorageBackend;
import caching.CacheFactory;
import caching.CacheStore;
import app.clipboard.ClipboardHolder;
import com.obralix.coupons.data.database.AppDatabase;
import app.requests.ComponentFactory;
import connectivity.ConnectivityRepository;
import app.adid.ContextStore;
import conversion.Converter;
import datastore.AppDataStore;
import app.wrapper.Delegate;
import app.favourites.FavouriteMerchantSync;
import app.date.DateFormatter;
import app.location2.LocationPrefs;
import app.location2.LocationRequester;
import images.ImageUrlResolver;
import app.inbox2.InboxMessageFetcher;
import app.inbox2.InboxMessageReadMarker;
import app.data.dao.InboxRepository;
import java.util.Locale;
import json.JsonMapper;
import keys.KeyStore;
import l9.k_2;
import app.coroutine4.LaunchCounter;
import app.locale3.LocaleSettings;
import location.LocationProvider;
import logging.ErrorLogger;
import auth.login.LoginUseCase;
import app.coroutine7.SessionLogout;
import data.AssetMapper;
import mappers.ContentMapper;
import data.MerchantMapper;
import data.OfferSearchMapper;
import data.PayloadCodec;
import app.offers.mapping.OfferMapper;
import app.coroutine8.MembershipActivator;
import app.coroutine8.MembershipStatusFetcher;
import app.coroutine8.MembershipsFetcher;
import app.merchants.usecase.GetMerchantsUseCase;
import app.merchants.usecase.SaveMerchantUseCase;
import app.merchants.usecase.UpdateMerchantUseCase;
import app.inbox2.InboxMessageDeleter;
import app.network4.NetworkClient;
import network.NetworkSettings;
import app.offers2.DistanceOfferSearch;
import app.offers2.OfferDetailsRepository;
import app.offers2.OfferSearchService;
import app.offers2.OnlineOffersFetcher;
import app.offers2.ReportSender;
import parsing.ResponseParser;
import auth.PasswordResetService;
import app.location.LocationPermissionChecker;
import persistence.SessionStore;
import app.prefs.PreferenceStore;
import app.logging.ErrorReporter;
import app.loader.MerchantApi;
import app.loader.OffersRepository;
import app.login.LoginRequester;
import responses.ResponseMapper;
import app.network3.RetryBackoff;
import app.coroutine.GetSavingsHistoryUseCase;
import app.coroutine.GetSavingsUseCase;
import serialization.JsonConverter;
import app.preferences.SessionHolder;
import app.coroutine2.ShareContentBuilder;
import sharing.ShareHelper;
import app.network.signal.NetworkStateTracker;
import app.network.signal.PhoneStateListenerFactory;
import app.network.signal.SignalMonitorBase;
import offers.storage.MerchantCache;
import offers.storage.OfferFilterCache;
import offers.storage.PreferencesHolder;
import offers.storage.SettingsHolder;
import storage.StorageCache;
import app.sync.ItemRepository;
import app.sync.RequestRepository;
import sync.SyncScheduler;
import tracking.ScreenTracker;
import userprefs.UserPreferenceStore;
import app.voucher.data.VoucherConsumer;
import app.voucher.data.VoucherRedeemer;

/**
 * Module-definition lambda; {@code moduleIndex} selects which set of singletons it registers.
 */
public final class ModuleInitializer extends Q8.i_2 implements l_2 {
    /**
     * One shared instance per module index. The index picks the branch in defineModule, so 0
     * registers the large app set, and 4, like any value above 3, falls to the default branch.
     */
    public static final ModuleInitializer dataModule = new ModuleInitializer(0);
    public static final ModuleInitializer storageModule = new ModuleInitializer(1);
    public static final ModuleInitializer servicesModule = new ModuleInitializer(2);
    public static final ModuleInitializer utilitiesModule = new ModuleInitializer(3);
    public static final ModuleInitializer networkModule = new ModuleInitializer(4);
    /**
     * Set once in the constructor and never changed, so an instance registers the same set of
     * definitions every time it runs.
     */
    public final int moduleIndex;

    /**
     * Any int is accepted. Values other than 0 to 3 all behave like 4 because defineModule sends
     * them to its default branch. A new module therefore needs its own case, or it silently gets
     * the default set.
     */
    public ModuleInitializer(int i) {
        super(1);
        this.moduleIndex = i;
    }

    /**
     * Registers the app-wide definitions, all of kind Singleton. Each step builds a definition
     * from the bound class, an optional qualifier and a factory constant. It adds that definition
     * to the module only while the module flag holds, so with the flag off the method builds every
     * definition but registers none.
     */
    private static void defineAppModule(E9.a_2 module) {
        t6.d_2.h(module, "$this$module");
        // Factory constants come from four enums: ServiceDefinition, ApiKey, ModuleDefinition and
        // RepositoryKey. Which enum a constant belongs to does not change the kind, which is the
        // shared kind variable for every step here.
        ServiceDefinition errorReporter = ServiceDefinition.errorReporter;
        // Shared by every registration in this method. Changing it here changes the kind of all of
        // them at once.
        A9.c_2 kind = A9.c_2.Singleton;
        // The error reporter and the coroutine scope are built with the same helper and first
        // argument that the other modules use. Every later step here uses d9.e_2.v with k_2.f()
        // instead. Keep that split in mind when moving a definition into or out of this group.
        C9.c_2 errorReporterDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(ErrorReporter.class), null, errorReporter, kind), module);
        if (module.a) {
            module.c.add(errorReporterDef);
        }
        ServiceDefinition coroutineScope = ServiceDefinition.coroutineScope;
        C9.c_2 coroutineScopeDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(B_2.class), null, coroutineScope, kind), module);
        if (module.a) {
            module.c(coroutineScopeDef);
        }
        ApiKey sessionStore = ApiKey.sessionStore;
        C9.c_2 sessionStoreDef = d9.e_2.v(new A9.b_2(H9.a_2.c, q_2.a(SessionStore.class), null, sessionStore, kind), module);
        if (module.a()) {
            module.c(sessionStoreDef);
        }
        ApiKey networkClient = ApiKey.networkClient;
        C9.c_2 networkClientDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(NetworkClient.class), null, networkClient, kind), module);
        if (module.a()) {
            module.c(networkClientDef);
        }
        ApiKey componentFactory = ApiKey.componentFactory;
        C9.c_2 componentFactoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ComponentFactory.class), null, componentFactory, kind), module);
        if (module.a()) {
            module.c(componentFactoryDef);
        }
        ModuleDefinition gsonInstance = ModuleDefinition.gsonInstance;
        C9.c_2 jsonParserDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(n_2.class), null, gsonInstance, kind), module);
        if (module.a()) {
            module.c(jsonParserDef);
        }
        ModuleDefinition imageLoader = ModuleDefinition.imageLoader;
        C9.c_2 imageLoaderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(KeyStore.class), null, imageLoader, kind), module);
        if (module.a()) {
            module.c(imageLoaderDef);
        }
        ModuleDefinition connectivityManager = ModuleDefinition.connectivityManager;
        C9.c_2 connectivityManagerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ConnectivityManager.class), null, connectivityManager, kind), module);
        if (module.a()) {
            module.c(connectivityManagerDef);
        }
        RepositoryKey telephonyManager = RepositoryKey.telephonyManager;
        C9.c_2 telephonyManagerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(TelephonyManager.class), null, telephonyManager, kind), module);
        if (module.a()) {
            module.c(telephonyManagerDef);
        }
        ServiceDefinition preferencesHolder = ServiceDefinition.preferencesHolder;
        C9.c_2 preferencesHolderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(PreferencesHolder.class), null, preferencesHolder, kind), module);
        if (module.a()) {
            module.c(preferencesHolderDef);
        }
        ServiceDefinition distanceOfferSearch = ServiceDefinition.distanceOfferSearch;
        C9.c_2 distanceOfferSearchDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(DistanceOfferSearch.class), null, distanceOfferSearch, kind), module);
        if (module.a()) {
            module.c(distanceOfferSearchDef);
        }
        ServiceDefinition onlineOffersFetcher = ServiceDefinition.onlineOffersFetcher;
        C9.c_2 onlineOffersFetcherDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OnlineOffersFetcher.class), null, onlineOffersFetcher, kind), module);
        if (module.a()) {
            module.c(onlineOffersFetcherDef);
        }
        ServiceDefinition offerSearchService = ServiceDefinition.offerSearchService;
        C9.c_2 offerSearchServiceDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OfferSearchService.class), null, offerSearchService, kind), module);
        if (module.a()) {
            module.c(offerSearchServiceDef);
        }
        ServiceDefinition merchantCache = ServiceDefinition.merchantCache;
        C9.c_2 merchantCacheDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(MerchantCache.class), null, merchantCache, kind), module);
        if (module.a()) {
            module.c(merchantCacheDef);
        }
        ServiceDefinition phoneStateListenerFactory = ServiceDefinition.phoneStateListenerFactory;
        C9.c_2 phoneStateListenerFactoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(PhoneStateListenerFactory.class), null, phoneStateListenerFactory, kind), module);
        if (module.a()) {
            module.c(phoneStateListenerFactoryDef);
        }
        ServiceDefinition signalMonitorBase = ServiceDefinition.signalMonitorBase;
        C9.c_2 signalMonitorBaseDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(SignalMonitorBase.class), null, signalMonitorBase, kind), module);
        if (module.a()) {
            module.c(signalMonitorBaseDef);
        }
        // Same class and null qualifier as the ConnectivityRepository registered in case 3 of
        // defineModule, there under a RepositoryKey constant. If both modules load, the two
        // definitions share a class and an empty qualifier, so a change to one should be checked
        // against the other.
        ServiceDefinition connectivityRepository = ServiceDefinition.connectivityRepository;
        C9.c_2 connectivityRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ConnectivityRepository.class), null, connectivityRepository, kind), module);
        if (module.a()) {
            module.c(connectivityRepositoryDef);
        }
        ServiceDefinition preferenceStore = ServiceDefinition.preferenceStore;
        C9.c_2 preferenceStoreDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(PreferenceStore.class), null, preferenceStore, kind), module);
        if (module.a()) {
            module.c(preferenceStoreDef);
        }
        ServiceDefinition itemRepository = ServiceDefinition.itemRepository;
        C9.c_2 itemRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ItemRepository.class), null, itemRepository, kind), module);
        if (module.a()) {
            module.c(itemRepositoryDef);
        }
        ServiceDefinition requestRepository = ServiceDefinition.requestRepository;
        C9.c_2 requestRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(RequestRepository.class), null, requestRepository, kind), module);
        if (module.a()) {
            module.c(requestRepositoryDef);
        }
        ServiceDefinition dateFormatter = ServiceDefinition.dateFormatter;
        C9.c_2 dateFormatterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(DateFormatter.class), null, dateFormatter, kind), module);
        if (module.a()) {
            module.c(dateFormatterDef);
        }
        ServiceDefinition appDatabase = ServiceDefinition.appDatabase;
        C9.c_2 appDatabaseDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AppDatabase.class), null, appDatabase, kind), module);
        if (module.a()) {
            module.c(appDatabaseDef);
        }
        ServiceDefinition payloadCodec = ServiceDefinition.payloadCodec;
        C9.c_2 payloadCodecDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(PayloadCodec.class), null, payloadCodec, kind), module);
        if (module.a()) {
            module.c(payloadCodecDef);
        }
        ServiceDefinition offerSearchMapper = ServiceDefinition.offerSearchMapper;
        C9.c_2 offerSearchMapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OfferSearchMapper.class), null, offerSearchMapper, kind), module);
        if (module.a()) {
            module.c(offerSearchMapperDef);
        }
        // CacheStore is bound twice here, under "disk" and "memory". The two definitions share
        // class and kind and differ only in this qualifier and the factory constant. Dropping or
        // misspelling the string leaves nothing else in the key to tell them apart.
        G9.a_2 diskQualifier = F6.h_2.n("disk");
        ServiceDefinition diskCache = ServiceDefinition.diskCache;
        C9.c_2 diskCacheDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(CacheStore.class), diskQualifier, diskCache, kind), module);
        if (module.a()) {
            module.c(diskCacheDef);
        }
        // Must match the "memory" string a caller passes when resolving CacheStore. A different
        // spelling makes a separate key rather than an alias.
        G9.a_2 memoryQualifier = F6.h_2.n("memory");
        ServiceDefinition memoryCache = ServiceDefinition.memoryCache;
        C9.c_2 memoryCacheDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(CacheStore.class), memoryQualifier, memoryCache, kind), module);
        if (module.a()) {
            module.c(memoryCacheDef);
        }
        ServiceDefinition settingsHolder = ServiceDefinition.settingsHolder;
        C9.c_2 settingsHolderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(SettingsHolder.class), null, settingsHolder, kind), module);
        if (module.a()) {
            module.c(settingsHolderDef);
        }
        ServiceDefinition offerMapper = ServiceDefinition.offerMapper;
        C9.c_2 offerMapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OfferMapper.class), null, offerMapper, kind), module);
        if (module.a()) {
            module.c(offerMapperDef);
        }
        ServiceDefinition assetMapper = ServiceDefinition.assetMapper;
        C9.c_2 assetMapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AssetMapper.class), null, assetMapper, kind), module);
        if (module.a()) {
            module.c(assetMapperDef);
        }
        ServiceDefinition merchantMapper = ServiceDefinition.merchantMapper;
        C9.c_2 merchantMapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(MerchantMapper.class), null, merchantMapper, kind), module);
        if (module.a()) {
            module.c(merchantMapperDef);
        }
        ServiceDefinition favouriteMerchantSync = ServiceDefinition.favouriteMerchantSync;
        C9.c_2 favouriteMerchantSyncDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(FavouriteMerchantSync.class), null, favouriteMerchantSync, kind), module);
        if (module.a()) {
            module.c(favouriteMerchantSyncDef);
        }
        ServiceDefinition offersWrapper = ServiceDefinition.offersWrapper;
        C9.c_2 offersWrapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OffersWrapper.class), null, offersWrapper, kind), module);
        if (module.a()) {
            module.c(offersWrapperDef);
        }
        // Second "disk"/"memory" pair, this time for CacheFactory. The strings are the same as for
        // CacheStore, but each pair is keyed by its own class, so these do not clash with the
        // CacheStore bindings.
        G9.a_2 diskFactoryQualifier = F6.h_2.n("disk");
        ServiceDefinition diskCacheFactory = ServiceDefinition.diskCacheFactory;
        C9.c_2 diskCacheFactoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(CacheFactory.class), diskFactoryQualifier, diskCacheFactory, kind), module);
        if (module.a()) {
            module.c(diskCacheFactoryDef);
        }
        // Pairs with diskFactoryQualifier above. Without one of the two qualifiers, both
        // CacheFactory definitions would share class and qualifier.
        G9.a_2 memoryFactoryQualifier = F6.h_2.n("memory");
        ServiceDefinition memoryCacheFactory = ServiceDefinition.memoryCacheFactory;
        C9.c_2 memoryCacheFactoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(CacheFactory.class), memoryFactoryQualifier, memoryCacheFactory, kind), module);
        if (module.a()) {
            module.c(memoryCacheFactoryDef);
        }
        ServiceDefinition offersRepository = ServiceDefinition.offersRepository;
        C9.c_2 offersRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OffersRepository.class), null, offersRepository, kind), module);
        if (module.a()) {
            module.c(offersRepositoryDef);
        }
        ServiceDefinition sessionLogout = ServiceDefinition.sessionLogout;
        C9.c_2 sessionLogoutDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(SessionLogout.class), null, sessionLogout, kind), module);
        if (module.a()) {
            module.c(sessionLogoutDef);
        }
        ServiceDefinition offerFilterCache = ServiceDefinition.offerFilterCache;
        C9.c_2 offerFilterCacheDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OfferFilterCache.class), null, offerFilterCache, kind), module);
        if (module.a()) {
            module.c(offerFilterCacheDef);
        }
        ApiKey offersApi = ApiKey.offersApi;
        C9.c_2 offersApiDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OffersApi.class), null, offersApi, kind), module);
        if (module.a()) {
            module.c(offersApiDef);
        }
        ApiKey getMerchants = ApiKey.getMerchants;
        C9.c_2 getMerchantsDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(GetMerchantsUseCase.class), null, getMerchants, kind), module);
        if (module.a()) {
            module.c(getMerchantsDef);
        }
        ApiKey saveMerchant = ApiKey.saveMerchant;
        C9.c_2 saveMerchantDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(SaveMerchantUseCase.class), null, saveMerchant, kind), module);
        if (module.a()) {
            module.c(saveMerchantDef);
        }
        ApiKey updateMerchant = ApiKey.updateMerchant;
        C9.c_2 updateMerchantDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(UpdateMerchantUseCase.class), null, updateMerchant, kind), module);
        if (module.a()) {
            module.c(updateMerchantDef);
        }
        ApiKey merchantApi = ApiKey.merchantApi;
        C9.c_2 merchantApiDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(MerchantApi.class), null, merchantApi, kind), module);
        if (module.a()) {
            module.c(merchantApiDef);
        }
        ApiKey passwordReset = ApiKey.passwordReset;
        C9.c_2 passwordResetDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(PasswordResetService.class), null, passwordReset, kind), module);
        if (module.a()) {
            module.c(passwordResetDef);
        }
        ApiKey shareContentBuilder = ApiKey.shareContentBuilder;
        C9.c_2 shareContentBuilderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ShareContentBuilder.class), null, shareContentBuilder, kind), module);
        if (module.a()) {
            module.c(shareContentBuilderDef);
        }
        ApiKey shareHelper = ApiKey.shareHelper;
        C9.c_2 shareHelperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ShareHelper.class), null, shareHelper, kind), module);
        if (module.a()) {
            module.c(shareHelperDef);
        }
        ApiKey reportSender = ApiKey.reportSender;
        C9.c_2 reportSenderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ReportSender.class), null, reportSender, kind), module);
        if (module.a()) {
            module.c(reportSenderDef);
        }
        ApiKey jsonMapper = ApiKey.jsonMapper;
        C9.c_2 jsonMapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(JsonMapper.class), null, jsonMapper, kind), module);
        if (module.a()) {
            module.c(jsonMapperDef);
        }
        ApiKey responseParser = ApiKey.responseParser;
        C9.c_2 responseParserDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ResponseParser.class), null, responseParser, kind), module);
        if (module.a()) {
            module.c(responseParserDef);
        }
        ApiKey clipboardManager = ApiKey.clipboardManager;
        C9.c_2 clipboardManagerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ClipboardManager.class), null, clipboardManager, kind), module);
        if (module.a()) {
            module.c(clipboardManagerDef);
        }
        ApiKey clipboardHolder = ApiKey.clipboardHolder;
        C9.c_2 clipboardHolderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ClipboardHolder.class), null, clipboardHolder, kind), module);
        if (module.a()) {
            module.c(clipboardHolderDef);
        }
        ApiKey membershipActivator = ApiKey.membershipActivator;
        C9.c_2 membershipActivatorDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(MembershipActivator.class), null, membershipActivator, kind), module);
        if (module.a()) {
            module.c(membershipActivatorDef);
        }
        ApiKey accountSettings = ApiKey.accountSettings;
        C9.c_2 accountSettingsDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AccountSettings.class), null, accountSettings, kind), module);
        if (module.a()) {
            module.c(accountSettingsDef);
        }
        ApiKey sessionHolder = ApiKey.sessionHolder;
        C9.c_2 sessionHolderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(SessionHolder.class), null, sessionHolder, kind), module);
        if (module.a()) {
            module.c(sessionHolderDef);
        }
        ApiKey sessionRepository = ApiKey.sessionRepository;
        C9.c_2 sessionRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(SessionRepository.class), null, sessionRepository, kind), module);
        if (module.a()) {
            module.c(sessionRepositoryDef);
        }
        ApiKey delegate = ApiKey.delegate;
        C9.c_2 delegateDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(Delegate.class), null, delegate, kind), module);
        if (module.a()) {
            module.c(delegateDef);
        }
        ApiKey converter = ApiKey.converter;
        C9.c_2 converterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(Converter.class), null, converter, kind), module);
        if (module.a()) {
            module.c(converterDef);
        }
        ApiKey authRepository = ApiKey.authRepository;
        C9.c_2 authRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AuthRepository.class), null, authRepository, kind), module);
        if (module.a()) {
            module.c(authRepositoryDef);
        }
        ApiKey emailUpdater = ApiKey.emailUpdater;
        C9.c_2 emailUpdaterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(EmailUpdater.class), null, emailUpdater, kind), module);
        if (module.a()) {
            module.c(emailUpdaterDef);
        }
        ApiKey accountAuthRepository = ApiKey.accountAuthRepository;
        C9.c_2 accountAuthRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AccountAuthRepository.class), null, accountAuthRepository, kind), module);
        if (module.a()) {
            module.c(accountAuthRepositoryDef);
        }
        ApiKey accountDeleter = ApiKey.accountDeleter;
        C9.c_2 accountDeleterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AccountDeleter.class), null, accountDeleter, kind), module);
        if (module.a()) {
            module.c(accountDeleterDef);
        }
        ApiKey membershipsFetcher = ApiKey.membershipsFetcher;
        C9.c_2 membershipsFetcherDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(MembershipsFetcher.class), null, membershipsFetcher, kind), module);
        if (module.a()) {
            module.c(membershipsFetcherDef);
        }
        ApiKey membershipStatusFetcher = ApiKey.membershipStatusFetcher;
        C9.c_2 membershipStatusFetcherDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(MembershipStatusFetcher.class), null, membershipStatusFetcher, kind), module);
        if (module.a()) {
            module.c(membershipStatusFetcherDef);
        }
        ApiKey getSavingsHistory = ApiKey.getSavingsHistory;
        C9.c_2 getSavingsHistoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(GetSavingsHistoryUseCase.class), null, getSavingsHistory, kind), module);
        if (module.a()) {
            module.c(getSavingsHistoryDef);
        }
        ApiKey getSavings = ApiKey.getSavings;
        C9.c_2 getSavingsDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(GetSavingsUseCase.class), null, getSavings, kind), module);
        if (module.a()) {
            module.c(getSavingsDef);
        }
        // AnalyticsTracker is bound twice, each under its own qualifier string. A caller resolving
        // by class alone has no qualifier to pick between them, so lookups must name one of these
        // two strings exactly.
        G9.a_2 leanplumQualifier = F6.h_2.n("leanplum");
        ModuleDefinition leanplum = ModuleDefinition.leanplum;
        C9.c_2 leanplumDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AnalyticsTracker.class), leanplumQualifier, leanplum, kind), module);
        if (module.a()) {
            module.c(leanplumDef);
        }
        // Must stay distinct from the other AnalyticsTracker qualifier. If both strings were
        // equal, the two trackers would share a key.
        G9.a_2 appCenterQualifier = F6.h_2.n("appCenter");
        ModuleDefinition appCenter = ModuleDefinition.appCenter;
        C9.c_2 appCenterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AnalyticsTracker.class), appCenterQualifier, appCenter, kind), module);
        if (module.a()) {
            module.c(appCenterDef);
        }
        ModuleDefinition screenTracker = ModuleDefinition.screenTracker;
        C9.c_2 screenTrackerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ScreenTracker.class), null, screenTracker, kind), module);
        if (module.a()) {
            module.c(screenTrackerDef);
        }
        ModuleDefinition localeSettings = ModuleDefinition.localeSettings;
        C9.c_2 localeSettingsDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(LocaleSettings.class), null, localeSettings, kind), module);
        if (module.a()) {
            module.c(localeSettingsDef);
        }
        ModuleDefinition defaultLocale = ModuleDefinition.defaultLocale;
        C9.c_2 defaultLocaleDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(Locale.class), null, defaultLocale, kind), module);
        if (module.a()) {
            module.c(defaultLocaleDef);
        }
        ModuleDefinition locationProvider = ModuleDefinition.locationProvider;
        C9.c_2 locationProviderDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(LocationProvider.class), null, locationProvider, kind), module);
        if (module.a()) {
            module.c(locationProviderDef);
        }
        ModuleDefinition appDataStore = ModuleDefinition.appDataStore;
        C9.c_2 appDataStoreDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AppDataStore.class), null, appDataStore, kind), module);
        if (module.a()) {
            module.c(appDataStoreDef);
        }
        // StorageCache pair: "memory" goes to the imageCache factory and "disk" to the cacheDao
        // factory. Swapping the strings swaps which factory backs each lookup without any compile
        // error.
        G9.a_2 memoryImageQualifier = F6.h_2.n("memory");
        ModuleDefinition imageCache = ModuleDefinition.imageCache;
        C9.c_2 imageCacheDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(StorageCache.class), memoryImageQualifier, imageCache, kind), module);
        if (module.a()) {
            module.c(imageCacheDef);
        }
        // Pairs with memoryImageQualifier above. The factory constant, not the variable name,
        // decides what a "disk" StorageCache lookup gets.
        G9.a_2 diskImageQualifier = F6.h_2.n("disk");
        ModuleDefinition cacheDao = ModuleDefinition.cacheDao;
        C9.c_2 cacheDaoDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(StorageCache.class), diskImageQualifier, cacheDao, kind), module);
        if (module.a()) {
            module.c(cacheDaoDef);
        }
        ModuleDefinition launchCounter = ModuleDefinition.launchCounter;
        C9.c_2 launchCounterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(LaunchCounter.class), null, launchCounter, kind), module);
        if (module.a()) {
            module.c(launchCounterDef);
        }
        ModuleDefinition errorLogger = ModuleDefinition.errorLogger;
        C9.c_2 errorLoggerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ErrorLogger.class), null, errorLogger, kind), module);
        if (module.a()) {
            module.c(errorLoggerDef);
        }
        ModuleDefinition responseMapper = ModuleDefinition.responseMapper;
        C9.c_2 responseMapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ResponseMapper.class), null, responseMapper, kind), module);
        if (module.a()) {
            module.c(responseMapperDef);
        }
        ModuleDefinition inboxDeleter = ModuleDefinition.inboxDeleter;
        C9.c_2 inboxDeleterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(InboxMessageDeleter.class), null, inboxDeleter, kind), module);
        if (module.a()) {
            module.c(inboxDeleterDef);
        }
        ModuleDefinition inboxFetcher = ModuleDefinition.inboxFetcher;
        C9.c_2 inboxFetcherDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(InboxMessageFetcher.class), null, inboxFetcher, kind), module);
        if (module.a()) {
            module.c(inboxFetcherDef);
        }
        // StorageBackend pair: "memory" goes to the storageBackend factory and "disk" to the
        // storageHelper factory. As with the other pairs, only the qualifier separates the two
        // keys.
        G9.a_2 memoryStoreQualifier = F6.h_2.n("memory");
        ModuleDefinition storageBackend = ModuleDefinition.storageBackend;
        C9.c_2 storageBackendDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(StorageBackend.class), memoryStoreQualifier, storageBackend, kind), module);
        if (module.a()) {
            module.c(storageBackendDef);
        }
        // Pairs with memoryStoreQualifier above. Keep the spelling identical to the "disk" strings
        // used by callers.
        G9.a_2 diskStoreQualifier = F6.h_2.n("disk");
        ModuleDefinition storageHelper = ModuleDefinition.storageHelper;
        C9.c_2 storageHelperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(StorageBackend.class), diskStoreQualifier, storageHelper, kind), module);
        if (module.a()) {
            module.c(storageHelperDef);
        }
        ModuleDefinition contentMapper = ModuleDefinition.contentMapper;
        C9.c_2 contentMapperDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ContentMapper.class), null, contentMapper, kind), module);
        if (module.a()) {
            module.c(contentMapperDef);
        }
        ModuleDefinition inboxReadMarker = ModuleDefinition.inboxReadMarker;
        C9.c_2 inboxReadMarkerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(InboxMessageReadMarker.class), null, inboxReadMarker, kind), module);
        if (module.a()) {
            module.c(inboxReadMarkerDef);
        }
        ModuleDefinition inboxRepository = ModuleDefinition.inboxRepository;
        C9.c_2 inboxRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(InboxRepository.class), null, inboxRepository, kind), module);
        if (module.a()) {
            module.c(inboxRepositoryDef);
        }
        ModuleDefinition imageUrlResolver = ModuleDefinition.imageUrlResolver;
        C9.c_2 imageUrlResolverDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(ImageUrlResolver.class), null, imageUrlResolver, kind), module);
        if (module.a()) {
            module.c(imageUrlResolverDef);
        }
        ModuleDefinition voucherRedeemer = ModuleDefinition.voucherRedeemer;
        C9.c_2 voucherRedeemerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(VoucherRedeemer.class), null, voucherRedeemer, kind), module);
        if (module.a()) {
            module.c(voucherRedeemerDef);
        }
        ModuleDefinition voucherConsumer = ModuleDefinition.voucherConsumer;
        C9.c_2 voucherConsumerDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(VoucherConsumer.class), null, voucherConsumer, kind), module);
        if (module.a()) {
            module.c(voucherConsumerDef);
        }
        ModuleDefinition offerDetailsRepository = ModuleDefinition.offerDetailsRepository;
        C9.c_2 offerDetailsRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(OfferDetailsRepository.class), null, offerDetailsRepository, kind), module);
        if (module.a()) {
            module.c(offerDetailsRepositoryDef);
        }
        ModuleDefinition signUpRepository = ModuleDefinition.signUpRepository;
        C9.c_2 signUpRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(SignUpRepository.class), null, signUpRepository, kind), module);
        if (module.a()) {
            module.c(signUpRepositoryDef);
        }
        ModuleDefinition mailingListRepository = ModuleDefinition.mailingListRepository;
        C9.c_2 mailingListRepositoryDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(MailingListRepository.class), null, mailingListRepository, kind), module);
        if (module.a()) {
            module.c(mailingListRepositoryDef);
        }
        ModuleDefinition loginUseCase = ModuleDefinition.loginUseCase;
        C9.c_2 loginUseCaseDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(LoginUseCase.class), null, loginUseCase, kind), module);
        if (module.a()) {
            module.c(loginUseCaseDef);
        }
        ModuleDefinition authTokenStore = ModuleDefinition.authTokenStore;
        C9.c_2 authTokenStoreDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AuthTokenStore.class), null, authTokenStore, kind), module);
        if (module.a()) {
            module.c(authTokenStoreDef);
        }
        // The last two app definitions use RepositoryKey constants, like the other modules, yet
        // are registered here with the same kind as everything else in this method.
        RepositoryKey appPreferenceUpdater = RepositoryKey.appPreferenceUpdater;
        C9.c_2 appPreferenceUpdaterDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(AppPreferenceUpdater.class), null, appPreferenceUpdater, kind), module);
        if (module.a()) {
            module.c(appPreferenceUpdaterDef);
        }
        RepositoryKey networkSettings = RepositoryKey.networkSettings;
        C9.c_2 networkSettingsDef = d9.e_2.v(new A9.b_2(k_2.f(), q_2.a(NetworkSettings.class), null, networkSettings, kind), module);
        if (module.a()) {
            module.c(networkSettingsDef);
        }
    }

    /**
     * Dispatches on moduleIndex. Case 0 delegates to defineAppModule. Cases 1 to 3 and the default
     * each register a short fixed list, all Singleton, all without a qualifier, and all built with
     * H9.a_2.c as the first argument. As in defineAppModule, each definition is added only while
     * module.a is true.
     */
    public final void defineModule(E9.a_2 module) {
        switch (this.moduleIndex) {
            case 0: {
                defineAppModule(module);
                return;
            }
            case 1: {
                t6.d_2.h(module, "$this$module");
                // Index 1 registers a single definition, NetworkStateTracker.
                RepositoryKey networkStateTracker = RepositoryKey.networkStateTracker;
                C9.c_2 networkStateTrackerDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(NetworkStateTracker.class), null, networkStateTracker, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(networkStateTrackerDef);
                    return;
                }
                return;
            }
            case 2: {
                t6.d_2.h(module, "$this$module");
                // Index 2 registers five definitions. UserPreferenceStore is bound under
                // RepositoryKey.preferenceStore, which is a different class from the
                // PreferenceStore bound in the app module.
                RepositoryKey jsonConverter = RepositoryKey.jsonConverter;
                C9.c_2 jsonConverterDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(JsonConverter.class), null, jsonConverter, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(jsonConverterDef);
                }
                RepositoryKey preferenceStore = RepositoryKey.preferenceStore;
                C9.c_2 preferenceStoreDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(UserPreferenceStore.class), null, preferenceStore, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(preferenceStoreDef);
                }
                RepositoryKey locationPrefs = RepositoryKey.locationPrefs;
                C9.c_2 locationPrefsDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(LocationPrefs.class), null, locationPrefs, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(locationPrefsDef);
                }
                RepositoryKey locationRequester = RepositoryKey.locationRequester;
                C9.c_2 locationRequesterDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(LocationRequester.class), null, locationRequester, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(locationRequesterDef);
                }
                RepositoryKey locationCache = RepositoryKey.locationCache;
                // Bound to F6.a_2 under the locationCache constant, with no qualifier. Any second
                // F6.a_2 binding would need one to stay separate.
                C9.c_2 locationCacheDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(F6.a_2.class), null, locationCache, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(locationCacheDef);
                    return;
                }
                return;
            }
            case 3: {
                t6.d_2.h(module, "$this$module");
                // Index 3 registers three definitions.
                RepositoryKey contextStore = RepositoryKey.contextStore;
                C9.c_2 contextStoreDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(ContextStore.class), null, contextStore, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(contextStoreDef);
                }
                // Same class with no qualifier as the ConnectivityRepository in defineAppModule,
                // which uses a different factory constant. Keep the two in step when changing
                // either.
                RepositoryKey connectivityRepository = RepositoryKey.connectivityRepository;
                C9.c_2 connectivityRepositoryDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(ConnectivityRepository.class), null, connectivityRepository, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(connectivityRepositoryDef);
                }
                RepositoryKey locationPermissionChecker = RepositoryKey.locationPermissionChecker;
                C9.c_2 locationPermissionCheckerDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(LocationPermissionChecker.class), null, locationPermissionChecker, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(locationPermissionCheckerDef);
                    return;
                }
                return;
            }
            // Reached for index 4 and for any index not matched above, including negative ones.
            default: {
                t6.d_2.h(module, "$this$module");
                RepositoryKey syncScheduler = RepositoryKey.syncScheduler;
                C9.c_2 syncSchedulerDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(SyncScheduler.class), null, syncScheduler, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(syncSchedulerDef);
                }
                RepositoryKey tlsConfig = RepositoryKey.tlsConfig;
                // The two g9 classes are bound under the tlsConfig and certificatePinner
                // constants, each once and without a qualifier.
                C9.c_2 tlsConfigDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(g9.w_2.class), null, tlsConfig, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(tlsConfigDef);
                }
                RepositoryKey certificatePinner = RepositoryKey.certificatePinner;
                C9.c_2 certificatePinnerDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(g9.c_2.class), null, certificatePinner, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(certificatePinnerDef);
                }
                RepositoryKey loginRequester = RepositoryKey.loginRequester;
                C9.c_2 loginRequesterDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(LoginRequester.class), null, loginRequester, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(loginRequesterDef);
                }
                RepositoryKey retryBackoff = RepositoryKey.retryBackoff;
                C9.c_2 retryBackoffDef = d9.e_2.i(new A9.b_2(H9.a_2.c, q_2.a(RetryBackoff.class), null, retryBackoff, A9.c_2.Singleton), module);
                if (module.a) {
                    module.c.add(retryBackoffDef);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Every case does the same thing: the switch here has no effect on behaviour, and the real
     * choice is made inside defineModule. The argument must be an E9.a_2, or the cast throws
     * ClassCastException. A null passes the cast and reaches defineModule.
     */
    @Override
    public final Object invoke(Object obj) {
        // The same constant is returned on every path, so callers get no result from the
        // registrations themselves.
        C8.l_2 unit = C8.l_2.a;
        switch (this.moduleIndex) {
            case 0:
                defineModule((E9.a_2) obj);
                return unit;
            case 1:
                defineModule((E9.a_2) obj);
                return unit;
            case 2:
                defineModule((E9.a_2) obj);
                return unit;
            case 3:
                defineModule((E9.a_2) obj);
                return unit;
            default:
                defineModule((E9.a_2) obj);
                return unit;
        }
    }
}
