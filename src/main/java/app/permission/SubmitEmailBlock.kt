package app.permission

import app.model.Category
import kotlinx.coroutines.CoroutineScope
import resetpassword.ResetPasswordViewModel

/**
 * Sends the forgot-password request for [email] and shows the outcome: the reset link sent, an
 * error answer from the server, or no answer at all.
 */
class SubmitEmailBlock(
    private val viewModel: ResetPasswordViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (viewModel.passwordResetService.requestPasswordReset(email)) {
            Category.fourth -> ForgotPasswordStates.SUCCESS
            Category.second -> ForgotPasswordStates.ERROR_RATE_LIMIT
            else -> ForgotPasswordStates.ERROR_GENERIC
        }
        viewModel.setState(state)
    }
}
