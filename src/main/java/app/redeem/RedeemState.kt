package app.redeem

import app.viewmodel.Merchant2

/** View state of the email capture screen: whether the entered email may be submitted. */
class RedeemState(@JvmField val submitEnabled: Boolean) : Merchant2()
