package app.auth

import kotlinx.coroutines.CoroutineScope

/** Handlers and continuations for [LoginPresenter]. */
class LoginRefreshContinuation(
    val viewModel: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    /** The form the screens call, with the unused completion last. */
    constructor(viewModel: LoginPresenter, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    /**
     * Ignores the scope and only delegates to requestLogin.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestLogin()
    }
}
