package app.account3

import app.auth2.UpdateFailed
import app.auth2.UpdateInProgress
import app.auth2.UpdateSuccess

class OfferRefreshContinuation(viewModel: AccountInfoViewModel) {
    suspend fun AccountInfoViewModel.refreshAccountInfo(saved: Boolean) {
        // savedInfo must already be set, as loadAccountInfo does; if it is null, this throws
        // NullPointerException.
        when (val result = analytics.updateAccountInfo(savedInfo!!)) {
            is UpdateSuccess -> {
                // The account update is reported whether or not the CONFIRM event is sent.
                if (saved) sendEvent(AccountCommandKind.CONFIRM) else send(AccountLoaded(result.account))
                logger.report(tracker.trackAccountUpdate())
            }
            is UpdateInProgress -> send(AccountLoading)
            is UpdateFailed -> send(AccountLoadState.ERROR)
        }
    }
}
