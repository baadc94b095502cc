/*
 * Shows one offer's detail screen: it wires the toolbar, redeem button and a feed list when the
 * view is created, then asks the view model to load the offer named by the fragment arguments. Two
 * overrides handle what the view model produces. initialize takes screen states, such as loaded
 * items, single-item edits, loading and error states, and redraws the views. dispatchResult takes
 * one-shot events and opens dialogs, snackbars or other activities. Offer and location ids are
 * read from the arguments each time they are needed, so an UpdateOfferData state that rewrites the
 * arguments redirects every later load, redeem and voucher launch.
 */
package app.offer.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BaseFragment
import app.dialog2.DialogHost
import app.dialog2.PermissionCallback
import app.dialog2.ResultListener
import app.events.AccountEvent
import app.image.ImageLoaders
import app.logging.ErrorReporter
import app.feed.FeedAdapter
import app.merchant.offers.AddMerchantData
import app.merchant.offers.DisplayDidNotAcceptCouponConfirmation
import app.merchant.offers.DisplayMerchantReportConfirmation
import app.merchant.offers.DisplayNothing
import app.merchant.offers.DisplayOfferTerms
import app.merchant.offers.DisplayRedeemConfirmation
import app.merchant.offers.DisplayOfferData as OfferDetailsLoaded
import app.merchant.offers.UpdateOfferData as OfferDetailsLoadedWithId
import app.merchant.offers.MerchantAction as OfferDetailsState
import app.merchant.offers.OfferDetailsViewModel
import app.merchant.offers.OfferEvent
import app.merchant.offers.RedemptionDetailsReceived
import app.merchant.offers.RemoveMerchantData
import app.merchant.offers.ShareMerchant
import app.merchant.offers.SimpleMerchantAction
import app.merchant.offers.NoDataOfferEvent
import app.merchant.offers.ToggleSavedMerchantState
import app.merchant.offers.UpdatedMerchantData
import app.navigation.AppNavigator
import app.navigation.AppNavigator as MapNavigator
import app.offers.Coordinates2 as MerchantData2
import app.offers4.ActionType
import app.offers6.RedeemDialog
import app.share.BranchShareHelper
import app.offers3.OfferTermsDialog
import app.ui.decoration.SnackbarHelper
import app.ui.merchant.CallbackEntry
import app.ui.merchant.IndexedCallback
import app.ui.merchant.OfferActionListener
import app.ui.merchant.OfferInfoListener
import app.ui.merchant.SelectionListener
import app.ui.merchant.VisibilityCallback
import app.ui.merchant.MerchantClickListener
import app.ui.merchant.HolderListener
import app.ui.merchant.MoreListener
import app.ui.merchant.ShareListener
import app.navigation.HomeNavigator
import app.ui.view.getString
import app.viewmodel.Merchant2
import com.obralix.coupons.R
import com.obralix.coupons.ui.common.LoadingButton
import com.obralix.coupons.ui.common.fragment.DialogFragmentFactory
import com.obralix.coupons.ui.common.fragment.EntertainmentDialogFragment
import com.obralix.coupons.ui.common.view.ErrorView
import com.obralix.coupons.ui.membership.MembershipActivity
import com.obralix.coupons.ui.voucher.VoucherActivity
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * Implements many listener interfaces so the same instance can be handed to FeedAdapter for
 * several callback slots and to the redeem dialog's holder.
 */
