/*
 * Runs as a suspending function over a coroutine scope. It asks the repository to activate
 * membership for one merchant and maps the reply to a dialog command, which it sends through the
 * action handler. Any other reply dispatches a refresh instead and sends no command.
 */
package app.commands

import app.result2.ErrorClient
import app.result2.FailureKind
import kotlinx.coroutines.CoroutineScope

class MerchantStatusCoroutine(
    private val actionHandler: ActionHandler,
    private val merchantId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form MembershipCodeFragment calls, with the unused completion last. */
    constructor(actionHandler: ActionHandler, merchantId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(actionHandler, merchantId)

    override suspend fun invoke(scope: CoroutineScope) {
        val response = actionHandler.repository.activateMembership(merchantId)

        val command: DialogCommand =
            when (response) {
                FailureKind.TIMEOUT -> DialogCommand.cancel
                is ErrorClient -> {
                    // Only a 400 client error leads to confirm; any other code, for example 404,
                    // opens the dialog.
                    if (response.errorCode == 400) {
                        DialogCommand.confirm
                    } else {
                        DialogCommand.open
                    }
                }
                FailureKind.OFFLINE -> DialogCommand.open
                else -> {
                    actionHandler.dispatch(RefreshAction.refresh)
                    return
                }
            }
        actionHandler.sendCommand(command)
    }
}
