/*
 * Tracks a change-merchant-location analytics event for the merchant, passing elapsedTime as the
 * old location id, then posts a page-loaded message for the new location.
 */
package allalio

import app.offers.Merchant2

internal suspend operator fun SyncSource.invoke(
    merchant: Merchant2,
    elapsedTime: Int,
    locationId: Int,
    offersCount: Int,
) {
    val merchantId = merchant.detail.id

    val event = analyticsEventFactory.changeMerchantLocation(
        oldLocationId = elapsedTime,
        newLocationId = locationId,
        merchantId = merchantId,
        merchantName = merchant.detail.name,
    )
    tracker.track(event)

    post(PageLoaded(locationId))
}
