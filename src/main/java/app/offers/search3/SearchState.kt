package app.offers.search3

import app.events.AccountEvent
import app.ui.model.MerchantUi
import app.viewmodel.Merchant2

/** What the search results screen shows; the plain states are in the `search` package. */
abstract class SearchState : Merchant2()

/** One-off actions from the search results view model to its screen. */
abstract class SearchEvent : AccountEvent()

/**
 * The merchants found for [cursor] (the search term, null for a category listing). [isRallaLia] is
 * true when the list is the saved merchants, so the count reads as saved merchants.
 */
class ResultsLoaded(request: String?, merchants: List<MerchantUi>, hasOffers: Boolean) : SearchState() {
    @JvmField val cursor: String? = request
    @JvmField val items: List<MerchantUi> = merchants
    @JvmField val isRallaLia: Boolean = hasOffers
}

/** The term search found nothing for [searchTerm]. */
class SearchFailed(@JvmField val searchTerm: String) : SearchState()

/** The row at [position] was taken off the saved list. */
class ItemRemoved(@JvmField val position: Int) : SearchState()

/** [merchant] changed (for example saved); its row is replaced, or appended when not listed. */
class ItemUpdated(@JvmField val merchant: MerchantUi) : SearchState()

/** Leave the results: with [clearSearch] the search term is cleared, otherwise home opens. */
class ClearEvent @JvmOverloads constructor(@JvmField val clearSearch: Boolean = false) : SearchEvent()

/** Open the merchant page of [merchantId]. */
class OpenCategoryEvent(@JvmField val merchantId: Int, @JvmField val merchantName: String) : SearchEvent()
