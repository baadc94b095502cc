package app.data

import app.di2.ModuleInitializer
import org.koin.dsl.module

/** The network side: sync scheduler, OkHttp client and authenticator, login requester, retry back-off (ModuleInitializer index 4). */
object DataModule {
    @JvmField
    val module = module {
        ModuleInitializer.networkModule.invoke(this)
    }
}
