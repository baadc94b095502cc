/*
 * Shows one merchant's screen. The merchant id, title and cache flag come from the fragment
 * arguments, and MerchantViewModel is asked to load the merchant on every resume. The view model's
 * MerchantState values are rendered in initialize, and its one-off MerchantEvent values are acted
 * on in dispatchResult, which opens activities, dialogs, the location sheet, login and sharing.
 * The fragment is also the listener for FeedAdapter rows, the toolbar and the location sheet, and
 * it turns their callbacks into view-model calls, most passed as blocks to launchAuthorized with
 * the current activity. Views are looked up in onViewCreated, and initialize reaches them only
 * through null-checked calls.
 */
package app.merchant

import analytics.reporting.FaqCategory
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import loginflow.LoginCompleteAction
import app.mvi.BaseFragment
import app.ui.merchant.LocationSelector
import app.ui.merchant.ReadMoreListener
import app.ui.merchant.LocationCallback
import app.offers4.OfferItem
import app.dialog2.CouponDialogs
import app.extensions.getString
import app.feed.FeedAdapter
import app.form.FormProvider
import app.image.ImageLoaders
import app.logging.ErrorReporter as Logger
import loginfactory.LoginFragmentFactory
import app.merchantdetails.Content
import app.merchantdetails.Failed
import app.merchantdetails.FavoriteChanged
import app.merchantdetails.ItemChanged
import app.merchantdetails.ItemsAdded
import app.merchantdetails.LoadError
import app.merchantdetails.LoadMoreFailed
import app.merchantdetails.Loading
import app.merchantdetails.MerchantEvent
import app.merchantdetails.MerchantState
import app.cart.sync.MerchantViewModel
import app.merchantdetails.NoConnection
import app.merchantdetails.OpenHelp
import app.merchantdetails.OpenLogin
import app.merchantdetails.OpenMembership
import app.merchantdetails.OpenOfferDetails
import app.merchantdetails.RemoveItems
import app.merchantdetails.ShareMerchant
import app.merchantdetails.ShowCreateAccount
import app.merchantdetails.ShowDefaultSnackbar
import app.merchantdetails.ShowRedemptionInfo
import app.merchantdetails.ShowRestrictions
import app.merchantdetails.ShowSnackbar
import app.merchantdetails.Unavailable
import merchantlocation.LocationSelectedListener
import merchantlocation.MerchantLocationSheet
import app.navigation.AppNavigator
import app.offers.Coordinates2
import app.offers4.ActionType
import offers.CouponErrorReason
import offers.CouponInfo
import app.navigation.HomeNavigator as FragmentNavigator
import app.share.BranchShareHelper as ShareHelper
import app.ui.decoration.SnackbarHelper
import app.ui.merchant.IndexedCallback
import app.ui.merchant.MerchantHeaderListener
import app.ui.merchant.OfferActionListener
import app.ui.merchant.OfferItemListener
import app.ui.merchant.SelectionListener
import app.ui.merchant.VisibilityCallback
import app.ui.merchant.Selector
import app.ui.merchant.DeleteListener
import app.cart.sync.OfferAccessGranted
import app.cart.sync.OfferAvailabilityResult
import com.obralix.coupons.R
import com.obralix.coupons.ui.common.fragment.DialogFragmentFactory
import com.obralix.coupons.ui.common.view.ErrorView
import com.obralix.coupons.ui.membership.MembershipActivity
import com.obralix.coupons.ui.offer.detail.OfferDetailsActivity
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch
import app.dialog2.DialogActionListener
import merchant.MerchantFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements every row and header callback interface the feed and location sheet call, so a single
 * fragment instance is passed wherever FeedAdapter or MerchantLocationSheet expects a listener.
 */
