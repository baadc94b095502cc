package app.merchants.result

import app.offers.Merchant2

/** Outcome of reading the saved merchants. */
sealed class MerchantsResult

data class MerchantsLoaded(val merchants: List<Merchant2>) : MerchantsResult()

object MerchantsEmpty : MerchantsResult()
