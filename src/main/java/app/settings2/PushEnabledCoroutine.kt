/*
 * Stores the push flag in analytics preferences, then sends it as a string to
 * updateAppPreferences.
 */
package app.settings2

import app.account2.AppPreference2

internal suspend fun SettingsViewModel.pushEnabledCoroutine(pushEnabled: Boolean) {
  analytics.preferences.putBoolean("PREF_KEY_PUSH_ENABLED", pushEnabled)
  navigator.updateAppPreferences(
    listOf(AppPreference2("PREF_KEY_PUSH_ENABLED", pushEnabled.toString()))
  )
}
