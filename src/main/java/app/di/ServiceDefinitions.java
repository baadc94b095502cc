/*
 * Supplies thirty object factories for a Koin module, covering offer search, configuration,
 * location, locale, validation and login services. Each static constant carries an index, and
 * invoke switches on it. The chosen branch casts the receiver to a Scope, usually null-checks both
 * arguments, resolves constructor dependencies from that scope by class, and returns a new object.
 * Several branches need types built by other branches here, such as LanguageResolver on
 * QueryHolder and DeviceInfo, and Koin resolves those chains on demand. The ParametersHolder
 * argument is never used to build anything.
 */
package app.di;

import android.os.Build;

import app.sync.ItemRepository;
import app.sync.RequestRepository;

import app.settings.PrintOffersPreference;
import app.settings.ConfigRepository;
import app.settings.MerchantRepository;

import app.offers2.OnlineOffersFetcher;
import app.offers2.DistanceOfferSearch;
import app.offers2.OfferDetailsRepository;

import offers.OfferSubCategoryCounter;
import offers.OfferSearchRepository;
import offers.CountHolder;
import offers.OfferFilterLoader;
import offers.DetailsFetcher;
import offers.ContentLoader;
import offers.OfferCategoryStore;
import offers.OfferSorter;
import offers.MembershipStateWrapper;
import offers.DetailsProvider;
import offers.CacheHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.voucher.domain.VoucherRedeemUseCase;

import app.voucher.data.VoucherRedeemer;

import offers.storage.PreferencesHolder;

import app.wrapper.Delegate;

import app.config.ConfigHolder;

import app.config.reader.ConfigDelegate;
import app.config.reader.ConfigReader;

import app.search2.MerchantResults;
import app.search2.CategoryBanner;
import app.search2.MerchantFinder;

import com.obralix.coupons.domain.search.model.OfferCategory;

import org.koin.core.qualifier.StringQualifier;

import app.flow2.PipelineCollector;
import app.flow2.PreferenceStore;

import r3.LocationHistoryStore;

import app.locale3.LocaleSettings;

import app.query.QueryHolder;

import app.coroutine8.MembershipStatusFetcher;

import app.coroutine.GetSavingsUseCase;

import app.auth3.SessionChecker;
import app.auth3.EmailValidator;
import app.auth3.PasswordValidator;
import app.auth3.AuthValidators;
import app.auth3.LoginUseCase;

import app.offers5.OfferListBuilder;

import app.storage.KeyStorage;

import app.auth4.AccessKeyReader;
import app.auth4.SessionLoader;

import app.validation.ValidationRules;

import app.locale2.LanguageResolver;

import app.device.DeviceInfo;

import app.merchants.usecase.GetMerchantsUseCase;

import app.location3.LocationRepository;
import app.location3.FixedLocationChecker;
import app.location3.LocationTypeStore;

import app.account.SignUpRepository;

import app.auth2.LoginRepository;

import app.authentication.AuthService;

import analytics.reporting.AnalyticsEventFactory;
import analytics.reporting.ReporterGroup;

import app.logging.ErrorReporter;

import org.koin.core.scope.Scope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;

