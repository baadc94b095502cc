package app.auth

import kotlinx.coroutines.CoroutineScope

/** Handlers and continuations for [LoginPresenter]. */
class LoginRefreshContinuation(
    val viewModel: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and only delegates to requestLogin.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestLogin()
    }
}
