package resetpassword

import android.os.Handler
import app.auth3.EmailValidator
import app.flow.DispatcherProvider
import app.permission.ForgotPasswordStates
import app.viewmodel.ViewModelBase
import auth.PasswordResetService
import kotlinx.coroutines.Job

/** View model of the forgot-password screen: checks the email and asks the backend to send a reset link. */
class ResetPasswordViewModel(
    @JvmField val emailValidator: EmailValidator,
    @JvmField val passwordResetService: PasswordResetService,
    @JvmField val dispatchers: DispatcherProvider,
    handler: Handler,
) : ViewModelBase(handler) {

    /** The newest submit; a new submit cancels it first. */
    @JvmField
    var job: Job? = null

    init {
        setState(ForgotPasswordStates.INVALID_EMAIL)
    }

    override fun clear() {
        job?.cancel()
        job = null
    }
}
