package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Plain Doubles with no range check on either coordinate.
 */
data class Coordinates(@b_2("Latitude") val latitude: Double,
                       @b_2("Longitude") val longitude: Double)
