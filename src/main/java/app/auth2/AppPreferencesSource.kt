package app.auth2

/** Loads the user's saved app preferences (E#8) into the preference store after login. */
interface AppPreferencesSource {
    suspend fun fetchAppPreferences(): AppPreferencesFetchResult
}
