package app.cart.sync

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.FaqCategory
import analytics.reporting.ReporterGroup
import android.app.Activity
import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.viewmodel.ViewModelBase
import app.offers2.ReportSender
import app.flow.DispatcherProvider
import app.loader.OffersRepository
import app.logging.ErrorReporter
import app.coroutine8.MembershipStatusFetcher
import app.merchant.OfferDetailsPresenter
import offerdetails.OfferMerchantBuilder as OfferFilter
import data.MerchantMapper
import app.analytics.AnalyticsTracker
import app.merchants.usecase.SaveMerchantUseCase
import app.merchants.usecase.UpdateMerchantUseCase
import app.navigation.AppNavigator
import app.offers.Merchant2 as Merchant
import offers.OfferStore as OfferService
import offers.CouponErrorReason as ReportReason
import app.report.ReportResult
import offers.CouponInfo as ReportSource
import app.resources.ResourceProvider
import app.search2.LoadingState
import app.search2.MerchantFoundState
import app.auth3.SessionChecker
import app.coroutine2.ShareContentBuilder
import app.share.model.ShareRequest
import app.sharing.ShareDataReceived
import app.auth2.MembershipStatus as ActionResult
import com.obralix.coupons.R
import app.offers4.ActionItem
import app.offers4.Offer2 as OfferRow
import app.merchantdetails.Content as MerchantContent
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.merchantdetails.FavoriteChanged
import app.merchantdetails.OpenOfferDetails
import app.merchantdetails.ShowCreateAccount
import app.merchantdetails.ShowDefaultSnackbar


