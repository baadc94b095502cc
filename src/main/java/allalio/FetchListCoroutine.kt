/*
 * Builds the merchant's locations and emits them, with the merchant's id, as a listing update.
 */
package allalio

import app.offers.Merchant2

internal suspend operator fun SyncSource.invoke(merchant: Merchant2) {
    val locations = locationListBuilder.buildLocations(merchant)

    emit(ListingUpdate(locations, merchant.detail.id))
}