/* Koin single definitions; each instance builds the dependency selected by its index. */
public final class ServiceDefinitions extends Lambda implements Function2 {
    /**
     * The constants map one-to-one onto indexes 0 to 29. The index is the only link to a branch of
     * invoke, so inserting a constant means renumbering the matching case labels.
     */
    public static final ServiceDefinitions membershipStateWrapper = new ServiceDefinitions(0);
    public static final ServiceDefinitions offerCategoryStore = new ServiceDefinitions(1);
    public static final ServiceDefinitions locationTypeStore = new ServiceDefinitions(2);
    public static final ServiceDefinitions offerSubCategoryCounter = new ServiceDefinitions(3);
    public static final ServiceDefinitions detailsFetcher = new ServiceDefinitions(4);
    public static final ServiceDefinitions printOffersPreference = new ServiceDefinitions(5);
    public static final ServiceDefinitions merchantResults = new ServiceDefinitions(6);
    public static final ServiceDefinitions configHolder = new ServiceDefinitions(7);
    public static final ServiceDefinitions configDelegate = new ServiceDefinitions(8);
    public static final ServiceDefinitions configReader = new ServiceDefinitions(9);
    public static final ServiceDefinitions merchantFinder = new ServiceDefinitions(10);
    public static final ServiceDefinitions pipelineCollector = new ServiceDefinitions(11);
    public static final ServiceDefinitions queryHolder = new ServiceDefinitions(12);
    public static final ServiceDefinitions fixedLocationChecker = new ServiceDefinitions(13);
    public static final ServiceDefinitions languageResolver = new ServiceDefinitions(14);
    public static final ServiceDefinitions offerListBuilder = new ServiceDefinitions(15);
    public static final ServiceDefinitions accessKeyReader = new ServiceDefinitions(16);
    public static final ServiceDefinitions emailValidator = new ServiceDefinitions(17);
    public static final ServiceDefinitions passwordValidator = new ServiceDefinitions(18);
    public static final ServiceDefinitions validationRules = new ServiceDefinitions(19);
    public static final ServiceDefinitions sessionChecker = new ServiceDefinitions(20);
    public static final ServiceDefinitions voucherRedeemUseCase = new ServiceDefinitions(21);
    public static final ServiceDefinitions offerSorter = new ServiceDefinitions(22);
    public static final ServiceDefinitions contentLoader = new ServiceDefinitions(23);
    public static final ServiceDefinitions deviceInfo = new ServiceDefinitions(24);
    public static final ServiceDefinitions offerSearchRepository = new ServiceDefinitions(25);
    public static final ServiceDefinitions sessionLoader = new ServiceDefinitions(26);
    public static final ServiceDefinitions loginRepository = new ServiceDefinitions(27);
    public static final ServiceDefinitions authValidators = new ServiceDefinitions(28);
    /**
     * Index 29 has no case label and is handled by the default branch, which also covers every
     * index outside 0 to 28.
     */
    public static final ServiceDefinitions loginUseCase = new ServiceDefinitions(29);
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int index;

