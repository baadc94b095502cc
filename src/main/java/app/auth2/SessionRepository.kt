package app.auth2

/** The signed-in account's details. */
interface SessionRepository {
    suspend fun fetchAccountInfo(): AccountInfoResult
}
