package app.auth2

/** Loads the user's saved app preferences into the preference store after login. */
interface AppPreferencesSource {
    suspend fun fetchAppPreferences(): AppPreferencesFetchResult
}
