package app.merchants.result

/** Outcome of saving a merchant as a favourite. */
sealed class MerchantSaveResult

object Saved : MerchantSaveResult()
