/*
 * Clamps a chosen offer radius and always publishes its label; when saving, it also updates the
 * states, stores and preferences, then refetches results.
 */
package app.location.settings

import app.account2.AppPreference2

internal suspend fun saveOfferRadius(
    viewModel: SavingsLocationViewModel,
    offerRadius: Int,
    saveChanges: Boolean,
) {
    // Input outside the range is clamped: 3 becomes 5, 250 becomes 100, and 40 stays.
    val safeOfferRadius = offerRadius.coerceIn(5, 100)
    val distanceLabel = viewModel.labelFor(viewModel.offersRepository.fetchDetails())

    viewModel.publish(
        SearchRangeUpdated("$safeOfferRadius $distanceLabel"),
    )

    if (!saveChanges) return

    // savingsState keeps the state from before this change; permissionState then gets the new
    // radius with the same unit.
    viewModel.savingsState = viewModel.permissionState.copy()
    viewModel.permissionState = LocationSettingsState(safeOfferRadius, viewModel.permissionState.distanceType)
    viewModel.settingsRepository.value.apply {
        radiusStore.store(safeOfferRadius)
        fallbackStore.store(safeOfferRadius)
    }

    viewModel.analytics.updateAppPreferences(
        listOf(
            AppPreference2(
                "PREF_KEY_OFFER_RADIUS",
                safeOfferRadius.toString(),
            ),
        ),
    )
    viewModel.fetchAndPublish(viewModel.permissionGranted)
}
