package app.login.ui

/** Told by the login screen when a login has completed. */
fun interface ImageUrlResolver {
    fun onLoginCompleted()
}
