package app.permission

import app.viewmodel.Merchant2

/** View state of the forgot-password screen. */
abstract class ForgotPasswordState : Merchant2()
