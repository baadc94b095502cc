package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Both code and label are non-null; equality compares both fields.
 */
data class DiscountType(@b_2("Code") val code: String,
                        @b_2("Label") val label: String)
