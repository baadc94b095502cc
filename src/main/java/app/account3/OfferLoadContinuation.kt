/*
 * Loads account info as a coroutine body. invoke runs loadAccountInfo on the captured view model,
 * which fetches from the repository and turns the result into exactly one state sent to that view
 * model.
 */
package app.account3

import app.account2.AccountInfo
import app.auth2.AccountInfoLoaded
import app.auth2.AccountInfoStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only the view model, so each invoke starts a new fetch.
 */
class OfferLoadContinuation(val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form AccountViewModel.refresh calls, with the unused completion last. */
    constructor(viewModel: AccountViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAccountInfo()
    }

    suspend fun AccountViewModel.loadAccountInfo() {
        when (val result = repository.fetchAccountInfo()) {
            is AccountInfoLoaded -> {
                val loadedInfo = result.account
                // pendingInfo takes the loaded info and savedInfo the result of AccountInfo's copy
                // helper, both set before PersonalInfoReceived goes out.
                pendingInfo = loadedInfo
                savedInfo = AccountInfo.`copy$default`(loadedInfo, null, null, null, null, 255)
                send(PersonalInfoReceived(loadedInfo))
            }
            // No answer shows the network error, a failed fetch the unknown error.
            AccountInfoStatus.EMPTY -> send(NetworkErrorState.INSTANCE)
            AccountInfoStatus.FAILED -> send(UnknownErrorState.INSTANCE)
        }
    }
}
