/*
 * Splits an underscore-joined key into offer id, location id and an optional redemption vehicle,
 * keeping only the digits of the ids.
 */
package com.obralix.coupon.commons

class EndecaKey(private val key: String) {
    val offerId: String
    val locationId: String
    val redemptionVehicle: RedemptionVehicle?

    init {
        val parts = key.split("_")

        //offerID, locationID, redemption vehicle code
        offerId = parts[0].replace("[^0-9]".toRegex(), "")
        locationId = when {
            // A missing or blank second part falls back to "000000"; for example, "A123_45-6_RV7"
            // gives 123, 456 and MOBILE.
            parts.size < 2 || parts[1].isBlank() -> "000000"
            else -> parts[1].replace("[^0-9]".toRegex(), "")
        }
        redemptionVehicle = if (parts.size < 3) {
            null
        } else {
            RedemptionVehicle.from(parts[2])
        }
    }

    override fun toString() = key
}
