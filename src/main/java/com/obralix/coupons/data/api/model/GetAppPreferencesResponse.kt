package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Not a data class, so equality is by reference; result may be null.
 */
class GetAppPreferencesResponse(@b_2("Result") val result: List<AppPreference>?) {
    data class AppPreference(@b_2("PreferenceId") val id: String,
                             @b_2("Preference") val preference: String)
}
