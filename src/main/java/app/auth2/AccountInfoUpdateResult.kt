package app.auth2

import app.account2.AccountInfo

/** Outcome of sending the account details (PUT consumer/profile). */
sealed interface AccountInfoUpdateResult

/** Saved; [account] holds the values the server answered with. */
data class AccountInfoUpdateResultSuccess(val account: AccountInfo) : AccountInfoUpdateResult

/** An error status, a not-found or an answer that could not be read. */
object AccountInfoUpdateResultFailure : AccountInfoUpdateResult

/** No answer. */
object AccountInfoUpdateResultEmpty : AccountInfoUpdateResult

/** What sends the account details. */
interface AccountInfoUpdateSource {
    suspend fun updateAccountInfo(accountInfo: AccountInfo): AccountInfoUpdateResult
}
