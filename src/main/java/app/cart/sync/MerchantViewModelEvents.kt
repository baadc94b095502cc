package app.cart.sync

import app.merchantdetails.LoadError
import app.merchantdetails.MerchantEvent
import app.merchantdetails.MerchantState
import app.merchantdetails.NoConnection
import app.merchantdetails.Unavailable
import app.offers4.ActionItem
import com.obralix.coupons.domain.offers.model.OfferUnavailableReason

/** The membership check passed: the offer may be used. */
object OfferAccessGranted : MerchantEvent()

/** The offer can't be used now, for [reason]. */
data class OfferAvailabilityResult(
    val reason: OfferUnavailableReason?,
    val merchantId: Int,
    val offerId: Int,
    val categoryId: Int?
) : MerchantEvent()

/** The merchant's share event, as [merchantName][MerchantViewModel.merchantName] names it. */
typealias ShareMerchantEvent = app.merchantdetails.ShareMerchant

/** The report could not be sent. */
object ReportFailed : MerchantEvent()

/** The report was sent. */
object ReportSent : MerchantEvent()

/** The error row [item] was put into the list at position 1. */
data class InsertErrorItem(val item: ActionItem) : MerchantEvent()

/** The states a failed merchant load shows. */
object FilterEntriesState {
    /** No merchant came back for the id. */
    @JvmField
    val EMPTY: MerchantState = Unavailable

    @JvmField
    val ERROR: MerchantState = LoadError

    /** The request did not reach the server. */
    @JvmField
    val DISMISSED: MerchantState = NoConnection
}

/** No location is known, so the merchant could not be loaded. */
object SortOrder : MerchantState()

/** Rows at these positions were taken out of the merchant's list. */
typealias ItemsRemoved = app.merchantdetails.RemoveItems
