/*
 * Reports a membership-activation tap event tagged with the settings category.
 */
package app.settings2

import analytics.reporting.FaqCategory

internal suspend fun SettingsViewModel.settingsFetchCoroutine() {
  val event = loginManager.activateMembershipTapped(FaqCategory.SETTINGS)
  eventBus.report(event)
}
