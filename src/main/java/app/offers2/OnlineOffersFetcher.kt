/*
 * Fetches the fixed online-offers endpoint with a CacheRule attached and turns the result into a
 * MerchantsOutcome. It applies no location, unit or print filtering. On success every merchant in
 * the parsed response goes through offerMapper in order, with no deduplication, and the list is
 * wrapped in a new ArrayList.
 */
package app.offers2

import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.CacheRule
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.offers.mapping.OfferMapper
import app.requests.ComponentFactory
import com.google.gson.Gson
import offers.MerchantsEmptyOutcome
import offers.MerchantsListOutcome
import offers.MerchantsOutcome
import offers.NoMerchantsOutcome
import com.obralix.coupons.data.api.model.GetMerchantsResponse

class OnlineOffersFetcher(
    private val offerApi: LoginRequester,
    private val offerMapper: OfferMapper,
    private val httpClient: ComponentFactory,
    private val gson: Gson,
    private val logger: ErrorReporter,
) {
    suspend fun fetchOnlineOffers(): MerchantsOutcome {
        logger.logTag(AddSectionItemsState.tag, "Get Online Offers")

        val request = NetworkRequest(
            HttpMethod.GET,
            "https://api.offerhub.example/consumer/offers/online",
            null, true, false,
            CacheRule(true, false, 0), 0L, 7660
        )

        // An HTTP error gives NoMerchantsOutcome, an empty result gives empty and
        // HttpNotFoundResult gives notFound.
        return when (val result = httpClient.createComponent().executeWithRetry(request)) {
            is HttpErrorResult -> NoMerchantsOutcome.INSTANCE
            is HttpEmptyResult -> MerchantsEmptyOutcome.empty
            is HttpNotFoundResult -> MerchantsEmptyOutcome.notFound
            is HttpSuccess -> try {
                val response = gson.fromJson(result.body, GetMerchantsResponse::class.java)
                val merchants = response.merchants
                    .map { merchant ->
                        offerMapper.mapMerchant(merchant, false)
                    }
                MerchantsListOutcome(ArrayList(merchants))
            } catch (e: Exception) {
                // A body that fails to parse or map is logged and reported as notFound, the same
                // value as HttpNotFoundResult.
                logger.recordException(AddSectionItemsState.tag, e)
                MerchantsEmptyOutcome.notFound
            }
        }
    }
}
