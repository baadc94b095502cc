/*
 * Shows the results of an offer search by drawing each SearchState from OffersViewModel into a
 * RecyclerView, a result count, a progress view and an error view, and turns each SearchEvent into
 * navigation or a callback. onViewCreated builds the adapter and finds the views, then puts the
 * view model into Loading and may start a cached-merchant load on its io dispatcher. render
 * switches view visibility for each state. The cursor and category fields are shared by render,
 * retry and reload: each ResultsLoaded stores the cursor, and later searches pass it back to
 * processSearch. Once hasCategoryBanner is true, several error states keep the list visible and
 * use the compact error view.
 */
package app.offers6

import app.adapter.SelectableListAdapter
import analytics.reporting.ReporterGroup as Analytics
import analytics.reporting.AnalyticsEvent
import analytics.reporting.EventParams
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvi.BaseFragment
import com.obralix.coupons.R
import com.obralix.coupons.domain.search.model.OfferCategory
import com.obralix.coupons.ui.common.view.ErrorView
import decoration.ListDividerDecoration
import app.offers.search.SearchCallbacks
import app.image.ImageLoaders as ImageLoader
import kotlinx.coroutines.launch
import ui.offers.SearchView
import app.logging.ErrorReporter as Logger
import merchant.ErrorTexts
import app.merchant.MerchantFragment
import app.ui.model.BannerUi
import app.ui.model.MerchantUi
import app.navigation.HomeNavigator
import app.navigation.AppNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.CategoryNotSupported
import app.offers.search3.ClearEvent
import search.GenericError
import app.offers.search3.ItemRemoved
import app.offers.search3.ItemUpdated
import search.Loading
import search.LocationUnavailable
import search.NoConnection
import search.NoFilteredOffers
import app.offers.search3.OffersViewModel
import app.offers.search3.OpenCategoryEvent
import search.PlayServicesUnavailable
import app.offers.search3.ResultsLoaded
import app.offers.search3.SearchEvent
import app.offers.search3.SearchFailed
import app.offers.search3.SearchState
import search.ServerError
import strings.PlainTextRenderer
import app.resources.ResourceProvider
import util.reset
import util.string
import java.util.Locale

/**
 * The fragment passes itself as the third argument to SelectableListAdapter, so rows can reach the
 * public fields below.
 */
class SearchResultsFragment : BaseFragment<SearchState, SearchEvent>(R.layout.fragment_search_results), SearchView {

    private val viewModelLazy = viewModel<OffersViewModel>()

    private val navigatorLazy = inject<HomeNavigator>()

    private val stringsLazy = inject<ResourceProvider>()

    private val errorTextsLazy = inject<ErrorTexts>()

    private val imageLoaderLazy = inject<ImageLoader>()

    private val unusedLazy = inject<PlainTextRenderer>()

    private val loggerLazy = inject<Logger>()

    private val analyticsLazy = inject<Analytics>()

    /** The reporter, the app navigator and the home navigator as the banner rows (ItemClickListener) read them. */
    @JvmField val analytics: Lazy<Analytics> = analyticsLazy

    @JvmField val navigator: Lazy<AppNavigator> = inject<AppNavigator>()

    /**
     * Shares the navigatorLazy delegate, so this field, dispatchResult and render all use one
     * resolved HomeNavigator.
     */
    @JvmField val homeStackManager: Lazy<HomeNavigator> = navigatorLazy

    /**
     * Set in onAttach only when the parent fragment implements SearchCallbacks, and cleared in
     * onDetach; every use is a null-safe call, so the change-category and reset-filters actions do
     * nothing without such a parent.
     */
    internal var callbacks: SearchCallbacks? = null

    /**
     * Overwritten by every ResultsLoaded and passed back to processSearch by retry and reload.
     */
    @JvmField var cursor: String? = null

    /**
     * Null means no category: offer counting then falls back to one per item, and retry restarts
     * the initial load instead of searching.
     */
    @JvmField var category: OfferCategory? = null

    /**
     * Set to true in onViewCreated and in showCategoryBanner, and never set back to false in this
     * class.
     */
    private var hasCategoryBanner = false

    private var adapter: SelectableListAdapter? = null

    private var resultsList: RecyclerView? = null

    private var progressView: View? = null

    private var resultCountView: TextView? = null

    private var errorView: ErrorView? = null

    private var swipeRefresh: SwipeRefreshLayout? = null

    /**
     * Run for a ClearEvent whose clearSearch is set, and by the secondary button of the
     * SearchFailed error.
     */
    var onClearSearch: (() -> Unit)? = null

