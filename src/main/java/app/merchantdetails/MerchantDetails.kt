package app.merchantdetails

import app.events.AccountEvent
import app.viewmodel.Merchant2

/** What the merchant page shows: loading, an error, or the merchant's rows. */
abstract class MerchantState : Merchant2()

object Loading : MerchantState()

/** The merchant could not be loaded; retry reloads the page. */
object LoadError : MerchantState()

/** The merchant's rows under its name. */
data class Content(val title: String, val items: List<Any>) : MerchantState() {
    /** The rows first, then the title: the order the merchant view model builds them in. */
    constructor(items: List<Any>, title: String) : this(title, items)
}

object NoConnection : MerchantState()

/** The merchant is no longer available. */
object Unavailable : MerchantState()

/** One row changed, e.g. an offer's availability. */
data class ItemChanged(val position: Int, val item: Any) : MerchantState()

/** The merchant was saved to or removed from the favourites. */
data class FavoriteChanged(val isFavorite: Boolean) : MerchantState()

object Failed : MerchantState()

/** A further page of offers could not be loaded; the rows shown stay. */
object LoadMoreFailed : MerchantState()

/** One-off things the merchant page does: navigate, share, show a dialog or a snackbar. */
abstract class MerchantEvent : AccountEvent()

/** The merchant's share text as the subject, and its share link data (object and link properties). */
data class ShareMerchant(val subject: String, val text: Pair<*, *>?) : MerchantEvent()

object ShowDefaultSnackbar : MerchantEvent()

object ShowSnackbar : MerchantEvent()

data class OpenOfferDetails(val offerId: Int, val locationId: Int?) : MerchantEvent()

/** Rows at these positions go away. */
data class RemoveItems(val positions: IntRange) : MerchantEvent()

/** Rows are inserted at position. */
data class ItemsAdded(val position: Int, val items: List<Any>) : MerchantEvent()

/** The offer's restrictions dialog; id is the location the offer is for. */
data class ShowRestrictions(val id: Int) : MerchantEvent()

/** How offers are redeemed; id is the location the location chooser opens with. */
data class ShowRedemptionInfo(val id: Int = 0) : MerchantEvent()

object ShowCreateAccount : MerchantEvent()

object OpenHelp : MerchantEvent()

object OpenLogin : MerchantEvent()

object OpenMembership : MerchantEvent()
