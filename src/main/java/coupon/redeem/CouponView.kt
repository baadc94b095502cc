package coupon.redeem

import analytics.reporting.ReporterGroup
import android.os.Handler
import app.auth2.LoginRepository
import app.flow.DispatcherProvider
import app.result2.InputValidator
import app.viewmodel.ViewModelBase

/**
 * View model of the membership activation screen (ActivationFragment): it checks the form with
 * [validator] and, on submit, CouponRedeemJob creates the account with the code through
 * [loginRepository]. Internal like LoginRepository, which it holds.
 */
internal class CouponView(
    @JvmField val loginRepository: LoginRepository,
    @JvmField val validator: InputValidator,
    @JvmField val dispatchers: DispatcherProvider,
    @JvmField val analytics: ReporterGroup,
    handler: Handler,
) : ViewModelBase(handler) {

    /** Shows [state] on the screen. */
    infix fun showState(state: ActivationState) = setState(state)

    /** Sends the one-off [event] to the screen. */
    infix fun perform(event: ActivationEvent) = sendEvent(event)
}
