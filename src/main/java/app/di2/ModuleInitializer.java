/*
 * Registers Koin singleton definitions into a Module, with a fixed set chosen by each instance's
 * moduleIndex. Koin calls an instance as a one-argument function with the Module it is building.
 * invoke casts that argument and passes it to defineModule, which switches on moduleIndex: index 0
 * runs defineAppModule, indexes 1 to 3 run their own short lists, and every other index runs the
 * default list. Each registration wraps a BeanDefinition in a SingleInstanceFactory, indexes it in
 * the root scope by bound class plus an optional string qualifier, and adds it to the eager set
 * only when the module's createdAtStart flag is on. The constants passed as the fourth
 * BeanDefinition argument are the definition functions that build each instance later, on first
 * resolution or at start.
 */
package app.di2;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import app.account.AccountInfoUpdater;
import app.account.AccountDeleter;
import accountstate.AccountStateStore;
import app.account.AppPreferenceUpdater;
import app.account.EmailUpdater;
import app.account.MailingListRepository;
import app.account.SignUpRepository;
import analytics.reporting.Reporter;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import app.saved.RallaLiaRepository;
import offers.OffersWrapper;
import app.account.AuthRepository;
import app.auth2.AppPreferencesSource;
import app.auth2.SessionRepository;
import app.store.Store;
import offers.storage.DistancePreferenceStore;
import stores.OfferRadiusStore;
import app.clipboard.ClipboardHolder;
import com.obralix.coupons.data.database.AppDatabase;
import app.requests.ComponentFactory;
import app.network.ConnectivityRepository;
import app.adid.ContextStore;
import offerdetails.OfferMerchantBuilder;
import app.location.LocationConverter;
import app.wrapper.Delegate;
import app.favourites.FavouriteMerchantSync;
import app.date.DateFormatter;
import app.location2.LocationPrefs;
import app.location2.LocationRequester;
import app.sync.SyncScheduler;
import app.inbox2.InboxMessageFetcher;
import app.inbox2.InboxMessageReadMarker;
import app.reporting.OfferEventReporter;
import java.util.Locale;
import app.api.Api;
import app.clock.Clock;
import app.coroutine4.LaunchCounter;
import app.locale3.LocaleSettings;
import app.coroutine6.CoroutineRunner;
import app.onboarding.OnboardingStore;
import auth.login.LoginUseCase;
import app.coroutine7.SessionLogout;
import data.AssetMapper;
import data.InboxMessageMapper;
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
import app.config.ApiConfig;
import app.offers2.DistanceOfferSearch;
import app.offers2.OfferDetailsRepository;
import app.offers2.OfferSearchService;
import app.offers2.OnlineOffersFetcher;
import app.offers2.ReportSender;
import app.mapper.ApiMapper;
import auth.PasswordResetService;
import app.location.LocationPermissionChecker;
import app.storage.KeyStorage;
import app.prefs.PreferenceStore;
import app.logging.ErrorReporter;
import app.loader.MerchantApi;
import app.loader.OffersRepository;
import app.login.LoginRequester;
import app.network.ResponseMapper;
import app.network3.RetryBackoff;
import app.coroutine.GetSavingsHistoryUseCase;
import app.coroutine.GetSavingsUseCase;
import app.json.JsonConverter;
import app.preferences.SessionHolder;
import app.coroutine2.ShareContentBuilder;
import app.share.BranchShareHelper;
import app.network.signal.NetworkStateTracker;
import app.network.signal.SignalSource;
import app.network.signal.SignalMonitorBase;
import offers.storage.MerchantCache;
import offers.storage.OfferFilterCache;
import offers.storage.PreferencesHolder;
import offers.storage.SettingsHolder;
import r3.LocationHistoryStore;
import app.sync.ItemRepository;
import app.sync.RequestRepository;
import app.query.QueryRepository;
import userprefs.UserPreferenceStore;
import app.voucher.data.VoucherConsumer;
import app.voucher.data.VoucherRedeemer;

/**
 * Module-definition lambda; {@code moduleIndex} selects which set of singletons it registers.
 */
public final class ModuleInitializer extends Lambda implements Function1 {
    /**
     * Index 0 is the only value that reaches defineAppModule, so this instance carries the long
     * list of bindings. The instances hold no state beyond moduleIndex, so invoking one on two
     * Module objects registers the same definitions in both.
     */
    public static final ModuleInitializer dataModule = new ModuleInitializer(0);
    /**
     * Index 1 registers a single unqualified binding, NetworkStateTracker.
     */
    public static final ModuleInitializer storageModule = new ModuleInitializer(1);
    /**
     * Index 2 registers JsonConverter, UserPreferenceStore, LocationPrefs, LocationRequester and
     * FusedLocationProviderClient, all unqualified.
     */
    public static final ModuleInitializer servicesModule = new ModuleInitializer(2);
    /**
     * Index 3 registers ContextStore, ConnectivityRepository and LocationPermissionChecker. The
     * ConnectivityRepository class with no qualifier is also bound by index 0, so loading both
     * modules puts two definitions on one key.
     */
    public static final ModuleInitializer utilitiesModule = new ModuleInitializer(3);
    /**
     * Index 4 has no case of its own in defineModule and reaches default, which registers
     * SyncScheduler, OkHttpClient, Authenticator, LoginRequester and RetryBackoff.
     */
    public static final ModuleInitializer networkModule = new ModuleInitializer(4);
    /**
     * Read by both invoke and defineModule. It is final and set only in the constructor, so both
     * switches always see the same value. Values 0 to 3 pick their own case, and every other
     * value, negative ones included, takes the default list. For example, new
     * ModuleInitializer(-1) registers exactly what networkModule registers.
     */
    public final int moduleIndex;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, which matches Function1, whose invoke
     * takes the Module. The constructor accepts any int without checking it. Values outside 0 to 3
     * are not rejected; defineModule handles them in its default branch.
     */
    public ModuleInitializer(int i) {
        super(1);
        this.moduleIndex = i;
    }

