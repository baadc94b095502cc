package app.settings2

import kotlinx.coroutines.CoroutineScope

/** Buy membership tapped on the settings screen: reports the tap (ActionLambda ids 6 and 12). */
class LoadSettingsLambda(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsLoadCoroutine()
    }
}

/** Activate membership tapped on the settings screen: reports the tap (ActionLambda id 7 and others). */
class FetchSettingsLambda(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsFetchCoroutine()
    }
}

/** The print-offers toggle (BooleanAction kind 0): stores and sends the new value. */
class FirstToggleLambda(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.printOffersCoroutine(enabled)
    }
}

/** The push toggle (BooleanAction kind 1): stores and sends the new value. */
class SecondToggleLambda(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pushEnabledCoroutine(enabled)
    }
}
