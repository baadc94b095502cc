package app.auth2

/** How sending the app preferences to the server went. */
sealed class AppPreferenceUpdateResult {
    object Success : AppPreferenceUpdateResult()
    object Error : AppPreferenceUpdateResult()
    object Empty : AppPreferenceUpdateResult()
    object NotFound : AppPreferenceUpdateResult()
}
