/*
 * Applies a chosen distance unit: persists it through the merchants repository, records it as an
 * app preference, then publishes its label as DistanceTypeUpdated.
 */
package app.location.settings

import app.account2.AppPreference2
import app.offers.DistanceUnit

internal suspend fun saveDistanceType(
    viewModel: SavingsLocationViewModel,
    distanceType: DistanceUnit,
) {
    viewModel.merchantsRepository.repository.saveDistanceType(distanceType)
    viewModel.analytics.updateAppPreferences(
        listOf(AppPreference2("PREF_KEY_DISTANCE_TYPE", distanceType.toString())),
    )
    viewModel.publish(DistanceTypeUpdated(viewModel.labelFor(distanceType)))
}