    /**
     * Run instead of removing the row when an ItemRemoved arrives while the adapter holds exactly
     * one row.
     */
    var onLastItemRemoved: (() -> Unit)? = null

    var resultsListener: SearchResultsListener? = null

    /** The search screen that made and holds this one. */
    @JvmField var presenterFactory: OfferSearchFactory? = null

    /**
     * A missing arguments bundle or a missing key both give false, because Bundle.getBoolean
     * defaults to false.
     */
    fun hasCachedMerchants() = arguments?.getBoolean("EXTRA_USE_CACHED_MERCHANTS") ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? SearchCallbacks)?.let { callbacks = it }
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With PREVENT_WHEN_EMPTY, restored scroll state waits until the adapter has rows, so it
        // is not used up on an empty list.
        adapter = SelectableListAdapter(requireContext(), imageLoaderLazy.value, this).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        // The layout must contain list_view, because the non-null assertion throws otherwise; the
        // other views are optional and are always reached with safe calls.
        resultsList = view.findViewById<RecyclerView>(R.id.list_view)!!.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(ListDividerDecoration(context))
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@SearchResultsFragment.adapter
        }
        swipeRefresh = view.findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh)?.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refresh_indicator))
            // A pull-to-refresh runs a search marked as initial, with the current category and
            // stored cursor.
            setOnRefreshListener { reload(true) }
        }
        progressView = view.findViewById(R.id.progress_view)
        resultCountView = view.findViewById(R.id.text_result_count)
        // Hidden at start; render shows it again for error states.
        errorView = view.findViewById<ErrorView?>(R.id.view_error)?.apply { visibility = View.GONE }

        // Show the loading state; cached merchants are loaded in the background
        val viewModel = getViewModel()
        val useCachedMerchants = hasCachedMerchants()
        // Loading is set first so render shows the progress view. The cached load runs in
        // viewModelScope on the io dispatcher, so it is not tied to this view's lifetime.
        viewModel.setState(Loading)
        if (useCachedMerchants) {
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.loadCachedMerchants() }
        }
        // Only sets the flag so error states drawn before any banner row is added still keep the
        // list visible; the banner row itself is added by showCategoryBanner.
        category?.let { if (getViewModel().categoryBanner(it) != null) hasCategoryBanner = true }
    }

    /**
     * OpenCategoryEvent opens the merchant screen built from the event's id and name plus the
     * cached-merchants flag; ClearEvent either runs onClearSearch or returns home.
     */
    override fun dispatchResult(result: SearchEvent) {
        when (result) {
            is OpenCategoryEvent -> navigatorLazy.value.openMerchant(
                this,
                merchant.MerchantFactory.newInstance(result.merchantId, result.merchantName, hasCachedMerchants())
            )

            is ClearEvent -> when {
                result.clearSearch -> onClearSearch?.invoke()

                else -> navigatorLazy.value.openHome(this)
            }
        }
    }

    override fun render(state: SearchState) {
        loggerLazy.value.debug(ScreenTags.TAG, "onStateUpdated - ${state::class.java.simpleName}")

        when (state) {
            is ResultsLoaded -> {
                errorView?.visibility = View.GONE
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.GONE
                resultCountView?.visibility = View.VISIBLE

                // With a category set, sums that category's offer totals over all items; a null
                // category hits the else branch and counts each item as one. Example: two
                // merchants with totalDiningOffers 3 and 5 under DINING give 8, and with no
                // category give 2.
                val totalItems = state.items.sumOf {
                    when (category) {
                        OfferCategory.DINING -> it.totalDiningOffers
                        OfferCategory.SHOPPING -> it.totalShoppingOffers
                        OfferCategory.ACTIVITIES -> it.totalActivityOffers
                        OfferCategory.TRAVEL -> it.totalTravelOffers
                        OfferCategory.SERVICES -> it.totalServicesOffers
                        OfferCategory.ONLINE -> it.totalOnlineOffers

                        else -> 1
                    }
                }
                // When isRallaLia is set, the saved-merchant plural is used instead of the
                // search-result plural.
                val messageId = when {
                    !state.isRallaLia -> R.plurals.search_result_count

                    else -> R.plurals.saved_merchant_count
                }
                resultCountView?.text = stringsLazy.value.getQuantityString(messageId, totalItems)

                resultsList?.visibility = View.VISIBLE
                cursor = state.cursor

                // Scrolls to the top only if the adapter already had rows, so a first, empty load
                // does not scroll.
                val scrollToTop = adapter?.itemCount != 0

                if (scrollToTop) resultsList?.scrollToPosition(0)

                adapter?.setItems(state.items)
                // Called after setItems, so the banner is inserted at position 0 above the new
                // rows.
                showCategoryBanner()
            }

            NoConnection -> {
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.GONE
                resultCountView?.visibility = View.GONE

                // With a banner, the list stays visible with empty rows and the banner above the
                // error; without one, the list is hidden and reset.
                when {
                    hasCategoryBanner -> {
                        resultsList?.visibility = View.VISIBLE
                        adapter?.setItems(emptyList<Any>())

                        showCategoryBanner()
                    }

                    else -> {
                        resultsList?.visibility = View.GONE
                        resultsList?.reset()
                    }
                }
                errorView?.let {
                    it.visibility = View.VISIBLE
                    it.showNoConnectionError { retry() }
                }
            }

            // GenericError and ServerError look the same, and both retry through retry().
            GenericError, ServerError -> {
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.GONE
                resultCountView?.visibility = View.GONE
                resultsList?.visibility = View.GONE
                resultsList?.reset()
                errorView?.let {
                    it.visibility = View.VISIBLE
                    it.showGenericError { retry() }
                }
            }

            Loading -> {
                errorView?.visibility = View.GONE
                // The swipe spinner is stopped because the progress view takes over during
                // loading.
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.VISIBLE
                resultsList?.visibility = View.GONE
                resultCountView?.visibility = View.GONE
            }

            PlayServicesUnavailable -> {
                // Only shows a toast; the visibility of the other views is left as it was.
                Toast.makeText(context, R.string.google_play_services_error, Toast.LENGTH_SHORT).show()
            }

            CategoryNotSupported -> {
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.GONE
                resultsList?.visibility = View.VISIBLE
                adapter?.setItems(emptyList<Any>())
                showCategoryBanner()

                // Checked after showCategoryBanner, which may have just set the flag; the list is
                // hidden only when there is no banner to show.
                if (!hasCategoryBanner) {
                    resultsList?.visibility = View.GONE
                }
                resultCountView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    // A null category gives an empty name through orEmpty, so the message is
                    // formatted with an empty string.
                    val categoryName =

                        this.category?.let { category ->
                            when (category) {
                                OfferCategory.DINING -> errorTextsLazy.value.strings.getString(R.string.category_dining)
                                OfferCategory.SHOPPING -> errorTextsLazy.value.strings.getString(R.string.category_shopping)
                                OfferCategory.ACTIVITIES -> errorTextsLazy.value.strings.getString(R.string.category_activity)
                                OfferCategory.TRAVEL -> errorTextsLazy.value.strings.getString(R.string.category_travel)
                                OfferCategory.SERVICES -> errorTextsLazy.value.strings.getString(R.string.category_services)
                                OfferCategory.ONLINE -> errorTextsLazy.value.strings.getString(R.string.category_online)
                            }
                        }.orEmpty()

                    // ONLINE gets no change-category action. The action text then becomes the
                    // change-search string, the secondary label becomes null and an empty lambda
                    // is passed in place of the action.
                    val actionCallback: (() -> Unit)? =

                        if (this.category != OfferCategory.ONLINE) {
                            { callbacks?.onChangeCategory() }
                        } else {
                            null
                        }
                    val secondaryActionCallback = { navigatorLazy.value.openHome(this) }
                    val message = it.string(R.string.search_category_not_supported_error).format(categoryName)
                    val actionStringId = when {
                        actionCallback != null -> R.string.search_change_category_action

                        else -> R.string.search_change_search_action
                    }
                    it.show(
                        R.drawable.ic_brain,
                        message,
                        it.string(actionStringId),
                        R.string.offers,
                        secondaryActionCallback,
                        if (actionCallback != null) R.string.search_secondary_action else null,
                        actionCallback ?: {}
                    )
                    // With a banner row above it, the error view switches to its compact form.
                    if (hasCategoryBanner) it.showCompact()
                }
            }

            is SearchFailed -> {
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.GONE
                resultsList?.visibility = View.GONE
                resultCountView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    // The primary button goes home and the secondary one clears the search; the
                    // message is formatted with the failed searchTerm.
                    val actionCallback = { navigatorLazy.value.openHome(this) }
                    val secondaryActionCallback = { onClearSearch?.invoke() }
                    val message = it.string(R.string.search_no_results_error).format(state.searchTerm)
                    it.show(
                        R.drawable.ic_brain,
                        message,
                        it.string(R.string.try_again_action),
                        R.string.offers,
                        actionCallback,
                        R.string.report_error_action,
                        secondaryActionCallback
                    )
                    if (hasCategoryBanner) it.showCompact()
                }
            }

            LocationUnavailable -> {
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.GONE
                resultsList?.visibility = View.GONE
                resultCountView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    // Uses named arguments: a title, a message and one button that goes home.
                    it.show(
                        title = it.string(R.string.search_client_location_null_error),
                        message = it.string(R.string.search_client_location_null_action),
                        primaryButtonText = R.string.offers,
                        onPrimaryClick = { navigatorLazy.value.openHome(this) }
                    )
                }
            }

            NoFilteredOffers -> {
                swipeRefresh?.isRefreshing = false
                progressView?.visibility = View.GONE
                resultsList?.visibility = View.GONE
                resultCountView?.visibility = View.GONE
                errorView?.let {
                    it.visibility = View.VISIBLE
                    // The only button asks the parent to reset its filters through
                    // SearchCallbacks.
                    val callback = { callbacks?.onResetFilters() }
                    it.show(
                        R.drawable.ic_brain,
                        "Sorry, no offers found",
                        "Please try a more generic search by resetting your filters.",
                        R.string.reset_filters,
                        callback
                    )
                    if (hasCategoryBanner) it.showCompact()
                }
            }

            is ItemRemoved -> {
                // With one row left, onLastItemRemoved runs and the row is kept. Otherwise the
                // count text is set for itemCount minus one before the range check, so an
                // out-of-range position still changes the text. Example: 4 rows and position 1
                // give the text for 3, and row 1 is removed.
                adapter?.let { adapter ->
                    if (adapter.itemCount == 1) {
                        onLastItemRemoved?.invoke()
                    } else {
                        val totalItems = adapter.itemCount - 1
                        val description = stringsLazy.value.getQuantityString(R.plurals.saved_merchant_count, totalItems)
                        resultCountView?.text = description

                        val position = state.position
                        if (position < adapter.items.size) {
                            adapter.items.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }
                    }
                }
            }

            is ItemUpdated -> {
                adapter?.let { adapter ->
                    val updatedMerchant = state.merchant
                    // Matches only MerchantUi rows by id, so banner rows never match.
                    val position = adapter.items.indexOfFirst { (it as? MerchantUi)?.id == updatedMerchant.id }
                    // A found merchant is replaced in place; an unknown one is appended, so with 5
                    // rows it is inserted at index 5.
                    if (position > -1) {
                        adapter.items[position] = updatedMerchant
                        adapter.notifyItemChanged(position)
                    } else {
                        adapter.items.add(updatedMerchant)
                        adapter.notifyItemInserted(adapter.items.size - 1)
                    }
                }
            }
        }
    }

    /**
     * Each call that finds a banner inserts another BannerUi at position 0 and reports one
     * BannerDisplayed event; with no category or no banner it does nothing.
     */
    fun showCategoryBanner() {
        val categoryBanner = category?.let { getViewModel().categoryBanner(it) }

        if (categoryBanner != null) {
            hasCategoryBanner = true
            // The drawable is looked up by name from category_banner_ and the lowercased banner
            // name; getIdentifier returns 0 when no such drawable exists.
            val bannerResId = resources.getIdentifier(
                "category_banner_${categoryBanner.name.lowercase(Locale.getDefault())}",
                "drawable",
                requireActivity().packageName
            )

            adapter?.let {
                it.items.add(0, BannerUi(categoryBanner.name, bannerResId, categoryBanner.merchantId, categoryBanner.url))
                it.notifyItemInserted(0)
            }

            // Type is URL when the banner has a url, and MerchantId otherwise.
            analyticsLazy.value.report(
                AnalyticsEvent(
                    "BannerDisplayed", EventParams(
                        "Banner" to categoryBanner.name,
                        "Category" to category?.name,
                        "Type" to if (categoryBanner.url != null) "URL" else "MerchantId"
                    )
                )
            )
        }
    }

    override fun getViewModel(): OffersViewModel = viewModelLazy.value

    /**
     * With no category, repeats the startup path of onViewCreated; otherwise runs a non-initial
     * search with the stored cursor.
     */
    fun retry() {
        when {
            category == null -> {
                val viewModel = getViewModel()
                val useCachedMerchants = hasCachedMerchants()
                viewModel.setState(Loading)
                if (useCachedMerchants) {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.loadCachedMerchants() }
                }
            }

            else -> getViewModel().processSearch(category, cursor, false, hasCachedMerchants())
        }
    }

    /**
     * Same search as retry's category branch, but the caller chooses isInitialSearch, and a null
     * category is passed on as it is.
     */
    fun reload(isInitialSearch: Boolean) {
        getViewModel().processSearch(category, cursor, isInitialSearch, hasCachedMerchants())
    }

    companion object {

        const val ZERO = 0
    }
}
