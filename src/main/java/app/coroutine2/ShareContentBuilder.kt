/*
 * Builds the Branch link object and the analytics share event for a home, merchant or offer share.
 * buildShareContent fills a BranchUniversalObject from the request and pairs it with fixed link
 * properties. It then reports one share event chosen by the request's kind and returns the pair
 * with a title taken from the request. build and request turn two other request models into a
 * MerchantShare or an OfferShare and pass it on to buildShareContent.
 */
package app.coroutine2

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import analytics.reporting.FaqCategory
import app.sharing.ShareDataReceived
import app.share.BranchShareHelper
import shares.HomeShare
import shares.MerchantShare
import shares.OfferShare
import shares.ShareRequest
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

class ShareContentBuilder(
    private val branchProvider: BranchShareHelper,
    private val analyticsTracker: ReporterGroup,
    private val linkGenerator: AnalyticsEventFactory
) {

    suspend fun buildShareContent(shareRequest: ShareRequest): ShareDataReceived {
        val branchUniversalObject = BranchUniversalObject()
        // Optional fields are set only when present, so a null id or title leaves the object's own
        // default in place.
        shareRequest.canonicalId()?.let { branchUniversalObject.setCanonicalIdentifier(it) }
        shareRequest.title()?.let { branchUniversalObject.setTitle(it) }

        val share = shareRequest.share()
        // Home shares use the share value as the canonical URL unchanged; for example, a merchant
        // share of "42" gets "merchant/42" and MerchantId metadata "42".
        when (shareRequest) {
            is HomeShare -> branchUniversalObject.setCanonicalUrl(share)
            is MerchantShare -> {
                branchUniversalObject.setCanonicalUrl("merchant/$share")
                branchUniversalObject.contentMetadata.addCustomMetadata("MerchantId", share)
            }

            is OfferShare -> {
                branchUniversalObject.setCanonicalUrl("offer/$share")
                branchUniversalObject.contentMetadata.addCustomMetadata("OfferId", share)
            }
        }

        // Channel and feature are the same for every kind of share.
        val lp = LinkProperties()
        lp.setChannel("User")
        lp.setFeature("Sharing")

        val shareContent = Pair(branchUniversalObject, lp)
        // The event is reported before the content is returned, so a share is counted even if the
        // caller never opens the link. Offer events also carry the two extra values.
        when (shareRequest) {
            is MerchantShare -> {
                analyticsTracker.report(linkGenerator.share(FaqCategory.MERCHANT, shareRequest.share(), shareRequest.name, shareRequest.numericId))
            }

            is OfferShare -> {
                analyticsTracker.report(linkGenerator.share(FaqCategory.OFFER_DETAILS, shareRequest.share(), shareRequest.name, shareRequest.numericId, shareRequest.extraOne, shareRequest.extraTwo))
            }

            is HomeShare -> analyticsTracker.report(linkGenerator.share(FaqCategory.HOME, shareRequest.share()))
        }

        // Home shares have no title, so callers get null there and the request's name for
        // merchants and offers.
        val homeTitle = when (shareRequest) {
            is HomeShare -> null
            is MerchantShare -> shareRequest.name
            is OfferShare -> shareRequest.name
        }

        return ShareDataReceived(homeTitle, shareContent)
    }

    /** The share data of the merchant in [request]. */
    suspend fun build(request: app.share.model.ShareRequest): ShareDataReceived =
        buildShareContent(MerchantShare(request.id, request.title))

    /** The share data of the offer a voucher was redeemed for (the request's voucherId), under its merchant's name. */
    suspend fun request(request: app.display.VoucherRequest): ShareDataReceived =
        buildShareContent(OfferShare(request.merchantId, request.merchantName, request.voucherId.toInt(), null))
}
