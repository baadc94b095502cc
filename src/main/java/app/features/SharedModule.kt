package app.features

import analytics.reporting.AnalyticsEventFactory
import app.auth2.SessionManager
import app.coroutine3.SuspendDispatcher
import app.di2.ModuleInitializer
import app.location3.LocationRepository
import app.location3.LocationUpdater
import app.preferences.PreferenceFlags
import locale.LocaleHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the Application, the launcher and several screens share: the network state tracker, context
 * store, connectivity repository and permission checker (ModuleInitializer indexes 1 and 3), and
 * the start-up services nothing else registers.
 */
object SharedModule {
    @JvmField
    val module = module {
        ModuleInitializer.storageModule.invoke(this)
        ModuleInitializer.utilitiesModule.invoke(this)
        single { PreferenceFlags(get()) }
        single { SessionManager(get(), get(), get()) }
        single { LocationRepository(get(), get(), get(), get()) }
        single { LocationUpdater(get(), get(), get()) }
        single { AnalyticsEventFactory(get(), get(), get(), get(), get(), get(), get()) }
        single { SuspendDispatcher(get()) }
        single { LocaleHelper(androidContext()) }
    }
}