class OfferDetailFragment: BaseFragment(
    layoutId = R.layout.fragment_offer_detail
), IndexedCallback, SelectionListener, OfferActionListener, OfferInfoListener, CallbackEntry, VisibilityCallback,
    MerchantClickListener, HolderListener, MoreListener, ShareListener {
    private val shareHelper: BranchShareHelper by inject()
    private val imageLoaders: ImageLoaders by inject()
    private val navigator: AppNavigator by inject()
    private val logger: ErrorReporter by inject()
    /**
     * Resolved lazily by Koin and scoped to this fragment; the overridden viewModel property near
     * the end returns this object, so viewModel and detailsViewModel are always the same instance.
     */
    private val detailsViewModel: OfferDetailsViewModel by koinViewModel()
    private val mapNavigator: MapNavigator by inject()
    /** The home tab stack, which a merchant row's tap (ItemClickListener) swaps this screen for the merchant's in. */
    @JvmField val homeStackManager: Lazy<HomeNavigator> = inject()

    /**
     * Set only when the host activity implements ResultListener; otherwise it stays null and the
     * create-account dialogs' positive button does nothing.
     */
    private var listener: ResultListener? = null
    /**
     * View references are null until onViewCreated fills them, and every use goes through a safe
     * call, so states or events arriving without a view change nothing.
     */
    private var adapter: FeedAdapter? = null
    private var toolbar: MaterialToolbar? = null
    private var recyclerView: RecyclerView? = null
    private var progressView: View? = null
    private var errorView: ErrorView? = null
    private var container: ViewGroup? = null
    private var loadingButton: LoadingButton? = null
    private var actionText: TextView? = null
    private var overlay: View? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    private var placeholderImage: ImageView? = null
    /**
     * The last redeem dialog shown, kept so the Loading and Empty events can dismiss it.
     */
    private var redeemDialog: RedeemDialog? = null

    /**
     * A single lambda instance, so every call to retryAction returns the same object; it reloads
     * using whatever ids the arguments hold at call time.
     */
    private val onRetry: () -> Unit = { loadOffer() }

    override fun retryAction(): () -> Unit {
        return onRetry
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements ResultListener is kept; any other context leaves the
        // listener unchanged.
        if (context is ResultListener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Cleared before the superclass call so the fragment holds no reference to an activity it
        // has left.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // rootView belongs to the base class and is assigned before any other lookup.
        rootView = view
        progressView = view.findViewById(R.id.progress_image)
        errorView = view.findViewById(R.id.error_view)
        container = view.findViewById(R.id.container)
        // The non-null assertions on the toolbar, action text and loading button make the layout
        // require these views; a missing id throws here.
        toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)!!.apply {
            setNavigationOnClickListener { activity?.onBackPressed() }
            // Any menu item click toggles the saved state of the current offer and returns true to
            // consume the click.
            setOnMenuItemClickListener {
                viewModel.toggleSaved(requireOfferId())
                true
            }
        }
        actionText = view.findViewById<TextView>(R.id.action_text)!!.apply {
            setOnClickListener { loadOffer() }
        }
        loadingButton = view.findViewById<LoadingButton>(R.id.loading_button)!!.apply {
            // The offer and location ids are read when the button is clicked, not when the
            // listener is set, so ids rewritten later by UpdateOfferData are used.
            setOnClickListener { viewModel.onRedeemClicked(requireOfferId(), locationId()) }
        }
        // The fragment fills every non-null listener slot, and the null slots get no callbacks;
        // the last argument is the OR of five single-bit flags, 4708 in total.
        adapter = FeedAdapter(
            requireContext(),
            imageLoaders,
            null, this,
            this, null, null,
            this,
            this, null, this,
            this,
            null, 4 or 32 or 64 or 512 or 4096
        )

        recyclerView = view.findViewById(R.id.list)
        recyclerView?.adapter = adapter

        overlay = view.findViewById(R.id.overlay)
        titleText = view.findViewById(R.id.title_text)
        subtitleText = view.findViewById(R.id.subtitle_text)
        placeholderImage = view.findViewById(R.id.placeholder_image)

        // Placeholder texts are set and the progress image is hidden before the first load starts.
        titleText?.setText(R.string.placeholder_title)
        subtitleText?.setText(R.string.placeholder_subtitle)
        progressView?.visibility = View.GONE

        loadOffer()
    }

    /**
     * Closing calls the view model's onStart instead of reloading, while opening (next line)
     * reloads the offer.
     */
    override fun onClose() {
        viewModel.onStart()
    }

    override fun onOpen() = loadOffer()

    override fun onIndexChanged(
        batchIndex: Int,
        itemIndex: Int?,
    ) {
        // The view model and activity are captured before the launch so the coroutine does not
        // read fragment properties later.
        val model = viewModel
        val activity = requireActivity()
        // The batch load is not run here; it is handed to changeIndex as a suspend lambda together
        // with the indices.
        val loadBatch: suspend () -> Unit = { model.loadBatch(batchIndex, itemIndex) }
        // Only the most recent index change keeps running.
        model.indexJob?.cancel()
        model.indexJob = null
        // Runs in viewModelScope on the IO dispatcher, so the job is tied to the view model rather
        // than the fragment view, and its handle is stored so the next change can cancel it.
        model.indexJob = model.viewModelScope.launch(model.dispatchers.io) {
            model.changeIndex(batchIndex, itemIndex, loadBatch, activity)
        }
    }

    override fun onSelected(
        batchIndex: Int,
        itemIndex: Int?,
        actionType: ActionType,
    ) {
        // Maps actions chosen in feed rows; the two confirmation actions go back through
        // sendEvent, so their dialogs are shown by dispatchResult carrying the same batchIndex.
        when (actionType) {
            ActionType.SAVE_MERCHANT -> viewModel.selectCategory(requireOfferId())
            ActionType.VOUCHER_IMAGE_FAIL -> {
                val model = viewModel
                model.viewModelScope.launch { model.refresh() }
            }
            ActionType.VIEW_WEBSITE -> {
                val model = viewModel
                val activity = requireActivity()
                // The website comes from the offer details already loaded in the view model.
                model.browser.openUrl(activity, model.offerDetails.merchantDetail.websiteUri)
            }

            ActionType.REPORT_MERCHANT_CLOSED -> viewModel.sendEvent(DisplayMerchantReportConfirmation(batchIndex))
            // The three help actions each open a fixed support page in the browser through the
            // view model.
            ActionType.HOW_TO_USE_OFFER -> {
                viewModel.browser.openUrl(
                    requireActivity(),
                    "https://support.example/KnowledgeBase/Details/?id=179-How-can-I-redeem-offers-on-my-mobile-device"
                )
            }

            ActionType.HOW_TO_USE_ONLINE_OFFER -> {
                viewModel.browser.openUrl(
                    requireActivity(),
                    "https://support.example/KnowledgeBase/Details/?id=240-Redeeming-Online-Discounts"
                )
            }

            ActionType.HOW_MERCHANTS_ACCEPT_OFFER -> {
                viewModel.browser.openUrl(
                    requireActivity(),
                    "https://support.example/KnowledgeBase/Details/?id=217-Merchant-Services-Contact"
                )
            }

            ActionType.MERCHANT_DIDNT_ACCEPT_COUPON -> viewModel.sendEvent(DisplayDidNotAcceptCouponConfirmation(batchIndex))
            ActionType.SHARE_LINK -> viewModel.shareOffer()
            // The print action and any other action type are ignored.
            ActionType.HOW_TO_DO_I_PRINT_COUPON -> {}
            else -> {}
        }
    }

    override fun dispatchResult(event: AccountEvent) {
        // The cast throws ClassCastException for any AccountEvent that is not an OfferEvent.
        val result = event as OfferEvent
        when (result) {
            is ShareMerchant -> shareHelper.share(
                requireActivity(),
                result.data,
                result.message
            )

            // Error and Closed differ only in the snackbar shown; both cast container, which is
            // set in onViewCreated.
            NoDataOfferEvent.Error -> SnackbarHelper.showError(
                requireActivity(),
                container as ViewGroup
            )

            NoDataOfferEvent.Closed -> SnackbarHelper.showConnectionError(
                requireActivity(),
                container as ViewGroup
            )

            is DisplayOfferTerms -> showDialog(
                title = getString(R.string.offer_terms_title),
                bodyContent = result.offerTerms
            )

            // Loading and Empty are handled the same way: any open redeem dialog is dismissed, the
            // controls go back to their idle layout and the placeholder overlay covers the
            // content.
            NoDataOfferEvent.Loading -> {
                redeemDialog?.dismiss()
                resetViews()
                showPlaceholderOverlay()
            }

            NoDataOfferEvent.Empty -> {
                redeemDialog?.dismiss()
                resetViews()
                showPlaceholderOverlay()
            }

            is RedemptionDetailsReceived -> {
                // Offer and location ids come from the arguments, while the redemption type value
                // and token come from the event; all four go to VoucherActivity as extras.
                val offerId = requireOfferId()
                val locationId = locationId()
                val intent = Intent(requireActivity(), VoucherActivity::class.java)
                intent.putExtra("KEY_OFFER_ID", offerId)
                intent.putExtra("KEY_LOCATION_ID", locationId)
                intent.putExtra("KEY_REDEMPTION_TYPE", result.redemptionType.value)
                intent.putExtra("KEY_TOKEN", result.token)
                requireActivity().startActivity(intent)
            }

            is DisplayNothing -> {
                // The create-account dialog's positive button forwards to the host activity
                // through listener.
                val fragment = DialogFragmentFactory.create(
                    R.string.create_account_dialog_title,
                    R.string.create_account_dialog_message,
                    R.string.create_account_dialog_positive,
                    R.string.create_account_dialog_negative,
                    true,
                    false,
                    null
                )
                fragment.resultListener = object : EntertainmentDialogFragment.ResultListener {
                    override fun onPositiveClick() {
                        listener?.onCreateAccount()
                    }
                }
                fragment.show(childFragmentManager, "CREATE_ACCOUNT_DIALOG")
            }

            NoDataOfferEvent.Dismissed -> {
                // Same title and positive button as the dialog above, but with 0 for the message
                // and negative button and a membership warning instead; it reuses the same tag.
                val fragment = DialogFragmentFactory.create(
                    R.string.create_account_dialog_title,
                    0,
                    R.string.create_account_dialog_positive,
                    0,
                    true,
                    false,
                    EntertainmentDialogFragment.WarningMessage(
                        R.string.no_membership_warning_title,
                        R.string.no_membership_warning_message
                    )
                )
                fragment.resultListener = object : EntertainmentDialogFragment.ResultListener {
                    override fun onPositiveClick() {
                        listener?.onCreateAccount()
                    }
                }
                fragment.show(childFragmentManager, "CREATE_ACCOUNT_DIALOG")
            }

            is DisplayRedeemConfirmation -> {
                // The overlay is hidden before the dialog opens, and the redemption types are
                // copied into an ArrayList so the bundle can hold them.
                overlay?.visibility = View.GONE
                val dialog = RedeemDialog()
                dialog.arguments = bundleOf("EXTRA_REDEMPTION_TYPES" to ArrayList(result.redemptionTypes))
                // The holder pairs this screen with itself as the host fragment; the dialog is
                // kept in redeemDialog so later Loading or Empty events can dismiss it.
                dialog.listener = OfferDetailHolder(this, this)
                redeemDialog = dialog
                dialog.show(childFragmentManager, "TAG_REDEEM_DIALOG")
            }

            NoDataOfferEvent.Cancelled -> {
                val activity = requireActivity()
                val navigator = navigator
                // A rate-or-feedback dialog whose buttons are handled by PermissionCallback, built
                // from the captured activity and navigator.
                val fragment = DialogFragmentFactory.create(
                    R.string.offer_enjoy_app_title,
                    R.string.offer_enjoy_app_message,
                    R.string.offer_enjoy_app_rate,
                    R.string.offer_enjoy_app_feedback,
                    false,
                    true,
                    null
                )
                fragment.resultListener = PermissionCallback(activity, navigator)
                fragment.show(childFragmentManager, "ENJOY_APP_DIALOG")
            }

            // Retrying and Success both open the membership screen with the same arguments.
            NoDataOfferEvent.Retrying -> {
                startActivity(
                    MembershipActivity.createIntent(requireContext(), null, false)
                )
            }

            NoDataOfferEvent.Success -> startActivity(MembershipActivity.createIntent(requireContext(), null, false))

            is DisplayDidNotAcceptCouponConfirmation -> {
                // The index is captured so the confirmation callback reports the row that raised
                // the action.
                val index = result.index
                DialogHost.showCouponNotAcceptedDialog(childFragmentManager) {
                    viewModel.onCouponNotAccepted(index)
                }
            }

            is DisplayMerchantReportConfirmation -> {
                val index = result.index
                DialogHost.showReportDialog(childFragmentManager) {
                    viewModel.reportMerchant(index)
                }
            }
        }
    }

    override fun initialize(state: Merchant2) {
        // The cast throws ClassCastException for a Merchant2 that is not a MerchantAction; the
        // class name of each state is logged before it is handled.
        val messageState = state as OfferDetailsState
        logger.logMessage(
            TAG,
            "State: ${messageState.javaClass.simpleName}"
        )

        when (messageState) {
            is OfferDetailsLoaded -> {
                recyclerView?.visibility = View.VISIBLE
                errorView?.visibility = View.GONE
                overlay?.visibility = View.GONE
                // A freshly loaded list is scrolled to the top before its items replace the
                // adapter's.
                recyclerView?.scrollToPosition(0)
                toolbar?.title = messageState.title
                adapter?.setItems(messageState.items)
            }

            is OfferDetailsLoadedWithId -> {
                // The arguments are replaced by a bundle holding only the new ids, so any other
                // argument is dropped and every later requireOfferId or locationId call sees these
                // values; the offer is then loaded with them.
                val offerId = messageState.offerId
                val locationId = messageState.locationId
                arguments = bundleOf("KEY_OFFER_ID" to offerId, "KEY_LOCATION_ID" to locationId)
                viewModel.showOfferPrompt(
                    requireActivity(),
                    offerId,
                    locationId
                )
            }

            is ToggleSavedMerchantState -> toolbar?.menu?.findItem(R.id.action_save)?.let {
                // If the toolbar menu has no save item, the let block is skipped and the icon
                // stays as it is.
                val iconResId = if (messageState.isSaved) {
                    R.drawable.ic_favorite_24dp
                } else {
                    R.drawable.ic_favorite_not_24dp
                }
                it.setIcon(iconResId)
            }

            is UpdatedMerchantData -> adapter?.updateItem(
                messageState.itemIndex,
                messageState.data
            )

            is AddMerchantData -> adapter?.insertItem(
                messageState.indexOfItem,
                messageState.item
            )

            is RemoveMerchantData -> adapter?.removeItem(messageState.itemIndex)

            // Refresh shows the progress image with the button spinning and visible, while Load
            // below keeps the button spinning but hidden.
            SimpleMerchantAction.Refresh -> {
                progressView?.visibility = View.VISIBLE
                loadingButton?.setLoading(true)
                loadingButton?.visibility = View.VISIBLE
                actionText?.visibility = View.GONE
                errorView?.visibility = View.GONE

                overlay?.visibility = View.GONE
            }

            SimpleMerchantAction.Load -> {
                loadingButton?.setLoading(true)
                loadingButton?.visibility = View.GONE
                actionText?.visibility = View.GONE
                errorView?.visibility = View.GONE
                overlay?.visibility = View.GONE
            }


            SimpleMerchantAction.Reset -> resetViews()

            // Submit and Cancel both restore the action text and show a snackbar with a different
            // message; with no container the snackbar is skipped.
            SimpleMerchantAction.Submit -> {
                progressView?.visibility = View.GONE
                actionText?.visibility = View.VISIBLE
                val message = getString(R.string.communication_report_message)
                container?.let {
                    SnackbarHelper.showMessage(
                        requireActivity(),
                        it,
                        R.drawable.offer_overlay_background,
                        R.drawable.ic_offer,
                        null,
                        message,
                        null
                    )
                }
            }

            SimpleMerchantAction.Cancel -> {
                progressView?.visibility = View.GONE
                actionText?.visibility = View.VISIBLE
                val message = getString(R.string.communication_cancel_message)
                container?.let {
                    SnackbarHelper.showMessage(
                        requireActivity(),
                        it,
                        R.drawable.offer_overlay_background,
                        R.drawable.ic_offer,
                        null,
                        message,
                        null
                    )
                }
            }

            // Select, Confirm, Dismiss and Close each hide the list and the progress image and
            // show the error view in a different form, and every retry button calls loadOffer.
            SimpleMerchantAction.Select -> {
                recyclerView?.visibility = View.GONE
                progressView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    ErrorView.initializeNotConnected(it) { loadOffer() }
                }
            }

            SimpleMerchantAction.Confirm -> {
                recyclerView?.visibility = View.GONE
                progressView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    // In the location form both buttons, the settings one and the try-again one,
                    // call loadOffer.
                    it.initialize(
                        R.drawable.ic_not_connected,
                        it.getString(R.string.location_not_connected),
                        it.getString(R.string.location_not_connected_message),
                        R.string.open_settings,
                        { loadOffer() },
                        R.string.try_again,
                        { loadOffer() }
                    )
                }
            }

            SimpleMerchantAction.Dismiss -> {
                recyclerView?.visibility = View.GONE
                progressView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    it.initialize(
                        title = it.getString(R.string.something_went_wrong),
                        message = it.getString(R.string.something_went_wrong_message),
                        primaryButtonText = R.string.try_again,
                        onPrimaryClick = { loadOffer() }
                    )
                }
            }

            SimpleMerchantAction.Close -> {
                recyclerView?.visibility = View.GONE
                progressView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    ErrorView.initializeClosed(it) { loadOffer() }
                }
            }

            // A short toast using the fragment's current context.
            SimpleMerchantAction.Clear -> Toast.makeText(
                /* context = */ context,
                /* textId = */ R.string.analytics_cleared_message,
                /* duration = */ Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onItemClick(data: MerchantData2) {
        // Both map callbacks call static AppNavigator functions with the activity instead of going
        // through the injected navigators.
        AppNavigator.openMapLocation(
            requireActivity(),
            data
        )
    }

    override fun onInfoClick(data: MerchantData2) {
        AppNavigator.navigateToGoogleMaps(
            requireActivity(),
            data
        )
    }

    private fun showDialog(title: String, bodyContent: List<String>) {
        val dialog = OfferTermsDialog()

        // The dialog reads its title and terms under these two keys, and the list is copied into
        // an ArrayList so the bundle can hold it.
        dialog.arguments = bundleOf(
            "offer title" to title,
            "offer terms" to ArrayList(bodyContent)
        )

        dialog.show(
            childFragmentManager,
            "TAG_OFFER_TERMS"
        )
    }

    private fun redeem(redemptionType: String) {
        // The ids are read before the launch and the redemption runs in viewModelScope, so it
        // continues if the fragment's view goes away.
        val model = viewModel
        val offerId = requireOfferId()
        val locationId = locationId()
        model.viewModelScope.launch {
            model.redeem(redemptionType, offerId, locationId)
        }
    }

    private fun resetViews() {
        // Returns the controls to their idle layout: the progress image is shown, the button is
        // visible and not loading, and the action text, error view and overlay are hidden.
        progressView?.visibility = View.VISIBLE
        loadingButton?.setLoading(false)
        loadingButton?.visibility = View.VISIBLE
        actionText?.visibility = View.GONE
        errorView?.visibility = View.GONE
        overlay?.visibility = View.GONE
    }

    private fun showPlaceholderOverlay() {
        // The overlay is shown with the offer background and the placeholder image set to the
        // offer icon.
        overlay?.visibility = View.VISIBLE
        overlay?.setBackgroundResource(R.drawable.offer_overlay_background)
        placeholderImage?.setImageResource(R.drawable.ic_offer)
    }

    private fun loadOffer() {
        // Throws through requireOfferId if the arguments hold no Int offer id; the location id may
        // be null.
        viewModel.showOfferPrompt(
            requireActivity(),
            requireOfferId(),
            locationId()
        )
    }

    private fun locationId(): Int? {
        // The safe cast returns null when there are no arguments, the key is absent or the value
        // is not an Int.
        return arguments?.get("KEY_LOCATION_ID") as? Int
    }

    private fun requireOfferId(): Int {
        // For example, arguments of bundleOf("KEY_OFFER_ID" to 42) give 42, but a Long 42L fails
        // the safe cast and leads to the exception.
        val offerId = arguments?.get("KEY_OFFER_ID") as? Int
        return offerId ?: throw IllegalArgumentException("Must have an offer id")
    }

    /**
     * Narrows the base class's view model to OfferDetailsViewModel by returning the Koin-provided
     * instance.
     */
    override val viewModel: OfferDetailsViewModel
        get() = detailsViewModel

    /** The shown offer's id, as the redeem dialog reads it; throws like [requireOfferId]. */
    val offerId: Int
        get() = requireOfferId()

    /** The shown location's id, or null. */
    val locationId: Int?
        get() = locationId()

    companion object {
        // The log tag for state messages and for the redeem dialog's answers.
        const val TAG = "OfferDetailFragment"

        /** No flags: what the offer details activity adds this screen with. */
        const val DEFAULT_FLAGS = 0

        /** Logs the redeem dialog's answer ("Yes" or "No"). */
        @JvmStatic
        fun logAction(fragment: OfferDetailFragment, action: String) {
            // The companion can read the fragment's private logger, so the dialog can log through
            // the screen without holding its own reporter.
            fragment.logger.logMessage(TAG, "Redeem dialog: $action")
        }
    }
}


/**
 * What the redeem dialog answers to: the offer screen that opened it, and the fragment whose
 * activity the redemption runs with.
 */
class OfferDetailHolder(
    @JvmField val fragment: OfferDetailFragment,
    @JvmField val hostFragment: androidx.fragment.app.Fragment,
)
