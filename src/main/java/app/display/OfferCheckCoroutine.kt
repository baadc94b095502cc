/*
 * Fetches offer details and passes them to the callback only when the repository reports a loaded
 * offer.
 */
package app.display

import app.offers.OfferDetails2
import offers.OfferFoundOutcome as OfferLoaded

internal suspend fun offerCheckCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int?,
    onAvailable: suspend (OfferDetails2) -> Unit,
) {
    // Any other outcome fails the as? cast, so details stays null and the callback is never
    // called.
    val details: OfferDetails2? =
        (dependencies.offerRepository.findItem(id, voucherId) as? OfferLoaded)?.offerDetails
    if (details != null) {
        onAvailable(details)
    }
}
