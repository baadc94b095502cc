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
import app.merchant.OfferFilter
import data.MerchantMapper
import app.merchants.usecase.SaveMerchantUseCase
import app.merchants.usecase.UpdateMerchantUseCase
import app.navigation.AppNavigator
import app.offers.Merchant
import app.report.OfferService
import app.report.ReportReason
import app.report.ReportResult
import app.report.ReportSource
import app.resources.ResourceProvider
import app.search2.LoadingState
import app.search2.MerchantFoundState
import app.auth3.SessionChecker
import app.coroutine2.ShareContentBuilder
import app.share.model.ShareRequest
import app.sharing.ShareDataReceived
import app.state.ActionResult
import com.obralix.coupons.R
import app.offers4.ActionItem
import com.obralix.coupons.ui.merchant.model.MerchantUiItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MerchantViewModel @Inject constructor(
    private val settingsChecker: OffersRepository,
    private val offerService: OfferService,
    private val offerLoader: OfferDetailsPresenter,
    private val eventTracker: SaveMerchantUseCase,
    private val adTracker: UpdateMerchantUseCase,
    private val offerFilter: OfferFilter,
    private val assetLoader: ShareContentBuilder,
    private val merchantMapper: MerchantMapper,
    private val offerDetailsLoader: ReportSender,
    private val merchantRepository: AnalyticsEventFactory,
    private val resultHandler: ReporterGroup,
    private val navigator: AppNavigator,
    private val dispatchers: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    errorReporter: ErrorReporter,
    private val offerRefresher: MembershipStatusFetcher,
    private val cacheStore: SessionChecker,
    handler: Handler
) : ViewModelBase(handler) {

    /**
     * Replaced on every load; showLoadError later inserts into whichever list was last assigned.
     */
    var offers: MutableList<MerchantUiItem> = ArrayList()

    fun loadMerchant() {
        viewModelScope.launch(dispatchers.io) {
            resultHandler.report(merchantRepository.screenViewed(FaqCategory.MERCHANT))
        }
    }

    suspend fun refreshOffers(merchant: Merchant, categoryId: Int?, filter: List<Any>?, selectedTagIds: Boolean) {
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
            merchantRepository.offerClicked(
                merchant.detail.name,
                offerId,
                merchantId,
                categoryId,
                offer.trackingId,
                FaqCategory.MERCHANT
            )
        )
        when (offerRefresher.fetchMembershipStatus()) {
            ActionResult.Active -> sendEvent(OfferAccessGranted)
            // Every failure kind is shown the same way, as an inline error item in the list.
            ActionResult.Error, ActionResult.NetworkError, ActionResult.ServerError -> showLoadError()
            ActionResult.NotMember, ActionResult.Expired -> {
                // Looks in the built UI list rather than merchant.offers; it throws if no Offer
                // item has offerId, for example before loadOffers has run.
                val updatedOffer =
                    offers.first { it is MerchantUiItem.Offer && offerId == it.id } as MerchantUiItem.Offer
                sendEvent(OfferAvailabilityResult(updatedOffer.unavailableReason, merchantId, offerId, categoryId))
            }
        }
    }

    suspend fun merchantName(merchant: Merchant, merchantId: Int) {
        val name = merchant.detail.name
        val shareData =
            assetLoader.build(ShareRequest(merchantId, merchantId.toString(), name, merchant.detail.assets?.uri))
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
                // A LOADING result opens the navigator instead of updating state, and block is not
                // run.
                LoadingState.LOADING -> navigator.open(activity)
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
}
