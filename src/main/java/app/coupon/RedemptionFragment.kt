package app.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Q_2
import app.dialog2.BaseFragment
import app.display.DisplayMerchantUiItems
import app.display.UsedVoucher
import app.display.VoucherImageFail
import app.display.VoucherViewModel
import app.events.AccountEvent
import app.feed.FeedAdapter
import app.image.ImageLoaders
import app.offers.OfferFlag
import app.offers4.ActionType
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
 * The voucher screen of a redeemed offer (J26). Its arguments carry the offer id (KEY_OFFER_ID),
 * the location id (KEY_LOCATION_ID, may be absent), the redemption type and the token. It fetches
 * the voucher through the voucher view model (launchVoucherFetch) and lists the rows it builds:
 * the voucher code row's copy and website buttons (CopyOrOpenListener) and the placeholder's retry
 * (ContentViewHolder) come back here; the done button (CouponClickListener) reports the saving
 * and closes the screen.
 */
class RedemptionFragment : BaseFragment(R.layout.fragment_redemption), RedemptionCallback, HeaderListener, ReportListener, SelectionListener {

    /** Run by the retry button when set. */
    @JvmField var onRetry: Q_2? = null

    private val voucherViewModel: VoucherViewModel by lazy { get<VoucherViewModel>() }
    private val imageLoaders: ImageLoaders by inject()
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
        }
    }

    override fun onEvent(event: AccountEvent) {
        // The done button's saving is reported; the screen closes.
        if (event == UsedVoucher.INSTANCE) requireActivity().finish()
    }

    /** The merchant rows of the voucher screen: the website one opens the merchant's site. */
    override fun onSelected(subscriptionId: Int, selectionIndex: Int?, actionType: ActionType) {
        val website = viewModel.pendingVoucher?.merchantDetail?.websiteUri
        if (actionType == ActionType.VIEW_WEBSITE && website != null) viewModel.linkOpener.open(requireContext(), website)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
