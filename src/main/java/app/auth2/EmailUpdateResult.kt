package app.auth2

/** Outcome of EmailUpdater.updateEmail. */
sealed interface EmailUpdateResult

/** The e-mail was changed to [email]. */
data class EmailUpdateResultSuccess(val email: String) : EmailUpdateResult

/** The server refused the address (400). */
object EmailUpdateResultInvalidEmail : EmailUpdateResult

/** Another account has the address (409). */
object EmailUpdateResultEmailTaken : EmailUpdateResult

/** Any other error, or an answer that could not be read. */
object EmailUpdateResultFailure : EmailUpdateResult

/** No answer. */
object EmailUpdateResultEmpty : EmailUpdateResult
