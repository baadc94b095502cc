package loginflow

/** What the login screen does once the user is logged in (stored by name in its arguments). */
enum class LoginCompleteAction {
    /** Close the login screen and return to the screen below. */
    POP_BACK_STACK,

    /** Go to Home through the back-stack manager. */
    NAVIGATE_HOME,

    /** Restart Home in a new task. */
    RELAUNCH_HOME,
}
