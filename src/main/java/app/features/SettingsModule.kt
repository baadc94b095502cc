/*
 * Registers with Koin, as factories, the view models and presenters of the settings, account,
 * language and location screens. Each is built by a ViewModelInitializers entry, so every request
 * gets a new instance.
 */
package app.features

import app.base.definition
import app.viewmodel.ViewModelInitializers
import app.settings2.SettingsViewModel
import app.account3.AccountViewModel
import app.locale.picker.LocalesPresenter
import app.location.settings.SavingsLocationViewModel
import location.LocationViewModel
import org.koin.dsl.module

/** The view models of the settings, account, language and location screens (ViewModelInitializers). */
object SettingsModule {
    @JvmField
    val module = module {
        factory<SettingsViewModel>(definition = definition(ViewModelInitializers.settingsViewModel))
        // The AccountViewModel type is built by the accountInfoViewModel initializer, under a
        // different name.
        factory<AccountViewModel>(definition = definition(ViewModelInitializers.accountInfoViewModel))
        factory<LocalesPresenter>(definition = definition(ViewModelInitializers.localesPresenter))
        factory<SavingsLocationViewModel>(definition = definition(ViewModelInitializers.savingsLocationViewModel))
        factory<LocationViewModel>(definition = definition(ViewModelInitializers.locationViewModel))
    }
}
