package redeem

import android.os.Handler
import app.account.MailingListRepository
import app.auth3.EmailValidator
import app.flow.DispatcherProvider
import app.location3.FixedLocationChecker
import app.redeem.RedeemState
import app.viewmodel.ViewModelBase

/**
 * View model of the email capture screen (CodeEntryFragment): enables submit for a valid email,
 * adds it to the mailing list, and tells the screen where to go next.
 */
class RedeemViewModel(
    @JvmField val codeValidator: EmailValidator,
    @JvmField val mailingListRepository: MailingListRepository,
    @JvmField val fixedLocationChecker: FixedLocationChecker,
    @JvmField val dispatcherProvider: DispatcherProvider,
    handler: Handler,
) : ViewModelBase(handler) {

    init {
        setState(RedeemState(false))
    }
}
