/*
 * Supplies the Koin definition lambdas for the API-side objects. Each companion constant is one
 * ApiKey holding an index, and invoke maps that index to the constructor it calls. Koin runs
 * invoke with the resolving scope, and every scope.get() asks for the type of the next constructor
 * parameter. A type missing from the graph therefore fails when the object is first built, not
 * when it is registered. The ParametersHolder is never read, so none of these objects take runtime
 * arguments.
 */
package app.di2

import android.content.ClipboardManager
import app.account.AccountDeleter
import app.account.AccountInfoRepository
import app.account.AccountInfoUpdater
import app.account.AuthRepository
import app.account.EmailUpdater
import app.api.Api
import app.clipboard.ClipboardHolder
import app.coroutine.GetSavingsHistoryUseCase
import app.coroutine.GetSavingsUseCase
import app.coroutine2.ShareContentBuilder
import app.coroutine8.MembershipActivator
import app.coroutine8.MembershipStatusFetcher
import app.coroutine8.MembershipsFetcher
import app.loader.MerchantApi
import app.mapper.ApiMapper
import app.merchants.usecase.GetMerchantsUseCase
import app.merchants.usecase.SaveMerchantUseCaseImpl
import app.merchants.usecase.UpdateMerchantUseCase
import app.network4.NetworkClient
import app.offers2.ReportSender
import app.preferences.SessionHolder
import app.requests.ComponentFactory
import app.saved.RallaLiaRepository
import app.storage.KeyStorage
import app.wrapper.Delegate
import app.share.BranchShareHelper
import accountstate.AccountStateStore
import offerdetails.OfferMerchantBuilder
import auth.PasswordResetService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definitions of ModuleInitializer's API-side singles: the network client and request factory,
 * the requests of each area, clipboard and session holders (the obfuscator's merged lambda class).
 */
class ApiKey(val index: Int) : (Scope, ParametersHolder) -> Any? {

    /**
     * Indexes 0 to 28 each pick one type. Index 29, and any value outside 0..28, falls to the else
     * branch and builds GetSavingsUseCase.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (index) {
        0 -> KeyStorage(scope.get())
        // The eight dependencies are resolved by each parameter's declared type, position by
        // position. Reordering NetworkClient's parameters still resolves correctly without any
        // change here.
        1 -> NetworkClient(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        2 -> ComponentFactory(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        3 -> RallaLiaRepository(scope.get())
        4 -> GetMerchantsUseCase(scope.get())
        5 -> SaveMerchantUseCaseImpl(scope.get(), scope.get())
        6 -> UpdateMerchantUseCase(scope.get(), scope.get())
        7 -> MerchantApi(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        8 -> PasswordResetService(scope.get(), scope.get())
        9 -> ShareContentBuilder(scope.get(), scope.get(), scope.get())
        10 -> BranchShareHelper(scope.get(), scope.get())
        11 -> ReportSender(scope.get(), scope.get(), scope.get())
        12 -> Api(scope.get())
        13 -> ApiMapper()
        // Needs the Android context to have been given to Koin at start. getSystemService can
        // return null, which the nullable return type of invoke allows.
        14 -> scope.androidContext().getSystemService(ClipboardManager::class.java)
        15 -> ClipboardHolder(scope.get())
        16 -> MembershipActivator(scope.get(), scope.get(), scope.get())
        17 -> AccountStateStore(scope.get())
        // SessionHolder is built with no Koin lookups, as ApiMapper is at index 13.
        18 -> SessionHolder()
        19 -> AccountInfoRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        20 -> Delegate(scope.get())
        21 -> OfferMerchantBuilder(scope.get())
        22 -> AuthRepository(scope.get(), scope.get(), scope.get(), scope.get())
        23 -> EmailUpdater(scope.get(), scope.get(), scope.get(), scope.get())
        24 -> AccountInfoUpdater(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        25 -> AccountDeleter(scope.get(), scope.get())
        26 -> MembershipsFetcher(scope.get(), scope.get(), scope.get(), scope.get())
        27 -> MembershipStatusFetcher(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        28 -> GetSavingsHistoryUseCase(scope.get(), scope.get(), scope.get(), scope.get())
        else -> GetSavingsUseCase(scope.get(), scope.get(), scope.get(), scope.get())
    }

    /**
     * Each constant is a separate ApiKey whose only state is its index. The object built is
     * whatever invoke picks for that index: jsonMapper (12) builds Api, and responseParser (13)
     * builds ApiMapper.
     */
    companion object {
        /**
         * sessionStore is index 0 and builds KeyStorage from one resolved dependency.
         */
        @JvmField val sessionStore = ApiKey(0)
        @JvmField val networkClient = ApiKey(1)
        @JvmField val componentFactory = ApiKey(2)
        /**
         * offersApi is index 3 and builds RallaLiaRepository.
         */
        @JvmField val offersApi = ApiKey(3)
        @JvmField val getMerchants = ApiKey(4)
        @JvmField val saveMerchant = ApiKey(5)
        @JvmField val updateMerchant = ApiKey(6)
        @JvmField val merchantApi = ApiKey(7)
        @JvmField val passwordReset = ApiKey(8)
        @JvmField val shareContentBuilder = ApiKey(9)
        @JvmField val shareHelper = ApiKey(10)
        @JvmField val reportSender = ApiKey(11)
        @JvmField val jsonMapper = ApiKey(12)
        @JvmField val responseParser = ApiKey(13)
        @JvmField val clipboardManager = ApiKey(14)
        @JvmField val clipboardHolder = ApiKey(15)
        @JvmField val membershipActivator = ApiKey(16)
        /**
         * accountSettings is index 17 and builds AccountStateStore.
         */
        @JvmField val accountSettings = ApiKey(17)
        @JvmField val sessionHolder = ApiKey(18)
        /**
         * sessionRepository is index 19 and builds AccountInfoRepository from five dependencies.
         */
        @JvmField val sessionRepository = ApiKey(19)
        @JvmField val delegate = ApiKey(20)
        /**
         * converter is index 21 and builds OfferMerchantBuilder.
         */
        @JvmField val converter = ApiKey(21)
        @JvmField val authRepository = ApiKey(22)
        @JvmField val emailUpdater = ApiKey(23)
        /**
         * accountAuthRepository is index 24 and builds AccountInfoUpdater.
         */
        @JvmField val accountAuthRepository = ApiKey(24)
        @JvmField val accountDeleter = ApiKey(25)
        @JvmField val membershipsFetcher = ApiKey(26)
        @JvmField val membershipStatusFetcher = ApiKey(27)
        @JvmField val getSavingsHistory = ApiKey(28)
        /**
         * getSavings is index 29, which invoke handles in its else branch.
         */
        @JvmField val getSavings = ApiKey(29)
    }
}
