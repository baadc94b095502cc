/*
 * Sends the view model's saved account info to the analytics update call as a coroutine body. It
 * maps the outcome to a view-model event or state, with saved choosing the reply on success.
 */
package app.account3

import app.auth2.AccountInfoUpdateResultEmpty
import app.auth2.AccountInfoUpdateResultFailure
import app.auth2.AccountInfoUpdateResultSuccess
import kotlinx.coroutines.CoroutineScope

class OfferRefreshContinuation(val viewModel: AccountViewModel, val saved: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The form AccountViewModel.commitPendingInfo calls, with the unused completion last. */
    constructor(viewModel: AccountViewModel, saved: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, saved)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshAccountInfo(saved)
    }

    suspend fun AccountViewModel.refreshAccountInfo(saved: Boolean) {
        // savedInfo must be set before invoke, for example by a prior load; otherwise the !!
        // throws NullPointerException.
        when (val result = analytics.updateAccountInfo(savedInfo!!)) {
            is AccountInfoUpdateResultSuccess -> {
                // On success, true sends the CONFIRM command and false sends the returned account;
                // either way user attributes are reported after that.
                if (saved) sendEvent(AccountCommandKind.CONFIRM) else send(PersonalInfoReceived(result.account))
                logger.report(tracker.userAttributes())
            }
            // Neither error case reports user attributes.
            AccountInfoUpdateResultEmpty -> send(NetworkErrorState.INSTANCE)
            AccountInfoUpdateResultFailure -> send(UnknownErrorState.INSTANCE)
        }
    }
}
