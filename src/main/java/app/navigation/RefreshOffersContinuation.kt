package app.navigation

import kotlinx.coroutines.CoroutineScope

/** The sign-out work [AppNavigator.logout] starts on the io dispatcher: wipes the user's stored state. */
class RefreshOffersContinuation(
    val navigator: AppNavigator
) : suspend (CoroutineScope) -> Unit {
    /** The form the navigator calls, with the unused completion last. */
    constructor(navigator: AppNavigator, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(navigator)

    override suspend fun invoke(scope: CoroutineScope) {
        navigator.authRepository.logout()
    }
}
