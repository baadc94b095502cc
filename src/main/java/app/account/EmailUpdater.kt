/*
 * Changes the account email on the server with PUT and, on success, writes the new address into
 * the stored session. HTTP errors are split by status code into invalid-email, email-taken and
 * generic failure results. The session is read only after the server has accepted the change, so a
 * missing session turns a server-side success into a failure result.
 */
package app.account

import app.account2.AccountInfo
import app.auth2.EmailUpdateResult
import app.auth2.EmailUpdateResultEmailTaken
import app.auth2.EmailUpdateResultEmpty
import app.auth2.EmailUpdateResultFailure
import app.auth2.EmailUpdateResultInvalidEmail
import app.auth2.EmailUpdateResultSuccess
import app.requests.ComponentFactory
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.preferences.SessionHolder
import com.obralix.coupons.data.api.model.UpdateEmailRequest

/**
 * Updates a user's account email.
 *
 * @property profileStore [SessionHolder] implementation that accesses a user's current profile.
 * @property apiClient [LoginRequester] instance.
 * @property logger [ErrorReporter] implementation that logs accordingly.
 */
class EmailUpdater(
    private val apiClient: LoginRequester,
    private val logger: ErrorReporter,
    private val clientProvider: ComponentFactory,
    private val profileStore: SessionHolder
) {

    /**
     * Updates user's account email on the server.
     *
     * @param email The updated email address.
     * @return [EmailUpdateResult].
     */
    suspend fun updateEmail(email: String): EmailUpdateResult {
        val client = clientProvider.createComponent()

        val request = UpdateEmailRequest(email)
        val body = apiClient.json.toJson(request)
        val emailRequest = NetworkRequest(
            HttpMethod.PUT,
            "https://api.service.example/consumer/account/email",
            body, true, false, null, 0L, 8168
        )

        logger.logTag(TAG, "Update Email")
        val result = client.executeWithRetry(emailRequest)

        return when (result) {
            is HttpErrorResult -> {
                // For example, a 400 maps to invalid email, a 409 to email taken, and a 500 or any
                // other code to a plain failure.
                when (result.statusCode) {
                    400 -> EmailUpdateResultInvalidEmail
                    409 -> EmailUpdateResultEmailTaken
                    else -> EmailUpdateResultFailure
                }
            }
            is HttpSuccess -> {
                // No session means there is nothing to update locally, even though the server
                // change already went through.
                val previousAccountInfo = profileStore.session

                if (previousAccountInfo == null) {
                    EmailUpdateResultFailure
                } else {
                    // The new session is derived from the previous one with the new email passed
                    // in, so no second request is needed to refresh the profile.
                    val updatedAccountInfo = AccountInfo.`copy$default`(
                        previousAccountInfo, null, null, email, null, 70
                    )

                    profileStore.session = updatedAccountInfo
                    // The result carries the email string that was sent, not a value read back
                    // from the server.
                    EmailUpdateResultSuccess(email)
                }
            }
            HttpEmptyResult -> EmailUpdateResultEmpty
            HttpNotFoundResult -> EmailUpdateResultFailure
        }
    }
}

/**
 * A file-private tag for this updater's log calls.
 */
private val TAG = EmailUpdater::class.java.simpleName
