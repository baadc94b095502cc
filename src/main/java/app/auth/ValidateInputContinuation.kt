package app.auth

import app.auth3.PasswordValidator
import kotlinx.coroutines.CoroutineScope

/** Enables the login button only for a valid email and a non-empty valid password. */
class ValidateInputContinuation(
    private val viewModel: LoginPresenter,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val valid = viewModel.authValidators.emailValidator.isValidEmail(email) && PasswordValidator.isValidPassword(password)
        viewModel.setState(ButtonState(valid))
    }
}
