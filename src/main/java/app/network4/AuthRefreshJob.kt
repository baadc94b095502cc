/*
 * Gets a fresh access token after a failed response and rebuilds the failed request to carry it.
 * run builds an AuthSessionManager from the members of client.pendingRefresh and calls
 * refreshAuth. It returns a copy of the response's request with a new Bearer header, or null when
 * no token was obtained. runBlocking exposes the same work to code that cannot suspend.
 */
package app.network4

import app.network.AuthSessionManager
import app.network.SessionLoggedIn
import app.authentication.AuthService
import okhttp3.Request
import okhttp3.Response

internal class AuthRefreshJob(
    private val client: BearerAuthenticator,
    private val response: Response
) {
    suspend fun run(): Request? {
        // When pendingRefresh is null no refresh happens, refreshResult stays null and run returns
        // null.
        val refreshResult = client.pendingRefresh?.let { factory ->
            AuthSessionManager(
                authService = AuthService(
                    factory.dataSource,
                    factory,
                    factory.networkClient,
                    factory.offlineQueue,
                    factory.clock,
                    factory.configStore
                ),
                authTokenRepository = factory.networkClient
            ).refreshAuth()
        }

        client.logger.logTag(AuthenticatorTags.TAG, "Refresh auth token response: $response")

        // Any result other than SessionLoggedIn, including null, yields no token.
        val token = if (refreshResult is SessionLoggedIn) {
            refreshResult.data.accessKey
        } else {
            null
        }

        return token?.let {
            // Rebuilds the failed request with the new token in place of the old Authorization header.
            response.request.newBuilder().header("Authorization", "Bearer $it").build()
        }
    }

    /**
     * Blocks the calling thread until the refresh and the request rebuild finish.
     */
    fun runBlocking(): Request? = kotlinx.coroutines.runBlocking { run() }
}