class MerchantFragment : BaseFragment<MerchantState, MerchantEvent>(R.layout.fragment_merchant),
    IndexedCallback, SelectionListener, OfferItemListener, MerchantHeaderListener,
    LocationSelectedListener, OfferActionListener, FormProvider, VisibilityCallback, LocationSelector,
    ReadMoreListener, LocationCallback, Selector, DeleteListener {

    /**
     * Created in onViewCreated and attached to recyclerView there; dispatchResult and initialize
     * change items through it and do nothing while it is still null.
     */
    @JvmField var adapter: FeedAdapter? = null
    private var toolbar: MaterialToolbar? = null
    private var recyclerView: RecyclerView? = null
    private var errorView: ErrorView? = null
    private var progressView: View? = null

    /**
     * Kept as a Lazy and read through value only when OpenLogin is dispatched, so the navigator is
     * resolved on first use.
     */
    @JvmField val navigator: Lazy<FragmentNavigator> = inject()
    private val mapLauncher: ShareHelper by inject()
    private val cardFactory: ImageLoaders by inject()
    private val analytics: AppNavigator by inject()
    private val logger: Logger by inject()
    private val merchantViewModel: MerchantViewModel by viewModel()

    /**
     * Returned by getFaqCategory, so this screen always reports the merchant FAQ category.
     */
    private val source = FaqCategory.MERCHANT

    override fun getViewModel(): MerchantViewModel = merchantViewModel

    /**
     * Reloads on every resume, not only on first creation, so returning from login, membership or
     * offer details refreshes the merchant.
     */
    override fun onResume() {
        super.onResume()
        loadMerchant()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment fills six listener slots of the adapter; the null and 0 arguments are
        // passed as they stand.
        adapter = FeedAdapter(
            requireContext(),
            cardFactory,
            null, this, this, this, this, this,
            null, null, null, this, null, 0
        )

        toolbar = view.findViewById<MaterialToolbar>(R.id.merchant_toolbar)?.apply {
            // Shows the title passed in the arguments until a Content state replaces it, and shows
            // an empty title when the key or arguments are absent.
            title = arguments?.getString("KEY_MERCHANT_TITLE").orEmpty()
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Returns true for every menu item, so all clicks are consumed, but only the favorite
            // item toggles the merchant favorite through onOpen.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.merchant_favorite) onOpen()
                true
            }
        }
        recyclerView = view.findViewById<RecyclerView>(R.id.merchant_list)?.apply {
            adapter = this@MerchantFragment.adapter
        }
        errorView = view.findViewById(R.id.merchant_error)
        progressView = view.findViewById(R.id.merchant_progress)
    }

    /**
     * Reads merchant id and activity before the call, and runs updateOffer with the row index and
     * value only inside the block given to launchAuthorized.
     */
    override fun onIndexChanged(index: Int, value: Int?) {
        val viewModel = getViewModel()
        val activity = requireActivity()
        val merchantId = getMerchantId()
        viewModel.launchAuthorized(activity, merchantId) {
            viewModel.updateOffer(index, merchantId, value)
        }
    }

    /**
     * Dispatches a row action by type; several alias types call this method again with the
     * equivalent type, so one branch holds the handling for both.
     */
    override fun onSelected(index: Int, value: Int?, action: ActionType) {
        logger.debug(TAG, "Click on action - $action")
        val viewModel = getViewModel()
        when (action) {
            ActionType.FAVORITE -> {
                viewModel.launchAuthorized(requireActivity(), index) {
                    viewModel.toggleOfferFavorite()
                }
            }
            ActionType.NOTIFICATION -> {
                viewModel.launchAuthorized(requireActivity(), index) {
                    viewModel.toggleNotifications(index)
                }
            }
            ActionType.SHARE -> {
                val activity = requireActivity()
                viewModel.launchAuthorized(activity, index) {
                    viewModel.shareOffer(activity)
                }
            }
            ActionType.ONLINE -> {}
            // The row value is the id passed on to ShowRestrictions; a null value sends no event,
            // so no dialog appears.
            ActionType.MERCHANT_RESTRICTIONS -> value?.let { viewModel.sendEvent(ShowRestrictions(it)) }

            // The three help actions open fixed help pages through the view model's link handler
            // and need no authorization block.
            ActionType.HOW_TO_REDEEM -> viewModel.linkHandler.openUrl(
                requireActivity(),
                "https://help.example/KnowledgeBase/Details/?id=179-How-can-I-redeem-offers-on-my-mobile-device"
            )

            ActionType.ONLINE_REDEMPTION -> viewModel.linkHandler.openUrl(
                requireActivity(),
                "https://help.example/KnowledgeBase/Details/?id=240-Redeeming-Online-Discounts"
            )

            ActionType.MERCHANT_CONTACT -> viewModel.linkHandler.openUrl(
                requireActivity(),
                "https://help.example/KnowledgeBase/Details/?id=217-Merchant-Services-Contact"
            )

            ActionType.UNKNOWN -> viewModel.sendEvent(ShowRedemptionInfo())
            ActionType.APP -> {}
            // The rows of the list (OfferActionsBuilder) name the same actions as the offer page
            // does: most go to the branch above that handles it here.
            ActionType.SAVE_MERCHANT -> onSelected(index, value, ActionType.FAVORITE)
            ActionType.SHARE_LINK -> onSelected(index, value, ActionType.SHARE)
            ActionType.HOW_TO_USE_OFFER -> onSelected(index, value, ActionType.HOW_TO_REDEEM)
            ActionType.HOW_TO_USE_ONLINE_OFFER -> onSelected(index, value, ActionType.ONLINE_REDEMPTION)
            ActionType.HOW_MERCHANTS_ACCEPT_OFFER -> onSelected(index, value, ActionType.MERCHANT_CONTACT)
            // The row carries the location as its value: the report names it as closed.
            ActionType.REPORT_MERCHANT_CLOSED -> CouponDialogs.showReportMerchant(childFragmentManager) {
                // The report is sent only after the dialog confirms; a null value falls back to 0
                // as the location id.
                viewModel.sendReport(value ?: 0, index, CouponErrorReason.LOCATION_PERM_CLOSED, CouponInfo.REPORT_LOCATION)
            }
            ActionType.MERCHANT_DIDNT_ACCEPT_COUPON -> onSelected(index, value, ActionType.UNKNOWN)
            // The list's other row actions are not handled on this screen.
            else -> {}
        }
    }

    /**
     * Called by the location sheet that showLocationSelector opens, with the chosen index; the
     * selection runs inside launchAuthorized keyed by the merchant id.
     */
    override fun onLocationSelected(index: Int) {
        logger.info(TAG, "Selected location $index for merchant ${getMerchantId()}")
        val viewModel = getViewModel()
        val activity = requireActivity()
        val merchantId = getMerchantId()
        viewModel.launchAuthorized(activity, merchantId) {
            viewModel.selectLocation(index)
        }
    }

    /**
     * Handles one-off events from the view model; several events round-trip, since a dialog or
     * check here sends a further event that arrives back in this method.
     */
    override fun dispatchResult(event: MerchantEvent) {
        when (event) {
            is ShareMerchant -> {
                mapLauncher.share(requireActivity(), event.subject, event.text)
            }
            // Both snackbars are anchored to progressView cast to a ViewGroup, so that view must
            // be a ViewGroup when these events arrive.
            ShowDefaultSnackbar -> SnackbarHelper.showDefault(requireActivity(), progressView as ViewGroup)
            ShowSnackbar -> SnackbarHelper.show(requireActivity(), progressView as ViewGroup)
            is OpenOfferDetails -> {
                // The offer id and location id travel as extras, and OfferDetailsActivity is
                // opened as a separate activity instead of a fragment.
                val intent = Intent(requireContext(), OfferDetailsActivity::class.java)
                intent.putExtra("KEY_OFFER_ID", event.offerId)
                intent.putExtra("KEY_LOCATION_ID", event.locationId)
                startActivity(intent)
            }
            is RemoveItems -> {
                // Every removal shifts the following items up, so the first position is removed repeatedly.
                val positions = event.positions
                repeat(positions.count()) { adapter?.removeItem(positions.first) }
            }
            is ItemsAdded -> adapter?.addItems(event.position, event.items)
            is ShowRestrictions -> CouponDialogs.showRestrictionsDialog(childFragmentManager) {
                // Confirming the dialog opens the location sheet for this merchant with the event
                // id as the preselected location.
                showLocationSelector(getMerchantId(), event.id)
            }
            is ShowRedemptionInfo -> CouponDialogs.showRedemptionInfoDialog(childFragmentManager) {
                showLocationSelector(getMerchantId(), event.id)
            }
            is ShowCreateAccount -> {
                // The primary button sends OpenLogin back through the view model, which then
                // arrives here and pushes the login fragment.
                DialogFragmentFactory.createDialog(
                    R.string.login_alert,
                    R.string.create_account_ay,
                    R.string.action_create_account,
                    R.string.cancel,
                    true
                )
                    .also { it.listener = object : DialogActionListener { override fun primaryActionClicked() = getViewModel().sendEvent(OpenLogin) } }
                    .show(childFragmentManager, "CREATE_ACCOUNT_DIALOG")
            }
            is OpenHelp -> analytics.openHelp(requireContext(), "Merchant")
            is OpenLogin -> navigator.value.navigateTo(
                this,
                LoginFragmentFactory.create(LoginCompleteAction.POP_BACK_STACK, true, null, false, 4)
            )
            // The membership check let the offer through: it opens; without an active membership
            // the membership screen opens instead.
            OfferAccessGranted -> getViewModel().openPendingOffer()
            is OfferAvailabilityResult -> getViewModel().sendEvent(OpenMembership)
            is OpenMembership -> startActivity(
                MembershipActivity.createIntent(requireContext(), null, false)
            )
        }
    }

    /**
     * Falls back to 0 both when arguments are null and when the key is missing, since
     * Bundle.getInt defaults to 0.
     */
    fun getMerchantId(): Int =
        arguments?.getInt("KEY_MERCHANT_ID") ?: 0

    /**
     * Renders each state as it arrives; the full-screen states switch between the list and
     * errorView, and the others change a single part of the screen.
     */
    override fun initialize(state: MerchantState) {
        when (state) {
            is Loading -> {
                // Hides both the list and the error view while loading; progressView is not
                // toggled here.
                errorView?.visibility = View.GONE
                recyclerView?.visibility = View.GONE
            }
            LoadError -> {
                recyclerView?.visibility = View.GONE
                errorView?.run {
                    visibility = View.VISIBLE
                    // The retry callback calls loadMerchant again, which sets Loading first and so
                    // hides this error view.
                    ErrorView.showGenericError(this) { loadMerchant() }
                }
            }
            is Content -> {
                errorView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                // Replaces the title taken from the arguments with the one loaded for the
                // merchant, then hands the full item list to the adapter.
                toolbar?.title = state.title
                adapter?.setItems(state.items)
            }
            NoConnection -> {
                recyclerView?.visibility = View.GONE
                errorView?.run {
                    visibility = View.VISIBLE
                    show(
                        R.drawable.no_connection,
                        this.getString(R.string.you_are_not_connected),
                        this.getString(R.string.please_check_your_connection),
                        R.string.retry,
                        { loadMerchant() },
                        R.string.close, { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
            Unavailable -> {
                recyclerView?.visibility = View.GONE
                errorView?.run {
                    visibility = View.VISIBLE
                    ErrorView.showUnavailableError(this) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            is ItemChanged -> adapter?.updateItem(state.position, state.item as OfferItem)
            is FavoriteChanged -> {
                // Only swaps the favorite menu icon; true shows the filled icon, and any other
                // value shows the outline.
                toolbar?.menu?.findItem(R.id.merchant_favorite)?.setIcon(
                    when (state.isFavorite) {
                        true -> R.drawable.ic_favorite_fill
                        else -> R.drawable.ic_favorite_outline
                    }
                )
            }
            is Failed -> {
                recyclerView?.visibility = View.GONE
                errorView?.run {
                    visibility = View.VISIBLE
                    show(
                        title = this.getString(R.string.default_error_title),
                        message = this.getString(R.string.default_error_message),
                        primaryButtonText = R.string.close,
                        onPrimaryClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
            is LoadMoreFailed -> Toast.makeText(context, R.string.failed_to_load_more, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * onInfoClick starts Google Maps navigation for the coordinates, while onItemClick below only
     * opens the location on a map.
     */
    override fun onInfoClick(location: Coordinates2) {
        AppNavigator.navigateToGoogleMaps(requireActivity(), location)
    }

    override fun onItemClick(location: Coordinates2) {
        AppNavigator.openMapLocation(requireActivity(), location)
    }

    /**
     * Backs the toolbar favorite item; the toggle runs inside launchAuthorized, and the icon
     * updates later through FavoriteChanged.
     */
    override fun onOpen() {
        val viewModel = getViewModel()
        val activity = requireActivity()
        val merchantId = getMerchantId()
        viewModel.launchAuthorized(activity, merchantId) {
            viewModel.toggleMerchantFavorite()
        }
    }

    override fun onClose() {
        val viewModel = getViewModel()
        // Tracking runs on the io dispatcher without being awaited, so OpenHelp is sent straight
        // away and help opens whether or not tracking finishes.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.trackHelpClick()
        }
        viewModel.sendEvent(OpenHelp)
    }

    override fun getFaqCategory(): FaqCategory = source

    /**
     * Reads the merchant id and cache flag from the arguments; a missing cache flag means false,
     * so data is fetched fresh.
     */
    fun loadMerchant() {
        val viewModel = getViewModel()
        val activity = requireActivity()
        val merchantId = getMerchantId()
        val useCachedMerchants = arguments?.getBoolean("EXTRA_USE_CACHED_MERCHANTS") ?: false
        // Sets Loading on the calling thread before starting the fetch, so the list and error view
        // hide at once even while the io work is queued.
        viewModel.setState(Loading)
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            // The refreshOffers block and the activity are handed to fetchMerchant, which decides
            // when the block is called.
            viewModel.fetchMerchant(merchantId, useCachedMerchants, { viewModel.refreshOffers() }, activity)
        }
    }

    fun showLocationSelector(id: Int, location: Int) {
        // Passes the merchant and preselected location through the sheet's arguments and makes
        // this fragment its listener, so the user's choice comes back through onLocationSelected.
        MerchantLocationSheet().apply {
            arguments = bundleOf(
                "KEY_MERCHANT_ID" to id,
                "KEY_LOCATION_ID" to location
            )
            listener = this@MerchantFragment
        }
            .show(childFragmentManager, "TAG_LOCATION_SELECTED")
    }


    /** The merchant row's location detail: opens the location chooser for the merchant. */
    fun openDetail(id: Int, position: Int) = showLocationSelector(id, position)

    /**
     * Both factory functions lead to MerchantFactory.newInstance with the same three arguments;
     * createNewSearch only forwards to newInstance.
     */
    companion object {
        const val TAG = "MerchantFragment"
        const val DEFAULT_REQUEST_CODE = 0
        const val DEFAULT_INDEX = 0

        /** The merchant screen for [merchantId] titled [title], optionally from the cached merchants. */
        @JvmStatic
        fun newInstance(merchantId: Int, title: String, useCachedMerchants: Boolean): MerchantFragment =
            MerchantFactory.newInstance(merchantId, title, useCachedMerchants)

        /** The merchant screen a map pin opens. */
        @JvmStatic
        fun createNewSearch(merchantId: Int, title: String, useCachedMerchants: Boolean): MerchantFragment =
            newInstance(merchantId, title, useCachedMerchants)
    }
}
