/*
 * Builds view models and presenters for Koin. Each of the thirty shared ViewModelInitializers
 * constants carries an integer kind from 0 to 29, and Koin calls invoke with a Scope and a
 * ParametersHolder. invoke null-checks both, switches on kind, and resolves every constructor
 * dependency from the scope by its Kotlin class with no qualifier. It then returns a new instance.
 * The only instance state is the final kind field, so one constant can serve any number of
 * requests. Every built object receives an android.os.Handler as its last argument, and all but
 * the locales presenter also receive a DispatcherProvider.
 */
package app.viewmodel;

import app.account.AccountDeleter;
import app.account.AppPreferenceUpdater;
import app.account.EmailUpdater;
import app.account.MailingListRepository;
import app.account.AuthRepository;

import app.account3.AccountViewModel;

import accountstate.AccountStateStore;
import accountstate.PreviewManager;

import app.commands.ActionHandler;

import analytics.reporting.AnalyticsEventFactory;
import analytics.reporting.ReporterGroup;

import android.os.Handler;

import app.auth3.AuthValidators;
import app.auth3.EmailValidator;
import app.auth3.LoginUseCase;
import app.auth3.PasswordValidator;
import app.auth3.SessionChecker;

import app.voucher.submit.BirthdayViewModel;

import app.offers.search.CategoryState;


import app.clipboard.ClipboardHolder;

import coupon.redeem.CouponView;

import app.analytics.AnalyticsTracker;

import app.date.DateFormatter;

import app.membership.ui.AppDependencies;

import app.flow.DispatcherProvider;

import app.email2.EmailInitialisePresenter;

import app.logging.ErrorReporter;

import app.ui.explore.ExploreDependencies;

import filter.FilterViewModel;
import location.LocationViewModel;

import app.image.ImageLoaders;

import app.inbox3.InboxRefresher;

import app.inbox2.InboxMessageDeleter;
import app.inbox2.InboxMessageReadMarker;

import app.messages.MessageDispatcher;

import app.search.ItemMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.locale2.LanguageResolver;

import app.repo.LocaleRepository;

import app.locale.picker.LocalesPresenter;

import app.location3.FixedLocationChecker;
import app.location3.FixedLocationSaver;
import app.location3.LocationDataRepository;
import location.LocationProvider;
import app.location3.LocationRepository;
import app.location3.LocationTypeStore;

import merchantlocation.LocationListBuilder;

import app.location.LocationSettingsStore;

import app.auth.LoginPresenter;

import app.map.MapState;

import app.coroutine8.MembershipActivator;
import app.coroutine8.MembershipStatusFetcher;
import app.coroutine8.MembershipsFetcher;

import app.cart.sync.MerchantViewModel;


import app.merchants.usecase.GetMerchantsUseCase;
import app.merchants.usecase.SaveMerchantUseCase;
import app.merchants.usecase.UpdateMerchantUseCase;

import app.search2.MerchantFinder;
import app.search2.MerchantResults;

import app.result.MessageFetcher;

import app.navigation.AppNavigator;
import app.navigation.OnboardingRepository;

import app.offers5.OfferListBuilder;

import app.merchant.OfferActionsBuilder;
import app.merchant.OfferDetailsPresenter;
import offerdetails.OfferMerchantBuilder;

import app.merchant.offers.OfferDetailsViewModel;

import app.offers6.OfferSummaryMapper;

import offers.CacheHolder;
import offers.ContentLoader;
import offers.CountHolder;
import offers.DetailsFetcher;
import offers.DetailsHolder;
import offers.DetailsProvider;
import offers.DetailsRepositoryHolder;
import offers.DetailsSaver;
import offers.MembershipStateWrapper;
import offers.OfferRepositoryHolder;
import offers.OfferSearchRepository;
import offers.OfferStore;
import offers.OffersWrapper;

import app.loader.OffersRepository;

import app.merchantmap.OffersPresenter;

import app.offers.search3.OffersViewModel;

import app.onboarding.OnboardingViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ui.social.ChangeCredentialsViewModel;

import auth.PasswordResetService;

import app.location.LocationPermissionChecker;

import app.preferences.PreferenceFlags;

import app.preview.PreviewViewModel;

import app.coroutine3.FlowHolder;
import app.coroutine3.RatingPrompter;
import app.coroutine3.SuspendDispatcher;

import redeem.RedeemViewModel;

import app.voucher.domain.VoucherRedeemUseCase;

import app.offers2.OfferSearchService;
import app.offers2.ReportSender;

import app.settings.RequestHolder;

import resetpassword.ResetPasswordViewModel;

import app.resources.ResourceProvider;

import app.coroutine.GetSavingsHistoryUseCase;

import app.location.settings.SavingsLocationViewModel;

import app.coupons.search.SearchViewModel;


import searchfilters.SearchDependencies;

import app.account.AccountInfoUpdater;
import app.settings.ConfigRepository;
import app.auth2.DateParser;
import app.auth2.AppPreferencesSource;
import app.auth2.LoginRepository;
import app.auth2.SessionManager;
import app.auth2.SessionRepository;

import app.settings2.SettingsViewModel;

import app.coroutine2.ShareContentBuilder;

import app.share.BranchShareHelper;

import app.sync2.SyncViewModel;

import allalio.SyncSource;

import transactions.TransactionsViewModel;

import app.result2.InputValidator;

import app.settings2.VersionInfo;

import app.display.VoucherViewModel;

import app.voucher.data.VoucherConsumer;

import app.json.JsonConverter;

import app.location.data.LocationDataStore;

// Koin view model definitions; the kind selects which view model is built from the scope.
public final class ViewModelInitializers extends Lambda implements Function2 {

