/*
 * Signs out of both of the owner's stores, prefs first, then settings.
 */
package app.navigation

suspend fun RefreshOffers(owner: AppNavigator) {
	owner.prefs.logout()
	owner.settings.logout()
}