class MerchantViewModel @Inject constructor(
    private val settingsChecker: OffersRepository,
    val offerService: OfferService,
    private val offerLoader: OfferDetailsPresenter,
    private val eventTracker: SaveMerchantUseCase,
    private val adTracker: UpdateMerchantUseCase,
    private val offerFilter: OfferFilter,
    private val assetLoader: ShareContentBuilder,
    private val analyticsTracker: AnalyticsTracker,
    private val offerDetailsLoader: ReportSender,
    private val merchantRepository: AnalyticsEventFactory,
    private val resultHandler: ReporterGroup,
    private val navigator: AppNavigator,
    val dispatchers: DispatcherProvider,
    val resourceProvider: ResourceProvider,
    errorReporter: ErrorReporter,
    private val offerRefresher: MembershipStatusFetcher,
    val cacheStore: SessionChecker,
    handler: Handler
) : ViewModelBase(handler) {

    /**
     * Replaced on every load; showLoadError later inserts into whichever list was last assigned.
     */
    var offers: MutableList<Any> = ArrayList()

    fun loadMerchant() {
        viewModelScope.launch(dispatchers.io) {
            resultHandler.report(merchantRepository.screenViewed(FaqCategory.MERCHANT))
        }
    }

    suspend fun refreshOffers(merchant: Merchant, categoryId: Int?, filter: List<Any?>?, selectedTagIds: Boolean) {
        offers = offerLoader.buildItems(merchant, categoryId, filter, selectedTagIds).toMutableList()
        setState(MerchantContent(offers, merchant.detail.name))
    }

    /**
     * Same items as refreshOffers with no filter and false, plus a view event sent on the io
     * dispatcher.
     */
    suspend fun loadOffers(merchant: Merchant, categoryId: Int?) {
        offers = offerLoader.buildItems(merchant, categoryId, null, false).toMutableList()
        setState(MerchantContent(offers, merchant.detail.name))
        // Tracking runs in its own coroutine, so the view event waits for the state update but
        // does not delay it.
        viewModelScope.launch(dispatchers.io) { trackMerchantView(merchant, offers.size, categoryId, false) }
    }

    private suspend fun trackMerchantView(merchant: Merchant, offerCount: Int, categoryId: Int?, refreshed: Boolean) {
        val detail = merchant.detail
        resultHandler.report(
            merchantRepository.merchantViewed(
                refreshed,
                detail.name,
                detail.id,
                offerCount,
                categoryId,
                FaqCategory.MERCHANT
            )
        )
    }

    suspend fun checkOfferAvailability(merchant: Merchant, categoryId: Int?, merchantId: Int, offerId: Int) {
        // Throws NoSuchElementException when merchant.offers has no offer with offerId, so callers
        // must pass an id from this merchant.
        val offer = merchant.offers.first { it.id == offerId }
        // The click is reported before the membership check, so it is recorded whatever the
        // membership result.
        resultHandler.report(
            merchantRepository.offerTapped(
                merchant.detail.name,
                offerId,
                merchantId,
                categoryId,
                offer.summary,
                FaqCategory.MERCHANT
            )
        )
        when (offerRefresher.fetchMembershipStatus()) {
            ActionResult.ACTIVE -> sendEvent(OfferAccessGranted)
            // Every failure kind is shown the same way, as an inline error item in the list.
            ActionResult.ERROR, ActionResult.EMPTY, ActionResult.NOT_FOUND -> showLoadError()
            ActionResult.INACTIVE, ActionResult.NO_SESSION -> {
                // Looks in the built UI list rather than merchant.offers; it throws if no Offer
                // item has offerId, for example before loadOffers has run.
                val updatedOffer =
                    offers.first { it is OfferRow && offerId == it.id } as OfferRow
                sendEvent(OfferAvailabilityResult(updatedOffer.unavailableReason, merchantId, offerId, categoryId))
            }
        }
    }

    suspend fun merchantName(merchant: Merchant, merchantId: Int) {
        val name = merchant.detail.name
        val shareData =
            assetLoader.build(ShareRequest(merchantId, merchantId.toString(), name, merchant.detail.logoAsset?.uri))
        // Only ShareDataReceived emits an event; any other result ends the call without feedback.
        when (shareData) {
            is ShareDataReceived -> {
                val content = resourceProvider.getString(R.string.share_description_template, name)
                sendEvent(ShareMerchantEvent(content, shareData.shareData))
            }
        }
    }

    fun offerDetails() {
        viewModelScope.launch(dispatchers.io) {
            resultHandler.report(merchantRepository.navigatedTo(FaqCategory.OFFER_DETAILS))
        }
    }

    fun sendReport(offerId: Int, merchantId: Int, reason: ReportReason, source: ReportSource) {
        viewModelScope.launch(dispatchers.io) {
            when (offerDetailsLoader.send(offerId, merchantId, reason, source)) {
                ReportResult.Failure, ReportResult.NetworkError, ReportResult.Rejected -> sendEvent(ReportFailed)
                ReportResult.Success -> sendEvent(ReportSent)
            }
        }
    }

    // Loads the merchant and runs [block] with it; failed loads update the state or open the navigator.
    fun activate(
        activity: Activity,
        merchantId: Int,
        cached: Boolean = false,
        block: suspend (Merchant) -> Unit
    ) {
        viewModelScope.launch(dispatchers.io) {
            // The repository flag is the inverse of cached: the default false passes true, and
            // cached = true passes false.
            when (val result = settingsChecker.loadMerchant(merchantId, !cached)) {
                is MerchantFoundState -> block(result.merchant)
                // A LOADING result (an error status such as 401) logs out instead of updating state; block is not
                // run.
                LoadingState.LOADING -> navigator.logout(activity)
                LoadingState.EMPTY -> setState(FilterEntriesState.EMPTY)
                LoadingState.ERROR -> setState(FilterEntriesState.ERROR)
                LoadingState.DISMISS -> setState(FilterEntriesState.DISMISSED)
                LoadingState.RETRY -> setState(SortOrder)
            }
        }
    }

    private fun showLoadError() {
        val item = ActionItem(
            R.drawable.ic_error_dark,
            R.drawable.ic_close_dark,
            "Error loading offers",
            "Please refresh the screen or try again later."
        )
        // Index 1 places the error item after the first entry, so offers must already hold at
        // least one item or add throws.
        offers.add(1, item)
        sendEvent(InsertErrorItem(item))
    }

    /** Opens links (help pages) for the screen. */
    val linkHandler: AppNavigator
        get() = navigator

    /** The merchant the page shows, once loaded, and its id. */
    private var current: Merchant? = null
    private var currentId = 0

    /** The location the offers are shown for; null for the merchant's first location. */
    private var selectedLocationId: Int? = null

    /**
     * Loads the merchant [merchantId] (from the cached merchants when [useCachedMerchants]) and
     * then runs [onLoaded]; a failed load sets the error state.
     */
    fun fetchMerchant(merchantId: Int, useCachedMerchants: Boolean, onLoaded: suspend () -> Unit, activity: Activity) {
        currentId = merchantId
        activate(activity, merchantId, useCachedMerchants) {
            current = it
            onLoaded()
        }
    }

    /**
     * Builds the rows for the loaded merchant and the selected location, then again with the
     * offers' availability: an expired membership shows the buy-membership prompt.
     */
    suspend fun refreshOffers() {
        current?.let {
            loadOffers(it, selectedLocationId)
            RemoveItemContinuation(this, it, selectedLocationId).run()
        }
    }

    /** Rows were taken out of [offers]: the list drops them too. */
    fun emitListChange(change: ItemsRemoved) = sendEvent(change)

    /** The offer whose membership check runs, opened once access is granted. */
    private var pendingOfferId: Int? = null

    /** Access to the pending offer was granted: opens it at the location the page shows (the first one until another is picked). */
    fun openPendingOffer() {
        val offerId = pendingOfferId ?: return
        offerDetails()
        sendEvent(OpenOfferDetails(offerId, selectedLocationId ?: current?.locations?.firstOrNull()?.id))
    }

    companion object {
        fun showLoadError(viewModel: MerchantViewModel) = viewModel.showLoadError()
    }

    /**
     * Runs [block] with the merchant loaded again, for actions that need an account; without a
     * session it asks the user to create one instead. [id] is the item index or the merchant id.
     */
    fun launchAuthorized(activity: Activity, id: Int, block: suspend (Merchant) -> Unit) {
        if (!cacheStore.hasSession()) {
            sendEvent(ShowCreateAccount)
            return
        }
        activate(activity, currentId, true) {
            current = it
            block(it)
        }
    }

    /** An offer row was tapped: checks the membership before the offer [offerId] opens. */
    suspend fun updateOffer(index: Int, merchantId: Int, offerId: Int?) {
        val merchant = current
        if (offerId == null || merchant == null) return
        pendingOfferId = offerId
        checkOfferAvailability(merchant, selectedLocationId, merchant.detail.id, offerId)
    }

    /** Saves the merchant, or removes it from the saved ones, and shows the new favourite mark. */
    suspend fun toggleMerchantFavorite() {
        val merchant = current ?: return
        if (merchant.isSaved) {
            adTracker.updateMerchant(merchant)
            merchant.isSaved = false
        } else {
            eventTracker.saveMerchant(merchant)
            merchant.isSaved = true
        }
        setState(FavoriteChanged(merchant.isSaved))
    }

    /** The save row of the list: the same as the toolbar's favourite, then the rows are rebuilt. */
    suspend fun toggleOfferFavorite() {
        toggleMerchantFavorite()
        refreshOffers()
    }

    /** Notifications need the system's notification access: the snackbar asks for it. */
    fun toggleNotifications(index: Int) {
        sendEvent(ShowDefaultSnackbar)
    }

    /** Shares the merchant through its share link (merchantName). */
    suspend fun shareOffer(activity: Activity) {
        current?.let { merchantName(it, currentId) }
    }

    /** Shows the offers of the merchant's location [locationId]. */
    suspend fun selectLocation(locationId: Int) {
        selectedLocationId = locationId
        refreshOffers()
    }

    /** The help button was tapped on the merchant page. */
    suspend fun trackHelpClick() {
        resultHandler.report(merchantRepository.navigatedTo(FaqCategory.HELP_CENTER))
    }
}
