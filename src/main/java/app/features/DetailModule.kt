package app.features

import app.base.definition
import app.viewmodel.ViewModelInitializers
import app.cart.sync.MerchantViewModel
import app.merchant.offers.OfferDetailsViewModel
import org.koin.dsl.module

/** The view models of the merchant and offer detail screens (ViewModelInitializers). */
object DetailModule {
    @JvmField
    val module = module {
        factory<MerchantViewModel>(definition = definition(ViewModelInitializers.merchantViewModel))
        factory<OfferDetailsViewModel>(definition = definition(ViewModelInitializers.offerDetailsViewModel))
    }
}
