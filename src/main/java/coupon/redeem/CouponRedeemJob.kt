package coupon.redeem

import app.auth2.SignalSource.BAD_REQUEST
import app.auth2.SignalSource.NETWORK_ERROR
import app.auth2.SignalSource.SUCCESS
import app.auth2.SignalSource.UNKNOWN_ERROR
import app.auth2.SignalSource.USER_ALREADY_EXIST
import kotlinx.coroutines.CoroutineScope

internal class CouponRedeemJob(
    private val view: CouponView,
    private val couponCode: String,
    private val merchantId: String,
    private val offerId: String
) : suspend (CoroutineScope) -> Unit {
    /** The form ActivationFragment launches, with the unused completion last. */
    constructor(view: CouponView, couponCode: String, merchantId: String, offerId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(view, couponCode, merchantId, offerId)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    /**
     * Each sign-up outcome maps to one view step; only SUCCESS records an analytics login, done
     * before finishing. [couponCode] is the email, [merchantId] the password, [offerId] the code.
     */
    suspend fun execute() {
        when (view.loginRepository.login(couponCode, merchantId, offerId)) {
            SUCCESS -> {
                view.analytics.login()
                view perform ActivationCompleted.INSTANCE
            }
            // The four message states leave the form open.
            BAD_REQUEST -> view showState ActivationStates.INVALID
            USER_ALREADY_EXIST -> view showState ActivationStates.PENDING
            NETWORK_ERROR -> view showState ActivationStates.SUCCESS
            UNKNOWN_ERROR -> view showState ActivationStates.FAILURE
        }
    }

}
