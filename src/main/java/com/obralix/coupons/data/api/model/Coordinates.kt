/*
 * Holds a latitude and longitude pair as non-null Double values.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class Coordinates(@SerializedName("Latitude") val latitude: Double,
                       @SerializedName("Longitude") val longitude: Double)
