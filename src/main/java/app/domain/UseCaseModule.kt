/*
 * Registers the app's repositories, use cases and validators as Koin singles. Each is built by its
 * ServiceDefinitions entry the first time it is requested and then shared. The explicit type
 * argument on each line is the type other code asks for, such as ViewModelInitializer's
 * get<SessionChecker>(). Changing that argument changes what callers can resolve.
 */
package app.domain

import app.base.definition
import app.di.ServiceDefinitions
import offers.MembershipStateWrapper
import offers.OfferCategoryStore
import app.location3.LocationTypeStore
import offers.OfferSubCategoryCounter
import offers.DetailsFetcher
import app.settings.PrintOffersPreference
import app.search2.MerchantResults
import app.config.ConfigHolder
import app.config.reader.ConfigDelegate
import app.config.reader.ConfigReader
import app.search2.MerchantFinder
import app.flow2.PipelineCollector
import app.query.QueryHolder
import app.location3.FixedLocationChecker
import app.locale2.LanguageResolver
import app.offers5.OfferListBuilder
import app.auth4.AccessKeyReader
import app.auth3.EmailValidator
import app.auth3.PasswordValidator
import app.validation.ValidationRules
import app.auth3.SessionChecker
import app.voucher.domain.VoucherRedeemUseCase
import offers.OfferSorter
import offers.ContentLoader
import app.device.DeviceInfo
import offers.OfferSearchRepository
import app.auth4.SessionLoader
import app.auth2.LoginRepository
import app.auth3.AuthValidators
import app.auth3.LoginUseCase
import org.koin.dsl.module

/** The repositories, use cases and validators of ServiceDefinitions, one single each. */
object UseCaseModule {
    @JvmField
    val module = module {
        // Koin builds each single lazily, so a definition that needs another single from this list
        // resolves whatever the line order.
        single<MembershipStateWrapper>(definition = definition(ServiceDefinitions.membershipStateWrapper))
        single<OfferCategoryStore>(definition = definition(ServiceDefinitions.offerCategoryStore))
        single<LocationTypeStore>(definition = definition(ServiceDefinitions.locationTypeStore))
        single<OfferSubCategoryCounter>(definition = definition(ServiceDefinitions.offerSubCategoryCounter))
        single<DetailsFetcher>(definition = definition(ServiceDefinitions.detailsFetcher))
        single<PrintOffersPreference>(definition = definition(ServiceDefinitions.printOffersPreference))
        single<MerchantResults>(definition = definition(ServiceDefinitions.merchantResults))
        // ConfigHolder, ConfigDelegate and ConfigReader are three separate singles, each
        // resolvable on its own.
        single<ConfigHolder>(definition = definition(ServiceDefinitions.configHolder))
        single<ConfigDelegate>(definition = definition(ServiceDefinitions.configDelegate))
        single<ConfigReader>(definition = definition(ServiceDefinitions.configReader))
        single<MerchantFinder>(definition = definition(ServiceDefinitions.merchantFinder))
        single<PipelineCollector>(definition = definition(ServiceDefinitions.pipelineCollector))
        single<QueryHolder>(definition = definition(ServiceDefinitions.queryHolder))
        single<FixedLocationChecker>(definition = definition(ServiceDefinitions.fixedLocationChecker))
        single<LanguageResolver>(definition = definition(ServiceDefinitions.languageResolver))
        single<OfferListBuilder>(definition = definition(ServiceDefinitions.offerListBuilder))
        single<AccessKeyReader>(definition = definition(ServiceDefinitions.accessKeyReader))
        // The email and password validators and the validation rules are registered separately,
        // beside AuthValidators near the end.
        single<EmailValidator>(definition = definition(ServiceDefinitions.emailValidator))
        single<PasswordValidator>(definition = definition(ServiceDefinitions.passwordValidator))
        single<ValidationRules>(definition = definition(ServiceDefinitions.validationRules))
        // One instance is handed to every caller, including the session check that
        // ViewModelInitializer resolves for kind 20.
        single<SessionChecker>(definition = definition(ServiceDefinitions.sessionChecker))
        single<VoucherRedeemUseCase>(definition = definition(ServiceDefinitions.voucherRedeemUseCase))
        single<OfferSorter>(definition = definition(ServiceDefinitions.offerSorter))
        single<ContentLoader>(definition = definition(ServiceDefinitions.contentLoader))
        // DeviceInfo holds one API level, so useSystemLanguage and
        // isNotificationPermissionRequired give the same answer for the whole process. Both are
        // true from level 33: 34 yields true and 32 yields false.
        single<DeviceInfo>(definition = definition(ServiceDefinitions.deviceInfo))
        single<OfferSearchRepository>(definition = definition(ServiceDefinitions.offerSearchRepository))
        // SessionLoader and LoginRepository have one instance each, shared by every screen that
        // resolves them.
        single<SessionLoader>(definition = definition(ServiceDefinitions.sessionLoader))
        single<LoginRepository>(definition = definition(ServiceDefinitions.loginRepository))
        single<AuthValidators>(definition = definition(ServiceDefinitions.authValidators))
        single<LoginUseCase>(definition = definition(ServiceDefinitions.loginUseCase))
    }
}
