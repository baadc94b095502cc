package app.account3

import app.auth2.AccountInfoSuccess
import app.auth2.FetchStatus

class OfferLoadContinuation(val viewModel: AccountInfoViewModel) {
    suspend fun AccountInfoViewModel.loadAccountInfo() {
        when (val result = repository.fetchAccountInfo()) {
            is AccountInfoSuccess -> {
                val loadedInfo = result.accountInfo
                pendingInfo = loadedInfo
                // savedInfo gets its own copy, so it and pendingInfo are distinct objects from
                // here on.
                savedInfo = loadedInfo.copy()
                send(AccountLoaded(loadedInfo))
            }
            FetchStatus.BUSY -> send(AccountLoading)
            // A missing network and a failed fetch both end in the same ERROR state.
            FetchStatus.NO_NETWORK,
            FetchStatus.FAILED -> send(AccountLoadState.ERROR)
        }
    }
}
