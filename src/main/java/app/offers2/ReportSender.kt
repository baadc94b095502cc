/*
 * Sends a coupon problem report as a JSON POST and reports back only which kind of result came
 * back. sendReport builds a ReportRequest from the coupon id, the merchant and offer ids and the
 * reason code, serializes it through offerApi.json and ignores any response body. send wraps it,
 * passing merchantId before offerId to match sendReport's parameter order, and turns the
 * SubCategoryKinds into a ReportResult.
 */
package app.offers2

import app.report.ReportResult
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.requests.ComponentFactory
import offers.CouponErrorReason
import offers.CouponInfo
import offers.SubCategoryKinds
import com.obralix.coupons.data.api.model.ReportRequest

class ReportSender(
    private val offerApi: LoginRequester,
    private val httpClient: ComponentFactory,
    private val logger: ErrorReporter,
) {

    suspend fun sendReport(merchantId: Int, offerId: Int, couponInfo: CouponInfo, couponErrorReason: CouponErrorReason): SubCategoryKinds {
        logger.logTag(BuildDetailsState.tag, "Report $couponInfo")

        val reportRequest = ReportRequest(couponInfo.id, merchantId, offerId, couponErrorReason.code)
        val serializedRequest = offerApi.json.toJson(reportRequest)

        val request = NetworkRequest(
            HttpMethod.POST,
            "https://api.offerhub.example/consumer/report",
            serializedRequest, true, false, null, 0L, 8168
        )

        // Each result kind maps to a fixed value: error gives FIRST, empty gives SECOND, not found
        // gives THIRD and success gives FOURTH.
        return when (httpClient.createComponent().executeWithRetry(request)) {
            is HttpErrorResult -> SubCategoryKinds.FIRST
            is HttpEmptyResult -> SubCategoryKinds.SECOND
            is HttpNotFoundResult -> SubCategoryKinds.THIRD
            is HttpSuccess -> SubCategoryKinds.FOURTH
        }
    }

    /**
     * Reports offer [offerId] of merchant [merchantId] for [reason]; [source] says whether the
     * offer or the location is reported.
     */
    suspend fun send(offerId: Int, merchantId: Int, reason: CouponErrorReason, source: CouponInfo): ReportResult =
        when (sendReport(merchantId, offerId, source, reason)) {
            // FIRST, from an HttpErrorResult, falls to the else branch and becomes Failure.
            // SECOND, from an empty result, becomes NetworkError.
            SubCategoryKinds.FOURTH -> ReportResult.Success
            SubCategoryKinds.SECOND -> ReportResult.NetworkError
            SubCategoryKinds.THIRD -> ReportResult.Rejected
            else -> ReportResult.Failure
        }
}
