/*
 * Fetches results for the voucher pending in the view model and passes the response to its result
 * sink; returns quietly when no voucher is pending.
 */
package app.display

class OfferFetchAction(
    private val repository: VoucherViewModel,
    private val categoryId: Int,
    private val limit: Int?
) {
    suspend fun load() {
        val reporter = repository.resultSink
        val voucher =  repository.pendingVoucher ?: return
        val offer = voucher.offer
        // Uses the offer summary when the description is null.
        val query = offer.description ?: offer.summary
        val response =  repository.voucherRemote.redemptionDone(query, voucher.merchantDetail.name, voucher.merchantDetail.id, categoryId, limit)
        reporter.report(response)
    }
}
