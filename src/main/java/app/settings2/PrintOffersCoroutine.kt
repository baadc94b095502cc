/*
 * Saves the print-offers flag locally, sends the same key with its value as a string to
 * updateAppPreferences, then reports user attributes.
 */
package app.settings2

import app.account2.AppPreference2

internal suspend fun SettingsViewModel.printOffersCoroutine(printOffersIncluded: Boolean) {
  previewManager.repository.store.prefs.putBoolean("PREF_KEY_PRINT_OFFERS_INCLUDED", printOffersIncluded)
  navigator.updateAppPreferences(
    listOf(AppPreference2("PREF_KEY_PRINT_OFFERS_INCLUDED", printOffersIncluded.toString()))
  )
  val event = loginManager.userAttributes()
  eventBus.report(event)
}
