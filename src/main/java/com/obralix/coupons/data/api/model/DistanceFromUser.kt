package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Holds one distance in two units; nothing here keeps them consistent.
 */
data class DistanceFromUser(@b_2("InKm") val inKilometers: Float,
                            @b_2("InMi") val inMiles: Float)
