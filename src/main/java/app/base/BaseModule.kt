package app.base

import android.os.Handler
import android.os.Looper
import app.di2.ModuleInitializer
import app.flow.DispatcherProvider
import org.koin.core.definition.Definition
import org.koin.dsl.module

/** The app-wide definitions (ModuleInitializer index 0) and the main-thread handler every view model takes. */
object BaseModule {
    @JvmField
    val module = module {
        ModuleInitializer.dataModule.invoke(this)
        single { Handler(Looper.getMainLooper()) }
        single { DispatcherProvider() }
    }
}

/** A definition lambda of the obfuscator's merged classes (one class, an index per definition) typed for the DSL. */
@Suppress("UNCHECKED_CAST")
fun <T> definition(lambda: Function2<*, *, *>): Definition<T> = lambda as Definition<T>