    /**
     * Kind 0 builds a MerchantViewModel. Each constant carries nothing but its kind, so the same
     * shared instance can be handed to any number of module definitions, and every call to invoke
     * on it constructs a new view model object.
     */
    public static final ViewModelInitializers merchantViewModel = new ViewModelInitializers(0);
    /**
     * Kind 1 builds a SyncSource from six scope lookups: the offers repository, location list
     * builder, analytics event factory, reporter group, dispatcher provider and Handler.
     */
    public static final ViewModelInitializers syncSource = new ViewModelInitializers(1);
    /**
     * Kind 2 builds OfferDetailsViewModel, the largest case in the switch with twenty-four
     * lookups, including both a SuspendDispatcher and a DispatcherProvider.
     */
    public static final ViewModelInitializers offerDetailsViewModel = new ViewModelInitializers(2);
    /**
     * Kind 3 builds SavingsLocationViewModel and is the one case that configures its instance
     * after the constructor returns.
     */
    public static final ViewModelInitializers savingsLocationViewModel = new ViewModelInitializers(3);
    /**
     * Kind 4 builds ResetPasswordViewModel from an EmailValidator, a PasswordResetService, the
     * dispatcher provider and a Handler.
     */
    public static final ViewModelInitializers resetPasswordViewModel = new ViewModelInitializers(4);
    /**
     * Kind 5 builds VoucherViewModel. It shares the content loader, merchant finder and the save
     * and update merchant use cases with kind 2.
     */
    public static final ViewModelInitializers voucherViewModel = new ViewModelInitializers(5);
    /**
     * Kind 6 builds app.offers5.OffersViewModel, not the imported OffersViewModel that kind 26
     * builds. It needs only GetMerchantsUseCase, a dispatcher provider and a Handler.
     */
    public static final ViewModelInitializers merchantsViewModel = new ViewModelInitializers(6);
    /**
     * Kind 7 builds LocalesPresenter, the only kind whose target takes no DispatcherProvider.
     */
    public static final ViewModelInitializers localesPresenter = new ViewModelInitializers(7);
    /**
     * Kind 8 builds PreviewViewModel from eight lookups, among them FixedLocationChecker,
     * ConfigRepository, PreferenceFlags and SessionManager.
     */
    public static final ViewModelInitializers previewViewModel = new ViewModelInitializers(8);
    /**
     * Kind 9 builds the imported SearchViewModel from app.coupons.search. Kinds 25 and 29 build
     * two other classes with the same simple name.
     */
    public static final ViewModelInitializers searchViewModel = new ViewModelInitializers(9);
    /**
     * Kind 10 builds AccountViewModel from the account3 package, fed by an AccountInfoUpdater and
     * a SessionRepository.
     */
    public static final ViewModelInitializers accountInfoViewModel = new ViewModelInitializers(10);
    /**
     * Kind 11 builds EmailInitialisePresenter around an EmailValidator and an EmailUpdater.
     */
    public static final ViewModelInitializers emailInitialisePresenter = new ViewModelInitializers(11);
    /**
     * Kind 12 builds ChangeCredentialsViewModel, passing the PasswordValidator and the scope's
     * AuthRepository.
     */
    public static final ViewModelInitializers passwordViewModel = new ViewModelInitializers(12);
    /**
     * Kind 13 builds OnboardingViewModel with an AccountDeleter and the OnboardingRepository.
     */
    public static final ViewModelInitializers onboardingViewModel = new ViewModelInitializers(13);
    /**
     * Kind 14 builds TransactionsViewModel from MembershipsFetcher and AppDependencies, plus
     * navigation, dispatcher and Handler.
     */
    public static final ViewModelInitializers transactionsViewModel = new ViewModelInitializers(14);
    /**
     * Kind 15 builds SyncViewModel from a SessionChecker, a dispatcher provider and a Handler. It
     * is a different class from the SyncSource of kind 1.
     */
    public static final ViewModelInitializers syncViewModel = new ViewModelInitializers(15);
    /**
     * Kind 16 builds FilterViewModel, which takes the JsonConverter as a constructor argument
     * rather than through a setter as kind 3 does.
     */
    public static final ViewModelInitializers filterViewModel = new ViewModelInitializers(16);
    /**
     * Kind 17 builds ActionHandler around a MembershipActivator.
     */
    public static final ViewModelInitializers actionHandler = new ViewModelInitializers(17);
    /**
     * Kind 18 builds CouponView from a LoginRepository and an InputValidator.
     */
    public static final ViewModelInitializers couponView = new ViewModelInitializers(18);
    /**
     * Kind 19 builds LoginPresenter from thirteen lookups, combining login and validation types
     * with location and configuration ones.
     */
    public static final ViewModelInitializers loginPresenter = new ViewModelInitializers(19);
    /**
     * Kind 20 builds the OffersPresenter from app.merchantmap, which receives MapState and
     * ImageLoaders alongside the offer search repository.
     */
    public static final ViewModelInitializers offersPresenter = new ViewModelInitializers(20);
    /**
     * Kind 21 builds MessageDispatcher from the inbox deleter, read marker and refresher plus a
     * MessageFetcher.
     */
    public static final ViewModelInitializers messageDispatcher = new ViewModelInitializers(21);
    /**
     * Kind 22 builds BirthdayViewModel, which pairs a DateParser with a DateFormatter.
     */
    public static final ViewModelInitializers birthdayViewModel = new ViewModelInitializers(22);
    /**
     * Kind 23 builds LocationViewModel from the location repository, permission checker,
     * preference updater and location type store.
     */
    public static final ViewModelInitializers locationViewModel = new ViewModelInitializers(23);
    /**
     * Kind 24 builds app.settings2.SettingsViewModel, the class the unqualified SettingsViewModel
     * name refers to in this file.
     */
    public static final ViewModelInitializers settingsViewModel = new ViewModelInitializers(24);
    /**
     * Kind 25 builds app.search.action.SearchViewModel. It is written with its package because the
     * simple name is taken by the import used in kind 9.
     */
    public static final ViewModelInitializers searchActionViewModel = new ViewModelInitializers(25);
    /**
     * Kind 26 builds the imported OffersViewModel from app.offers.search3, using nineteen lookups.
     */
    public static final ViewModelInitializers offersViewModel = new ViewModelInitializers(26);
    /**
     * Kind 27 builds RedeemViewModel from an EmailValidator, a MailingListRepository and a
     * FixedLocationChecker.
     */
    public static final ViewModelInitializers redeemViewModel = new ViewModelInitializers(27);
    /**
     * Kind 28 builds app.settings3.SettingsViewModel from thirteen lookups, starting with
     * OfferListBuilder and CategoryState.
     */
    public static final ViewModelInitializers categoryOffersViewModel = new ViewModelInitializers(28);
    /**
     * Kind 29 yields app.offers.search2.SearchViewModel from the switch's last branch, using eight
     * lookups.
     */
    public static final ViewModelInitializers searchOffersViewModel = new ViewModelInitializers(29);