    /**
     * Public; an instance created with an index outside 0 to 28 gets the LoginUseCase factory.
     */
    public ServiceDefinitions(int variant) {
        // Declares arity 2 to the Kotlin Lambda base, matching the two-argument Function2
        // contract.
        super(2);
        this.index = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // Casting happens inside each branch, so a wrong receiver type fails with
        // ClassCastException only once a branch runs.
        switch (this.index) {
            case 0: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                // Throws when Koin passes null; the strings name the Kotlin receiver and lambda
                // parameter in the error message.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolves ConfigRepository by class with no qualifier and no parameters; Koin
                // throws if no definition is registered for it.
                return new MembershipStateWrapper((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new OfferCategoryStore();
            }
            case 2: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // LocationTypeStore and FixedLocationChecker (index 13) both take PreferenceStore,
                // so as singles they read the same store.
                return new LocationTypeStore((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Needs the OfferSearchRepository from index 25, so the first request for this
                // counter also resolves that repository and its thirteen dependencies.
                return new OfferSubCategoryCounter((OfferSearchRepository) scope.get(Reflection.getOrCreateKotlinClass(OfferSearchRepository.class), null, null), (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // DetailsFetcher, MerchantFinder, ContentLoader and OfferSearchRepository all take
                // MerchantRepository from the scope.
                return new DetailsFetcher((MerchantRepository) scope.get(Reflection.getOrCreateKotlinClass(MerchantRepository.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Backed by PreferencesHolder; the CoreDefinitions factories for CacheHolder and
                // OfferRepositoryHolder resolve this type.
                return new PrintOffersPreference((PreferencesHolder) scope.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null));
            }
            case 6: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // MerchantResults has a no-argument constructor, and its merchants field is
                // assigned afterwards, so the object is complete only after the next statement.
                MerchantResults results = new MerchantResults();
                // Three banners in fixed order: shopping, travel, then services. Each pairs an
                // OfferCategory with a label and a destination string, and listOf keeps the array
                // order.
                results.merchants = CollectionsKt.listOf(new CategoryBanner[]{new CategoryBanner(OfferCategory.SHOPPING, "PartnerShop", "https://www.partner-shop.example/eb"), new CategoryBanner(OfferCategory.TRAVEL, "Travel", "https://travel.example/?utm_source=mobile_app%26utm_medium=banner%26utm_campaign=travel_planner"), new CategoryBanner(OfferCategory.SERVICES, "PartnerServices", "https://apply.partner-services.example/app?utm_source=app&utm_medium=partner&utm_campaign=web&utm_term=banners")});
                return results;
            }
            case 7: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Wraps the Delegate resolved by class; ConfigDelegate and ConfigReader (indexes 8
                // and 9) both depend on this holder.
                return new ConfigHolder((Delegate) scope.get(Reflection.getOrCreateKotlinClass(Delegate.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Receives the ConfigHolder built at index 7, the same object ConfigReader gets
                // when both are singles.
                return new ConfigDelegate((ConfigHolder) scope.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null));
            }
            case 9: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ConfigReader((ConfigHolder) scope.get(Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, null));
            }
            case 10: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Shares MerchantRepository with the other merchant-facing factories in this
                // class.
                return new MerchantFinder((MerchantRepository) scope.get(Reflection.getOrCreateKotlinClass(MerchantRepository.class), null, null));
            }
            case 11: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The two LocationHistoryStore lookups differ only by StringQualifier: the first
                // argument is the store named memory, the second the one named disk. Swapping the
                // qualifiers would swap the stores, and both named definitions must exist or Koin
                // throws.
                return new PipelineCollector((LocationHistoryStore) scope.get(Reflection.getOrCreateKotlinClass(LocationHistoryStore.class), new StringQualifier("memory"), null), (LocationHistoryStore) scope.get(Reflection.getOrCreateKotlinClass(LocationHistoryStore.class), new StringQualifier("disk"), null));
            }
            case 12: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // QueryHolder takes LocaleSettings and is in turn needed by LanguageResolver at
                // index 14.
                return new QueryHolder((LocaleSettings) scope.get(Reflection.getOrCreateKotlinClass(LocaleSettings.class), null, null));
            }
            case 13: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new FixedLocationChecker((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            }
            case 14: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Built from QueryHolder (index 12) and DeviceInfo (index 24); ContentLoader and
                // OfferSearchRepository both consume it.
                return new LanguageResolver((QueryHolder) scope.get(Reflection.getOrCreateKotlinClass(QueryHolder.class), null, null), (DeviceInfo) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null));
            }
            case 15: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Dependencies resolve left to right: MembershipStatusFetcher, GetSavingsUseCase,
                // then SessionChecker, which itself pulls in AccessKeyReader and KeyStorage.
                return new OfferListBuilder((MembershipStatusFetcher) scope.get(Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null, null), (GetSavingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetSavingsUseCase.class), null, null), (SessionChecker) scope.get(Reflection.getOrCreateKotlinClass(SessionChecker.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Reads from KeyStorage; SessionChecker, LoginRepository and LoginUseCase all take
                // this reader.
                return new AccessKeyReader((KeyStorage) scope.get(Reflection.getOrCreateKotlinClass(KeyStorage.class), null, null));
            }
            case 17: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Depends on ValidationRules from index 19. Koin resolves the dependency when get
                // runs, so it does not matter that it appears later in the list.
                return new EmailValidator((ValidationRules) scope.get(Reflection.getOrCreateKotlinClass(ValidationRules.class), null, null));
            }
            case 18: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // PasswordValidator and ValidationRules below need nothing from the scope.
                return new PasswordValidator();
            }
            case 19: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ValidationRules();
            }
            case 20: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Receives the AccessKeyReader from index 16.
                return new SessionChecker((AccessKeyReader) scope.get(Reflection.getOrCreateKotlinClass(AccessKeyReader.class), null, null));
            }
            case 21: {
                // Unlike most branches, this one casts only the receiver and makes no null checks;
                // args is never touched.
                Scope scope = (Scope) receiver;
                // VoucherRedeemer is passed second but requested from the scope before
                // LocationRepository.
                VoucherRedeemer voucherRedeemer = (VoucherRedeemer) scope.get(Reflection.getOrCreateKotlinClass(VoucherRedeemer.class), null, null);
                return new VoucherRedeemUseCase((LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), voucherRedeemer);
            }
            case 22: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Has no dependencies and feeds OfferSearchRepository at index 25.
                return new OfferSorter();
            }
            case 23: {
                Scope scope = (Scope) receiver;
                // As at index 21, no null checks are made. OfferDetailsRepository is resolved
                // before the others even though it is the second constructor argument.
                OfferDetailsRepository offerDetailsRepository = (OfferDetailsRepository) scope.get(Reflection.getOrCreateKotlinClass(OfferDetailsRepository.class), null, null);
                // Takes eight dependencies: CacheHolder can come from the CoreDefinitions factory
                // at index 1, and LanguageResolver from index 14.
                return new ContentLoader((GetMerchantsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetMerchantsUseCase.class), null, null), offerDetailsRepository, (MerchantRepository) scope.get(Reflection.getOrCreateKotlinClass(MerchantRepository.class), null, null), (LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (CountHolder) scope.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null), (LanguageResolver) scope.get(Reflection.getOrCreateKotlinClass(LanguageResolver.class), null, null), (DetailsProvider) scope.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null), (CacheHolder) scope.get(Reflection.getOrCreateKotlinClass(CacheHolder.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Build.VERSION.SDK_INT is the API level of the running Android device, read once
                // when this factory runs, so a single DeviceInfo keeps that value for its
                // lifetime.
                return new DeviceInfo(Build.VERSION.SDK_INT);
            }
            case 25: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Thirteen dependencies resolve left to right. OfferSorter, OfferCategoryStore and
                // LanguageResolver come from this class, and CacheHolder from CoreDefinitions. If
                // any one cannot be resolved, construction stops with Koin's exception.
                return new OfferSearchRepository((MerchantRepository) scope.get(Reflection.getOrCreateKotlinClass(MerchantRepository.class), null, null), (LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (CountHolder) scope.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null), (OfferSorter) scope.get(Reflection.getOrCreateKotlinClass(OfferSorter.class), null, null), (OfferCategoryStore) scope.get(Reflection.getOrCreateKotlinClass(OfferCategoryStore.class), null, null), (OfferFilterLoader) scope.get(Reflection.getOrCreateKotlinClass(OfferFilterLoader.class), null, null), (DetailsProvider) scope.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null), (LanguageResolver) scope.get(Reflection.getOrCreateKotlinClass(LanguageResolver.class), null, null), (GetMerchantsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetMerchantsUseCase.class), null, null), (DistanceOfferSearch) scope.get(Reflection.getOrCreateKotlinClass(DistanceOfferSearch.class), null, null), (OnlineOffersFetcher) scope.get(Reflection.getOrCreateKotlinClass(OnlineOffersFetcher.class), null, null), (CacheHolder) scope.get(Reflection.getOrCreateKotlinClass(CacheHolder.class), null, null), (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            }
            case 26: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Combines ItemRepository and RequestRepository with ErrorReporter.
                return new SessionLoader((ItemRepository) scope.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null), (RequestRepository) scope.get(Reflection.getOrCreateKotlinClass(RequestRepository.class), null, null), (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Shares AccessKeyReader with SessionChecker and LoginUseCase, and takes analytics
                // event creation and reporting as two separate dependencies.
                return new LoginRepository((SignUpRepository) scope.get(Reflection.getOrCreateKotlinClass(SignUpRepository.class), null, null), (AccessKeyReader) scope.get(Reflection.getOrCreateKotlinClass(AccessKeyReader.class), null, null), (AnalyticsEventFactory) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null), (ReporterGroup) scope.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Groups the validators from indexes 17 and 18, which in turn resolves
                // ValidationRules through EmailValidator.
                return new AuthValidators((EmailValidator) scope.get(Reflection.getOrCreateKotlinClass(EmailValidator.class), null, null), (PasswordValidator) scope.get(Reflection.getOrCreateKotlinClass(PasswordValidator.class), null, null));
            }
            default: {
                Scope scope = (Scope) receiver;
                ParametersHolder params = (ParametersHolder) args;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The first argument is a different class with the same simple name, so it is
                // written with its full package to resolve the auth.login type rather than the one
                // being constructed.
                return new LoginUseCase((auth.login.LoginUseCase) scope.get(Reflection.getOrCreateKotlinClass(auth.login.LoginUseCase.class), null, null), (AccessKeyReader) scope.get(Reflection.getOrCreateKotlinClass(AccessKeyReader.class), null, null), (ErrorReporter) scope.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null));
            }
        }
    }
}
