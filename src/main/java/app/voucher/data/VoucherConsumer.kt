/*
 * Fetches a voucher for a token and offer flag with a GET request and maps the result to a
 * ConsumeOutcome. Any HttpErrorResult becomes a network error, and empty and not-found results
 * become their matching failures. A successful body is parsed with Gson into VoucherDetails and
 * wrapped in ConsumeSuccess.
 */
package app.voucher.data

import app.api.Api
import app.requests.ComponentFactory
import com.google.gson.Gson
import app.mapper.ApiMapper
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.offers.OfferFlag
import app.voucher.domain.ConsumeFailure
import app.voucher.domain.ConsumeNetworkError
import app.voucher.domain.ConsumeOutcome
import app.voucher.domain.ConsumeSuccess
import com.obralix.coupons.data.api.model.ConsumeVoucherResponse
import com.obralix.coupons.domain.offers.model.Asset
import com.obralix.coupons.domain.voucher.model.VoucherDetails

class VoucherConsumer(
    private val api: Api,
    private val mapper: ApiMapper,
    private val httpClient: ComponentFactory,
    private val jsonParser: Gson,
) {

    suspend fun consumeVoucher(token: String, type: OfferFlag): ConsumeOutcome {
        val url = "https://data.offers.example/consumer/voucher?token=$token&type=${type.value}"

        // No body is sent; NetworkRequest interprets the remaining positional flags and numbers.
        val request = NetworkRequest(
            HttpMethod.GET, url,
            null, true, false, null, 30L, 6120,
        )
        // A new component is created on each call. The when is an expression with no else, so
        // these branches must cover every result kind.
        return when (val result = httpClient.createComponent().executeWithRetry(request)) {
            is HttpErrorResult -> ConsumeNetworkError
            HttpEmptyResult -> ConsumeFailure.Empty
            HttpNotFoundResult -> ConsumeFailure.NotFound
            is HttpSuccess ->
                jsonParser.fromJson(result.body, ConsumeVoucherResponse::class.java)
                    .let(ConsumeVoucherResponse::result)
                    .let { consumedResult ->
                        VoucherDetails(
                            consumedResult.asset?.let {
                                // A missing asset stays null and a missing isExternal defaults to
                                // false, while code, instructions and uri pass through as parsed.
                                Asset(
                                    it.type,
                                    it.uri
                                )
                            },
                            consumedResult.isExternal ?: false,
                            consumedResult.code,
                            consumedResult.instructions,
                            consumedResult.uri
                        )
                    }
                    .run(::ConsumeSuccess)
        }
    }
}
