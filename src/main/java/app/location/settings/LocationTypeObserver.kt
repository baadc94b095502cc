/*
 * Reads the current distance unit and dispatches its ordinal as ChangeDistanceType.
 */
package app.location.settings

internal suspend fun observeDistanceUnit(viewModel: SavingsLocationViewModel) {
    viewModel.offersRepository
        .fetchDetails()
        .let { viewModel.dispatch(ChangeDistanceType(it.ordinal)) }
}
