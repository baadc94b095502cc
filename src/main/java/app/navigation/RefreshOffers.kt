package app.navigation

suspend fun RefreshOffers(owner: AppNavigator) {
	// Clears prefs before settings, in that order, on every call.
	owner.authRepository.logout()
	owner.analyticsGroup.logout()
}

/** Runs [RefreshOffers] for [owner] as a coroutine body (AppNavigator.logout launches it). */
class RefreshOffersContinuation(
	private val owner: AppNavigator,
	@Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		RefreshOffers(owner)
	}
}
