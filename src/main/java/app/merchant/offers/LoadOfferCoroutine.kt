/*
 * Builds an analytics event for a membership-activation tap on the offer details screen and
 * reports it through the view model's reporter group.
 */
package app.merchant.offers

import analytics.reporting.FaqCategory

class LoadOfferCoroutine(private val viewModel: OfferDetailsViewModel) {

    suspend operator fun invoke() {
        val event = viewModel.pageLoader.activateMembershipTapped(screen = FaqCategory.OFFER_DETAILS)
        viewModel.pageFactory.report(event)
    }
}
