package app.navigation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine AppNavigator.logout launches: it ends the session and the reporters' user
 * (RefreshOffers). [completion] is the continuation slot of the compiled suspend lambda; launch
 * passes its own.
 */
class RefreshOffersContinuation(
    private val owner: AppNavigator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RefreshOffers(owner)
    }
}
