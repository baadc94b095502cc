/*
 * Seven fixed instances stand for the forgot-password screen's states. The constructor is private,
 * so the companion's values are the only instances.
 */
package app.permission

/** The forgot-password screen's states. */
class ForgotPasswordStates private constructor(private val name: String) : ForgotPasswordState() {

    /**
     * Returns the name given at construction, so SUBMITTING prints as "SUBMITTING".
     */
    override fun toString() = name

    companion object {
        @JvmField val INVALID_EMAIL = ForgotPasswordStates("INVALID_EMAIL")
        @JvmField val VALID_EMAIL = ForgotPasswordStates("VALID_EMAIL")
        @JvmField val SUBMITTING = ForgotPasswordStates("SUBMITTING")
        @JvmField val RESET = ForgotPasswordStates("RESET")
        @JvmField val ERROR_GENERIC = ForgotPasswordStates("ERROR_GENERIC")
        @JvmField val ERROR_RATE_LIMIT = ForgotPasswordStates("ERROR_RATE_LIMIT")
        @JvmField val SUCCESS = ForgotPasswordStates("SUCCESS")
    }
}
