/*
 * Fetches the user's application preferences with GET and writes the recognised ones into the
 * local preference store. A body that fails to parse is recorded and reported as a failure. An
 * absent or empty list is reported as no data. Otherwise each entry is stored under its own id,
 * with the value type chosen by that id. Entries with unknown ids are ignored, and nothing is
 * removed from the store, so old local values stay unless the server sends a replacement.
 */
package app.account

import app.auth2.AppPreferencesFetchResult
import app.auth2.AppPreferencesSource
import app.requests.ComponentFactory
import com.google.gson.Gson
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.prefs.PreferenceStore
import com.obralix.coupons.data.api.model.GetAppPreferencesResponse

/**
 * Retrieves application preferences for the user account.
 */
class AppPreferencesFetcher(
    private val preferenceStore: PreferenceStore,
    private val apiClient: LoginRequester,
    private val clientProvider: ComponentFactory,
    private val jsonParser: Gson,
    private val logger: ErrorReporter
) : AppPreferencesSource {

    /**
     * Retrieve the users application preferences and store the known ones locally.
     *
     * @return [AppPreferencesFetchResult] describing the outcome.
     */
    override suspend fun fetchAppPreferences(): AppPreferencesFetchResult {
        val client = clientProvider.createComponent()
        // A GET carries no body, so the body argument is null.
        val request = NetworkRequest(
            HttpMethod.GET,
            "https://api.service.example/consumer/profile/preferences", null, true, false, null, 0L, 8172
        )

        logger.logTag(TAG, "Get app preferences")
        val result = client.executeWithRetry(request)

        return when (result) {
            is HttpErrorResult -> AppPreferencesFetchResult.Error
            is HttpSuccess -> {
                // Parse exceptions are caught here and recorded, so a malformed body becomes a
                // failure result instead of an exception.
                val response = try {
                    jsonParser
                        .fromJson(
                            result.body,
                            GetAppPreferencesResponse::class.java
                        )
                } catch (ex: Exception) {
                    logger.recordException(TAG, ex)
                    null
                }

                if (response == null) {
                    AppPreferencesFetchResult.Failure
                } else {
                    logger.logTag(TAG, "Response: $response")

                    // A when branch matches by equality, so any empty list hits the emptyList
                    // case, not just that one instance. A null result also gives no data.
                    when (response.result) {
                        null,
                        emptyList<Any>() -> AppPreferencesFetchResult.NoData
                        else -> {
                            response.result.forEach {
                                // Ids not listed below fall through without effect, since this
                                // when is a statement with no else. The boolean entries store true
                                // only when the value reads "true", ignoring case; any other text
                                // stores false.
                                when (it.id) {
                                    "PREF_KEY_DISTANCE_TYPE",
                                    "PREF_KEY_LOCATION_TYPE",
                                    "PREF_KEY_FIXED_LOCATION" ->
                                        preferenceStore.putString(it.id, it.preference)

                                    "PREF_KEY_OFFER_RADIUS" ->
                                        preferenceStore.putInt(it.preference.toInt(), it.id)

                                    "PREF_KEY_PRINT_OFFERS_INCLUDED",
                                    "PREF_KEY_PUSH_ENABLED" ->
                                        preferenceStore.putBoolean(it.id, it.preference.toBoolean())
                                }
                            }

                            // Success is returned after the loop even when no entry matched a
                            // known id.
                            AppPreferencesFetchResult.Success
                        }
                    }
                }
            }
            HttpEmptyResult -> AppPreferencesFetchResult.Empty
            HttpNotFoundResult -> AppPreferencesFetchResult.Failure
        }
    }
}

/**
 * A file-private tag for this fetcher's log calls.
 */
private val TAG = AppPreferencesFetcher::class.java.simpleName
