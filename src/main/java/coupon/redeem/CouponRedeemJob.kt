package coupon.redeem

import app.auth2.LoginOutcome.EXPIRED
import app.auth2.LoginOutcome.INVALID
import app.auth2.LoginOutcome.LOGGED_IN
import app.auth2.LoginOutcome.OK
import app.auth2.LoginOutcome.UNKNOWN
import coupon.redeem.CouponAction.FINISH
import coupon.redeem.CouponState.PROMPT_LOGIN
import coupon.redeem.CouponState.SHOW_ERROR
import coupon.redeem.CouponState.SHOW_OFFER
import coupon.redeem.CouponState.SHOW_RETRY

class CouponRedeemJob(
    private val view: CouponView,
    private val couponCode: String,
    private val merchantId: String,
    private val offerId: String
) {

    /**
     * Each login outcome maps to one view step; only LOGGED_IN records an analytics login, done
     * before finishing.
     */
    suspend fun execute() {
        when (view.loginRepository.login(couponCode, merchantId, offerId)) {
            LOGGED_IN -> {
                view.analytics.login()
                view perform FINISH
            }
            // The offer, login prompt, retry and error states leave the flow open.
            OK -> view showState SHOW_OFFER
            INVALID -> view showState PROMPT_LOGIN
            EXPIRED -> view showState SHOW_RETRY
            UNKNOWN -> view showState SHOW_ERROR
        }
    }

}
