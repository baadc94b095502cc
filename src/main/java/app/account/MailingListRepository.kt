/*
 * Adds an email address to a mailing list by POSTing the serialized AddUserToMailchimpRequest, and
 * on success records in the preferences that an email was captured.
 */
package app.account

import app.auth2.MailingListResult
import app.requests.ComponentFactory
import app.login.LoginRequester
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.preferences.PreferenceFlags
import com.obralix.coupons.data.api.model.AddUserToMailchimpRequest

class MailingListRepository(
    private val apiClient: LoginRequester,
    private val dispatcher: ComponentFactory,
    private val preferences: PreferenceFlags,
) {
    suspend fun recordEmailCaptured(): MailingListResult {
        // The flag is set to true only here, and nothing in this class clears it.
        preferences.preferences.putBoolean(
            "KEY_EMAIL_CAPTURED",
            true,
        )
        return MailingListResult.CAPTURED
    }

    suspend fun addToMailingList(email: String): MailingListResult {
        val storeApiClient = dispatcher.createComponent()
        val newMember =
            AddUserToMailchimpRequest(
                email = email,
            )
        val request =
            NetworkRequest(
                HttpMethod.POST,
                "https://data.deals.example/consumer/account/add-member-to-list",
                apiClient.json.toJson(newMember), false, false, null, 0L, 8184,
            )
        val response = storeApiClient.executeWithRetry(request)
        // Only success reaches recordEmailCaptured and sets the flag; error, empty and not-found
        // all return ADDED without touching the preferences.
        return when (response) {
            is HttpErrorResult -> MailingListResult.ADDED
            HttpEmptyResult -> MailingListResult.ADDED
            HttpNotFoundResult -> MailingListResult.ADDED
            is HttpSuccess -> recordEmailCaptured()
        }
    }
}
