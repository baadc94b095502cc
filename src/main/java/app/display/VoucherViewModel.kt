package app.display

import android.os.Handler
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ContentType
import analytics.reporting.ReporterGroup
import androidx.lifecycle.viewModelScope
import app.viewmodel.ViewModelBase
import app.coroutine2.ShareContentBuilder
import app.merchant.OfferActionsBuilder
import app.merchant.OfferMessageBuilder
import app.merchants.usecase.SaveMerchantUseCase
import app.merchants.usecase.UpdateMerchantUseCase
import app.navigation.AppNavigator
import app.offers.OfferDetails2
import app.offers.OfferFlag
import app.offers.OfferSummary
import app.offers2.ReportSender
import app.voucher.data.VoucherConsumer
import app.voucher.result.VoucherError
import app.voucher.result.VoucherRedeemed
import app.voucher.result.VoucherStatus
import app.logging.ErrorReporter
import app.search2.MerchantFinder
import com.obralix.coupons.ui.voucher.model.VoucherUiData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import offers.ContentLoader
import java.util.ArrayList
import app.clipboard.ClipboardHolder
import app.flow.DispatcherProvider

class VoucherViewModel(
    val offerRepository: ContentLoader,
    val slotChecker: MerchantFinder,
    val offerChecker: SaveMerchantUseCase,
    val offerLoader: UpdateMerchantUseCase,
    val pendingCache: ShareContentBuilder,
    val voucherFetcher: VoucherConsumer,
    val offerApi: ReportSender,
    val analytics: ClipboardHolder,
    val resultRouter: OfferActionsBuilder,
    val messageRouter: OfferMessageBuilder,
    val voucherMapper: VoucherMapper,
    val voucherRemote: AnalyticsEventFactory,
    val resultSink: ReporterGroup,
    val stateHolder: ResourceProvider,
    screenArgs: VoucherArgs,
    val cacheHolder: AppNavigator,
    val sessionHolder: DispatcherProvider,
    val logger: ErrorReporter,
    defaultExceptionHandler: Handler,
) : ViewModelBase(defaultExceptionHandler) {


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
    var offers: MutableList<Any> = ArrayList()
    var lastVoucherViewed: OfferDetails2? = null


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


    /**
     * Same body as loadVoucher. Which one is called depends only on the branch taken in
     * resolveVoucher.
     */
    private suspend fun loadVoucherList(
        data: VoucherUiData,
        voucherId: Int?,
        id: Int,
    ) {
        stateHolder.publish(data, voucherId, id)
    }

    private suspend fun loadVoucher(
        data: VoucherUiData,
        voucherId: Int?,
        id: Int,
    ) {
        stateHolder.publish(data, voucherId, id)
    }

    /**
     * In voucherOfferSyncCoroutine, isSaved is true when the offer was newly saved and false when
     * an existing subscription was updated.
     */
    suspend fun publishVoucherResult(
        data: OfferSummary,
        id: Int,
        voucherId: Int?,
        isSaved: Boolean,
    ) {
        val m = data.merchantDetail

        val analyticsData = voucherRemote.offerSaved(
            isSaved = isSaved,
            merchantName = m.name,
            merchantId = m.id,
            offerId = id,
            voucherId = voucherId,
            type = ContentType.VOUCHER,
        )
        resultSink.report(analyticsData)
    }

    suspend fun resolveVoucher(
        voucherCode: String?,
        type: OfferFlag,
        id: Int,
        voucherId: Int?,
    ) {

        // An error, Fallback or Retry builds data with a null code. Only VoucherRedeemed carries
        // result.code. Any other result throws.
        when (val result = voucherFetcher.consumeVoucher(voucherCode, type)) {

            is VoucherError,
            VoucherStatus.Fallback,
            VoucherStatus.Retry,
            -> {
                val data = VoucherUiData(id, voucherId, null, type)
                // Publishes only if loadOffer returns OfferLoaded. Otherwise nothing is published.
                // The loaded details themselves are ignored here.
                restartJob(id, voucherId) {
                    loadVoucherList(data, voucherId, id)
                }
            }

            is VoucherRedeemed -> {
                val data = VoucherUiData(id, voucherId, result.code, type)
                restartJob(id, voucherId) {
                    loadVoucher(data, voucherId, id)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }


}
