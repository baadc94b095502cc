/*
 * Supplies the Koin definition lambdas for platform services, location, preferences and
 * networking. Each companion constant carries an index, and invoke builds the matching object.
 * Dependencies come from scope.get(), typed by each constructor parameter. Several entries read
 * the Android context directly, so Koin must have been started with one. The ParametersHolder is
 * ignored.
 */
package app.di2

import android.telephony.TelephonyManager
import app.account.AppPreferenceUpdater
import app.adid.ContextStore
import app.config.ApiConfig
import app.json.JsonConverter
import app.location.LocationPermissionChecker
import app.location2.LocationPrefs
import app.location2.LocationRequester
import app.login.LoginRequester
import app.network.ConnectivityRepository
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.BearerAuthenticator
import app.sync.SyncScheduler
import com.google.android.gms.location.LocationServices
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import userprefs.UserPreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definitions of ModuleInitializer's system, location and network singles (the obfuscator's merged
 * lambda class): each constant builds the type it is registered under.
 */
class RepositoryKey(val index: Int) : (Scope, ParametersHolder) -> Any? {

    /**
     * Indexes 0 to 15 map one-to-one to the branches below. Index 16, and any other value, builds
     * RetryBackoff with its default back-off amounts.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (index) {
        // getSystemService can return null for a service the device lacks, and the nullable return
        // type lets that through.
        0 -> scope.androidContext().getSystemService(TelephonyManager::class.java)
        1 -> AppPreferenceUpdater(scope.get(), scope.get(), scope.get(), scope.get())
        2 -> ApiConfig()
        3 -> NetworkStateTracker(scope.get(), scope.get(), scope.get(), scope.get())
        4 -> JsonConverter(scope.get(), scope.get())
        5 -> UserPreferenceStore(scope.get())
        6 -> LocationPrefs(scope.get(), scope.get())
        7 -> LocationRequester(scope.get(), scope.get(), scope.get(), scope.get())
        // Builds the Play services fused location client for the app context; the constant
        // locationCache holds this index.
        8 -> LocationServices.getFusedLocationProviderClient(scope.androidContext())
        9 -> ContextStore(scope.androidContext())
        10 -> ConnectivityRepository(scope.get(), scope.get())
        11 -> LocationPermissionChecker(scope.androidContext(), scope.get())
        12 -> SyncScheduler(scope.androidContext())
        // Uses whatever Koin has bound to okhttp3.Authenticator. OkHttp calls it when a response
        // asks for credentials (HTTP 401). This entry sits under the constant tlsConfig.
        13 -> OkHttpClient.Builder().authenticator(scope.get<Authenticator>()).build()
        // BearerAuthenticator is built here, under the constant certificatePinner.
        14 -> BearerAuthenticator(scope.get(), scope.get())
        15 -> LoginRequester(scope.get(), scope.get(), scope.get())
        else -> RetryBackoff(RetryBackoff.defaultBackOffAmounts)
    }

    /**
     * Each constant is its own RepositoryKey, differing only in index, so two constants never
     * share a branch.
     */
    companion object {
        @JvmField val telephonyManager = RepositoryKey(0)
        @JvmField val appPreferenceUpdater = RepositoryKey(1)
        @JvmField val networkSettings = RepositoryKey(2)
        @JvmField val networkStateTracker = RepositoryKey(3)
        @JvmField val jsonConverter = RepositoryKey(4)
        @JvmField val preferenceStore = RepositoryKey(5)
        @JvmField val locationPrefs = RepositoryKey(6)
        @JvmField val locationRequester = RepositoryKey(7)
        @JvmField val locationCache = RepositoryKey(8)
        @JvmField val contextStore = RepositoryKey(9)
        @JvmField val connectivityRepository = RepositoryKey(10)
        @JvmField val locationPermissionChecker = RepositoryKey(11)
        @JvmField val syncScheduler = RepositoryKey(12)
        @JvmField val tlsConfig = RepositoryKey(13)
        @JvmField val certificatePinner = RepositoryKey(14)
        @JvmField val loginRequester = RepositoryKey(15)
        @JvmField val retryBackoff = RepositoryKey(16)
    }
}
