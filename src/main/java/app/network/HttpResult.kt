package app.network

/**
 * Outcome of [NetworkRequestRepository.executeWithRetry]: a body (fresh or cached), an HTTP error
 * status, an empty result (retries used up with nothing cached) or an unknown failure.
 */
sealed class HttpResult

/** A response body, from the network or from the response cache. */
data class HttpSuccess(val body: String) : HttpResult() {
    val message: String
        get() = body
}

/** The server answered with an error status. */
data class HttpErrorResult(val code: Int, val body: String?) : HttpResult() {
    val statusCode: Int
        get() = code

    val message: String?
        get() = body
}

/** No response and nothing cached. */
data object HttpEmptyResult : HttpResult()

/** The call failed for an unknown reason and nothing is cached. */
data object HttpNotFoundResult : HttpResult()
