/*
 * Wraps a nullable list of preferences from Result, each pairing a PreferenceId with a Preference
 * string.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

class GetAppPreferencesResponse(@SerializedName("Result") val result: List<AppPreference>?) {
    data class AppPreference(@SerializedName("PreferenceId") val id: String,
                             @SerializedName("Preference") val preference: String)
}
