/*
 * Switches the location source to the device: caches the DEVICE type, records it as an app
 * preference, then refetches and publishes results.
 */
package app.location.settings

import app.account2.AppPreference2
import app.geo.LocationType

internal suspend fun selectDeviceLocation(viewModel: SavingsLocationViewModel) {
    viewModel.locationCache.saveLocationType(LocationType.DEVICE)
    viewModel.analytics.updateAppPreferences(
        listOf(AppPreference2("PREF_KEY_LOCATION_TYPE", "DEVICE")),
    )
    viewModel.fetchAndPublish(viewModel.permissionGranted)
}
