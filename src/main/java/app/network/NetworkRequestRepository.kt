/*
 * Runs network requests through a client, retries results that come back as Loading, and falls
 * back to cached response bodies. Every execution first asks the session loader's token store to
 * drop stale responses, using boot-relative time from SystemClock.elapsedRealtime. A Success
 * result may be stored with an expiry on that same clock. Client errors, unknown errors and
 * Loading results that can no longer be retried go through handleResult. handleResult may save the
 * request, then returns any cached body before mapping the result type.
 */
package app.network

import android.os.SystemClock
import app.auth4.AuthTags
import app.auth4.SessionLoader
import app.date.DateFormatter
import app.logging.ErrorReporter
import app.network.request.NetworkRequest
import app.network.request.NetworkResponse
import app.network.signal.NetworkStateTracker
import app.network3.ApiResult
import app.network3.ErrorClient
import app.network3.ErrorUnknown
import app.network3.Loading
import app.network3.RetryBackoff
import app.network3.Success
import app.network4.NetworkClient
import connection.SignalLevel

class NetworkRequestRepository (
    private val networkRequestExecutor: NetworkClient,
    private val networkConnection: NetworkStateTracker,
    private val networkRequestBackoff: RetryBackoff,
    private val networkDataRepository: SessionLoader,
    private val dateTimeHelper: DateFormatter,
    private val logger: ErrorReporter
) {

    /**
     * Passes the current time since boot as the cutoff and logs the count that deleteItem returns.
     * Expiry times set in cacheSuccessfulResponse use the same clock, so the two values are
     * comparable.
     */
    suspend fun deleteStaleResponses() {
        val currTime: Long = SystemClock.elapsedRealtime()
        logger.logTag(AuthTags.TAG,"Delete all stale data from time")
        val deleteCount: Int = networkDataRepository.tokenStore.deleteItem(currTime)
        logger.logTag(FilterEntriesState.TAG,"Deleted $deleteCount stale responses")
    }

    // Executes a network call with retry logic, based on backoff rules, either immediately or after delay
    suspend fun executeWithRetry(request: NetworkRequest): HttpResult {

        // clear the staled cache
        deleteStaleResponses()

        // execute the request
        val result : ApiResult = networkRequestExecutor.call(request)

        // handle failed result and success
        return when(result) {
            is ErrorClient,
            is ErrorUnknown -> handleResult(request,result)

            is Success -> cacheSuccessfulResponse(request, result)
            is Loading -> {
                // A maxRetries of zero or less turns retrying off, so a Loading result goes
                // straight to handleResult.
                if (request.maxRetries > 0) {
                    // Example: with maxRetries 3, the calls with retryCount 0, 1 and 2 retry. The
                    // call with retryCount 3 falls back to handleResult, which makes at most four
                    // client calls in total.
                    if(request.retryCount >= request.maxRetries) {
                        logger.logTag(FilterEntriesState.TAG,"Getting cached data, retried ${request.retryCount} times, maximum amount of times is ${request.maxRetries} for ${request.requestKey}")
                        handleResult(request, result)
                    } else {
                        logger.logTag(FilterEntriesState.TAG,"Retrying, retried ${request.retryCount} times of maximum ${request.maxRetries} for ${request.requestKey}")

                        // poll network for connection
                        val networkType = networkConnection.signal
                        val newConnectionType = SignalLevel.GOOD

                        // copy the current request and increase retry count for next run
                        val retryNetworkRequest = NetworkRequest(
                            request.httpVerb, request.endpoint, request.body, request.optionalHeaders,
                            request.requiresAuthentication, request.batchRequest, request.retryCount+1,
                            request.maxRetries, request.backOffEnabled, request.cacheRule,
                            request.connectTimeout, request.readTimeout, request.writeTimeout
                        )

                        // The copy carries retryCount plus one, so each recursive level moves one
                        // step closer to the limit.
                        if (retryNetworkRequest.backOffEnabled) {
                            logger.logTag(FilterEntriesState.TAG,"Backoff enabled, waiting before retrying ${request.requestKey}")

                            // The backoff receives the retry count before the increment. Whatever
                            // runWithRetry returns becomes this call's result.
                            networkRequestBackoff.runWithRetry(request.retryCount) {
                                logger.logTag(FilterEntriesState.TAG,"Backoff ${request.retryCount} completed, retrying ${request.requestKey}")
                                // The recursive call runs the stale-response cleanup again before
                                // its own request.
                                executeWithRetry(retryNetworkRequest)
                            }
                        } else {
                            logger.logTag(FilterEntriesState.TAG,"Backoff disabled, immediately retrying ${request.requestKey}")

                            // No backoffs enabled
                            executeWithRetry(retryNetworkRequest)
                        }
                    }
                } else {
                    handleResult(request, result)
                }
            }
        }
    }

    /**
     * Returns null when the token store has no entry for the request, otherwise the stored
     * response body.
     */
    suspend fun getCachedResponse(request: NetworkRequest): String? {
        logger.logTag(AuthTags.TAG,"Get response for ${request.requestKey}")
       return when(val requestCacheResult: NetworkResponse? = networkDataRepository.tokenStore.loadItem(request)) {
            null -> null
            else -> requestCacheResult.responseBody
        }
    }

    /**
     * Saving the request, when the cache rule asks for it, happens before the cache lookup.
     */
    private suspend fun handleResult(request: NetworkRequest, result: ApiResult): HttpResult {
        if (request.cacheRule.cacheRequestData) {
            logger.logTag(AuthTags.TAG,"Add request ${request.requestKey}")
            networkDataRepository.refresher.saveRequest(request)
        }

        val data: String? = getCachedResponse(request)

        // A cached body takes precedence over every result type. For example, an ErrorClient
        // result becomes HttpSuccess with the cached text if one exists.
        return when {
            null != data -> HttpSuccess(data)
            // Loading is matched by equality with its INSTANCE value rather than by type.
            result == Loading.INSTANCE -> HttpEmptyResult
            result is ErrorUnknown -> HttpNotFoundResult
            result is ErrorClient -> HttpErrorResult(result.responseCode, result.responseBody)
            else -> {
                // This branch is reached only by results not matched above. executeWithRetry sends
                // Success to cacheSuccessfulResponse instead, so reaching here is recorded as an
                // error.
                logger.recordError(
                    FilterEntriesState.TAG,
                    "Retrying a request that has already executed successfully: $request",
                    null
                )
                HttpNotFoundResult
            }
        }
    }

    private suspend fun cacheSuccessfulResponse(request: NetworkRequest, result: Success): HttpResult {
        val data = result.data

        // cache the data
        if (request.cacheRule.cacheResponseData) {
            // Example: elapsedRealtime 10,000 plus an expiry of 60,000 ms stores 70,000.
            val expiryTime = SystemClock.elapsedRealtime() + request.cacheRule.cacheDataExpiryTimeInMillis

            val response: NetworkResponse = NetworkResponse(
                request.requestKey,
                request.httpVerb,
                request.endpoint,
                request.body,
                data,
                expiryTime,
            )

            logger.logTag(AuthTags.TAG,"Add response ${response.id}")
            networkDataRepository.tokenStore.saveItem(response)
        }

        // The fresh data is returned whether or not it was cached.
        return HttpSuccess(data)
    }

}
