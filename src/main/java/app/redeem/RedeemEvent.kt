package app.redeem

import app.events.AccountEvent

/** Where the email capture screen goes once it is done: Home ([restartHome]) or the share-location screen. */
abstract class RedeemEvent(@JvmField val restartHome: Boolean) : AccountEvent()

/** The email was added to the mailing list, or the user skipped the capture. */
class RedeemSuccessEvent(restartHome: Boolean) : RedeemEvent(restartHome)

/** The mailing list did not take the email; onboarding goes on all the same. */
class RedeemErrorEvent(restartHome: Boolean) : RedeemEvent(restartHome)
