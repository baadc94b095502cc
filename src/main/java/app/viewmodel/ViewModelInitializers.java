package app.viewmodel;

import app.account.AccountDeleter;
import app.account.AppPreferenceUpdater;
import app.account.EmailUpdater;
import app.account.MailingListRepository;
import account.PasswordUpdater;

import accountinfo.AccountInfoViewModel;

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

import categoryoffers.CategoryOffersViewModel;

import app.clipboard.ClipboardHolder;

import coupon.redeem.CouponView;

import coupons.CouponStore;

import app.date.DateFormatter;

import definitions.DefinitionChecks;

import app.membership.ui.AppDependencies;

import app.flow.DispatcherProvider;

import app.email2.EmailInitialisePresenter;

import app.logging.ErrorReporter;

import app.ui.explore.ExploreDependencies;

import filter.FilterViewModel;
import filter.LocationViewModel;

import app.image.ImageLoaders;

import inbox.InboxViewModel;

import app.inbox2.InboxMessageDeleter;
import app.inbox2.InboxMessageReadMarker;

import app.messages.MessageDispatcher;

import app.search.ItemMapper;

import json.JsonConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.locale2.LanguageResolver;

import localedata.LocaleStore;

import app.locale.picker.LocalesPresenter;

import app.location3.FixedLocationChecker;
import app.location3.FixedLocationSaver;
import app.location3.LocationDataRepository;
import location.LocationProvider;
import app.location3.LocationRepository;
import app.location3.LocationTypeStore;

import merchantlocation.LocationListBuilder;

import locationsettings.LocationSettingsStore;

import app.auth.LoginPresenter;

import map.MapState;

import app.coroutine8.MembershipActivator;
import app.coroutine8.MembershipStatusFetcher;
import app.coroutine8.MembershipsFetcher;

import app.cart.sync.MerchantViewModel;

import merchantlist.MerchantsViewModel;

import app.merchants.usecase.GetMerchantsUseCase;
import app.merchants.usecase.SaveMerchantUseCase;
import app.merchants.usecase.UpdateMerchantUseCase;

import app.search2.MerchantFinder;
import app.search2.MerchantResults;

import app.result.MessageFetcher;

import app.navigation.AppNavigator;
import navigation.OnboardingAnalytics;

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

import password.PasswordViewModel;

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

import search.SearchViewModel;

import searchaction.SearchActionViewModel;

import searchfilters.SearchDependencies;

import searchoffers.SearchOffersViewModel;

import app.account.AuthRepository;
import app.settings.ConfigRepository;
import app.auth2.DateParser;
import session.EventSender;
import app.auth2.LoginRepository;
import app.auth2.SessionManager;
import app.auth2.SessionRepository;

import settings.SettingsViewModel;

import app.coroutine2.ShareContentBuilder;

import app.share.BranchShareHelper;

import app.sync2.SyncViewModel;

import allalio.SyncSource;

import transactions.TransactionsViewModel;

import app.result2.InputValidator;

import version.VersionInfo;

import app.display.VoucherViewModel;

import app.voucher.data.VoucherConsumer;

// Koin view model definitions; the kind selects which view model is built from the scope.
public final class ViewModelInitializers extends Lambda implements Function2 {

    /**
     * These are the shared definitions, one per kind. Only the number passed to the constructor
     * picks the branch in invoke; the field name plays no part. Each number must match its case
     * label, and two constants given the same kind would build the same type.
     */
    public static final ViewModelInitializers merchantViewModel = new ViewModelInitializers(0);
    public static final ViewModelInitializers syncSource = new ViewModelInitializers(1);
    public static final ViewModelInitializers offerDetailsViewModel = new ViewModelInitializers(2);
    public static final ViewModelInitializers savingsLocationViewModel = new ViewModelInitializers(3);
    public static final ViewModelInitializers resetPasswordViewModel = new ViewModelInitializers(4);
    public static final ViewModelInitializers voucherViewModel = new ViewModelInitializers(5);
    public static final ViewModelInitializers merchantsViewModel = new ViewModelInitializers(6);
    public static final ViewModelInitializers localesPresenter = new ViewModelInitializers(7);
    public static final ViewModelInitializers previewViewModel = new ViewModelInitializers(8);
    public static final ViewModelInitializers searchViewModel = new ViewModelInitializers(9);
    public static final ViewModelInitializers accountInfoViewModel = new ViewModelInitializers(10);
    public static final ViewModelInitializers emailInitialisePresenter = new ViewModelInitializers(11);
    public static final ViewModelInitializers passwordViewModel = new ViewModelInitializers(12);
    public static final ViewModelInitializers onboardingViewModel = new ViewModelInitializers(13);
    public static final ViewModelInitializers transactionsViewModel = new ViewModelInitializers(14);
    public static final ViewModelInitializers syncViewModel = new ViewModelInitializers(15);
    public static final ViewModelInitializers filterViewModel = new ViewModelInitializers(16);
    public static final ViewModelInitializers actionHandler = new ViewModelInitializers(17);
    public static final ViewModelInitializers couponView = new ViewModelInitializers(18);
    public static final ViewModelInitializers loginPresenter = new ViewModelInitializers(19);
    public static final ViewModelInitializers offersPresenter = new ViewModelInitializers(20);
    public static final ViewModelInitializers messageDispatcher = new ViewModelInitializers(21);
    public static final ViewModelInitializers birthdayViewModel = new ViewModelInitializers(22);
    public static final ViewModelInitializers locationViewModel = new ViewModelInitializers(23);
    public static final ViewModelInitializers settingsViewModel = new ViewModelInitializers(24);
    public static final ViewModelInitializers searchActionViewModel = new ViewModelInitializers(25);
    public static final ViewModelInitializers offersViewModel = new ViewModelInitializers(26);
    public static final ViewModelInitializers redeemViewModel = new ViewModelInitializers(27);
    public static final ViewModelInitializers categoryOffersViewModel = new ViewModelInitializers(28);
    public static final ViewModelInitializers searchOffersViewModel = new ViewModelInitializers(29);

