package offerdetails

/**
 * Builder handed to the offer and voucher view models by their Koin definitions (ViewModelInitializers).
 * The offer detail view model keeps it without calling it.
 */
class OfferMerchantBuilder
