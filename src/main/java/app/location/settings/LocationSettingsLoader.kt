/*
 * Writes the permission-state radius into both settings stores and saves its distance unit,
 * reports the coupons fetch result, then rechecks location permission.
 */
package app.location.settings

internal suspend fun loadLocationSettings(viewModel: SavingsLocationViewModel) {
    viewModel.settingsRepository.value.apply {
        radiusStore.store(viewModel.permissionState.radius)
        fallbackStore.store(viewModel.permissionState.radius)
    }
    viewModel.merchantsRepository.repository.saveDistanceType(viewModel.permissionState.distanceType)
    viewModel.resultChannel.report(viewModel.couponsRepository.fetchResult())
    viewModel.checkLocationPermission()
}
