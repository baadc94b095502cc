/*
 * Sends a user's edited account details to the profile endpoint with PUT and, on success, rebuilds
 * the account from the server's response and stores it as the current session. The input is turned
 * into a JSON body and sent through a freshly created network component. Each HTTP result kind is
 * then mapped to an account update result. Only a response that parses and carries a non-null
 * result changes the stored session; every other outcome leaves it as it was.
 */
package app.account

import app.auth2.AccountInfoUpdateResult
import app.auth2.AccountInfoUpdateResultEmpty
import app.auth2.AccountInfoUpdateResultFailure
import app.auth2.AccountInfoUpdateResultSuccess
import app.auth2.AccountInfoUpdateSource
import app.account2.AccountInfo
import app.requests.ComponentFactory
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import com.google.gson.Gson
import app.preferences.SessionHolder
import com.obralix.coupons.data.api.model.GetAccountInfoResponse
import com.obralix.coupons.data.api.model.UpdateAccountInfoRequest

/**
 * Updates a user's account info.
 *
 * @property apiClient [LoginRequester] instance.
 * @property logger [ErrorReporter] implementation that logs accordingly.
 */
class AccountInfoUpdater(
    private val apiClient: LoginRequester,
    private val logger: ErrorReporter,
    private val clientProvider: ComponentFactory,
    private val profileStore: SessionHolder,
    private val jsonParser: Gson
) : AccountInfoUpdateSource {

    /**
     * Updates user's account info on the server.
     *
     * @param accountInfo The updated accountInfo.
     * @return [AccountInfoUpdateResult].
     */
    override suspend fun updateAccountInfo(accountInfo: AccountInfo): AccountInfoUpdateResult {
        // A new component is created on each call rather than held in a field.
        val client = clientProvider.createComponent()

        // Blank names become null and other names are trimmed, so "  Ann " is sent as "Ann" and "
        // " as null. The date of birth is sent as year-month-day text.
        val request = UpdateAccountInfoRequest(
            firstName = accountInfo
                .firstName
                ?.ifBlank { null }
                ?.trim(),
            lastName = accountInfo
                .lastName
                ?.ifBlank { null }
                ?.trim(),
            dateOfBirth = apiClient.client.formatDate(
                accountInfo.dateOfBirth,
                "yyyy-MM-dd"
            ),
            marketingOptOut = accountInfo.marketingOptOut
        )
        val body = apiClient.json.toJson(request)
        val accountInfoRequest = NetworkRequest(
            HttpMethod.PUT,
            "https://api.service.example/consumer/profile",
            body, true, false, null, 0L, 8168
        )

        logger.logTag(TAG, "Update account info - $accountInfo")
        val result = client.executeWithRetry(accountInfoRequest)

        // The when has no else branch, so these four result kinds must cover every value the call
        // can return.
        return when (result) {
            is HttpErrorResult -> AccountInfoUpdateResultFailure
            is HttpSuccess -> {
                // The id comes from the input, because the account rebuilt below takes it from
                // here and not from the response.
                val userId = accountInfo.id
                // A parse exception is recorded and turned into null, so a malformed body ends as
                // a failure result instead of escaping the method.
                val response = try {
                    jsonParser
                        .fromJson(
                            result.body,
                            GetAccountInfoResponse::class.java
                        )
                } catch (ex: Exception) {
                    logger.recordException(TAG, ex)
                    null
                }

                if (response == null) {
                    AccountInfoUpdateResultFailure
                } else {
                    logger.logTag(TAG, "Response: $response")
                    val info = response.result

                    if (info == null) {
                        AccountInfoUpdateResultFailure
                    } else {
                        // The other fields come from the server's reply, so the stored session
                        // reflects what the server returned rather than what was sent. The sixth
                        // argument is a fixed literal, not a response value.
                        val updatedAccountInfo = AccountInfo(
                            userId,
                            info.firstName,
                            info.lastName,
                            info.currentSavings,
                            info.email,
                            "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022",
                            info.dateOfBirth,
                            info.marketingOptOut
                        )

                        // The session is replaced only on this path, before success is reported.
                        profileStore.session = updatedAccountInfo
                        AccountInfoUpdateResultSuccess(updatedAccountInfo)
                    }
                }
            }
            HttpEmptyResult -> AccountInfoUpdateResultEmpty
            HttpNotFoundResult -> AccountInfoUpdateResultFailure
        }
    }
}

/**
 * A file-private tag used by every log call in this file.
 */
private val TAG = AccountInfoUpdater::class.java.simpleName
