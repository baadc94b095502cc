/*
 * Reports a buy-membership tap event tagged with the settings category.
 */
package app.settings2

import analytics.reporting.FaqCategory

internal suspend fun SettingsViewModel.settingsLoadCoroutine() {
  val event = loginManager.buyMembershipTapped(FaqCategory.SETTINGS)
  eventBus.report(event)
}