    /**
     * Set once in the constructor and read only by invoke's switch. Values 0 through 28 each
     * select their own case, but the field itself accepts any int.
     */
    public final int kind;

    /**
     * Public, so code outside this class can create further instances with any kind. The thirty
     * constants above cover kinds 0 through 29, one each.
     */
    public ViewModelInitializers(int kind) {
        // Lambda's argument is the function's arity; 2 matches Function2 and the two parameters of
        // invoke.
        super(2);
        this.kind = kind;
    }

    /**
     * Koin calls this with the scope first and the ParametersHolder second, the Java shape of its
     * definition function. Both are cast before the null checks, so arguments of another type fail
     * with ClassCastException first. Each case resolves its dependencies and returns a new object
     * as a plain Object, which Koin hands back to whoever requested the view model.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Dispatch depends on kind alone. No case falls through, because every case ends in a
        // return.
        switch (this.kind) {
            // Eighteen lookups run in the order written. The MerchantViewModel constructor then
            // takes them in a different order, starting with the OffersRepository that was fetched
            // third. Because each lookup lands in a local, reordering the get lines changes only
            // the order in which the scope resolves types, not which value goes where.
            case 0: {
                // Only a cast. A null obj1 passes it and is caught by the check below, while an
                // object of another type throws ClassCastException here.
                Scope viewModel = (Scope) obj1;
                // The scope and the holder are null-checked under the names "$this$viewModel" and
                // "it" before the first lookup.
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // A null qualifier and null parameters ask the scope for its default binding of
                // that class. Reflection.getOrCreateKotlinClass turns the Java class into the
                // KClass that Scope.get expects. If the scope has no binding for a type, Koin
                // throws and no view model is built.
                OfferDetailsPresenter offerDetailsPresenter = (OfferDetailsPresenter) viewModel.get(Reflection.getOrCreateKotlinClass(OfferDetailsPresenter.class), null, null);
                OfferStore offerStore = (OfferStore) viewModel.get(Reflection.getOrCreateKotlinClass(OfferStore.class), null, null);
                OffersRepository offersRepository = (OffersRepository) viewModel.get(Reflection.getOrCreateKotlinClass(OffersRepository.class), null, null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null, null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel.get(Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null, null);
                OfferMerchantBuilder offerMerchantBuilder = (OfferMerchantBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(OfferMerchantBuilder.class), null, null);
                ShareContentBuilder shareContentBuilder = (ShareContentBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                // The local couponStore holds the AnalyticsTracker and is passed in the
                // constructor's eighth position, right after the share content builder.
                AnalyticsTracker couponStore = (AnalyticsTracker) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                ReportSender reportSender = (ReportSender) viewModel.get(Reflection.getOrCreateKotlinClass(ReportSender.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                AppNavigator appNavigator = (AppNavigator) viewModel.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
                MembershipStatusFetcher membershipStatusFetcher = (MembershipStatusFetcher) viewModel.get(Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                SessionChecker sessionChecker = (SessionChecker) viewModel.get(Reflection.getOrCreateKotlinClass(SessionChecker.class), null, null);
                Handler handler = (Handler) viewModel.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new MerchantViewModel(offersRepository, offerStore, offerDetailsPresenter, saveMerchantUseCase, updateMerchantUseCase, offerMerchantBuilder, shareContentBuilder, couponStore, reportSender, analyticsEventFactory, reporterGroup, appNavigator, dispatcherProvider, resourceProvider, errorReporter, membershipStatusFetcher, sessionChecker, handler);
            }
            // The six lookups are written inline as constructor arguments. Java evaluates
            // arguments left to right, so the scope resolves OffersRepository first and Handler
            // last, and the first lookup that throws stops the rest.
            case 1: {
                Scope viewModel2 = (Scope) obj1;
                ParametersHolder holder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder2, "it");
                return new SyncSource((OffersRepository) viewModel2.get(Reflection.getOrCreateKotlinClass(OffersRepository.class), null, null), (LocationListBuilder) viewModel2.get(Reflection.getOrCreateKotlinClass(LocationListBuilder.class), null, null), (AnalyticsEventFactory) viewModel2.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null), (ReporterGroup) viewModel2.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null), (DispatcherProvider) viewModel2.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel2.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Twenty-four lookups feed OfferDetailsViewModel. OfferMerchantBuilder is fetched
            // second but passed seventeenth, and OfferDetailsPresenter is fetched seventh but
            // passed sixteenth. A new dependency must therefore be placed by the constructor's
            // parameter list, not by the fetch order.
            case 2: {
                Scope viewModel3 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel3, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                ContentLoader contentLoader = (ContentLoader) viewModel3.get(Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null);
                OfferMerchantBuilder offerMerchantBuilder = (OfferMerchantBuilder) viewModel3.get(Reflection.getOrCreateKotlinClass(OfferMerchantBuilder.class), null, null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null, null);
                MerchantFinder merchantFinder = (MerchantFinder) viewModel3.get(Reflection.getOrCreateKotlinClass(MerchantFinder.class), null, null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null, null);
                VoucherRedeemUseCase voucherRedeemUseCase = (VoucherRedeemUseCase) viewModel3.get(Reflection.getOrCreateKotlinClass(VoucherRedeemUseCase.class), null, null);
                OfferDetailsPresenter offerDetailsPresenter = (OfferDetailsPresenter) viewModel3.get(Reflection.getOrCreateKotlinClass(OfferDetailsPresenter.class), null, null);
                ShareContentBuilder shareContentBuilder = (ShareContentBuilder) viewModel3.get(Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null, null);
                AnalyticsTracker couponStore = (AnalyticsTracker) viewModel3.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                ReportSender reportSender = (ReportSender) viewModel3.get(Reflection.getOrCreateKotlinClass(ReportSender.class), null, null);
                OfferStore offerStore = (OfferStore) viewModel3.get(Reflection.getOrCreateKotlinClass(OfferStore.class), null, null);
                MembershipStatusFetcher membershipStatusFetcher = (MembershipStatusFetcher) viewModel3.get(Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null, null);
                RatingPrompter ratingPrompter = (RatingPrompter) viewModel3.get(Reflection.getOrCreateKotlinClass(RatingPrompter.class), null, null);
                FlowHolder flowHolder = (FlowHolder) viewModel3.get(Reflection.getOrCreateKotlinClass(FlowHolder.class), null, null);
                CountHolder countHolder = (CountHolder) viewModel3.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null);
                DetailsProvider detailsProvider = (DetailsProvider) viewModel3.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null);
                // SuspendDispatcher is a separate binding from the DispatcherProvider fetched
                // below. Both are passed, the first in the tenth position and the second in the
                // twenty-first.
                SuspendDispatcher suspendDispatcher = (SuspendDispatcher) viewModel3.get(Reflection.getOrCreateKotlinClass(SuspendDispatcher.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel3.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel3.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                AppNavigator appNavigator = (AppNavigator) viewModel3.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel3.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel3.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel3.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                Handler handler = (Handler) viewModel3.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new OfferDetailsViewModel(contentLoader, merchantFinder, saveMerchantUseCase, updateMerchantUseCase, voucherRedeemUseCase, offerStore, shareContentBuilder, couponStore, reportSender, suspendDispatcher, membershipStatusFetcher, ratingPrompter, flowHolder, countHolder, detailsProvider, offerDetailsPresenter, offerMerchantBuilder, analyticsEventFactory, reporterGroup, appNavigator, dispatcherProvider, resourceProvider, errorReporter, handler);
            }
            // Eighteen lookups go to the constructor, and a nineteenth, the JsonConverter, is
            // resolved only after construction. If the JsonConverter binding is missing, the
            // lookup throws after the view model already exists, and that instance is dropped
            // without being returned.
            case 3: {
                Scope vm = (Scope) obj1;
                Intrinsics.checkNotNullParameter(vm, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                LocationDataRepository locationDataRepository = (LocationDataRepository) vm.get(Reflection.getOrCreateKotlinClass(LocationDataRepository.class), null, null);
                LocationSettingsStore locationSettingsStore = (LocationSettingsStore) vm.get(Reflection.getOrCreateKotlinClass(LocationSettingsStore.class), null, null);
                FixedLocationSaver fixedLocationSaver = (FixedLocationSaver) vm.get(Reflection.getOrCreateKotlinClass(FixedLocationSaver.class), null, null);
                LocationTypeStore locationTypeStore = (LocationTypeStore) vm.get(Reflection.getOrCreateKotlinClass(LocationTypeStore.class), null, null);
                AppPreferenceUpdater appPreferenceUpdater = (AppPreferenceUpdater) vm.get(Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null, null);
                DetailsProvider detailsProvider = (DetailsProvider) vm.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null);
                DetailsRepositoryHolder detailsRepositoryHolder = (DetailsRepositoryHolder) vm.get(Reflection.getOrCreateKotlinClass(DetailsRepositoryHolder.class), null, null);
                CountHolder countHolder = (CountHolder) vm.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null);
                OffersWrapper offersWrapper = (OffersWrapper) vm.get(Reflection.getOrCreateKotlinClass(OffersWrapper.class), null, null);
                LocationRepository locationRepository = (LocationRepository) vm.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) vm.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                LocationPermissionChecker locationPermissionChecker = (LocationPermissionChecker) vm.get(Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) vm.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) vm.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) vm.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) vm.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                LocationDataStore locationDataStore = (LocationDataStore) vm.get(Reflection.getOrCreateKotlinClass(LocationDataStore.class), null, null);
                Handler handler = (Handler) vm.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);

                // The constructor runs before setToggleFlags supplies the converter, so nothing
                // done during SavingsLocationViewModel's construction can have it yet.
                SavingsLocationViewModel savingsLocationViewModel = new SavingsLocationViewModel(
                        locationSettingsStore,
                        locationRepository,
                        locationPermissionChecker,
                        fixedLocationSaver,
                        locationDataRepository,
                        appPreferenceUpdater,
                        locationDataStore,
                        countHolder,
                        locationTypeStore,
                        offersWrapper,
                        analyticsEventFactory,
                        detailsRepositoryHolder,
                        reporterGroup,
                        resourceProvider,
                        dispatcherProvider,
                        errorReporter,
                        detailsProvider,
                        handler);
                // The recent-location selection writes the fixed location as JSON with it.
                savingsLocationViewModel.setToggleFlags((app.json.JsonConverter) vm.get(Reflection.getOrCreateKotlinClass(app.json.JsonConverter.class), null, null));
                // Returned only after setToggleFlags, so the instance reaches Koin with the
                // converter already set.
                return savingsLocationViewModel;
            }

            // Four inline lookups supply email validation and a password reset service, plus
            // DispatcherProvider and the Handler that every case passes last.
            case 4: {
                Scope viewModel4 = (Scope) obj1;
                ParametersHolder holder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder4, "it");
                return new ResetPasswordViewModel((EmailValidator) viewModel4.get(Reflection.getOrCreateKotlinClass(EmailValidator.class), null, null), (PasswordResetService) viewModel4.get(Reflection.getOrCreateKotlinClass(PasswordResetService.class), null, null), (DispatcherProvider) viewModel4.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel4.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Nineteen lookups. ErrorReporter is fetched before DispatcherProvider but passed
            // after it, as the constructor's second-to-last argument. ClipboardHolder,
            // VoucherConsumer and OfferActionsBuilder are resolved by this case alone.
            case 5: {
                Scope viewModel5 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel5, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                ContentLoader contentLoader = (ContentLoader) viewModel5.get(Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null);
                MerchantFinder merchantFinder = (MerchantFinder) viewModel5.get(Reflection.getOrCreateKotlinClass(MerchantFinder.class), null, null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel5.get(Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null, null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel5.get(Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null, null);
                ShareContentBuilder shareContentBuilder = (ShareContentBuilder) viewModel5.get(Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null, null);
                VoucherConsumer voucherConsumer = (VoucherConsumer) viewModel5.get(Reflection.getOrCreateKotlinClass(VoucherConsumer.class), null, null);
                ReportSender reportSender = (ReportSender) viewModel5.get(Reflection.getOrCreateKotlinClass(ReportSender.class), null, null);
                ClipboardHolder clipboardHolder = (ClipboardHolder) viewModel5.get(Reflection.getOrCreateKotlinClass(ClipboardHolder.class), null, null);
                AnalyticsTracker couponStore = (AnalyticsTracker) viewModel5.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                OfferMerchantBuilder offerMerchantBuilder = (OfferMerchantBuilder) viewModel5.get(Reflection.getOrCreateKotlinClass(OfferMerchantBuilder.class), null, null);
                OfferActionsBuilder offerActionsBuilder = (OfferActionsBuilder) viewModel5.get(Reflection.getOrCreateKotlinClass(OfferActionsBuilder.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel5.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel5.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel5.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                AppNavigator appNavigator = (AppNavigator) viewModel5.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
                BranchShareHelper branchShareHelper = (BranchShareHelper) viewModel5.get(Reflection.getOrCreateKotlinClass(BranchShareHelper.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel5.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel5.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Handler handler = (Handler) viewModel5.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new VoucherViewModel(contentLoader, merchantFinder, saveMerchantUseCase, updateMerchantUseCase, shareContentBuilder, voucherConsumer, reportSender, clipboardHolder, offerMerchantBuilder, offerActionsBuilder, couponStore, analyticsEventFactory, reporterGroup, resourceProvider, branchShareHelper, appNavigator, dispatcherProvider, errorReporter, handler);
            }
            // The package-qualified name is required because the simple name OffersViewModel is
            // bound by import to app.offers.search3, which case 26 builds. Without the qualifier,
            // this line would build that other class, or fail to compile if it has no matching
            // three-argument constructor.
            case 6: {
                Scope viewModel6 = (Scope) obj1;
                ParametersHolder holder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder6, "it");
                return new app.offers5.OffersViewModel((GetMerchantsUseCase) viewModel6.get(Reflection.getOrCreateKotlinClass(GetMerchantsUseCase.class), null, null), (DispatcherProvider) viewModel6.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel6.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Unlike every other case, this one resolves no DispatcherProvider. The presenter gets
            // a LocaleRepository, a LanguageResolver, a ResourceProvider and a Handler.
            case 7: {
                Scope viewModel7 = (Scope) obj1;
                ParametersHolder holder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder7, "it");
                return new LocalesPresenter((LocaleRepository) viewModel7.get(Reflection.getOrCreateKotlinClass(LocaleRepository.class), null, null), (LanguageResolver) viewModel7.get(Reflection.getOrCreateKotlinClass(LanguageResolver.class), null, null), (ResourceProvider) viewModel7.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null), (Handler) viewModel7.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // AnalyticsEventFactory is fetched before SessionManager, but the constructor takes
            // SessionManager first, as the fourth of eight arguments.
            case 8: {
                Scope viewModel8 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel8, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                FixedLocationChecker fixedLocationChecker = (FixedLocationChecker) viewModel8.get(Reflection.getOrCreateKotlinClass(FixedLocationChecker.class), null, null);
                ConfigRepository configRepository = (ConfigRepository) viewModel8.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
                PreferenceFlags preferenceFlags = (PreferenceFlags) viewModel8.get(Reflection.getOrCreateKotlinClass(PreferenceFlags.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel8.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                SessionManager sessionManager = (SessionManager) viewModel8.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel8.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel8.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Handler handler = (Handler) viewModel8.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new PreviewViewModel(fixedLocationChecker, configRepository, preferenceFlags, sessionManager, analyticsEventFactory, reporterGroup, dispatcherProvider, handler);
            }
            // Builds the SearchViewModel imported from app.coupons.search, the one the unqualified
            // name means in this class. Its inputs are GetSavingsHistoryUseCase,
            // ExploreDependencies, navigation, dispatcher and Handler, resolved in that order.
            case 9: {
                Scope viewModel9 = (Scope) obj1;
                ParametersHolder holder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder9, "it");
                return new SearchViewModel((GetSavingsHistoryUseCase) viewModel9.get(Reflection.getOrCreateKotlinClass(GetSavingsHistoryUseCase.class), null, null), (ExploreDependencies) viewModel9.get(Reflection.getOrCreateKotlinClass(ExploreDependencies.class), null, null), (AppNavigator) viewModel9.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null), (DispatcherProvider) viewModel9.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel9.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // SessionRepository is fetched second but passed first, ahead of the
            // AccountInfoUpdater held in the local authRepository.
            case 10: {
                Scope viewModel10 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel10, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                AccountInfoUpdater authRepository = (AccountInfoUpdater) viewModel10.get(Reflection.getOrCreateKotlinClass(AccountInfoUpdater.class), null, null);
                SessionRepository sessionRepository = (SessionRepository) viewModel10.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel10.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel10.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel10.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                Handler handler = (Handler) viewModel10.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new AccountViewModel(sessionRepository, authRepository, dispatcherProvider, reporterGroup, analyticsEventFactory, handler);
            }
            // The constructor takes AppNavigator before DispatcherProvider, the reverse of the
            // fetch order.
            case 11: {
                Scope viewModel11 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel11, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                EmailValidator emailValidator = (EmailValidator) viewModel11.get(Reflection.getOrCreateKotlinClass(EmailValidator.class), null, null);
                EmailUpdater emailUpdater = (EmailUpdater) viewModel11.get(Reflection.getOrCreateKotlinClass(EmailUpdater.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel11.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                AppNavigator appNavigator = (AppNavigator) viewModel11.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
                Handler handler = (Handler) viewModel11.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new EmailInitialisePresenter(emailValidator, emailUpdater, appNavigator, dispatcherProvider, handler);
            }
            // The AuthRepository held in passwordUpdater is passed second, after the
            // PasswordValidator. Both come from the scope's default bindings.
            case 12: {
                Scope viewModel12 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel12, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                PasswordValidator passwordValidator = (PasswordValidator) viewModel12.get(Reflection.getOrCreateKotlinClass(PasswordValidator.class), null, null);
                AuthRepository passwordUpdater = (AuthRepository) viewModel12.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel12.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                AppNavigator appNavigator = (AppNavigator) viewModel12.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
                Handler handler = (Handler) viewModel12.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new ChangeCredentialsViewModel(passwordValidator, passwordUpdater, appNavigator, dispatcherProvider, handler);
            }
            // The OnboardingRepository held in onboardingAnalytics is fetched after
            // DispatcherProvider but passed second. The dispatcher goes fourth, just before the
            // Handler.
            case 13: {
                Scope viewModel13 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel13, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                AccountDeleter accountDeleter = (AccountDeleter) viewModel13.get(Reflection.getOrCreateKotlinClass(AccountDeleter.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel13.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                OnboardingRepository onboardingAnalytics = (OnboardingRepository) viewModel13.get(Reflection.getOrCreateKotlinClass(OnboardingRepository.class), null, null);
                AppNavigator appNavigator = (AppNavigator) viewModel13.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
                Handler handler = (Handler) viewModel13.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new OnboardingViewModel(accountDeleter, onboardingAnalytics, appNavigator, dispatcherProvider, handler);
            }
            // Five inline lookups. AppDependencies is taken from the scope as one object and
            // passed whole to the constructor.
            case 14: {
                Scope viewModel14 = (Scope) obj1;
                ParametersHolder holder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder14, "it");
                return new TransactionsViewModel((MembershipsFetcher) viewModel14.get(Reflection.getOrCreateKotlinClass(MembershipsFetcher.class), null, null), (AppDependencies) viewModel14.get(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null), (AppNavigator) viewModel14.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null), (DispatcherProvider) viewModel14.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel14.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Three inline lookups: a SessionChecker, which kinds 0 and 24 also resolve, plus the
            // dispatcher provider and Handler.
            case 15: {
                Scope viewModel15 = (Scope) obj1;
                ParametersHolder holder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder15, "it");
                return new SyncViewModel((SessionChecker) viewModel15.get(Reflection.getOrCreateKotlinClass(SessionChecker.class), null, null), (DispatcherProvider) viewModel15.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel15.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Twelve inline lookups, resolved left to right. JsonConverter comes ninth, between
            // ErrorReporter and ReporterGroup, and is needed at construction, so a missing binding
            // fails before any FilterViewModel exists.
            case 16: {
                Scope viewModel16 = (Scope) obj1;
                ParametersHolder holder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder16, "it");
                return new FilterViewModel((LocationProvider) viewModel16.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null), (FixedLocationSaver) viewModel16.get(Reflection.getOrCreateKotlinClass(FixedLocationSaver.class), null, null), (AppPreferenceUpdater) viewModel16.get(Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null, null), (LocationTypeStore) viewModel16.get(Reflection.getOrCreateKotlinClass(LocationTypeStore.class), null, null), (LocationDataRepository) viewModel16.get(Reflection.getOrCreateKotlinClass(LocationDataRepository.class), null, null), (SearchDependencies) viewModel16.get(Reflection.getOrCreateKotlinClass(SearchDependencies.class), null, null), (DispatcherProvider) viewModel16.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (ErrorReporter) viewModel16.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (JsonConverter) viewModel16.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null), (ReporterGroup) viewModel16.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null), (AnalyticsEventFactory) viewModel16.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null), (Handler) viewModel16.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Three inline lookups. The MembershipActivator is resolved in this case alone.
            case 17: {
                Scope viewModel17 = (Scope) obj1;
                ParametersHolder holder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder17, "it");
                return new ActionHandler((MembershipActivator) viewModel17.get(Reflection.getOrCreateKotlinClass(MembershipActivator.class), null, null), (DispatcherProvider) viewModel17.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel17.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Five inline lookups. This is the only case that resolves ReporterGroup without also
            // resolving AnalyticsEventFactory.
            case 18: {
                Scope viewModel18 = (Scope) obj1;
                ParametersHolder holder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder18, "it");
                return new CouponView((LoginRepository) viewModel18.get(Reflection.getOrCreateKotlinClass(LoginRepository.class), null, null), (InputValidator) viewModel18.get(Reflection.getOrCreateKotlinClass(InputValidator.class), null, null), (DispatcherProvider) viewModel18.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (ReporterGroup) viewModel18.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null), (Handler) viewModel18.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Thirteen inline lookups in argument order: the login use case and validators first,
            // then location and configuration types, then analytics, dispatching, error reporting
            // and the Handler.
            case 19: {
                Scope viewModel19 = (Scope) obj1;
                ParametersHolder holder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder19, "it");
                return new LoginPresenter((LoginUseCase) viewModel19.get(Reflection.getOrCreateKotlinClass(LoginUseCase.class), null, null), (AuthValidators) viewModel19.get(Reflection.getOrCreateKotlinClass(AuthValidators.class), null, null), (FixedLocationChecker) viewModel19.get(Reflection.getOrCreateKotlinClass(FixedLocationChecker.class), null, null), (AppPreferencesSource) viewModel19.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null), (LocationRepository) viewModel19.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (FixedLocationSaver) viewModel19.get(Reflection.getOrCreateKotlinClass(FixedLocationSaver.class), null, null), (ConfigRepository) viewModel19.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null), (PreferenceFlags) viewModel19.get(Reflection.getOrCreateKotlinClass(PreferenceFlags.class), null, null), (AnalyticsEventFactory) viewModel19.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null), (ReporterGroup) viewModel19.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null), (DispatcherProvider) viewModel19.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (ErrorReporter) viewModel19.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (Handler) viewModel19.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // MapState is fetched first but passed fifth, after ImageLoaders. The other seven
            // arguments follow the fetch order.
            case 20: {
                Scope viewModel20 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel20, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                MapState mapState = (MapState) viewModel20.get(Reflection.getOrCreateKotlinClass(MapState.class), null, null);
                LocationRepository locationRepository = (LocationRepository) viewModel20.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
                OfferSearchRepository offerSearchRepository = (OfferSearchRepository) viewModel20.get(Reflection.getOrCreateKotlinClass(OfferSearchRepository.class), null, null);
                RequestHolder requestHolder = (RequestHolder) viewModel20.get(Reflection.getOrCreateKotlinClass(RequestHolder.class), null, null);
                ImageLoaders imageLoaders = (ImageLoaders) viewModel20.get(Reflection.getOrCreateKotlinClass(ImageLoaders.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel20.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel20.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                Handler handler = (Handler) viewModel20.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new OffersPresenter(locationRepository, offerSearchRepository, requestHolder, imageLoaders, mapState, dispatcherProvider, errorReporter, handler);
            }
            // Eight lookups. The constructor order is fetcher, read marker, deleter, refresher,
            // then navigation, dispatcher, error reporter and Handler, which differs from the
            // fetch order of the first four.
            case 21: {
                Scope viewModel21 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel21, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                InboxMessageDeleter inboxMessageDeleter = (InboxMessageDeleter) viewModel21.get(Reflection.getOrCreateKotlinClass(InboxMessageDeleter.class), null, null);
                MessageFetcher messageFetcher = (MessageFetcher) viewModel21.get(Reflection.getOrCreateKotlinClass(MessageFetcher.class), null, null);
                // The inbox refresher is taken from the scope rather than built by this class.
                // MessageDispatcher receives whatever instance the scope supplies.
                InboxRefresher inboxViewModel = (InboxRefresher) viewModel21.get(Reflection.getOrCreateKotlinClass(InboxRefresher.class), null, null);
                InboxMessageReadMarker inboxMessageReadMarker = (InboxMessageReadMarker) viewModel21.get(Reflection.getOrCreateKotlinClass(InboxMessageReadMarker.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel21.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                AppNavigator appNavigator = (AppNavigator) viewModel21.get(Reflection.getOrCreateKotlinClass(AppNavigator.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel21.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                Handler handler = (Handler) viewModel21.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new MessageDispatcher(messageFetcher, inboxMessageReadMarker, inboxMessageDeleter, inboxViewModel, appNavigator, dispatcherProvider, errorReporter, handler);
            }
            // The AccountInfoUpdater held in authRepository is passed first, even though
            // DateParser was fetched before it.
            case 22: {
                Scope viewModel22 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel22, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                DateParser dateParser = (DateParser) viewModel22.get(Reflection.getOrCreateKotlinClass(DateParser.class), null, null);
                AccountInfoUpdater authRepository = (AccountInfoUpdater) viewModel22.get(Reflection.getOrCreateKotlinClass(AccountInfoUpdater.class), null, null);
                DateFormatter dateFormatter = (DateFormatter) viewModel22.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel22.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel22.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                LocationPermissionChecker locationPermissionChecker = (LocationPermissionChecker) viewModel22.get(Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel22.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel22.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                Handler handler = (Handler) viewModel22.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new BirthdayViewModel(authRepository, dateParser, dateFormatter, resourceProvider, dispatcherProvider, locationPermissionChecker, reporterGroup, analyticsEventFactory, handler);
            }
            // Nine inline lookups. ErrorReporter comes before ReporterGroup and
            // AnalyticsEventFactory in the argument list, so the scope resolves it first.
            case 23: {
                Scope viewModel23 = (Scope) obj1;
                ParametersHolder holder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel23, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder23, "it");
                return new LocationViewModel((LocationRepository) viewModel23.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null), (LocationPermissionChecker) viewModel23.get(Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null, null), (AppPreferenceUpdater) viewModel23.get(Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null, null), (LocationTypeStore) viewModel23.get(Reflection.getOrCreateKotlinClass(LocationTypeStore.class), null, null), (DispatcherProvider) viewModel23.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (ErrorReporter) viewModel23.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (ReporterGroup) viewModel23.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null), (AnalyticsEventFactory) viewModel23.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null), (Handler) viewModel23.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Fifteen lookups whose constructor order differs widely from the fetch order. For
            // example, VersionInfo is fetched third but passed tenth, and PreviewManager is
            // fetched seventh but passed ninth.
            case 24: {
                Scope viewModel24 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel24, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                ResourceProvider resourceProvider = (ResourceProvider) viewModel24.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                SessionChecker sessionChecker = (SessionChecker) viewModel24.get(Reflection.getOrCreateKotlinClass(SessionChecker.class), null, null);
                VersionInfo versionInfo = (VersionInfo) viewModel24.get(Reflection.getOrCreateKotlinClass(VersionInfo.class), null, null);
                SessionRepository sessionRepository = (SessionRepository) viewModel24.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
                MembershipStatusFetcher membershipStatusFetcher = (MembershipStatusFetcher) viewModel24.get(Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null, null);
                AccountStateStore accountStateStore = (AccountStateStore) viewModel24.get(Reflection.getOrCreateKotlinClass(AccountStateStore.class), null, null);
                PreviewManager previewManager = (PreviewManager) viewModel24.get(Reflection.getOrCreateKotlinClass(PreviewManager.class), null, null);
                CacheHolder cacheHolder = (CacheHolder) viewModel24.get(Reflection.getOrCreateKotlinClass(CacheHolder.class), null, null);
                AppPreferenceUpdater appPreferenceUpdater = (AppPreferenceUpdater) viewModel24.get(Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null, null);
                OfferRepositoryHolder offerRepositoryHolder = (OfferRepositoryHolder) viewModel24.get(Reflection.getOrCreateKotlinClass(OfferRepositoryHolder.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel24.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel24.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel24.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel24.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Handler handler = (Handler) viewModel24.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new SettingsViewModel(resourceProvider, sessionChecker, sessionRepository, membershipStatusFetcher, accountStateStore, cacheHolder, offerRepositoryHolder, appPreferenceUpdater, previewManager, versionInfo, analyticsEventFactory, reporterGroup, dispatcherProvider, errorReporter, handler);
            }
            // Package-qualified because SearchViewModel alone means the app.coupons.search import.
            // There are eleven lookups, with CategoryState fetched third but passed fifth.
            case 25: {
                Scope viewModel25 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel25, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                DetailsSaver detailsSaver = (DetailsSaver) viewModel25.get(Reflection.getOrCreateKotlinClass(DetailsSaver.class), null, null);
                DetailsProvider detailsProvider = (DetailsProvider) viewModel25.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null);
                CategoryState categoryState = (CategoryState) viewModel25.get(Reflection.getOrCreateKotlinClass(CategoryState.class), null, null);
                CountHolder countHolder = (CountHolder) viewModel25.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null);
                LocationRepository locationRepository = (LocationRepository) viewModel25.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel25.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel25.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                RequestHolder requestHolder = (RequestHolder) viewModel25.get(Reflection.getOrCreateKotlinClass(RequestHolder.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel25.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel25.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Handler handler = (Handler) viewModel25.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new app.search.action.SearchViewModel(detailsSaver, detailsProvider, countHolder, locationRepository, categoryState, requestHolder, analyticsEventFactory, reporterGroup, resourceProvider, dispatcherProvider, handler);
            }
            // Nineteen lookups for the imported OffersViewModel. OfferSearchService is fetched
            // seventeenth but passed sixth, and OfferSearchRepository, fetched second, is passed
            // fifth.
            case 26: {
                Scope viewModel26 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel26, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                DetailsSaver detailsSaver = (DetailsSaver) viewModel26.get(Reflection.getOrCreateKotlinClass(DetailsSaver.class), null, null);
                OfferSearchRepository offerSearchRepository = (OfferSearchRepository) viewModel26.get(Reflection.getOrCreateKotlinClass(OfferSearchRepository.class), null, null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel26.get(Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null, null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel26.get(Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null, null);
                DetailsFetcher detailsFetcher = (DetailsFetcher) viewModel26.get(Reflection.getOrCreateKotlinClass(DetailsFetcher.class), null, null);
                DetailsHolder detailsHolder = (DetailsHolder) viewModel26.get(Reflection.getOrCreateKotlinClass(DetailsHolder.class), null, null);
                GetMerchantsUseCase getMerchantsUseCase = (GetMerchantsUseCase) viewModel26.get(Reflection.getOrCreateKotlinClass(GetMerchantsUseCase.class), null, null);
                OfferSummaryMapper offerSummaryMapper = (OfferSummaryMapper) viewModel26.get(Reflection.getOrCreateKotlinClass(OfferSummaryMapper.class), null, null);
                RequestHolder requestHolder = (RequestHolder) viewModel26.get(Reflection.getOrCreateKotlinClass(RequestHolder.class), null, null);
                LocationRepository locationRepository = (LocationRepository) viewModel26.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
                DetailsProvider detailsProvider = (DetailsProvider) viewModel26.get(Reflection.getOrCreateKotlinClass(DetailsProvider.class), null, null);
                CountHolder countHolder = (CountHolder) viewModel26.get(Reflection.getOrCreateKotlinClass(CountHolder.class), null, null);
                MerchantResults merchantResults = (MerchantResults) viewModel26.get(Reflection.getOrCreateKotlinClass(MerchantResults.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel26.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel26.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel26.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                OfferSearchService offerSearchService = (OfferSearchService) viewModel26.get(Reflection.getOrCreateKotlinClass(OfferSearchService.class), null, null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel26.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null);
                Handler handler = (Handler) viewModel26.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                return new OffersViewModel(detailsSaver, detailsFetcher, updateMerchantUseCase, saveMerchantUseCase, offerSearchRepository, offerSearchService, detailsHolder, getMerchantsUseCase, requestHolder, offerSummaryMapper, locationRepository, detailsProvider, countHolder, merchantResults, analyticsEventFactory, reporterGroup, dispatcherProvider, errorReporter, handler);
            }
            // Five inline lookups. MailingListRepository is resolved in this case alone.
            case 27: {
                Scope viewModel27 = (Scope) obj1;
                ParametersHolder holder27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel27, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder27, "it");
                return new RedeemViewModel((EmailValidator) viewModel27.get(Reflection.getOrCreateKotlinClass(EmailValidator.class), null, null), (MailingListRepository) viewModel27.get(Reflection.getOrCreateKotlinClass(MailingListRepository.class), null, null), (FixedLocationChecker) viewModel27.get(Reflection.getOrCreateKotlinClass(FixedLocationChecker.class), null, null), (DispatcherProvider) viewModel27.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (Handler) viewModel27.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Package-qualified because the bare SettingsViewModel name is the app.settings2
            // import used by case 24. The thirteen inline lookups are resolved left to right.
            case 28: {
                Scope viewModel28 = (Scope) obj1;
                ParametersHolder holder28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel28, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder28, "it");
                return new app.settings3.SettingsViewModel((OfferListBuilder) viewModel28.get(Reflection.getOrCreateKotlinClass(OfferListBuilder.class), null, null), (CategoryState) viewModel28.get(Reflection.getOrCreateKotlinClass(CategoryState.class), null, null), (DetailsSaver) viewModel28.get(Reflection.getOrCreateKotlinClass(DetailsSaver.class), null, null), (ItemMapper) viewModel28.get(Reflection.getOrCreateKotlinClass(ItemMapper.class), null, null), (DispatcherProvider) viewModel28.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null), (PreviewManager) viewModel28.get(Reflection.getOrCreateKotlinClass(PreviewManager.class), null, null), (AppPreferenceUpdater) viewModel28.get(Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null, null), (ShareContentBuilder) viewModel28.get(Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null, null), (ReporterGroup) viewModel28.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null), (AnalyticsEventFactory) viewModel28.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null), (ResourceProvider) viewModel28.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null), (ErrorReporter) viewModel28.get(Reflection.getOrCreateKotlinClass(ErrorReporter.class), null, null), (Handler) viewModel28.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null));
            }
            // Kind 29 and every kind without its own case land here. A constant added with a new
            // kind but no matching case would silently build the sort screen's SearchViewModel instead of
            // failing, so give each new kind an explicit case above this one.
            default: {
                // Eight lookups for app.offers.search2.SearchViewModel, written with its package
                // because the bare name is the app.coupons.search import. MembershipStateWrapper
                // is resolved only in this branch.
                Scope viewModel29 = (Scope) obj1;
                Intrinsics.checkNotNullParameter(viewModel29, "$this$viewModel");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                DetailsHolder detailsHolder = (DetailsHolder) viewModel29.get(Reflection.getOrCreateKotlinClass(DetailsHolder.class), null, null);
                MembershipStateWrapper membershipStateWrapper = (MembershipStateWrapper) viewModel29.get(Reflection.getOrCreateKotlinClass(MembershipStateWrapper.class), null, null);
                RequestHolder requestHolder = (RequestHolder) viewModel29.get(Reflection.getOrCreateKotlinClass(RequestHolder.class), null, null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel29.get(Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null, null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel29.get(Reflection.getOrCreateKotlinClass(ReporterGroup.class), null, null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel29.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel29.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                Handler handler = (Handler) viewModel29.get(Reflection.getOrCreateKotlinClass(Handler.class), null, null);
                // RequestHolder is fetched third but passed fourth, after AnalyticsEventFactory.
                return new app.offers.search2.SearchViewModel(detailsHolder, membershipStateWrapper, analyticsEventFactory, requestHolder, reporterGroup, resourceProvider, dispatcherProvider, handler);
            }
        }
    }
}
