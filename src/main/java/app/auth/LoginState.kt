package app.auth

import app.viewmodel.Merchant2
import com.obralix.coupons.ui.login.model.LoginMessageData

/** View state of the login screen. */
abstract class LoginState : Merchant2()

/** Whether the entered email and password may be submitted. */
class ButtonState(@JvmField val enabled: Boolean) : LoginState()

/** The form at rest (IDLE) or locked while a login runs (LOADING). */
class LoginProgress private constructor(private val name: String) : LoginState() {
    override fun toString() = name

    companion object {
        @JvmField val IDLE = LoginProgress("IDLE")
        @JvmField val LOADING = LoginProgress("LOADING")
    }
}

/** A message shown above the form. */
class LoginMessage(@JvmField val data: LoginMessageData) : LoginState()
