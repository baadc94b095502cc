/*
 * Redeems an offer by POSTing a JSON body built from RedeemVoucherParams and maps the HTTP result
 * to a RedeemOutcome. The body carries the device's current local time and zone id rather than
 * params.timeStamp, plus optional coordinates and location id. Error results are split by status
 * code into specific failures, and a successful body is parsed with Gson for its voucher ticket.
 */
package app.voucher.data

import app.api.Api
import app.requests.ComponentFactory
import com.google.gson.Gson
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.voucher.domain.RedeemFailure
import app.voucher.domain.RedeemNetworkError
import app.voucher.domain.RedeemOutcome
import app.voucher.domain.RedeemSuccess
import app.voucher.params.RedeemVoucherParams
import com.obralix.coupons.data.api.model.RedeemVoucherRequest
import com.obralix.coupons.data.api.model.RedeemVoucherResponse
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class VoucherRedeemer(
    private val api: Api,
    private val httpClient: ComponentFactory,
    private val jsonParser: Gson,
) {

    suspend fun redeemVoucher(params: RedeemVoucherParams): RedeemOutcome {
        val offerId = params.offerId
        val quantity = params.quantity
        val timestampClient = params.timeStamp

        // The zone id is sent separately because the formatted time below carries no offset.
        val localZoneId = TimeZone.getDefault().toZoneId()
        // The pattern keeps whole seconds and drops both fraction and zone.
        val localDateTime = ZonedDateTime.now(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

        // offerId!! throws if the params carry no offer id, before any request is made.
        // Coordinates are null when no location was resolved.
        val body = api.gson.toJson(
            RedeemVoucherRequest(
                latitude = params.location?.latitude,
                longitude = params.location?.longitude,
                locationId = params.locationId,
                offerId = offerId!!,
                platform = "Android",
                redeemedAt = localDateTime,
                timeZone = localZoneId.toString(),
                quantity = quantity,
            )
        )

        val url = "https://data.offers.example/consumer/redemption"

        // The JSON body is the POST payload; NetworkRequest interprets the remaining positional
        // values.
        val request = NetworkRequest(
            HttpMethod.POST, url,
            body, true, false, null, 0L, 8168,
        )
        return when (val result = httpClient.createComponent().executeWithRetry(request)) {
            is HttpErrorResult -> when (result.code) {
                401 -> RedeemFailure.Unauthorized
                402 -> RedeemFailure.MembershipExpired
                409 -> RedeemFailure.NotAvailable
                else -> RedeemNetworkError
            }
            HttpEmptyResult -> RedeemFailure.Empty
            HttpNotFoundResult -> RedeemFailure.NotFound
            is HttpSuccess ->
                jsonParser.fromJson(result.body, RedeemVoucherResponse::class.java)
                    .result
                    .voucherTicket
                    .run(::RedeemSuccess)
        }
    }
}
