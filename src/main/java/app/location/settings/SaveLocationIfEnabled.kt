/*
 * Refetches and publishes with permission granted only when enabled; otherwise it does nothing.
 */
package app.location.settings

internal suspend fun saveLocationIfEnabled(
    viewModel: SavingsLocationViewModel,
    isEnabled: Boolean,
) {
    if (isEnabled) viewModel.fetchAndPublish(true)
}
