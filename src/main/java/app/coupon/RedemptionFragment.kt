package app.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Q_2
import android.view.ViewGroup
import app.dialog2.BaseFragment
import app.dialog2.CouponDialogs
import app.display.DidNotAcceptCouponConfirmation
import app.display.DisplayMerchantUiItems
import app.display.MerchantReportConfirmation
import app.display.MerchantReported
import app.display.ReportError
import app.display.SaveToggleError
import app.display.Share
import app.display.UpdatedMerchantUiItem
import app.display.VoucherImageDidNotLoadConfirmation
import app.display.UsedVoucher
import app.display.VoucherImageFail
import app.display.VoucherViewModel
import app.events.AccountEvent
import app.feed.FeedAdapter
import app.image.ImageLoaders
import app.offers.OfferFlag
import app.offers4.ActionType
import app.share.BranchShareHelper
import app.ui.decoration.SnackbarHelper
import app.ui.merchant.HeaderListener
import app.ui.merchant.RedemptionCallback
import app.ui.merchant.ReportListener
import app.ui.merchant.SelectionListener
import app.viewmodel.Merchant2
import androidx.recyclerview.widget.RecyclerView
import com.obralix.coupons.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The voucher screen of a redeemed offer. Its arguments carry the offer id (KEY_OFFER_ID),
 * the location id (KEY_LOCATION_ID, may be absent), the redemption type and the token. It fetches
 * the voucher through the voucher view model (launchVoucherFetch) and lists the rows it builds:
 * the voucher code row's copy and website buttons (CopyOrOpenListener) and the placeholder's retry
 * (ContentViewHolder) come back here; the done button (CouponClickListener) reports the saving
 * and closes the screen. The merchant rows work as on the offer page: a report row asks first
 * (CouponDialogs) and its confirm sends the report (CouponActionFunction), save toggles the
 * merchant and its row, share shares the offer.
 */
class RedemptionFragment : BaseFragment(R.layout.fragment_redemption), RedemptionCallback, HeaderListener, ReportListener, SelectionListener {

    /** Run by the retry button when set. */
    @JvmField var onRetry: Q_2? = null

    private val voucherViewModel: VoucherViewModel by lazy { get<VoucherViewModel>() }
    private val imageLoaders: ImageLoaders by inject()
    private val shareHelper: BranchShareHelper by inject()
    private var adapter: FeedAdapter? = null
    private var doneButton: TextView? = null

    override val viewModel: VoucherViewModel
        get() = voucherViewModel

    /** For Kotlin callers; Java reads the same view model through the property's getViewModel(). */
    @JvmName("voucherViewModel")
    fun getViewModel(): VoucherViewModel = voucherViewModel

    fun getOfferId(): Int = requireArguments().getInt("KEY_OFFER_ID")

    fun getLocationId(): Int? = arguments?.get("KEY_LOCATION_ID") as Int?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows' listeners: selection (the merchant rows), the code row and the placeholder's retry.
        adapter = FeedAdapter(requireContext(), imageLoaders, null, null, this, null, null, null, null, this, null, null, this, 0)
        view.findViewById<RecyclerView>(R.id.redemption_list)!!.adapter = adapter
        doneButton = view.findViewById<TextView>(R.id.redemption_done)!!.apply { setOnClickListener(CouponClickListener(this@RedemptionFragment, 1)) }
        if (savedInstanceState == null) {
            // An unknown or missing type throws, as the placeholder's retry does.
            val type = OfferFlag.from(requireArguments().getString("KEY_REDEMPTION_TYPE"))
                ?: throw IllegalArgumentException("Must have redemption type")
            val token = requireArguments().getString("KEY_TOKEN") ?: throw IllegalArgumentException("Must have token")
            viewModel.launchVoucherFetch(getOfferId(), getLocationId(), type, token)
        }
    }

    override fun initialize(merchant: Merchant2) {
        when (merchant) {
            is DisplayMerchantUiItems -> {
                adapter?.setItems(merchant.items)
                doneButton?.text = merchant.doneButtonText
                doneButton?.visibility = View.VISIBLE
            }
            // Without a voucher the rows start with the placeholder and its retry; no done button.
            is VoucherImageFail -> {
                adapter?.setItems(merchant.items)
                doneButton?.visibility = View.GONE
            }
            // The save row after a save or removal.
            is UpdatedMerchantUiItem -> adapter?.updateItem(merchant.indexOfItem, merchant.item)
            is SaveToggleError -> SnackbarHelper.showError(requireActivity(), requireView() as ViewGroup)
        }
    }

    override fun onEvent(event: AccountEvent) {
        when (event) {
            // The done button's saving is reported; the screen closes.
            UsedVoucher.INSTANCE -> requireActivity().finish()
            // Each report asks first; the confirm sends it (CouponActionFunction: 0 the offer not
            // honoured, 1 the location closed, 2 the voucher image failed).
            is DidNotAcceptCouponConfirmation -> CouponDialogs.showDidNotAcceptCoupon(childFragmentManager, CouponActionFunction(this, event.merchantId, 0))
            is MerchantReportConfirmation -> CouponDialogs.showReportMerchant(childFragmentManager, CouponActionFunction(this, event.merchantId, 1))
            is VoucherImageDidNotLoadConfirmation -> CouponDialogs.showVoucherImageDidNotLoad(childFragmentManager, CouponActionFunction(this, event.merchantId, 2))
            MerchantReported.INSTANCE -> SnackbarHelper.showMessage(requireActivity(), requireView() as ViewGroup, R.drawable.offer_overlay_background,
                R.drawable.ic_offer, null, getString(R.string.communication_report_message), null)
            ReportError.INSTANCE -> SnackbarHelper.showError(requireActivity(), requireView() as ViewGroup)
            is Share -> shareHelper.share(requireActivity(), event.shareData, event.subject)
        }
    }

    /**
     * The merchant rows of the voucher screen ([subscriptionId] the merchant, [selectionIndex] the
     * row's offer or location): the reports ask first, save and share go to the view model, the
     * website one opens the merchant's site.
     */
    override fun onSelected(subscriptionId: Int, selectionIndex: Int?, actionType: ActionType) {
        when (actionType) {
            ActionType.VOUCHER_IMAGE_FAIL -> viewModel.sendEvent(VoucherImageDidNotLoadConfirmation(subscriptionId, selectionIndex ?: getOfferId()))
            ActionType.MERCHANT_DIDNT_ACCEPT_COUPON -> viewModel.sendEvent(DidNotAcceptCouponConfirmation(subscriptionId, selectionIndex ?: getOfferId()))
            ActionType.REPORT_MERCHANT_CLOSED -> viewModel.sendEvent(MerchantReportConfirmation(subscriptionId, selectionIndex ?: return))
            ActionType.SAVE_MERCHANT -> viewModel.toggleSavedMerchant(getOfferId(), getLocationId())
            ActionType.SHARE_LINK -> viewModel.shareVoucher(getOfferId(), getLocationId())
            ActionType.VIEW_WEBSITE -> {
                val website = viewModel.pendingVoucher?.merchantDetail?.websiteUri
                if (website != null) viewModel.linkOpener.open(requireContext(), website)
            }
            // The how-to rows are not handled on this screen.
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
