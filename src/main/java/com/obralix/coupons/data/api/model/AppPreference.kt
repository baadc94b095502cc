package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * data class for app preference.
 *
 */
data class AppPreference(
    /**
     * ID of the preference.
     */
    @SerializedName("PreferenceId") val id: String?,
    /**
     * Text for the preference.
     */
    @SerializedName("Preference") val preference: String,
)
