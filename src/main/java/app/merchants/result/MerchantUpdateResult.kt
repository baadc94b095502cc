package app.merchants.result

/** Outcome of removing a merchant from the favourites. */
sealed class MerchantUpdateResult

object Updated : MerchantUpdateResult()
