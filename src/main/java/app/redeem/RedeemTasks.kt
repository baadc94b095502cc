package app.redeem

import app.auth2.MailingListResult
import kotlinx.coroutines.CoroutineScope
import redeem.RedeemViewModel

/** On each text change: submit is enabled only for a valid email. */
class RedeemCodeAction(
    private val viewModel: RedeemViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(RedeemState(viewModel.codeValidator.isValid(code)))
    }
}

/** Submit with a valid email: adds it to the mailing list (which records KEY_EMAIL_CAPTURED on success). */
class ValidCodeTask(
    private val viewModel: RedeemViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.mailingListRepository.addToMailingList(email)
        val restartHome = viewModel.fixedLocationChecker()
        viewModel.sendEvent(if (result == MailingListResult.CAPTURED) RedeemSuccessEvent(restartHome) else RedeemErrorEvent(restartHome))
    }
}

/** Submit with an invalid email: nothing is sent and submit stays disabled. */
class InvalidCodeTask(
    private val viewModel: RedeemViewModel,
    @Suppress("UNUSED_PARAMETER") code: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(RedeemState(false))
    }
}

/** Skip: records the capture as done without sending an email, then moves on. */
class RedeemWorker(
    private val viewModel: RedeemViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mailingListRepository.recordEmailCaptured()
        viewModel.sendEvent(RedeemSuccessEvent(viewModel.fixedLocationChecker()))
    }
}
