/*
 * Gson maps a non-null list of AppPreference items under the Preferences key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class UpdateAppPreferenceRequest(
    @SerializedName("Preferences")
    val preferences: List<AppPreference>,
)
