package app.display

import android.os.Handler
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.FaqCategory
import analytics.reporting.ReporterGroup
import androidx.lifecycle.viewModelScope
import app.viewmodel.ViewModelBase
import app.coroutine2.ShareContentBuilder
import app.merchant.OfferActionsBuilder
import offerdetails.OfferMerchantBuilder
import app.merchants.usecase.SaveMerchantUseCase
import app.merchants.usecase.UpdateMerchantUseCase
import app.navigation.AppNavigator
import app.offers.OfferDetails2
import app.offers.OfferFlag
import app.offers.Merchant2
import app.offers2.ReportSender
import app.voucher.data.VoucherConsumer
import app.voucher.domain.ConsumeFailure
import app.voucher.domain.ConsumeNetworkError
import app.voucher.domain.ConsumeSuccess
import app.logging.ErrorReporter
import app.search2.MerchantFinder
import com.obralix.coupons.ui.voucher.model.VoucherUiData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import offers.ContentLoader
import java.util.ArrayList
import app.clipboard.ClipboardHolder
import app.flow.DispatcherProvider
import app.resources.ResourceProvider
import app.share.BranchShareHelper
import app.analytics.AnalyticsTracker
import com.obralix.coupons.R

class VoucherViewModel(
    val offerRepository: ContentLoader,
    val slotChecker: MerchantFinder,
    val offerChecker: SaveMerchantUseCase,
    val offerLoader: UpdateMerchantUseCase,
    val pendingCache: ShareContentBuilder,
    val voucherFetcher: VoucherConsumer,
    val offerApi: ReportSender,
    val analytics: ClipboardHolder,
    val resultRouter: OfferMerchantBuilder,
    @JvmField
    val messageRouter: OfferActionsBuilder,
    val voucherMapper: AnalyticsTracker,
    val voucherRemote: AnalyticsEventFactory,
    val resultSink: ReporterGroup,
    @JvmField
    val stateHolder: ResourceProvider,
    screenArgs: BranchShareHelper,
    val cacheHolder: AppNavigator,
    @JvmField
    val sessionHolder: DispatcherProvider,
    val logger: ErrorReporter,
    defaultExceptionHandler: Handler,
) : ViewModelBase(defaultExceptionHandler) {

    /** The clipboard the voucher row's copy button puts the code on (the analytics parameter). */
    @JvmField
    val clipboard: ClipboardHolder = analytics

    /** What the voucher row's website button opens the link with (the cacheHolder parameter). */
    @JvmField
    val linkOpener: AppNavigator = cacheHolder


    /**
     * Holds only the latest restartJob load, so the next call can cancel it.
     */
    private var job: Job? = null

    override fun onCleared() {
        job?.cancel()
        job = null
    }

    /**
     * Mixed list items. voucherOfferSyncCoroutine finds ArrowItem entries in it by position.
     */
    @JvmField
    var offers: MutableList<Any> = ArrayList()
    var lastVoucherViewed: OfferDetails2? = null
    @JvmField
    var pendingVoucher: OfferDetails2? = null


    /**
     * Cancels the running job and launches a new one that loads the offer and hands it to [f].
     */
    fun restartJob(
        id: Int,
        voucherId: Int?,
        f: suspend (OfferDetails2) -> Unit,
    ) {
        // Cancels first so that job tracks at most one offer load.
        job?.cancel()
        job = null
        // The callback f runs inside this launch, so it runs on the io dispatcher too.
        job = viewModelScope.launch(sessionHolder.io) {
            offerCheckCoroutine(this@VoucherViewModel, id, voucherId, f)
        }
    }

    /** Fetch a voucher from the repository. */
    fun launchVoucherFetch(id: Int, voucherId: Int?, type: OfferFlag, voucherUrl: String?) {
        // This launch is not stored in job, so restartJob never cancels it. Only viewModelScope
        // ends it.
        viewModelScope.launch(sessionHolder.io) {
            voucherRetrieveCoroutine(this@VoucherViewModel, voucherUrl, type, id, voucherId)
        }
    }


    /** The save-merchant row: saves the merchant of offer [id], or takes it off the saved ones (voucherOfferSyncCoroutine). */
    fun toggleSavedMerchant(id: Int, voucherId: Int?) {
        viewModelScope.launch(sessionHolder.io) {
            voucherOfferSyncCoroutine(this@VoucherViewModel, id, voucherId)
        }
    }

    /** The share row: loads offer [id] and shares it (OfferRedeemAction). */
    fun shareVoucher(id: Int, voucherId: Int?) {
        restartJob(id, voucherId) { OfferRedeemAction(this, id)(it) }
    }

    /**
     * Builds the rows without a voucher code. Which one is called depends only on the branch taken in
     * resolveVoucher.
     */
    private suspend fun loadVoucherList(
        data: VoucherUiData, details: OfferDetails2,
        voucherId: Int?,
        id: Int,
    ) {
        offers = messageRouter.buildOfferItems(details, voucherId, id, null, data.flag).toMutableList()
        // Without a voucher the rows are built with no code.
        emit(VoucherImageFail(offers))
    }

    private suspend fun loadVoucher(
        data: VoucherUiData, details: OfferDetails2,
        voucherId: Int?,
        id: Int,
    ) {
        pendingVoucher = details
        // The full voucher: offer, merchant actions and how-to rows with the voucher's code, then
        // the redemption report; the done button reads "merge savings" for PRINT.
        offers = messageRouter.buildOfferItems(details, voucherId, id, data.details!!, data.flag).toMutableList()
        val doneText = stateHolder.getString(if (data.flag == OfferFlag.PRINT) R.string.done_merge_savings else R.string.done_regular_savings)
        viewModelScope.launch(sessionHolder.io) { voucherLoadCoroutine(this@VoucherViewModel, details, id, voucherId) }
        emit(DisplayMerchantUiItems(offers, doneText))
    }

    /**
     * In voucherOfferSyncCoroutine, isSaved is true when the offer was newly saved and false when
     * an existing subscription was updated.
     */
    suspend fun publishVoucherResult(
        data: Merchant2,
        id: Int,
        voucherId: Int?,
        isSaved: Boolean,
    ) {
        val m = data.detail

        val analyticsData = voucherRemote.offerSaved(
            saved = isSaved,
            merchantName = m.name,
            merchantId = m.id,
            offerId = id,
            locationId = voucherId,
            screen = FaqCategory.VOUCHER,
        )
        resultSink.report(analyticsData)
    }

    suspend fun resolveVoucher(
        voucherCode: String?,
        type: OfferFlag,
        id: Int,
        voucherId: Int?,
    ) {

        // A failure or a network error builds data without a voucher. Only ConsumeSuccess carries
        // result.details. Any other result throws.
        when (val result = voucherFetcher.consumeVoucher(voucherCode.orEmpty(), type)) {

            is ConsumeFailure,
            ConsumeNetworkError,
            -> {
                val data = VoucherUiData(id, voucherId, null, type)
                // Publishes only if loadOffer returns OfferLoaded. Otherwise nothing is published.
                // The loaded details build the rows.
                restartJob(id, voucherId) {
                    loadVoucherList(data, it, voucherId, id)
                }
            }

            is ConsumeSuccess -> {
                val data = VoucherUiData(id, voucherId, result.details, type)
                restartJob(id, voucherId) {
                    loadVoucher(data, it, voucherId, id)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }


}
