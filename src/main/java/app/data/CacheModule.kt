package app.data

import app.di2.ModuleInitializer
import org.koin.dsl.module

/** The stores: JSON converter, user preferences, location preferences and requester, fused location client (ModuleInitializer index 2). */
object CacheModule {
    @JvmField
    val module = module {
        ModuleInitializer.servicesModule.invoke(this)
    }
}
