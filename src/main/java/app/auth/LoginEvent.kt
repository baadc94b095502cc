package app.auth

import app.events.AccountEvent

/** One-off events of the login screen (LoginFragment.dispatchResult). */
abstract class LoginEvent : AccountEvent()

/** What a login or preview attempt leads to; it is sent to the login screen as an event. */
typealias LoginResult = LoginEvent

/** Logged in: on to Home, or to the share-location screen when the host manages the screens. */
open class NavigateHome : LoginEvent()

/** Logged in and a fixed location is known. */
object HasLocation : NavigateHome()

/** Logged in but no location is known yet: the share-location screen comes next. */
val NeedsLocation: LoginOutcome
    get() = LoginOutcome.PREVIEW_LOCATION_NEEDED

/** The login screen's other events. */
object LoginEvents {
    @JvmField val OPEN_MEMBERSHIP: LoginEvent = LoginOutcome("OPEN_MEMBERSHIP")
    @JvmField val NETWORK_ERROR: LoginEvent = LoginOutcome.SIGNED_IN
    @JvmField val FORGOT_PASSWORD: LoginEvent = LoginOutcome("FORGOT_PASSWORD")
    @JvmField val USER_NOT_FOUND: LoginEvent = LoginOutcome.SIGNED_OUT
    @JvmField val SHARE_LOCATION: LoginEvent = LoginOutcome.PREVIEW_LOCATION_NEEDED
    @JvmField val INTERNAL_ERROR: LoginEvent = LoginOutcome.LOCKED
    @JvmField val LOGIN_COMPLETE: LoginEvent = LoginOutcome.PREVIEW_LOCATION_SET
    @JvmField val SHOW_CODE_ENTRY: LoginEvent = LoginOutcome.EMAIL_REQUIRED
}

/** The outcomes LoginContinuation and PreviewLoginContinuation report; each is one of [LoginEvents]. */
class LoginOutcome internal constructor(private val name: String) : LoginEvent() {
    override fun toString() = name

    companion object {
        /** The login request got no answer. */
        @JvmField val SIGNED_IN = LoginOutcome("NETWORK_ERROR")

        /** The server refused the email and password (401). */
        @JvmField val SIGNED_OUT = LoginOutcome("USER_NOT_FOUND")

        /** Any other error answer, or one that could not be read. */
        @JvmField val LOCKED = LoginOutcome("INTERNAL_ERROR")

        /** Preview without an account, but the email capture comes first. */
        @JvmField val EMAIL_REQUIRED = LoginOutcome("SHOW_CODE_ENTRY")

        /** Preview with a known location: on to Home. */
        @JvmField val PREVIEW_LOCATION_SET = LoginOutcome("LOGIN_COMPLETE")

        /** Preview without a location: the share-location screen. */
        @JvmField val PREVIEW_LOCATION_NEEDED = LoginOutcome("SHARE_LOCATION")
    }
}
