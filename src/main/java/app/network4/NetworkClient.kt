/*
 * Turns a NetworkRequest into an OkHttp call and maps the outcome to an ApiResult. call checks
 * connectivity, asks buildRequest for the Request (which takes its headers from execute), and
 * derives a per-call client from the shared OkHttpClient with timeouts from computeTimeout. It
 * then parses the response on the IO dispatcher. No connectivity and IOExceptions both yield
 * Loading, other exceptions yield ErrorUnknown, and cancellation is rethrown.
 */
package app.network4

import app.adid.ContextStore
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.logging.ErrorReporter
import app.network.request.HttpMethod as HttpVerb
import app.network.request.NetworkRequest
import app.network.signal.NetworkStateTracker
import app.network3.ApiResult
import app.config.ApiConfig
import app.network3.ErrorUnknown
import app.network3.Loading
import app.network3.RetryBackoff
import app.tracking.AuthProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

class NetworkClient(
    private val baseUrl: OkHttpClient,
    private val cookieJar: AccessKeyReader,
    private val cache: NetworkStateTracker,
    private val authProvider: AuthProvider,
    private val apiKeyStore: ApiKeyStore,
    private val retryPolicy: ContextStore,
    private val connectionPool: RetryBackoff,
    val log: ErrorReporter
) {
    /**
     * JSON media type given to non-null request bodies in buildRequest.
     */
    private val charset = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * Optional headers are trimmed and flattened into alternating name and value entries, the form
     * headersOf takes. The fixed JSON and language headers are then appended with add, so an
     * optional header of the same name is kept as well, not replaced.
     */
    suspend fun execute(request: NetworkRequest): Headers {
        val headers = request.optionalHeaders
            .map { it.key.toString().trim() to it.value.toString().trim() }
            .flatMap { listOf(it.first, it.second) }

        val entries = Headers.headersOf(*headers.toTypedArray()).newBuilder()
            .add("Accept", "application/json")
            .add("Content-Type", "application/json")
            .add("Accept-Language", Locale.getDefault().toLanguageTag())

        // With a stored access key a Bearer header is sent; without one the request falls back to
        // an API key header plus the value from loadSettings.
        if (request.requiresAuthentication) {
            val token: String? = cookieJar.getAccessKey()
            if (token != null) {
                entries.add("Authorization", "Bearer ".plus(token))
            } else {
                val apiKey = "API_KEY_PLACEHOLDER"
                entries.add("X-Ent-API-Key", apiKey)
                entries.add("X-Ent-UUID", retryPolicy.loadSettings())
            }
        }

        return entries.build()
    }

    suspend fun buildRequest(request: NetworkRequest): Request {
        val headers = execute(request)
        log.logTag(CallExecutor.TAG, "Headers: $headers")

        val builder = Request.Builder()
        var endpoint = request.endpoint

        if (endpoint.startsWith("wss:", ignoreCase = true)) {
            endpoint = endpoint.replaceRange(0, 4, "https:")
        } else if (endpoint.startsWith("ws:", ignoreCase = true)) {
            endpoint = endpoint.replaceRange(0, 3, "http:")
        }

        // buildRequest runs outside the try in call, so a malformed endpoint throws to the caller.
        // ApiConfig sends the request to the configured host when the setting is given.
        val url = ApiConfig.apply(endpoint).toHttpUrl()
        builder.url(url).headers(headers)

        val requestBody = request.body
        // A request with no body gets an empty body with no media type; only POST, PUT and PATCH
        // pass it to the builder.
        val body = if (requestBody != null) {
            requestBody.toRequestBody(charset)
        } else {
            "".toRequestBody(null)
        }

        when (request.httpVerb) {
            HttpVerb.GET -> builder.get()
            HttpVerb.POST -> builder.post(body)
            HttpVerb.PUT -> builder.put(body)
            HttpVerb.PATCH -> builder.patch(body)
            HttpVerb.DELETE -> builder.delete()
        }

        return builder.build()
    }

    suspend fun call(request: NetworkRequest): ApiResult {
        log.logTag(CallExecutor.TAG, "Executing: $request")
        log.logTag(CallExecutor.TAG, "isConnected: ${cache.isConnected()}")
        // No connectivity is reported as Loading, and no request is built or sent.
        if (!cache.isConnected()) return Loading.INSTANCE

        val networkRequest = buildRequest(request)

        // newBuilder keeps the base client's shared settings and overrides only DNS and the
        // timeouts for this one call; computeTimeout returns seconds.
        val client = baseUrl.newBuilder()
            .dns(SystemDns.INSTANCE)
            .connectTimeout(
                computeTimeout(request.connectTimeout, baseUrl.connectTimeoutMillis, request.retryCount),
                TimeUnit.SECONDS
            )
            .readTimeout(
                computeTimeout(request.readTimeout, baseUrl.readTimeoutMillis, request.retryCount),
                TimeUnit.SECONDS
            )
            .writeTimeout(
                computeTimeout(request.writeTimeout, baseUrl.writeTimeoutMillis, request.retryCount),
                TimeUnit.SECONDS
            )
            .build()

        log.logTag(
            CallExecutor.TAG,
            "Timeouts: Connect ${client.connectTimeoutMillis / 1000}s - Read ${client.readTimeoutMillis / 1000}s - Write ${client.writeTimeoutMillis / 1000}s"
        )

        return try {
            val response = suspendCoroutineUninterceptedOrReturn<okhttp3.Response> { CallExecutor.execute(client.newCall(networkRequest), it) }
            // use closes the response once parsing ends, even when parsing throws.
            val output: ApiResult = response.use { resp ->
                withContext(Dispatchers.IO) {
                    ResponseParsingCoroutine(this@NetworkClient, resp, request, null).invokeSuspend(Unit) as ApiResult
                }
            }

            output
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.recordError(CallExecutor.TAG, "Error executing network request: ${request.endpoint}", e)
            // Connection and I/O failures map to Loading like the offline case; any other
            // exception is wrapped in ErrorUnknown.
            if (e is IOException) Loading.INSTANCE else ErrorUnknown(e)
        }
    }

    /**
     * A positive timeout is taken as seconds; otherwise the client's millisecond default is
     * converted, with truncation. On a retry the backoff for the previous attempt is added twice.
     * For example, timeout 0, default 10000 and retryCount 0 give 10 seconds. With retryCount 2
     * and backOffFor(1) returning 1500, the truncated 1 second is doubled, giving 12.
     */
    fun computeTimeout(timeout: Long, defaultTimeout: Int, retryCount: Int): Long {
        val resolved = if (timeout > 0L) timeout else TimeUnit.MILLISECONDS.toSeconds(defaultTimeout.toLong())
        val backOff = if (retryCount > 0) TimeUnit.MILLISECONDS.toSeconds(connectionPool.backOffFor(retryCount - 1).toLong()) * 2 else 0L
        return resolved + backOff
    }
}
