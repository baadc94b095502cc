/*
 * Posts the user's application preferences to the preferences endpoint when a session exists, then
 * maps the HTTP outcome to a preference update result. Each preference is converted to the API
 * model by its id and value, serialised to JSON and sent through a newly created network
 * component.
 */
package app.account

import app.account2.AppPreference2
import app.auth2.AppPreferenceUpdateResult
import app.auth3.SessionChecker
import app.requests.ComponentFactory
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import com.obralix.coupons.data.api.model.AppPreference
import com.obralix.coupons.data.api.model.UpdateAppPreferenceRequest

class AppPreferenceUpdater(
    private val apiClient: LoginRequester,
    private val clientProvider: ComponentFactory,
    private val sessionChecker: SessionChecker,
    private val logger: ErrorReporter
) {

    /**
     * Updates a user's application preferences with the server.
     *
     * @param appPreference The application preferences to be updated.
     *
     * @return [AppPreferenceUpdateResult] indicating the outcome; without a session nothing is sent.
     */
    suspend fun updateAppPreferences(appPreference: List<AppPreference2>): AppPreferenceUpdateResult {
        // Without a session the method reports success without building or sending anything, so
        // callers cannot tell a skipped update from a sent one.
        if (!sessionChecker.hasSession()) return AppPreferenceUpdateResult.Success

        val client = clientProvider.createComponent()

        // Order and duplicates in the input are kept as given, and an empty list still sends a
        // request with no entries.
        val request = UpdateAppPreferenceRequest(appPreference.map {
            AppPreference(it.id, it.preference)
        })

        val body = apiClient.json.toJson(request)
        val appPrefRequest = NetworkRequest(
            HttpMethod.POST,
            "https://api.service.example/consumer/profile/preferences",
            body, true, false, null, 0L, 8168
        )

        logger.logTag(TAG, "Update app preference - $appPreference")
        val result = client.executeWithRetry(appPrefRequest)

        // Unlike the account updater, a not-found result has its own outcome here rather than
        // counting as a failure.
        return when (result) {
            is HttpErrorResult -> AppPreferenceUpdateResult.Error
            is HttpSuccess -> AppPreferenceUpdateResult.Success
            HttpEmptyResult -> AppPreferenceUpdateResult.Empty
            HttpNotFoundResult -> AppPreferenceUpdateResult.NotFound
        }
    }
}

/**
 * A file-private tag for this updater's log calls.
 */
private val TAG = AppPreferenceUpdater::class.java.simpleName
