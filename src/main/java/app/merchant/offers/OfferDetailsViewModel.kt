/*
 * Drives an offer detail screen by loading an offer and sending the screen its rows as actions,
 * plus one-off events for dialogs, errors and navigation. All work runs in viewModelScope on
 * mapper.dispatcher. Two pieces of state are shared. offerDetails is set when an offer loads, and
 * the redeem, report, share and save paths all read it. items holds the rows last built, which
 * redemption later edits in place. Because of this, showOfferPrompt must deliver an offer before
 * those paths run; reading offerDetails earlier throws UninitializedPropertyAccessException.
 */
package app.merchant.offers

import android.app.Activity
import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.viewmodel.ViewModelBase
import app.coroutine2.*
import app.coroutine3.*
import app.coroutine8.*
import app.flow.*
import app.logging.*
import app.merchant.*
import app.merchants.usecase.*
import app.navigation.*
import app.offers.*
import app.offers2.*
import app.offers4.*
import app.resources.ResourceProvider
import app.search2.*
import app.voucher.domain.*
import analytics.reporting.*
import com.obralix.coupons.domain.search.model.OfferCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import offers.*
import launch.LaunchType
import offerdetails.OfferMerchantBuilder

class OfferDetailsViewModel(
    private val offerRepository: ContentLoader,
    private val categoryRepository: MerchantFinder,
    private val couponRepository: SaveMerchantUseCase,
    private val ratingRepository: UpdateMerchantUseCase,
    private val cartRepository: VoucherRedeemUseCase,
    private val locationRepository: OfferStore,
    private val sessionRepository: ShareContentBuilder,
    private val analyticsTracker: AnalyticsTracker,
    private val userRepository: ReportSender,
    private val appConfig: SuspendDispatcher,
    private val featureFlags: MembershipStatusFetcher,
    private val dialogShownFlag: RatingPrompter,
    private val preferenceStore: FlowHolder,
    radiusProvider: CountHolder,
    detailsProvider: DetailsProvider,
    private val stringProvider: OfferDetailsPresenter,
    private val resourceProvider: OfferMerchantBuilder,
    internal val pageLoader: AnalyticsEventFactory,
    internal val pageFactory: ReporterGroup,
    private val navigator: AppNavigator,
    private val mapper: DispatcherProvider,
    private val eventBus: ResourceProvider,
    private val sessionState: ErrorReporter,
    handler: Handler
) : ViewModelBase(handler) {

    /**
     * Assigned only in showOfferPrompt's handler, and reassigned each time another offer loads.
     */
    internal lateinit var offerDetails: OfferDetails2

    /**
     * Holds the running offer load so that a new showOfferPrompt, or onCleared, can cancel it
     * together with its availability child.
     */
    private var scopeJob: Job? = null

    /**
     * Mirrors the rows last sent to the screen, so the indexes computed in redeemOffer match the
     * screen's list.
     */
    private var items = mutableListOf<Any>()


    /**
     * The analytics report runs in the background; Success is sent right away, without waiting for
     * it.
     */
    override fun onStart() {
        viewModelScope.launch(mapper.dispatcher) {
            LoadOfferCoroutine(this@OfferDetailsViewModel)()
        }
        sendEvent((NoDataOfferEvent.Success))
    }

    /**
     * Callers pass the merchant id as page, which loadPageItems forwards to sendReport.
     */
    fun loadPage(offerId: Int, page: Int, retailerId: CouponInfo, errorReason: CouponErrorReason) {
        viewModelScope.launch(mapper.dispatcher) {
            loadPageItems(
                this@OfferDetailsViewModel,
                offerId,
                page,
                retailerId,
                errorReason
            )
        }
    }

    /**
     * Sends Load first, then starts a fresh load that replaces any earlier one.
     */
    fun showOfferPrompt(activity: Activity, offerId: Int, locationName: Int?) {
        sendAction(SimpleMerchantAction.Load)

        // Runs its steps in a fixed order. It stores the details before anything reads them, then
        // sends the saved state and rows with no availability. It then looks up availability in
        // the background and finally may mark the rating dialog as shown.
        val handleOfferDetails: suspend (OfferDetails2) -> Unit = { loadedDetails ->
            offerDetails = loadedDetails
            sendAction(ToggleSavedMerchantState(loadedDetails.isMerchantSaved))

            val details = offerDetails

            sendAction(buildDisplay(details, null, false))

            val currentDetails = offerDetails
            viewModelScope.launch(mapper.dispatcher + coroutineContext.job) {
                // Location ids of the shown offer plus those of every other offer
                val locationIds = listOfNotNull(currentDetails.location?.id)
                // Maps each offer id to its location ids. Suppose the shown offer 5 is at location
                // 9 and another offer 6 has locations [1, 2]; the result is {5: [9], 6: [1, 2]}.
                // With no location, the shown offer maps to an empty list. A repeated id keeps the
                // later entry.
                val offerLocations = mapOf(currentDetails.offer.id to locationIds) +
                    (currentDetails.otherOffers as List<app.offers.Offer2>).map { it.id to it.locations as List<Int>? }
                // A loaded result rebuilds the rows with availability, and the voucher-disabled
                // variant also disables vouchers. Failed and unavailable results show the error
                // event, and an unauthorized result logs out.
                when (val result = locationRepository.lookup(offerLocations)) {
                    is AvailabilityUnauthorized -> navigator.logout(activity)
                    AvailabilityFailed -> sendEvent(NoDataOfferEvent.Error)
                    AvailabilityUnavailable -> sendEvent(NoDataOfferEvent.Error)
                    is AvailabilityLoaded -> applyOffers(currentDetails, result.availability, false)
                    is AvailabilityVoucherDisabled -> applyOffers(currentDetails, result.availability, true)
                }
            }

            appConfig.dispatch(LaunchType.OFFER_DETAILS)

            if (dialogShownFlag.checkRatingPrompt()) {
                // The flag is written, and Cancelled sent, only when checkRatingPrompt returns
                // true.
                preferenceStore.holder.value.store.putBoolean("KEY_ENJOY_APP_DIALOG_SHOWN", true)
                sendEvent((NoDataOfferEvent.Cancelled))
            }
        }

        // Cancels the previous load, and through it the availability lookup, before the next one
        // starts.
        scopeJob?.cancel()
        scopeJob = null
        scopeJob = viewModelScope.launch(mapper.dispatcher) {
            // Every missing-data outcome sends Close except UNKNOWN, which sends Dismiss, and
            // MISSING_DETAILS, which sends Confirm.
            when (val result = offerRepository.findItem(offerId, locationName)) {
                is OfferFoundOutcome -> handleOfferDetails(result.offerDetails)
                OfferDetailKinds.NO_OFFERS -> sendAction(SimpleMerchantAction.Close)
                OfferDetailKinds.MISSING_MERCHANT -> sendAction(SimpleMerchantAction.Close)
                OfferDetailKinds.MISSING_LOCATION -> sendAction(SimpleMerchantAction.Close)
                OfferDetailKinds.UNKNOWN -> sendAction(SimpleMerchantAction.Dismiss)
                OfferDetailKinds.MISSING_DETAILS -> sendAction(SimpleMerchantAction.Confirm)
            }
        }
    }

    /**
     * The position is used as an offer id by selectCategoryItem; toggleSaved passes the offer id
     * here.
     */
    fun selectCategory(position: Int) {
        viewModelScope.launch(mapper.dispatcher) {
            selectCategoryItem(
                this@OfferDetailsViewModel,
                position
            )
        }
    }

    private suspend fun applyOffers(
        details: OfferDetails2,
        availabilityList: List<OfferState2>,
        disableVoucher: Boolean
    ) {
        val offer = details.offer
        val locationId = details.location?.id
        // Picks the availability entry for the shown offer. It matches the offer id and, unless
        // the offer is in the ONLINE category, also the location. Take offer 5 at location 9 with
        // entries (5, loc 3) and (5, loc 9). An in-store offer takes the second, and an online
        // offer takes the first.
        val state = availabilityList.firstOrNull {
            it.offerId == offer.id && (OfferCategory.ONLINE in offer.categories || it.locationId == locationId)
        }
        // Reset is sent only for a matched, available entry; with no match or false, only the rows
        // are sent.
        if (state?.isAvailable == true) {
            sendAction(SimpleMerchantAction.Reset)
        }

        val list = buildDisplay(details, availabilityList, disableVoucher)
        sendAction(list)
    }

    private suspend fun buildDisplay(
        details: OfferDetails2,
        availabilityList: List<OfferState2>?,
        disableVoucher: Boolean
    ): DisplayOfferData {
        // Replaces items with a fresh mutable list, which redeemOffer later edits.
        items =
            stringProvider.buildDetailItems(details, availabilityList, disableVoucher).toMutableList()
        return DisplayOfferData(items, details.title)
    }

    /**
     * The offer id is passed as categoryId and the location id as locationName; saved reports
     * whether the merchant was saved or taken off.
     */
    private suspend fun trackOfferDetails(f: Merchant2, categoryId: Int, locationName: Int?, isStart: Boolean) {
        val detail = f.detail
        pageFactory.report(
            pageLoader.offerSaved(
                saved = isStart,
                merchantName = detail.name,
                merchantId = detail.id,
                offerId = categoryId,
                locationId = locationName,
                screen = FaqCategory.OFFER_DETAILS
            )
        )
    }

    // What the offer detail screen (OfferDetailFragment) calls.

    /** The latest tap on another offer's row; the screen cancels it before starting the next. */
    var indexJob: Job? = null

    /** The dispatchers the screen runs its index changes on. */
    val dispatchers: DispatcherProvider
        get() = mapper

    /** Opens the merchant's website and the help pages. */
    val browser: AppNavigator
        get() = navigator

    /** The toolbar's save toggle: saves the offer's merchant, or takes it off the saved ones. */
    fun toggleSaved(offerId: Int) = selectCategory(offerId)

    /**
     * The redeem button. With an active membership the redeem dialog opens with the offer's
     * redemption types; a guest is asked to create an account, an expired membership opens the
     * membership screens.
     */
    fun onRedeemClicked(offerId: Int, locationId: Int?) {
        // Every status other than the four listed sends the error event. ACTIVE reads
        // offerDetails, so it needs a loaded offer.
        viewModelScope.launch(mapper.dispatcher) {
            when (featureFlags.fetchMembershipStatus()) {
                app.auth2.MembershipStatus.ACTIVE -> sendEvent(DisplayRedeemConfirmation(offerDetails.offer.redemptionTypes))
                app.auth2.MembershipStatus.NO_SESSION -> sendEvent(DisplayNothing.INSTANCE)
                app.auth2.MembershipStatus.INACTIVE -> sendEvent(NoDataOfferEvent.Retrying)
                app.auth2.MembershipStatus.NOT_FOUND -> sendEvent(NoDataOfferEvent.Dismissed)
                else -> sendEvent(NoDataOfferEvent.Error)
            }
        }
    }

    /** Shows the offer of a tapped row: the screen takes its ids and loads it. */
    suspend fun loadBatch(offerId: Int, locationId: Int?) {
        // The screen receives the ids and performs the load itself.
        sendAction(UpdateOfferData(offerId, locationId))
    }

    /** A tap on another offer's row (offer id, location id); [load] shows it. */
    suspend fun changeIndex(offerId: Int, locationId: Int?, load: suspend () -> Unit, activity: Activity) {
        load()
    }

    /** "The merchant did not accept my coupon" for the shown offer. */
    fun onCouponNotAccepted(merchantId: Int) =
        loadPage(offerDetails.offer.id, merchantId, CouponInfo.REPORT_OFFER, CouponErrorReason.MERCHANT_NON_HONOR)

    /** "The merchant has closed" for the shown offer's location. */
    fun reportMerchant(merchantId: Int) =
        loadPage(offerDetails.offer.id, merchantId, CouponInfo.REPORT_LOCATION, CouponErrorReason.LOCATION_PERM_CLOSED)

    /** The share row: the shown offer's share content, for the screen to share (as OfferRedeemAction does on the voucher screen). */
    fun shareOffer() {
        // Shares the loaded offer's merchant and offer id.
        viewModelScope.launch(mapper.dispatcher) {
            val merchant = offerDetails.merchantDetail
            val result = sessionRepository.buildShareContent(shares.OfferShare(merchant.id, merchant.name, offerDetails.offer.id, null))
            // Only ShareDataReceived produces an event; any other result sends nothing.
            if (result is app.sharing.ShareDataReceived) sendEvent(ShareMerchant(eventBus.getString(com.obralix.coupons.R.string.share_message, merchant.name), result.shareData))
        }
    }

    /**
     * Redeems [offerId] with the redemption type whose value is [redemptionType] (the offer's
     * first type when none matches), from the activity of the screen this view model serves.
     */
    suspend fun redeem(redemptionType: String, offerId: Int, locationId: Int?) {
        // Returns without redeeming when the controller isn't a Fragment or the fragment has no
        // activity.
        val activity = (controller as? androidx.fragment.app.Fragment)?.activity ?: return
        // No matching value gives null, which ResolveOfferCoroutine replaces with the offer's
        // first redemption type.
        val type = OfferFlag.values().firstOrNull { it.value == redemptionType }
        ResolveOfferCoroutine(offerId, activity, type, this, locationId)()
    }

    override fun onCleared() {
        // Stops the offer load and its availability child when the view model is cleared.
        scopeJob?.cancel()
        scopeJob = null
    }

    internal suspend fun redeemOffer(
        position: Int,
        activity: Activity,
        redemptionType: OfferFlag,
        offerCode: Int?
    ) {
        when (val coupon = cartRepository.redeem(position, 1, redemptionType, offerCode)) {
            // On success, this removes every redemption-type message row and adds a redeemed row.
            RedeemStatus.Redeemed -> {

                val redeemedItem = ActionItem(
                    imageId = 2131230970,
                    backgroundId = 2131231081,
                    message = eventBus.getString(2131952016),
                    null
                )

                if (items.isNotEmpty()) {
                    var removed = 0
                    // Positions shift left by one for every redemption-type message removed before them
                    items.forEachIndexed { index, item ->
                        if (item is OfferRedemptionTypeMessage) {
                            sendAction(RemoveMerchantData(index - removed))
                            removed++
                        }
                    }
                    items.removeAll { it is OfferRedemptionTypeMessage }
                    // Inserts the redeemed row after the first remaining row.
                    items.add(1, redeemedItem)
                }

                // The redeemed row is sent to the screen even when items was empty and left
                // unchanged.
                sendAction(AddMerchantData(redeemedItem))
            }

            RedeemStatus.Unauthorized -> navigator.logout(activity)
            RedeemStatus.Retry -> sendEvent(NoDataOfferEvent.Retrying)

            RedeemStatus.NetworkError -> sendEvent(NoDataOfferEvent.Closed)
            RedeemStatus.Empty, RedeemStatus.NotFound -> sendEvent(NoDataOfferEvent.Error)

            is RedeemedVoucher -> {
                // A voucher result passes its ticket and offer type to the screen in
                // RedemptionDetailsReceived.
                val token = coupon.ticket
                val type = coupon.offerType

                sendEvent(RedemptionDetailsReceived(token, type))
            }
        }
    }

    // Reports a coupon the merchant did not accept; page is the merchant the report names.
    private suspend fun loadPageItems(
        viewModel: OfferDetailsViewModel,
        offerId: Int,
        page: Int,
        couponInfo: CouponInfo,
        errorReason: CouponErrorReason
    ) {
        // FOURTH sends the Submit action, FIRST sends Closed, and any other result sends the error
        // event.
        when (viewModel.userRepository.sendReport(page, offerId, couponInfo, errorReason)) {
            SubCategoryKinds.FOURTH -> sendAction(SimpleMerchantAction.Submit)
            SubCategoryKinds.FIRST -> sendEvent(NoDataOfferEvent.Closed)
            else -> sendEvent(NoDataOfferEvent.Error)
        }
    }

    // Saves the merchant that holds the offer, or takes it off the saved ones when it is saved.
    private suspend fun selectCategoryItem(viewModel: OfferDetailsViewModel, offerId: Int) {
        // Does nothing when the merchant is not found.
        val merchant = (viewModel.categoryRepository.findMerchant(offerId) as? MerchantFound)?.merchant ?: return
        // Flips the saved state: an unsaved merchant is saved, and a saved one goes through
        // updateMerchant.
        val save = !merchant.isSaved
        if (save) viewModel.couponRepository.saveMerchant(merchant) else viewModel.ratingRepository.updateMerchant(merchant)
        sendAction(ToggleSavedMerchantState(save))
        // Reads offerDetails for the location, so it needs a loaded offer.
        trackOfferDetails(merchant, offerId, offerDetails.location?.id, save)
    }
}
