package app.auth2

import app.account2.AccountInfo

/** Outcome of SessionRepository.fetchAccountInfo. */
sealed interface AccountInfoResult

/** The account's details, held or fetched. */
data class AccountInfoLoaded(val account: AccountInfo) : AccountInfoResult

/** The details could not be had: an error answer or one that could not be read, or no answer. */
enum class AccountInfoStatus : AccountInfoResult {
    FAILED,
    EMPTY,
}
