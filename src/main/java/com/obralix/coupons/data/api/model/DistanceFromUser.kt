/*
 * Holds one distance in both kilometers and miles as Float values.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class DistanceFromUser(@SerializedName("InKm") val inKilometers: Float,
                            @SerializedName("InMi") val inMiles: Float)
