/*
 * Runs one login attempt as a suspend function taking a coroutine scope. It asks the presenter's
 * session store to log in with the stored email and password, logs which status came back, and
 * turns that status into a presenter call. Whatever that call returns is passed to emit.
 */
package app.auth

import app.auth3.AuthStatus as AuthState
import app.auth3.AuthTags.TAG
import kotlinx.coroutines.CoroutineScope

/** Handlers and continuations for [LoginPresenter]. */
class LoginContinuation(
    val viewModel: LoginPresenter,
    val email: String,
    val password: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the screens call, with the unused completion last. */
    constructor(viewModel: LoginPresenter, email: String, password: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, email, password)

    /**
     * The scope argument is not used; all work goes through the presenter's session store, logger
     * and result methods.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val authState = viewModel.sessionStore.login(email, password)
        viewModel.logger.logMessage(
            TAG,
            "Login result - " + authState.javaClass.simpleName,
        )
        var parentJob = when (authState) {
            AuthState.SIGNED_IN -> viewModel.sendResult(LoginOutcome.SIGNED_IN)
            AuthState.SIGNED_OUT -> viewModel.sendResult(LoginOutcome.SIGNED_OUT)
            AuthState.LOCKED -> viewModel.sendResult(LoginOutcome.LOCKED)
            // A FAILED status sends no outcome of its own; it calls loginWithGoogle, and that
            // call's return value is emitted just like the sendResult results.
            AuthState.FAILED -> viewModel.loginWithGoogle()
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.emit(parentJob)
    }
}