    /**
     * Reached only through case 0 of defineModule. Every step repeats one pattern: build the
     * BeanDefinition, wrap it in a SingleInstanceFactory, index it, then queue it as eager if the
     * module asks for that. Registration order does not set construction order. Each singleton is
     * built when it is first resolved or created at start, and its definition function pulls its
     * own dependencies at that point.
     */
    private static void defineAppModule(Module module) {
        // Throws before any definition is indexed, so a null module never ends up partly filled.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The definition constants come from four holders: ServiceDefinition, ApiKey,
        // ModuleDefinition and RepositoryKey. Which holder a constant lives in plays no part in
        // the lookup key; only the bound class and the qualifier do.
        ServiceDefinition errorReporter = ServiceDefinition.errorReporter;
        // Kind.Singleton goes together with SingleInstanceFactory. The definition function runs
        // once, and every later get returns that cached object for the life of the Koin context.
        // This one local is reused by every registration in this method.
        Kind kind = Kind.Singleton;
        // Every step builds a SingleInstanceFactory and indexes it under its primary type, as
        // Koin's single does.
        SingleInstanceFactory errorReporterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, errorReporter, kind, CollectionsKt.emptyList()));
        // indexPrimaryType files the factory under the bound class, the qualifier (null here) and
        // the root scope qualifier. The secondary-type list is empty, so only a request for
        // ErrorReporter itself, without a qualifier, finds this entry; a request for a supertype
        // or interface of it does not.
        module.indexPrimaryType(errorReporterDef);
        // get_createdAtStart is the module-wide flag, not a per-definition one. When it is false,
        // nothing is added to the eager set, and the singleton is built lazily on first injection.
        if (module.get_createdAtStart()) {
            // This first registration adds to getEagerInstances() directly, while every later one
            // in this method calls prepareForCreationAtStart. In Koin that call puts the factory
            // into the same eager collection, so both forms leave the definition queued for
            // creation when Koin starts.
            module.getEagerInstances().add(errorReporterDef);
        }
        // Every consumer that injects CoroutineScope from here shares one scope object, so
        // cancelling that scope stops work launched from all of them.
        ServiceDefinition coroutineScope = ServiceDefinition.schedulers;
        SingleInstanceFactory coroutineScopeDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, coroutineScope, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(coroutineScopeDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(coroutineScopeDef);
        }
        // The local holds ApiKey.sessionStore, but the entry is keyed by the KeyStorage class.
        // Callers ask for KeyStorage without a qualifier; the constant's name never enters the
        // lookup.
        ApiKey sessionStore = ApiKey.sessionStore;
        SingleInstanceFactory sessionStoreDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(KeyStorage.class), null, sessionStore, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(sessionStoreDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionStoreDef);
        }
        // NetworkClient is resolved without a qualifier. A second unqualified NetworkClient
        // definition in a loaded module would land on this same key.
        ApiKey networkClient = ApiKey.networkClient;
        SingleInstanceFactory networkClientDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkClient.class), null, networkClient, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(networkClientDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(networkClientDef);
        }
        // ComponentFactory is built once, and the same object is handed to every injector for the
        // lifetime of the Koin context.
        ApiKey componentFactory = ApiKey.componentFactory;
        SingleInstanceFactory componentFactoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComponentFactory.class), null, componentFactory, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(componentFactoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(componentFactoryDef);
        }
        // All injectors receive one shared Gson, so any configuration the definition applies to it
        // holds for every consumer. Gson instances are thread-safe, so sharing one across threads
        // is supported.
        ModuleDefinition gsonInstance = ModuleDefinition.JSON_PARSER;
        SingleInstanceFactory jsonParserDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), null, gsonInstance, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(jsonParserDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(jsonParserDef);
        }
        // The local holds CLOCK_PROVIDER, and the entry is keyed by Clock, which is what lookups
        // use. All consumers injecting Clock read the same object.
        ModuleDefinition imageLoader = ModuleDefinition.CLOCK_PROVIDER;
        SingleInstanceFactory imageLoaderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Clock.class), null, imageLoader, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(imageLoaderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(imageLoaderDef);
        }
        // ConnectivityManager is an Android platform type. Whatever instance the definition
        // returns on first resolution is cached and handed to every later consumer.
        ModuleDefinition connectivityManager = ModuleDefinition.CONNECTIVITY_MANAGER;
        SingleInstanceFactory connectivityManagerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, connectivityManager, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(connectivityManagerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(connectivityManagerDef);
        }
        // Built from a RepositoryKey constant, unlike the ModuleDefinition neighbours around it.
        // The key is still only the TelephonyManager class with no qualifier.
        RepositoryKey telephonyManager = RepositoryKey.telephonyManager;
        SingleInstanceFactory telephonyManagerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TelephonyManager.class), null, telephonyManager, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(telephonyManagerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(telephonyManagerDef);
        }
        // The constant is createPrimaryDefinition, and lookups go by PreferencesHolder. An
        // unqualified request for PreferencesHolder returns this singleton.
        ServiceDefinition preferencesHolder = ServiceDefinition.createPrimaryDefinition;
        SingleInstanceFactory preferencesHolderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, preferencesHolder, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(preferencesHolderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(preferencesHolderDef);
        }
        // createSecondaryDefinition builds the DistanceOfferSearch singleton. Only a request for
        // that exact class resolves it, because no secondary types are listed.
        ServiceDefinition distanceOfferSearch = ServiceDefinition.createSecondaryDefinition;
        SingleInstanceFactory distanceOfferSearchDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DistanceOfferSearch.class), null, distanceOfferSearch, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(distanceOfferSearchDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(distanceOfferSearchDef);
        }
        // OnlineOffersFetcher is keyed unqualified and built from ServiceDefinition.onlineOffers
        // once per Koin context.
        ServiceDefinition onlineOffersFetcher = ServiceDefinition.onlineOffers;
        SingleInstanceFactory onlineOffersFetcherDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnlineOffersFetcher.class), null, onlineOffersFetcher, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(onlineOffersFetcherDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(onlineOffersFetcherDef);
        }
        // OfferSearchService comes from ServiceDefinition.offerSearch. Consumers of
        // OfferSearchService all share this one instance.
        ServiceDefinition offerSearchService = ServiceDefinition.offerSearch;
        SingleInstanceFactory offerSearchServiceDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferSearchService.class), null, offerSearchService, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offerSearchServiceDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offerSearchServiceDef);
        }
        // A single MerchantCache object is shared by every injector, so any state it keeps is
        // visible to all of them until the Koin context stops.
        ServiceDefinition merchantCache = ServiceDefinition.merchantCache;
        SingleInstanceFactory merchantCacheDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MerchantCache.class), null, merchantCache, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(merchantCacheDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(merchantCacheDef);
        }
        // The local holds signalStrengthType, and the entry is keyed by SignalSource. Lookups must
        // ask for SignalSource itself.
        ServiceDefinition phoneStateListenerFactory = ServiceDefinition.signalStrengthType;
        SingleInstanceFactory phoneStateListenerFactoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SignalSource.class), null, phoneStateListenerFactory, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(phoneStateListenerFactoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(phoneStateListenerFactoryDef);
        }
        // The entry is keyed by SignalMonitorBase. Even if the definition returns a subclass, that
        // object is reachable only by requesting SignalMonitorBase, since the secondary-type list
        // is empty.
        ServiceDefinition signalMonitorBase = ServiceDefinition.telephonyMonitor;
        SingleInstanceFactory signalMonitorBaseDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SignalMonitorBase.class), null, signalMonitorBase, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(signalMonitorBaseDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(signalMonitorBaseDef);
        }
        // ConnectivityRepository is bound unqualified here and again in case 3 of defineModule.
        // When both modules load into one Koin context, two definitions share one key, and which
        // one a get returns depends on Koin's override setting and the module load order.
        ServiceDefinition connectivityRepository = ServiceDefinition.connectivity;
        SingleInstanceFactory connectivityRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectivityRepository.class), null, connectivityRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(connectivityRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(connectivityRepositoryDef);
        }
        // PreferenceStore is a different class from the UserPreferenceStore bound in case 2, so
        // the two entries have separate keys and do not interfere.
        ServiceDefinition preferenceStore = ServiceDefinition.preferenceStore;
        SingleInstanceFactory preferenceStoreDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, preferenceStore, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(preferenceStoreDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(preferenceStoreDef);
        }
        // ItemRepository is a single shared instance, built from ServiceDefinition.itemRepository
        // on first use.
        ServiceDefinition itemRepository = ServiceDefinition.itemRepository;
        SingleInstanceFactory itemRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemRepository.class), null, itemRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(itemRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(itemRepositoryDef);
        }
        // RequestRepository is built once, and the same object reaches every injector.
        ServiceDefinition requestRepository = ServiceDefinition.requestRepository;
        SingleInstanceFactory requestRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestRepository.class), null, requestRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(requestRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(requestRepositoryDef);
        }
        // One DateFormatter is shared by all consumers. Any formatting state it holds is therefore
        // common to every caller.
        ServiceDefinition dateFormatter = ServiceDefinition.dateFormatter;
        SingleInstanceFactory dateFormatterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DateFormatter.class), null, dateFormatter, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(dateFormatterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(dateFormatterDef);
        }
        // One AppDatabase object exists per Koin context. Every definition that injects
        // AppDatabase receives this same instance.
        ServiceDefinition appDatabase = ServiceDefinition.database;
        SingleInstanceFactory appDatabaseDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDatabase.class), null, appDatabase, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(appDatabaseDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appDatabaseDef);
        }
        // PayloadCodec comes from ServiceDefinition.payloadCodec and is keyed unqualified.
        ServiceDefinition payloadCodec = ServiceDefinition.payloadCodec;
        SingleInstanceFactory payloadCodecDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PayloadCodec.class), null, payloadCodec, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(payloadCodecDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(payloadCodecDef);
        }
        // OfferSearchMapper is a shared singleton, resolved only by its exact class.
        ServiceDefinition offerSearchMapper = ServiceDefinition.offerSearchMapper;
        SingleInstanceFactory offerSearchMapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferSearchMapper.class), null, offerSearchMapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offerSearchMapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offerSearchMapperDef);
        }
        // named builds a StringQualifier from the text. Two calls with the same string give equal
        // qualifiers, so what matters is the text "disk", not the fresh qualifier object created
        // on each call.
        StringQualifier diskQualifier = QualifierKt.named("disk");
        ServiceDefinition diskCache = ServiceDefinition.offerRadiusPreference;
        // The key is OfferRadiusStore plus "disk". An unqualified request for OfferRadiusStore
        // matches neither this entry nor the "memory" one, so callers must name one of them.
        SingleInstanceFactory diskCacheDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferRadiusStore.class), diskQualifier, diskCache, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(diskCacheDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(diskCacheDef);
        }
        // Same class, different qualifier. OfferRadiusStore with "memory" is a second, independent
        // singleton built by offerRadiusStore, so the two entries never hand out the same
        // instance.
        StringQualifier memoryQualifier = QualifierKt.named("memory");
        ServiceDefinition memoryCache = ServiceDefinition.offerRadiusStore;
        SingleInstanceFactory memoryCacheDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferRadiusStore.class), memoryQualifier, memoryCache, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(memoryCacheDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(memoryCacheDef);
        }
        // SettingsHolder is bound once, unqualified, and shared.
        ServiceDefinition settingsHolder = ServiceDefinition.settingsHolder;
        SingleInstanceFactory settingsHolderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, settingsHolder, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(settingsHolderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(settingsHolderDef);
        }
        // OfferMapper is built from ServiceDefinition.offerMapper and cached after its first
        // construction.
        ServiceDefinition offerMapper = ServiceDefinition.offerMapper;
        SingleInstanceFactory offerMapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferMapper.class), null, offerMapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offerMapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offerMapperDef);
        }
        // AssetMapper is a shared singleton keyed by its own class.
        ServiceDefinition assetMapper = ServiceDefinition.assetMapper;
        SingleInstanceFactory assetMapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AssetMapper.class), null, assetMapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(assetMapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(assetMapperDef);
        }
        // MerchantMapper is resolved unqualified, and the same object is returned on every get.
        ServiceDefinition merchantMapper = ServiceDefinition.merchantMapper;
        SingleInstanceFactory merchantMapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MerchantMapper.class), null, merchantMapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(merchantMapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(merchantMapperDef);
        }
        // FavouriteMerchantSync is one instance per Koin context, so any state it keeps is shared
        // by all injectors.
        ServiceDefinition favouriteMerchantSync = ServiceDefinition.favouriteMerchantSync;
        SingleInstanceFactory favouriteMerchantSyncDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavouriteMerchantSync.class), null, favouriteMerchantSync, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(favouriteMerchantSyncDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(favouriteMerchantSyncDef);
        }
        // OffersWrapper is built from ServiceDefinition.offersWrapper and is reachable only by
        // that class.
        ServiceDefinition offersWrapper = ServiceDefinition.offersWrapper;
        SingleInstanceFactory offersWrapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OffersWrapper.class), null, offersWrapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offersWrapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offersWrapperDef);
        }
        // "disk" is reused here for a different class. DistancePreferenceStore plus "disk" is a
        // separate key from OfferRadiusStore plus "disk", because the class is part of the key.
        StringQualifier diskFactoryQualifier = QualifierKt.named("disk");
        ServiceDefinition diskCacheFactory = ServiceDefinition.distancePreferenceStore;
        SingleInstanceFactory diskCacheFactoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DistancePreferenceStore.class), diskFactoryQualifier, diskCacheFactory, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(diskCacheFactoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(diskCacheFactoryDef);
        }
        StringQualifier memoryFactoryQualifier = QualifierKt.named("memory");
        // The in-memory DistancePreferenceStore is built by distanceStore. Callers select it with
        // named("memory"), and the "disk" entry above stays a separate object.
        ServiceDefinition memoryCacheFactory = ServiceDefinition.distanceStore;
        SingleInstanceFactory memoryCacheFactoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DistancePreferenceStore.class), memoryFactoryQualifier, memoryCacheFactory, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(memoryCacheFactoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(memoryCacheFactoryDef);
        }
        // OffersRepository is a single shared instance, keyed unqualified.
        ServiceDefinition offersRepository = ServiceDefinition.offersRepository;
        SingleInstanceFactory offersRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OffersRepository.class), null, offersRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offersRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offersRepositoryDef);
        }
        // SessionLogout is built once. Every component injecting it calls into the same object.
        ServiceDefinition sessionLogout = ServiceDefinition.sessionLogout;
        SingleInstanceFactory sessionLogoutDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionLogout.class), null, sessionLogout, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(sessionLogoutDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionLogoutDef);
        }
        // OfferFilterCache is shared, so filter state it keeps is common to all injectors.
        ServiceDefinition offerFilterCache = ServiceDefinition.offerFilterCache;
        SingleInstanceFactory offerFilterCacheDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferFilterCache.class), null, offerFilterCache, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offerFilterCacheDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offerFilterCacheDef);
        }
        // The local holds ApiKey.offersApi, and the entry is keyed by RallaLiaRepository. Lookups
        // must request RallaLiaRepository.
        ApiKey offersApi = ApiKey.offersApi;
        SingleInstanceFactory offersApiDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RallaLiaRepository.class), null, offersApi, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offersApiDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offersApiDef);
        }
        // GetMerchantsUseCase is a singleton, so any state it keeps between calls is shared by
        // every caller.
        ApiKey getMerchants = ApiKey.getMerchants;
        SingleInstanceFactory getMerchantsDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetMerchantsUseCase.class), null, getMerchants, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(getMerchantsDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(getMerchantsDef);
        }
        // SaveMerchantUseCase is built once from ApiKey.saveMerchant.
        ApiKey saveMerchant = ApiKey.saveMerchant;
        SingleInstanceFactory saveMerchantDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null, saveMerchant, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(saveMerchantDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(saveMerchantDef);
        }
        // UpdateMerchantUseCase is keyed unqualified and shared across injectors.
        ApiKey updateMerchant = ApiKey.updateMerchant;
        SingleInstanceFactory updateMerchantDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null, updateMerchant, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(updateMerchantDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateMerchantDef);
        }
        // MerchantApi is one instance per Koin context, resolved by its exact class.
        ApiKey merchantApi = ApiKey.merchantApi;
        SingleInstanceFactory merchantApiDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MerchantApi.class), null, merchantApi, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(merchantApiDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(merchantApiDef);
        }
        // PasswordResetService is built from ApiKey.passwordReset and cached after first use.
        ApiKey passwordReset = ApiKey.passwordReset;
        SingleInstanceFactory passwordResetDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PasswordResetService.class), null, passwordReset, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(passwordResetDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(passwordResetDef);
        }
        // ShareContentBuilder is a shared singleton with no qualifier.
        ApiKey shareContentBuilder = ApiKey.shareContentBuilder;
        SingleInstanceFactory shareContentBuilderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null, shareContentBuilder, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(shareContentBuilderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(shareContentBuilderDef);
        }
        // The local holds ApiKey.shareHelper, and the entry is keyed by BranchShareHelper.
        ApiKey shareHelper = ApiKey.shareHelper;
        SingleInstanceFactory shareHelperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BranchShareHelper.class), null, shareHelper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(shareHelperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(shareHelperDef);
        }
        // ReportSender is a single shared instance, resolved only by its exact class.
        ApiKey reportSender = ApiKey.reportSender;
        SingleInstanceFactory reportSenderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportSender.class), null, reportSender, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(reportSenderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(reportSenderDef);
        }
        // The local holds ApiKey.jsonMapper, and the entry is keyed by Api. A request for Api
        // returns the object this constant builds.
        ApiKey jsonMapper = ApiKey.jsonMapper;
        SingleInstanceFactory jsonMapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Api.class), null, jsonMapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(jsonMapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(jsonMapperDef);
        }
        // The local holds ApiKey.responseParser, and the entry is keyed by ApiMapper.
        ApiKey responseParser = ApiKey.responseParser;
        SingleInstanceFactory responseParserDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiMapper.class), null, responseParser, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(responseParserDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(responseParserDef);
        }
        // ClipboardManager is an Android platform type. The instance returned on first resolution
        // is cached for all consumers.
        ApiKey clipboardManager = ApiKey.clipboardManager;
        SingleInstanceFactory clipboardManagerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClipboardManager.class), null, clipboardManager, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(clipboardManagerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(clipboardManagerDef);
        }
        // ClipboardHolder is built once and shared, so any clipboard state it keeps is common to
        // every injector.
        ApiKey clipboardHolder = ApiKey.clipboardHolder;
        SingleInstanceFactory clipboardHolderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ClipboardHolder.class), null, clipboardHolder, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(clipboardHolderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(clipboardHolderDef);
        }
        // MembershipActivator is a shared singleton keyed by its class.
        ApiKey membershipActivator = ApiKey.membershipActivator;
        SingleInstanceFactory membershipActivatorDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipActivator.class), null, membershipActivator, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(membershipActivatorDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(membershipActivatorDef);
        }
        // The local holds ApiKey.accountSettings, and the entry is keyed by AccountStateStore.
        ApiKey accountSettings = ApiKey.accountSettings;
        SingleInstanceFactory accountSettingsDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountStateStore.class), null, accountSettings, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(accountSettingsDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(accountSettingsDef);
        }
        // SessionHolder is one instance per Koin context, so every injector sees the same object.
        ApiKey sessionHolder = ApiKey.sessionHolder;
        SingleInstanceFactory sessionHolderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionHolder.class), null, sessionHolder, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(sessionHolderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionHolderDef);
        }
        // SessionRepository is built from ApiKey.sessionRepository and resolved unqualified.
        ApiKey sessionRepository = ApiKey.sessionRepository;
        SingleInstanceFactory sessionRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionRepository.class), null, sessionRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(sessionRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionRepositoryDef);
        }
        // Delegate is bound without a qualifier. A second unqualified Delegate definition would
        // share this key.
        ApiKey delegate = ApiKey.delegate;
        SingleInstanceFactory delegateDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Delegate.class), null, delegate, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(delegateDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(delegateDef);
        }
        // The local holds ApiKey.converter, and the entry is keyed by OfferMerchantBuilder.
        ApiKey converter = ApiKey.converter;
        SingleInstanceFactory converterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferMerchantBuilder.class), null, converter, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(converterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(converterDef);
        }
        // AuthRepository is a shared singleton, reachable only by its exact class.
        ApiKey authRepository = ApiKey.authRepository;
        SingleInstanceFactory authRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthRepository.class), null, authRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(authRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(authRepositoryDef);
        }
        // EmailUpdater is built once from ApiKey.emailUpdater.
        ApiKey emailUpdater = ApiKey.emailUpdater;
        SingleInstanceFactory emailUpdaterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmailUpdater.class), null, emailUpdater, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(emailUpdaterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(emailUpdaterDef);
        }
        // The local holds ApiKey.accountAuthRepository, and the entry is keyed by
        // AccountInfoUpdater.
        ApiKey accountAuthRepository = ApiKey.accountAuthRepository;
        SingleInstanceFactory accountAuthRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountInfoUpdater.class), null, accountAuthRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(accountAuthRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(accountAuthRepositoryDef);
        }
        // AccountDeleter is a single shared instance with no qualifier.
        ApiKey accountDeleter = ApiKey.accountDeleter;
        SingleInstanceFactory accountDeleterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountDeleter.class), null, accountDeleter, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(accountDeleterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(accountDeleterDef);
        }
        // MembershipsFetcher is built once and cached for the Koin context's life.
        ApiKey membershipsFetcher = ApiKey.membershipsFetcher;
        SingleInstanceFactory membershipsFetcherDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipsFetcher.class), null, membershipsFetcher, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(membershipsFetcherDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(membershipsFetcherDef);
        }
        // MembershipStatusFetcher is keyed unqualified and shared.
        ApiKey membershipStatusFetcher = ApiKey.membershipStatusFetcher;
        SingleInstanceFactory membershipStatusFetcherDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null, membershipStatusFetcher, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(membershipStatusFetcherDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(membershipStatusFetcherDef);
        }
        // GetSavingsHistoryUseCase is a singleton built from ApiKey.getSavingsHistory.
        ApiKey getSavingsHistory = ApiKey.getSavingsHistory;
        SingleInstanceFactory getSavingsHistoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetSavingsHistoryUseCase.class), null, getSavingsHistory, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(getSavingsHistoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(getSavingsHistoryDef);
        }
        // GetSavingsUseCase is shared by every injector, resolved by its exact class.
        ApiKey getSavings = ApiKey.getSavings;
        SingleInstanceFactory getSavingsDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetSavingsUseCase.class), null, getSavings, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(getSavingsDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(getSavingsDef);
        }
        // Reporter is bound twice, each under its own qualifier string. A caller resolving
        // by class alone has no qualifier to pick between them, so lookups must name one of these
        // two strings exactly.
        StringQualifier leanplumQualifier = QualifierKt.named("leanplum");
        // Built by ModuleDefinition.LEANPLUM_SETUP. Callers get this Reporter only with
        // named("leanplum").
        ModuleDefinition leanplum = ModuleDefinition.LEANPLUM_SETUP;
        SingleInstanceFactory leanplumDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Reporter.class), leanplumQualifier, leanplum, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(leanplumDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(leanplumDef);
        }
        // Must stay distinct from the other Reporter qualifier. If both strings were
        // equal, the two trackers would share a key.
        StringQualifier appCenterQualifier = QualifierKt.named("appCenter");
        // Built by ModuleDefinition.APP_CENTER_SETUP. Callers get this Reporter only with
        // named("appCenter"), and it is a separate singleton from the other Reporter.
        ModuleDefinition appCenter = ModuleDefinition.APP_CENTER_SETUP;
        SingleInstanceFactory appCenterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Reporter.class), appCenterQualifier, appCenter, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(appCenterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appCenterDef);
        }
        // The local holds QUERY_REPOSITORY, and the entry is keyed by QueryRepository.
        ModuleDefinition screenTracker = ModuleDefinition.QUERY_REPOSITORY;
        SingleInstanceFactory screenTrackerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(QueryRepository.class), null, screenTracker, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(screenTrackerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(screenTrackerDef);
        }
        // LocaleSettings is a shared singleton, resolved unqualified.
        ModuleDefinition localeSettings = ModuleDefinition.LOCALE_SETTINGS;
        SingleInstanceFactory localeSettingsDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocaleSettings.class), null, localeSettings, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(localeSettingsDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(localeSettingsDef);
        }
        // The Locale returned on first resolution is cached for the life of the context. Locale is
        // immutable, so a later change of the system locale does not reach consumers through this
        // binding.
        ModuleDefinition defaultLocale = ModuleDefinition.LOCALE;
        SingleInstanceFactory defaultLocaleDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Locale.class), null, defaultLocale, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(defaultLocaleDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defaultLocaleDef);
        }
        // The local holds COROUTINE_RUNNER, and the entry is keyed by CoroutineRunner, which is
        // what lookups use.
        ModuleDefinition locationProvider = ModuleDefinition.COROUTINE_RUNNER;
        SingleInstanceFactory locationProviderDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineRunner.class), null, locationProvider, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(locationProviderDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(locationProviderDef);
        }
        // The local holds LOCATION_CONVERTER, and the entry is keyed by LocationConverter.
        ModuleDefinition appDataStore = ModuleDefinition.LOCATION_CONVERTER;
        SingleInstanceFactory appDataStoreDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationConverter.class), null, appDataStore, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(appDataStoreDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appDataStoreDef);
        }
        // Here "memory" is registered before "disk", the reverse of the other pairs. Registration
        // order has no effect on which entry a qualifier selects.
        StringQualifier memoryImageQualifier = QualifierKt.named("memory");
        ModuleDefinition imageCache = ModuleDefinition.IN_MEMORY_LOCATION_HISTORY;
        // The key is LocationHistoryStore plus "memory", built by IN_MEMORY_LOCATION_HISTORY.
        SingleInstanceFactory imageCacheDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationHistoryStore.class), memoryImageQualifier, imageCache, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(imageCacheDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(imageCacheDef);
        }
        StringQualifier diskImageQualifier = QualifierKt.named("disk");
        // The disk-backed LocationHistoryStore comes from LOCATION_HISTORY_REPOSITORY. It is a
        // separate singleton from the "memory" entry.
        ModuleDefinition cacheDao = ModuleDefinition.LOCATION_HISTORY_REPOSITORY;
        SingleInstanceFactory cacheDaoDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationHistoryStore.class), diskImageQualifier, cacheDao, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(cacheDaoDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(cacheDaoDef);
        }
        // One LaunchCounter object exists for the context's life, so every injector reads and
        // updates the same counter object.
        ModuleDefinition launchCounter = ModuleDefinition.LAUNCH_COUNTER;
        SingleInstanceFactory launchCounterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LaunchCounter.class), null, launchCounter, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(launchCounterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(launchCounterDef);
        }
        // The local holds ONBOARDING_STORE, and the entry is keyed by OnboardingStore.
        ModuleDefinition errorLogger = ModuleDefinition.ONBOARDING_STORE;
        SingleInstanceFactory errorLoggerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingStore.class), null, errorLogger, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(errorLoggerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(errorLoggerDef);
        }
        // ResponseMapper is built once and shared, keyed unqualified.
        ModuleDefinition responseMapper = ModuleDefinition.RESPONSE_MAPPER;
        SingleInstanceFactory responseMapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResponseMapper.class), null, responseMapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(responseMapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(responseMapperDef);
        }
        // InboxMessageDeleter is a shared singleton resolved by its exact class.
        ModuleDefinition inboxDeleter = ModuleDefinition.INBOX_MESSAGE_DELETER;
        SingleInstanceFactory inboxDeleterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InboxMessageDeleter.class), null, inboxDeleter, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(inboxDeleterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(inboxDeleterDef);
        }
        // InboxMessageFetcher comes from ModuleDefinition.INBOX_MESSAGE_FETCHER and is cached
        // after first use.
        ModuleDefinition inboxFetcher = ModuleDefinition.INBOX_MESSAGE_FETCHER;
        SingleInstanceFactory inboxFetcherDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InboxMessageFetcher.class), null, inboxFetcher, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(inboxFetcherDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(inboxFetcherDef);
        }
        // The in-memory Store is built by IN_MEMORY_STORE. Callers select it with named("memory").
        StringQualifier memoryStoreQualifier = QualifierKt.named("memory");
        ModuleDefinition storageBackend = ModuleDefinition.IN_MEMORY_STORE;
        SingleInstanceFactory storageBackendDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Store.class), memoryStoreQualifier, storageBackend, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(storageBackendDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(storageBackendDef);
        }
        StringQualifier diskStoreQualifier = QualifierKt.named("disk");
        // The "disk" Store comes from DATABASE_STORE. An unqualified request for Store matches
        // neither this entry nor the "memory" one.
        ModuleDefinition storageHelper = ModuleDefinition.DATABASE_STORE;
        SingleInstanceFactory storageHelperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Store.class), diskStoreQualifier, storageHelper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(storageHelperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(storageHelperDef);
        }
        // The local holds INBOX_MESSAGE_MAPPER, and the entry is keyed by InboxMessageMapper.
        ModuleDefinition contentMapper = ModuleDefinition.INBOX_MESSAGE_MAPPER;
        SingleInstanceFactory contentMapperDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InboxMessageMapper.class), null, contentMapper, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(contentMapperDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(contentMapperDef);
        }
        // InboxMessageReadMarker is one shared instance with no qualifier.
        ModuleDefinition inboxReadMarker = ModuleDefinition.INBOX_MESSAGE_READ_MARKER;
        SingleInstanceFactory inboxReadMarkerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InboxMessageReadMarker.class), null, inboxReadMarker, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(inboxReadMarkerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(inboxReadMarkerDef);
        }
        // The local holds OFFER_EVENT_REPORTER, and the entry is keyed by OfferEventReporter.
        ModuleDefinition inboxRepository = ModuleDefinition.OFFER_EVENT_REPORTER;
        SingleInstanceFactory inboxRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferEventReporter.class), null, inboxRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(inboxRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(inboxRepositoryDef);
        }
        // The local holds SYNC_SCHEDULER, and the entry is keyed by SyncScheduler. The default
        // branch of defineModule binds the same class unqualified, so loading both modules places
        // two definitions on one key, resolved by Koin's override setting and load order.
        ModuleDefinition imageUrlResolver = ModuleDefinition.SYNC_SCHEDULER;
        SingleInstanceFactory imageUrlResolverDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncScheduler.class), null, imageUrlResolver, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(imageUrlResolverDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(imageUrlResolverDef);
        }
        // VoucherRedeemer is built once and shared by all injectors.
        ModuleDefinition voucherRedeemer = ModuleDefinition.VOUCHER_REDEEMER;
        SingleInstanceFactory voucherRedeemerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VoucherRedeemer.class), null, voucherRedeemer, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(voucherRedeemerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(voucherRedeemerDef);
        }
        // VoucherConsumer is a shared singleton, resolved only by its exact class.
        ModuleDefinition voucherConsumer = ModuleDefinition.VOUCHER_CONSUMER;
        SingleInstanceFactory voucherConsumerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(VoucherConsumer.class), null, voucherConsumer, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(voucherConsumerDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(voucherConsumerDef);
        }
        // OfferDetailsRepository comes from ModuleDefinition.OFFER_DETAILS_REPOSITORY and is keyed
        // unqualified.
        ModuleDefinition offerDetailsRepository = ModuleDefinition.OFFER_DETAILS_REPOSITORY;
        SingleInstanceFactory offerDetailsRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfferDetailsRepository.class), null, offerDetailsRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(offerDetailsRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(offerDetailsRepositoryDef);
        }
        // SignUpRepository is one instance per Koin context.
        ModuleDefinition signUpRepository = ModuleDefinition.SIGN_UP_REPOSITORY;
        SingleInstanceFactory signUpRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SignUpRepository.class), null, signUpRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(signUpRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(signUpRepositoryDef);
        }
        // MailingListRepository is built once and cached.
        ModuleDefinition mailingListRepository = ModuleDefinition.MAILING_LIST_REPOSITORY;
        SingleInstanceFactory mailingListRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MailingListRepository.class), null, mailingListRepository, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(mailingListRepositoryDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(mailingListRepositoryDef);
        }
        // LoginUseCase is shared, so any state it keeps between calls is seen by every caller.
        ModuleDefinition loginUseCase = ModuleDefinition.LOGIN_USE_CASE;
        SingleInstanceFactory loginUseCaseDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, loginUseCase, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(loginUseCaseDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(loginUseCaseDef);
        }
        // The local holds APP_PREFERENCES_FETCHER, and the entry is keyed by AppPreferencesSource.
        ModuleDefinition authTokenStore = ModuleDefinition.APP_PREFERENCES_FETCHER;
        SingleInstanceFactory authTokenStoreDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, authTokenStore, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(authTokenStoreDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(authTokenStoreDef);
        }
        // AppPreferenceUpdater is built from a RepositoryKey constant. The holder type does not
        // change the key, which is the class with no qualifier.
        RepositoryKey appPreferenceUpdater = RepositoryKey.appPreferenceUpdater;
        SingleInstanceFactory appPreferenceUpdaterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null, appPreferenceUpdater, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(appPreferenceUpdaterDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appPreferenceUpdaterDef);
        }
        // The local holds RepositoryKey.networkSettings, and the entry is keyed by ApiConfig. This
        // is the last registration, after which the method simply ends.
        RepositoryKey networkSettings = RepositoryKey.networkSettings;
        SingleInstanceFactory networkSettingsDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiConfig.class), null, networkSettings, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(networkSettingsDef);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(networkSettingsDef);
        }
    }

    /**
     * Dispatches on moduleIndex. Case 0 delegates to defineAppModule. Cases 1 to 3 and the default
     * each register a short fixed list, all Singleton, all without a qualifier, and all built with
     * ScopeRegistry.Companion.getRootScopeQualifier() as the first argument. As in defineAppModule, each definition is added only while
     * module.get_createdAtStart() is true.
     */
    public final void defineModule(Module module) {
        // Cases 0 to 3 match exactly, and anything else reaches default. For example,
        // networkModule with index 4 and any negative index both run the default list.
        switch (this.moduleIndex) {
            case 0: {
                // The return keeps case 0 from running into case 1. Without it,
                // NetworkStateTracker would also be registered in the index-0 module.
                defineAppModule(module);
                return;
            }
            case 1: {
                // Each branch checks for null itself, so a null module throws here before any
                // definition is indexed.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                RepositoryKey networkStateTracker = RepositoryKey.networkStateTracker;
                // NetworkStateTracker is bound unqualified in the root scope with Kind.Singleton.
                SingleInstanceFactory networkStateTrackerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkStateTracker.class), null, networkStateTracker, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(networkStateTrackerDef);
                // Here, as in every branch below, the factory is added straight to
                // getEagerInstances() rather than through prepareForCreationAtStart.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(networkStateTrackerDef);
                    // This return and the one after the if both end the method. The definition is
                    // already indexed whichever path runs, so only the eager marking differs.
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // JsonConverter is bound unqualified. Lookups must ask for JsonConverter itself,
                // as no secondary types are listed.
                RepositoryKey jsonConverter = RepositoryKey.jsonConverter;
                SingleInstanceFactory jsonConverterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(JsonConverter.class), null, jsonConverter, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(jsonConverterDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(jsonConverterDef);
                }
                // The local is named preferenceStore but binds UserPreferenceStore. That is a
                // separate class from the PreferenceStore bound in defineAppModule, so the keys do
                // not clash.
                RepositoryKey preferenceStore = RepositoryKey.preferenceStore;
                SingleInstanceFactory preferenceStoreDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserPreferenceStore.class), null, preferenceStore, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(preferenceStoreDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(preferenceStoreDef);
                }
                // LocationPrefs is built once from RepositoryKey.locationPrefs and shared.
                RepositoryKey locationPrefs = RepositoryKey.locationPrefs;
                SingleInstanceFactory locationPrefsDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationPrefs.class), null, locationPrefs, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(locationPrefsDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(locationPrefsDef);
                }
                // LocationRequester is a singleton. Every injector receives the same requester
                // object.
                RepositoryKey locationRequester = RepositoryKey.locationRequester;
                SingleInstanceFactory locationRequesterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationRequester.class), null, locationRequester, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(locationRequesterDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(locationRequesterDef);
                }
                RepositoryKey locationCache = RepositoryKey.locationCache;
                // Bound to FusedLocationProviderClient under the locationCache constant, with no qualifier. Any second
                // FusedLocationProviderClient binding would need one to stay separate.
                SingleInstanceFactory locationCacheDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, locationCache, Kind.Singleton, CollectionsKt.emptyList()));
                // Indexed under FusedLocationProviderClient. Requests for that class without a
                // qualifier resolve to this singleton.
                module.indexPrimaryType(locationCacheDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(locationCacheDef);
                    // Last registration of case 2. Both returns here exit once the eager decision
                    // is made.
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // ContextStore is bound unqualified as a root-scope singleton.
                RepositoryKey contextStore = RepositoryKey.contextStore;
                SingleInstanceFactory contextStoreDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextStore.class), null, contextStore, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(contextStoreDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(contextStoreDef);
                }
                // The same key, ConnectivityRepository with no qualifier, is bound in
                // defineAppModule from a different constant. With both modules loaded, a get for
                // ConnectivityRepository returns whichever definition Koin keeps under its
                // override setting and load order.
                RepositoryKey connectivityRepository = RepositoryKey.connectivityRepository;
                SingleInstanceFactory connectivityRepositoryDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectivityRepository.class), null, connectivityRepository, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(connectivityRepositoryDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(connectivityRepositoryDef);
                }
                // LocationPermissionChecker is shared, so every caller reaches one checker object.
                RepositoryKey locationPermissionChecker = RepositoryKey.locationPermissionChecker;
                SingleInstanceFactory locationPermissionCheckerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null, locationPermissionChecker, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(locationPermissionCheckerDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(locationPermissionCheckerDef);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // SyncScheduler with no qualifier is also bound in defineAppModule from
                // ModuleDefinition.SYNC_SCHEDULER. The two definitions collide on one key when
                // both modules load.
                RepositoryKey syncScheduler = RepositoryKey.syncScheduler;
                SingleInstanceFactory syncSchedulerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SyncScheduler.class), null, syncScheduler, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(syncSchedulerDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(syncSchedulerDef);
                }
                // The local is named tlsConfig but binds OkHttpClient. Every injector shares one
                // client, and with it the client's connection pool and any interceptors the
                // definition installs.
                RepositoryKey tlsConfig = RepositoryKey.tlsConfig;
                SingleInstanceFactory tlsConfigDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, tlsConfig, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(tlsConfigDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(tlsConfigDef);
                }
                // The local is named certificatePinner but binds okhttp3.Authenticator, the OkHttp
                // hook that answers authentication challenges. Lookups must request Authenticator.
                RepositoryKey certificatePinner = RepositoryKey.certificatePinner;
                SingleInstanceFactory certificatePinnerDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Authenticator.class), null, certificatePinner, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(certificatePinnerDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(certificatePinnerDef);
                }
                // LoginRequester is built once from RepositoryKey.loginRequester.
                RepositoryKey loginRequester = RepositoryKey.loginRequester;
                SingleInstanceFactory loginRequesterDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoginRequester.class), null, loginRequester, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(loginRequesterDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(loginRequesterDef);
                }
                // RetryBackoff is a shared singleton. Any backoff state it keeps is common to all
                // callers.
                RepositoryKey retryBackoff = RepositoryKey.retryBackoff;
                SingleInstanceFactory retryBackoffDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RetryBackoff.class), null, retryBackoff, Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(retryBackoffDef);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(retryBackoffDef);
                    // Final registration of the default list. Both exits leave the definition
                    // indexed, and the eager marking depends only on the module flag.
                    return;
                }
                return;
            }
        }
    }

    /**
     * Every case does the same thing: the switch here has no effect on behaviour, and the real
     * choice is made inside defineModule. The argument must be an Module, or the cast throws
     * ClassCastException. A null passes the cast and reaches defineModule.
     */
    @Override
    public final Object invoke(Object obj) {
        // Kotlin callers of a Function1 returning Unit expect Unit.INSTANCE back, which every
        // branch below returns.
        Unit unit = Unit.INSTANCE;
        // The index chosen here is read again inside defineModule, so the same value steers both
        // switches. For example, networkModule (4) takes the default branch here and the default
        // branch there.
        switch (this.moduleIndex) {
            case 0:
                // The cast runs before anything is registered. A non-Module argument throws
                // ClassCastException with the module untouched, and a null argument throws at the
                // null check inside defineModule, also before any registration.
                defineModule((Module) obj);
                return unit;
            case 1:
                defineModule((Module) obj);
                return unit;
            case 2:
                defineModule((Module) obj);
                return unit;
            case 3:
                defineModule((Module) obj);
                return unit;
            default:
                defineModule((Module) obj);
                return unit;
        }
    }
}
