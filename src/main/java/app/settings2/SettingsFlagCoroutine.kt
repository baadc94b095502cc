/*
 * Loads settings items based on whether a login session exists.
 */
package app.settings2

internal suspend fun SettingsViewModel.settingsFlagCoroutine() {
  val data2 = loginUseCase.hasSession()
  loadItems(data2)
}
