package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * data class for app preference.
 *
 */
data class AppPreference(
    /**
     * ID of the preference.
     */
    @b_2("PreferenceId") val id: String?,
    /**
     * Text for the preference.
     */
    @b_2("Preference") val preference: String,
)