    /**
     * This is fixed at construction and read on every call, so one instance always builds the same
     * type.
     */
    public final int kind;

    public ViewModelInitializers(int kind) {
        // The arity of 2 matches the two arguments of invoke and the Function2 interface this
        // lambda implements.
        super(2);
        this.kind = kind;
    }

    /**
     * Koin calls this with the scope and the definition's parameters holder. Each call constructs
     * a new object, and nothing is cached here. If the arguments are not a Scope and a
     * ParametersHolder, the casts in the chosen case throw ClassCastException before anything is
     * built.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // In every case the Handler is resolved last and passed as the final constructor argument.
        // DispatcherProvider is passed in every case except kind 7.
        switch (this.kind) {
            case 0: {
                Scope viewModel = (Scope) obj1;
                // This first lookup also receives the scope and the holder, under the names
                // "$this$viewModel" and "it" that other cases pass to checkNotNullParameter, plus
                // the first dependency's class. All later lookups in the case use
                // Reflection.getOrCreateKotlinClass directly.
                OfferDetailsPresenter offerDetailsPresenter = (OfferDetailsPresenter) viewModel.a(null, DefinitionChecks.checkedKotlinClass(viewModel, "$this$viewModel", (ParametersHolder) obj2, "it", OfferDetailsPresenter.class), null);
                OfferStore offerStore = (OfferStore) viewModel.a(null, Reflection.getOrCreateKotlinClass(OfferStore.class), null);
                OffersRepository offersRepository = (OffersRepository) viewModel.a(null, Reflection.getOrCreateKotlinClass(OffersRepository.class), null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel.a(null, Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel.a(null, Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null);
                OfferMerchantBuilder offerMerchantBuilder = (OfferMerchantBuilder) viewModel.a(null, Reflection.getOrCreateKotlinClass(OfferMerchantBuilder.class), null);
                ShareContentBuilder shareContentBuilder = (ShareContentBuilder) viewModel.a(null, Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                CouponStore couponStore = (CouponStore) viewModel.a(null, Reflection.getOrCreateKotlinClass(CouponStore.class), null);
                ReportSender reportSender = (ReportSender) viewModel.a(null, Reflection.getOrCreateKotlinClass(ReportSender.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                AppNavigator appNavigator = (AppNavigator) viewModel.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                MembershipStatusFetcher membershipStatusFetcher = (MembershipStatusFetcher) viewModel.a(null, Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                SessionChecker sessionChecker = (SessionChecker) viewModel.a(null, Reflection.getOrCreateKotlinClass(SessionChecker.class), null);
                Handler handler = (Handler) viewModel.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                // Arguments follow the constructor's order, not the order of the lookups above.
                // For example, offersRepository is resolved third but passed first. Reorder
                // against the constructor, not the local variables.
                return new MerchantViewModel(offersRepository, offerStore, offerDetailsPresenter, saveMerchantUseCase, updateMerchantUseCase, offerMerchantBuilder, shareContentBuilder, couponStore, reportSender, analyticsEventFactory, reporterGroup, appNavigator, dispatcherProvider, resourceProvider, errorReporter, membershipStatusFetcher, sessionChecker, handler);
            }
            case 1: {
                Scope viewModel2 = (Scope) obj1;
                ParametersHolder holder2 = (ParametersHolder) obj2;
                // Both arguments are null-checked before any lookup. The given names appear in the
                // NullPointerException message. After this check the holder is never read, so
                // parameters supplied where the view model is requested do not reach SyncSource.
                Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder2, "it");
                return new SyncSource((OffersRepository) viewModel2.a(null, Reflection.getOrCreateKotlinClass(OffersRepository.class), null), (LocationListBuilder) viewModel2.a(null, Reflection.getOrCreateKotlinClass(LocationListBuilder.class), null), (AnalyticsEventFactory) viewModel2.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null), (ReporterGroup) viewModel2.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null), (DispatcherProvider) viewModel2.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel2.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 2: {
                Scope viewModel3 = (Scope) obj1;
                ContentLoader contentLoader = (ContentLoader) viewModel3.a(null, DefinitionChecks.checkedKotlinClass(viewModel3, "$this$viewModel", (ParametersHolder) obj2, "it", ContentLoader.class), null);
                OfferMerchantBuilder offerMerchantBuilder = (OfferMerchantBuilder) viewModel3.a(null, Reflection.getOrCreateKotlinClass(OfferMerchantBuilder.class), null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel3.a(null, Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null);
                MerchantFinder merchantFinder = (MerchantFinder) viewModel3.a(null, Reflection.getOrCreateKotlinClass(MerchantFinder.class), null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel3.a(null, Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null);
                VoucherRedeemUseCase voucherRedeemUseCase = (VoucherRedeemUseCase) viewModel3.a(null, Reflection.getOrCreateKotlinClass(VoucherRedeemUseCase.class), null);
                OfferDetailsPresenter offerDetailsPresenter = (OfferDetailsPresenter) viewModel3.a(null, Reflection.getOrCreateKotlinClass(OfferDetailsPresenter.class), null);
                ShareContentBuilder shareContentBuilder = (ShareContentBuilder) viewModel3.a(null, Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null);
                CouponStore couponStore = (CouponStore) viewModel3.a(null, Reflection.getOrCreateKotlinClass(CouponStore.class), null);
                ReportSender reportSender = (ReportSender) viewModel3.a(null, Reflection.getOrCreateKotlinClass(ReportSender.class), null);
                OfferStore offerStore = (OfferStore) viewModel3.a(null, Reflection.getOrCreateKotlinClass(OfferStore.class), null);
                MembershipStatusFetcher membershipStatusFetcher = (MembershipStatusFetcher) viewModel3.a(null, Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null);
                RatingPrompter ratingPrompter = (RatingPrompter) viewModel3.a(null, Reflection.getOrCreateKotlinClass(RatingPrompter.class), null);
                FlowHolder flowHolder = (FlowHolder) viewModel3.a(null, Reflection.getOrCreateKotlinClass(FlowHolder.class), null);
                CountHolder countHolder = (CountHolder) viewModel3.a(null, Reflection.getOrCreateKotlinClass(CountHolder.class), null);
                DetailsProvider detailsProvider = (DetailsProvider) viewModel3.a(null, Reflection.getOrCreateKotlinClass(DetailsProvider.class), null);
                SuspendDispatcher suspendDispatcher = (SuspendDispatcher) viewModel3.a(null, Reflection.getOrCreateKotlinClass(SuspendDispatcher.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel3.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel3.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                AppNavigator appNavigator = (AppNavigator) viewModel3.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel3.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel3.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel3.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                Handler handler = (Handler) viewModel3.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                // OfferDetailsViewModel takes 24 arguments in constructor order.
                // voucherRedeemUseCase is resolved sixth but passed fifth, so changing the lookup
                // order alone has no effect on which parameter receives what.
                return new OfferDetailsViewModel(contentLoader, merchantFinder, saveMerchantUseCase, updateMerchantUseCase, voucherRedeemUseCase, offerStore, shareContentBuilder, couponStore, reportSender, suspendDispatcher, membershipStatusFetcher, ratingPrompter, flowHolder, countHolder, detailsProvider, offerDetailsPresenter, offerMerchantBuilder, analyticsEventFactory, reporterGroup, appNavigator, dispatcherProvider, resourceProvider, errorReporter, handler);
            }
            case 3: {
                Scope vm = (Scope) obj1;
                LocationDataRepository locationDataRepository = (LocationDataRepository) vm.a(null, DefinitionChecks.checkedKotlinClass(vm, "$this$viewModel", (ParametersHolder) obj2, "it", LocationDataRepository.class), null);
                LocationSettingsStore locationSettingsStore = (LocationSettingsStore) vm.a(null, Reflection.getOrCreateKotlinClass(LocationSettingsStore.class), null);
                FixedLocationSaver fixedLocationSaver = (FixedLocationSaver) vm.a(null, Reflection.getOrCreateKotlinClass(FixedLocationSaver.class), null);
                LocationTypeStore locationTypeStore = (LocationTypeStore) vm.a(null, Reflection.getOrCreateKotlinClass(LocationTypeStore.class), null);
                AppPreferenceUpdater appPreferenceUpdater = (AppPreferenceUpdater) vm.a(null, Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null);
                DetailsProvider detailsProvider = (DetailsProvider) vm.a(null, Reflection.getOrCreateKotlinClass(DetailsProvider.class), null);
                DetailsRepositoryHolder detailsRepositoryHolder = (DetailsRepositoryHolder) vm.a(null, Reflection.getOrCreateKotlinClass(DetailsRepositoryHolder.class), null);
                CountHolder countHolder = (CountHolder) vm.a(null, Reflection.getOrCreateKotlinClass(CountHolder.class), null);
                OffersWrapper offersWrapper = (OffersWrapper) vm.a(null, Reflection.getOrCreateKotlinClass(OffersWrapper.class), null);
                LocationRepository locationRepository = (LocationRepository) vm.a(null, Reflection.getOrCreateKotlinClass(LocationRepository.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) vm.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                LocationPermissionChecker locationPermissionChecker = (LocationPermissionChecker) vm.a(null, Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) vm.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) vm.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) vm.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                ErrorReporter errorReporter = (ErrorReporter) vm.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                JsonConverter jsonConverter = (JsonConverter) vm.a(null, Reflection.getOrCreateKotlinClass(JsonConverter.class), null);
                Handler handler = (Handler) vm.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);

                // Arguments are listed in constructor order. locationDataRepository is resolved
                // first but goes fifth.
                return new SavingsLocationViewModel(
                        detailsProvider,
                        detailsRepositoryHolder,
                        countHolder,
                        offersWrapper,
                        locationDataRepository,
                        fixedLocationSaver,
                        locationTypeStore,
                        appPreferenceUpdater,
                        locationRepository,
                        locationSettingsStore,
                        analyticsEventFactory,
                        locationPermissionChecker,
                        reporterGroup,
                        resourceProvider,
                        dispatcherProvider,
                        errorReporter,
                        jsonConverter,
                        handler);
            }

            case 4: {
                Scope viewModel4 = (Scope) obj1;
                ParametersHolder holder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel4, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder4, "it");
                return new ResetPasswordViewModel((EmailValidator) viewModel4.a(null, Reflection.getOrCreateKotlinClass(EmailValidator.class), null), (PasswordResetService) viewModel4.a(null, Reflection.getOrCreateKotlinClass(PasswordResetService.class), null), (DispatcherProvider) viewModel4.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel4.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 5: {
                Scope viewModel5 = (Scope) obj1;
                ContentLoader contentLoader = (ContentLoader) viewModel5.a(null, DefinitionChecks.checkedKotlinClass(viewModel5, "$this$viewModel", (ParametersHolder) obj2, "it", ContentLoader.class), null);
                MerchantFinder merchantFinder = (MerchantFinder) viewModel5.a(null, Reflection.getOrCreateKotlinClass(MerchantFinder.class), null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel5.a(null, Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel5.a(null, Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null);
                ShareContentBuilder shareContentBuilder = (ShareContentBuilder) viewModel5.a(null, Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null);
                VoucherConsumer voucherConsumer = (VoucherConsumer) viewModel5.a(null, Reflection.getOrCreateKotlinClass(VoucherConsumer.class), null);
                ReportSender reportSender = (ReportSender) viewModel5.a(null, Reflection.getOrCreateKotlinClass(ReportSender.class), null);
                ClipboardHolder clipboardHolder = (ClipboardHolder) viewModel5.a(null, Reflection.getOrCreateKotlinClass(ClipboardHolder.class), null);
                CouponStore couponStore = (CouponStore) viewModel5.a(null, Reflection.getOrCreateKotlinClass(CouponStore.class), null);
                OfferMerchantBuilder offerMerchantBuilder = (OfferMerchantBuilder) viewModel5.a(null, Reflection.getOrCreateKotlinClass(OfferMerchantBuilder.class), null);
                OfferActionsBuilder offerActionsBuilder = (OfferActionsBuilder) viewModel5.a(null, Reflection.getOrCreateKotlinClass(OfferActionsBuilder.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel5.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel5.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel5.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                AppNavigator appNavigator = (AppNavigator) viewModel5.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                BranchShareHelper branchShareHelper = (BranchShareHelper) viewModel5.a(null, Reflection.getOrCreateKotlinClass(BranchShareHelper.class), null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel5.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel5.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Handler handler = (Handler) viewModel5.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new VoucherViewModel(contentLoader, merchantFinder, saveMerchantUseCase, updateMerchantUseCase, shareContentBuilder, voucherConsumer, reportSender, clipboardHolder, offerMerchantBuilder, offerActionsBuilder, couponStore, analyticsEventFactory, reporterGroup, resourceProvider, branchShareHelper, appNavigator, dispatcherProvider, errorReporter, handler);
            }
            case 6: {
                Scope viewModel6 = (Scope) obj1;
                ParametersHolder holder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel6, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder6, "it");
                return new MerchantsViewModel((GetMerchantsUseCase) viewModel6.a(null, Reflection.getOrCreateKotlinClass(GetMerchantsUseCase.class), null), (DispatcherProvider) viewModel6.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel6.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 7: {
                Scope viewModel7 = (Scope) obj1;
                ParametersHolder holder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel7, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder7, "it");
                // This is the only kind that takes no DispatcherProvider. Its four arguments end
                // with the Handler like every other case.
                return new LocalesPresenter((LocaleStore) viewModel7.a(null, Reflection.getOrCreateKotlinClass(LocaleStore.class), null), (LanguageResolver) viewModel7.a(null, Reflection.getOrCreateKotlinClass(LanguageResolver.class), null), (ResourceProvider) viewModel7.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null), (Handler) viewModel7.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 8: {
                Scope viewModel8 = (Scope) obj1;
                FixedLocationChecker fixedLocationChecker = (FixedLocationChecker) viewModel8.a(null, DefinitionChecks.checkedKotlinClass(viewModel8, "$this$viewModel", (ParametersHolder) obj2, "it", FixedLocationChecker.class), null);
                ConfigRepository configRepository = (ConfigRepository) viewModel8.a(null, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null);
                PreferenceFlags preferenceFlags = (PreferenceFlags) viewModel8.a(null, Reflection.getOrCreateKotlinClass(PreferenceFlags.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel8.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                SessionManager sessionManager = (SessionManager) viewModel8.a(null, Reflection.getOrCreateKotlinClass(SessionManager.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel8.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel8.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Handler handler = (Handler) viewModel8.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new PreviewViewModel(fixedLocationChecker, configRepository, preferenceFlags, sessionManager, analyticsEventFactory, reporterGroup, dispatcherProvider, handler);
            }
            case 9: {
                Scope viewModel9 = (Scope) obj1;
                ParametersHolder holder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel9, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder9, "it");
                return new SearchViewModel((GetSavingsHistoryUseCase) viewModel9.a(null, Reflection.getOrCreateKotlinClass(GetSavingsHistoryUseCase.class), null), (ExploreDependencies) viewModel9.a(null, Reflection.getOrCreateKotlinClass(ExploreDependencies.class), null), (AppNavigator) viewModel9.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null), (DispatcherProvider) viewModel9.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel9.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 10: {
                Scope viewModel10 = (Scope) obj1;
                AuthRepository authRepository = (AuthRepository) viewModel10.a(null, DefinitionChecks.checkedKotlinClass(viewModel10, "$this$viewModel", (ParametersHolder) obj2, "it", AuthRepository.class), null);
                SessionRepository sessionRepository = (SessionRepository) viewModel10.a(null, Reflection.getOrCreateKotlinClass(SessionRepository.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel10.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel10.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel10.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                Handler handler = (Handler) viewModel10.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                // sessionRepository goes first even though authRepository, the dependency resolved
                // along with the scope and holder, is looked up before it.
                return new AccountInfoViewModel(sessionRepository, authRepository, dispatcherProvider, reporterGroup, analyticsEventFactory, handler);
            }
            case 11: {
                Scope viewModel11 = (Scope) obj1;
                EmailValidator emailValidator = (EmailValidator) viewModel11.a(null, DefinitionChecks.checkedKotlinClass(viewModel11, "$this$viewModel", (ParametersHolder) obj2, "it", EmailValidator.class), null);
                EmailUpdater emailUpdater = (EmailUpdater) viewModel11.a(null, Reflection.getOrCreateKotlinClass(EmailUpdater.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel11.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                AppNavigator appNavigator = (AppNavigator) viewModel11.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                Handler handler = (Handler) viewModel11.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new EmailInitialisePresenter(emailValidator, emailUpdater, appNavigator, dispatcherProvider, handler);
            }
            case 12: {
                Scope viewModel12 = (Scope) obj1;
                PasswordValidator passwordValidator = (PasswordValidator) viewModel12.a(null, DefinitionChecks.checkedKotlinClass(viewModel12, "$this$viewModel", (ParametersHolder) obj2, "it", PasswordValidator.class), null);
                PasswordUpdater passwordUpdater = (PasswordUpdater) viewModel12.a(null, Reflection.getOrCreateKotlinClass(PasswordUpdater.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel12.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                AppNavigator appNavigator = (AppNavigator) viewModel12.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                Handler handler = (Handler) viewModel12.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new PasswordViewModel(passwordValidator, passwordUpdater, appNavigator, dispatcherProvider, handler);
            }
            case 13: {
                Scope viewModel13 = (Scope) obj1;
                AccountDeleter accountDeleter = (AccountDeleter) viewModel13.a(null, DefinitionChecks.checkedKotlinClass(viewModel13, "$this$viewModel", (ParametersHolder) obj2, "it", AccountDeleter.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel13.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                OnboardingAnalytics onboardingAnalytics = (OnboardingAnalytics) viewModel13.a(null, Reflection.getOrCreateKotlinClass(OnboardingAnalytics.class), null);
                AppNavigator appNavigator = (AppNavigator) viewModel13.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                Handler handler = (Handler) viewModel13.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new OnboardingViewModel(accountDeleter, onboardingAnalytics, appNavigator, dispatcherProvider, handler);
            }
            case 14: {
                Scope viewModel14 = (Scope) obj1;
                ParametersHolder holder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder14, "it");
                return new TransactionsViewModel((MembershipsFetcher) viewModel14.a(null, Reflection.getOrCreateKotlinClass(MembershipsFetcher.class), null), (AppDependencies) viewModel14.a(null, Reflection.getOrCreateKotlinClass(AppDependencies.class), null), (AppNavigator) viewModel14.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null), (DispatcherProvider) viewModel14.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel14.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 15: {
                Scope viewModel15 = (Scope) obj1;
                ParametersHolder holder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder15, "it");
                return new SyncViewModel((SessionChecker) viewModel15.a(null, Reflection.getOrCreateKotlinClass(SessionChecker.class), null), (DispatcherProvider) viewModel15.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel15.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 16: {
                Scope viewModel16 = (Scope) obj1;
                ParametersHolder holder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel16, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder16, "it");
                return new FilterViewModel((LocationProvider) viewModel16.a(null, Reflection.getOrCreateKotlinClass(LocationProvider.class), null), (FixedLocationSaver) viewModel16.a(null, Reflection.getOrCreateKotlinClass(FixedLocationSaver.class), null), (AppPreferenceUpdater) viewModel16.a(null, Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null), (LocationTypeStore) viewModel16.a(null, Reflection.getOrCreateKotlinClass(LocationTypeStore.class), null), (LocationDataRepository) viewModel16.a(null, Reflection.getOrCreateKotlinClass(LocationDataRepository.class), null), (SearchDependencies) viewModel16.a(null, Reflection.getOrCreateKotlinClass(SearchDependencies.class), null), (DispatcherProvider) viewModel16.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (ErrorReporter) viewModel16.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null), (JsonConverter) viewModel16.a(null, Reflection.getOrCreateKotlinClass(JsonConverter.class), null), (ReporterGroup) viewModel16.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null), (AnalyticsEventFactory) viewModel16.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null), (Handler) viewModel16.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 17: {
                Scope viewModel17 = (Scope) obj1;
                ParametersHolder holder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel17, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder17, "it");
                return new ActionHandler((MembershipActivator) viewModel17.a(null, Reflection.getOrCreateKotlinClass(MembershipActivator.class), null), (DispatcherProvider) viewModel17.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel17.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 18: {
                Scope viewModel18 = (Scope) obj1;
                ParametersHolder holder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel18, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder18, "it");
                return new CouponView((LoginRepository) viewModel18.a(null, Reflection.getOrCreateKotlinClass(LoginRepository.class), null), (InputValidator) viewModel18.a(null, Reflection.getOrCreateKotlinClass(InputValidator.class), null), (DispatcherProvider) viewModel18.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (ReporterGroup) viewModel18.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null), (Handler) viewModel18.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 19: {
                Scope viewModel19 = (Scope) obj1;
                ParametersHolder holder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel19, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder19, "it");
                return new LoginPresenter((LoginUseCase) viewModel19.a(null, Reflection.getOrCreateKotlinClass(LoginUseCase.class), null), (AuthValidators) viewModel19.a(null, Reflection.getOrCreateKotlinClass(AuthValidators.class), null), (FixedLocationChecker) viewModel19.a(null, Reflection.getOrCreateKotlinClass(FixedLocationChecker.class), null), (EventSender) viewModel19.a(null, Reflection.getOrCreateKotlinClass(EventSender.class), null), (LocationRepository) viewModel19.a(null, Reflection.getOrCreateKotlinClass(LocationRepository.class), null), (FixedLocationSaver) viewModel19.a(null, Reflection.getOrCreateKotlinClass(FixedLocationSaver.class), null), (ConfigRepository) viewModel19.a(null, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null), (PreferenceFlags) viewModel19.a(null, Reflection.getOrCreateKotlinClass(PreferenceFlags.class), null), (AnalyticsEventFactory) viewModel19.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null), (ReporterGroup) viewModel19.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null), (DispatcherProvider) viewModel19.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (ErrorReporter) viewModel19.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null), (Handler) viewModel19.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 20: {
                Scope viewModel20 = (Scope) obj1;
                // mapState is looked up first along with the scope and holder, but it is the fifth
                // constructor argument.
                MapState mapState = (MapState) viewModel20.a(null, DefinitionChecks.checkedKotlinClass(viewModel20, "$this$viewModel", (ParametersHolder) obj2, "it", MapState.class), null);
                LocationRepository locationRepository = (LocationRepository) viewModel20.a(null, Reflection.getOrCreateKotlinClass(LocationRepository.class), null);
                OfferSearchRepository offerSearchRepository = (OfferSearchRepository) viewModel20.a(null, Reflection.getOrCreateKotlinClass(OfferSearchRepository.class), null);
                RequestHolder requestHolder = (RequestHolder) viewModel20.a(null, Reflection.getOrCreateKotlinClass(RequestHolder.class), null);
                ImageLoaders imageLoaders = (ImageLoaders) viewModel20.a(null, Reflection.getOrCreateKotlinClass(ImageLoaders.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel20.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel20.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                Handler handler = (Handler) viewModel20.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new OffersPresenter(locationRepository, offerSearchRepository, requestHolder, imageLoaders, mapState, dispatcherProvider, errorReporter, handler);
            }
            case 21: {
                Scope viewModel21 = (Scope) obj1;
                InboxMessageDeleter inboxMessageDeleter = (InboxMessageDeleter) viewModel21.a(null, DefinitionChecks.checkedKotlinClass(viewModel21, "$this$viewModel", (ParametersHolder) obj2, "it", InboxMessageDeleter.class), null);
                MessageFetcher messageFetcher = (MessageFetcher) viewModel21.a(null, Reflection.getOrCreateKotlinClass(MessageFetcher.class), null);
                // InboxViewModel is taken from the scope rather than built by this class.
                // MessageDispatcher receives whatever instance the scope supplies.
                InboxViewModel inboxViewModel = (InboxViewModel) viewModel21.a(null, Reflection.getOrCreateKotlinClass(InboxViewModel.class), null);
                InboxMessageReadMarker inboxMessageReadMarker = (InboxMessageReadMarker) viewModel21.a(null, Reflection.getOrCreateKotlinClass(InboxMessageReadMarker.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel21.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                AppNavigator appNavigator = (AppNavigator) viewModel21.a(null, Reflection.getOrCreateKotlinClass(AppNavigator.class), null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel21.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                Handler handler = (Handler) viewModel21.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new MessageDispatcher(messageFetcher, inboxMessageReadMarker, inboxMessageDeleter, inboxViewModel, appNavigator, dispatcherProvider, errorReporter, handler);
            }
            case 22: {
                Scope viewModel22 = (Scope) obj1;
                DateParser dateParser = (DateParser) viewModel22.a(null, DefinitionChecks.checkedKotlinClass(viewModel22, "$this$viewModel", (ParametersHolder) obj2, "it", DateParser.class), null);
                AuthRepository authRepository = (AuthRepository) viewModel22.a(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null);
                DateFormatter dateFormatter = (DateFormatter) viewModel22.a(null, Reflection.getOrCreateKotlinClass(DateFormatter.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel22.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel22.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                LocationPermissionChecker locationPermissionChecker = (LocationPermissionChecker) viewModel22.a(null, Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel22.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel22.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                Handler handler = (Handler) viewModel22.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new BirthdayViewModel(authRepository, dateParser, dateFormatter, resourceProvider, dispatcherProvider, locationPermissionChecker, reporterGroup, analyticsEventFactory, handler);
            }
            case 23: {
                Scope viewModel23 = (Scope) obj1;
                ParametersHolder holder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel23, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder23, "it");
                return new LocationViewModel((LocationRepository) viewModel23.a(null, Reflection.getOrCreateKotlinClass(LocationRepository.class), null), (LocationPermissionChecker) viewModel23.a(null, Reflection.getOrCreateKotlinClass(LocationPermissionChecker.class), null), (AppPreferenceUpdater) viewModel23.a(null, Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null), (LocationTypeStore) viewModel23.a(null, Reflection.getOrCreateKotlinClass(LocationTypeStore.class), null), (DispatcherProvider) viewModel23.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (ErrorReporter) viewModel23.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null), (ReporterGroup) viewModel23.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null), (AnalyticsEventFactory) viewModel23.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null), (Handler) viewModel23.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 24: {
                Scope viewModel24 = (Scope) obj1;
                ResourceProvider resourceProvider = (ResourceProvider) viewModel24.a(null, DefinitionChecks.checkedKotlinClass(viewModel24, "$this$viewModel", (ParametersHolder) obj2, "it", ResourceProvider.class), null);
                SessionChecker sessionChecker = (SessionChecker) viewModel24.a(null, Reflection.getOrCreateKotlinClass(SessionChecker.class), null);
                VersionInfo versionInfo = (VersionInfo) viewModel24.a(null, Reflection.getOrCreateKotlinClass(VersionInfo.class), null);
                SessionRepository sessionRepository = (SessionRepository) viewModel24.a(null, Reflection.getOrCreateKotlinClass(SessionRepository.class), null);
                MembershipStatusFetcher membershipStatusFetcher = (MembershipStatusFetcher) viewModel24.a(null, Reflection.getOrCreateKotlinClass(MembershipStatusFetcher.class), null);
                AccountStateStore accountStateStore = (AccountStateStore) viewModel24.a(null, Reflection.getOrCreateKotlinClass(AccountStateStore.class), null);
                PreviewManager previewManager = (PreviewManager) viewModel24.a(null, Reflection.getOrCreateKotlinClass(PreviewManager.class), null);
                CacheHolder cacheHolder = (CacheHolder) viewModel24.a(null, Reflection.getOrCreateKotlinClass(CacheHolder.class), null);
                AppPreferenceUpdater appPreferenceUpdater = (AppPreferenceUpdater) viewModel24.a(null, Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null);
                OfferRepositoryHolder offerRepositoryHolder = (OfferRepositoryHolder) viewModel24.a(null, Reflection.getOrCreateKotlinClass(OfferRepositoryHolder.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel24.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel24.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel24.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel24.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Handler handler = (Handler) viewModel24.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new SettingsViewModel(resourceProvider, sessionChecker, sessionRepository, membershipStatusFetcher, accountStateStore, cacheHolder, offerRepositoryHolder, appPreferenceUpdater, previewManager, versionInfo, analyticsEventFactory, reporterGroup, dispatcherProvider, errorReporter, handler);
            }
            case 25: {
                Scope viewModel25 = (Scope) obj1;
                DetailsSaver detailsSaver = (DetailsSaver) viewModel25.a(null, DefinitionChecks.checkedKotlinClass(viewModel25, "$this$viewModel", (ParametersHolder) obj2, "it", DetailsSaver.class), null);
                DetailsProvider detailsProvider = (DetailsProvider) viewModel25.a(null, Reflection.getOrCreateKotlinClass(DetailsProvider.class), null);
                CategoryState categoryState = (CategoryState) viewModel25.a(null, Reflection.getOrCreateKotlinClass(CategoryState.class), null);
                CountHolder countHolder = (CountHolder) viewModel25.a(null, Reflection.getOrCreateKotlinClass(CountHolder.class), null);
                LocationRepository locationRepository = (LocationRepository) viewModel25.a(null, Reflection.getOrCreateKotlinClass(LocationRepository.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel25.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel25.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                RequestHolder requestHolder = (RequestHolder) viewModel25.a(null, Reflection.getOrCreateKotlinClass(RequestHolder.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel25.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel25.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Handler handler = (Handler) viewModel25.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new SearchActionViewModel(detailsSaver, detailsProvider, countHolder, locationRepository, categoryState, requestHolder, analyticsEventFactory, reporterGroup, resourceProvider, dispatcherProvider, handler);
            }
            case 26: {
                Scope viewModel26 = (Scope) obj1;
                DetailsSaver detailsSaver = (DetailsSaver) viewModel26.a(null, DefinitionChecks.checkedKotlinClass(viewModel26, "$this$viewModel", (ParametersHolder) obj2, "it", DetailsSaver.class), null);
                OfferSearchRepository offerSearchRepository = (OfferSearchRepository) viewModel26.a(null, Reflection.getOrCreateKotlinClass(OfferSearchRepository.class), null);
                UpdateMerchantUseCase updateMerchantUseCase = (UpdateMerchantUseCase) viewModel26.a(null, Reflection.getOrCreateKotlinClass(UpdateMerchantUseCase.class), null);
                SaveMerchantUseCase saveMerchantUseCase = (SaveMerchantUseCase) viewModel26.a(null, Reflection.getOrCreateKotlinClass(SaveMerchantUseCase.class), null);
                DetailsFetcher detailsFetcher = (DetailsFetcher) viewModel26.a(null, Reflection.getOrCreateKotlinClass(DetailsFetcher.class), null);
                DetailsHolder detailsHolder = (DetailsHolder) viewModel26.a(null, Reflection.getOrCreateKotlinClass(DetailsHolder.class), null);
                GetMerchantsUseCase getMerchantsUseCase = (GetMerchantsUseCase) viewModel26.a(null, Reflection.getOrCreateKotlinClass(GetMerchantsUseCase.class), null);
                OfferSummaryMapper offerSummaryMapper = (OfferSummaryMapper) viewModel26.a(null, Reflection.getOrCreateKotlinClass(OfferSummaryMapper.class), null);
                RequestHolder requestHolder = (RequestHolder) viewModel26.a(null, Reflection.getOrCreateKotlinClass(RequestHolder.class), null);
                LocationRepository locationRepository = (LocationRepository) viewModel26.a(null, Reflection.getOrCreateKotlinClass(LocationRepository.class), null);
                DetailsProvider detailsProvider = (DetailsProvider) viewModel26.a(null, Reflection.getOrCreateKotlinClass(DetailsProvider.class), null);
                CountHolder countHolder = (CountHolder) viewModel26.a(null, Reflection.getOrCreateKotlinClass(CountHolder.class), null);
                MerchantResults merchantResults = (MerchantResults) viewModel26.a(null, Reflection.getOrCreateKotlinClass(MerchantResults.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel26.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel26.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel26.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                OfferSearchService offerSearchService = (OfferSearchService) viewModel26.a(null, Reflection.getOrCreateKotlinClass(OfferSearchService.class), null);
                ErrorReporter errorReporter = (ErrorReporter) viewModel26.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null);
                Handler handler = (Handler) viewModel26.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new OffersViewModel(detailsSaver, detailsFetcher, updateMerchantUseCase, saveMerchantUseCase, offerSearchRepository, offerSearchService, detailsHolder, getMerchantsUseCase, requestHolder, offerSummaryMapper, locationRepository, detailsProvider, countHolder, merchantResults, analyticsEventFactory, reporterGroup, dispatcherProvider, errorReporter, handler);
            }
            case 27: {
                Scope viewModel27 = (Scope) obj1;
                ParametersHolder holder27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel27, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder27, "it");
                return new RedeemViewModel((EmailValidator) viewModel27.a(null, Reflection.getOrCreateKotlinClass(EmailValidator.class), null), (MailingListRepository) viewModel27.a(null, Reflection.getOrCreateKotlinClass(MailingListRepository.class), null), (FixedLocationChecker) viewModel27.a(null, Reflection.getOrCreateKotlinClass(FixedLocationChecker.class), null), (DispatcherProvider) viewModel27.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (Handler) viewModel27.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            case 28: {
                Scope viewModel28 = (Scope) obj1;
                ParametersHolder holder28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel28, "$this$viewModel");
                Intrinsics.checkNotNullParameter(holder28, "it");
                return new CategoryOffersViewModel((OfferListBuilder) viewModel28.a(null, Reflection.getOrCreateKotlinClass(OfferListBuilder.class), null), (CategoryState) viewModel28.a(null, Reflection.getOrCreateKotlinClass(CategoryState.class), null), (DetailsSaver) viewModel28.a(null, Reflection.getOrCreateKotlinClass(DetailsSaver.class), null), (ItemMapper) viewModel28.a(null, Reflection.getOrCreateKotlinClass(ItemMapper.class), null), (DispatcherProvider) viewModel28.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (PreviewManager) viewModel28.a(null, Reflection.getOrCreateKotlinClass(PreviewManager.class), null), (AppPreferenceUpdater) viewModel28.a(null, Reflection.getOrCreateKotlinClass(AppPreferenceUpdater.class), null), (ShareContentBuilder) viewModel28.a(null, Reflection.getOrCreateKotlinClass(ShareContentBuilder.class), null), (ReporterGroup) viewModel28.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null), (AnalyticsEventFactory) viewModel28.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null), (ResourceProvider) viewModel28.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null), (ErrorReporter) viewModel28.a(null, Reflection.getOrCreateKotlinClass(ErrorReporter.class), null), (Handler) viewModel28.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null));
            }
            // Kind 29 and every kind without its own case land here. A constant added with a new
            // kind but no matching case would silently build a SearchOffersViewModel instead of
            // failing, so give each new kind an explicit case above this one.
            default: {
                Scope viewModel29 = (Scope) obj1;
                DetailsHolder detailsHolder = (DetailsHolder) viewModel29.a(null, DefinitionChecks.checkedKotlinClass(viewModel29, "$this$viewModel", (ParametersHolder) obj2, "it", DetailsHolder.class), null);
                MembershipStateWrapper membershipStateWrapper = (MembershipStateWrapper) viewModel29.a(null, Reflection.getOrCreateKotlinClass(MembershipStateWrapper.class), null);
                RequestHolder requestHolder = (RequestHolder) viewModel29.a(null, Reflection.getOrCreateKotlinClass(RequestHolder.class), null);
                AnalyticsEventFactory analyticsEventFactory = (AnalyticsEventFactory) viewModel29.a(null, Reflection.getOrCreateKotlinClass(AnalyticsEventFactory.class), null);
                ReporterGroup reporterGroup = (ReporterGroup) viewModel29.a(null, Reflection.getOrCreateKotlinClass(ReporterGroup.class), null);
                ResourceProvider resourceProvider = (ResourceProvider) viewModel29.a(null, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null);
                DispatcherProvider dispatcherProvider = (DispatcherProvider) viewModel29.a(null, Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                Handler handler = (Handler) viewModel29.a(null, Reflection.getOrCreateKotlinClass(Handler.class), null);
                return new SearchOffersViewModel(detailsHolder, membershipStateWrapper, analyticsEventFactory, requestHolder, reporterGroup, resourceProvider, dispatcherProvider, handler);
            }
        }
    }
}
