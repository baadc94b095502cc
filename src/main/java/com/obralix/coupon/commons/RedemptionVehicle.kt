/*
 * Maps redemption vehicle codes to enum values; from returns null for unknown codes.
 */
package com.obralix.coupon.commons

enum class RedemptionVehicle(val rv: String) {
    CLICK("RV2"),
    PRINT("RV3"),
    MOBILE("RV7");

    companion object {
        fun from(rv: String) = values().find { rv == it.rv }
    }
}
