/*
 * Drives an offers list screen: processSearch cancels any running search, stores a new
 * OffersRequest in requestHolder and picks a loading state. It then runs either a category search
 * through offerSearchRepository or a term search through offerSearchService, and maps each outcome
 * to a screen state through updateState. Results pass through buildSearchResult, which turns
 * merchants into MerchantUi rows and records each merchant in shownMerchants by row id, so later
 * row taps in toggleSaved, removeSaved and keepMerchant can find the merchant behind a row.
 * loadCachedMerchants lists the saved merchants and keeps their row order in savedRows for
 * removeSaved. Saving and search results send analytics events through reporterGroup, and the
 * search events are skipped when no location can be resolved.
 */
package app.offers.search3

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.FaqCategory
import analytics.reporting.ReporterGroup
import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.flow.DispatcherProvider
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.location3.NoLocationPermissionGiven
import app.logging.ErrorReporter
import app.merchants.result.MerchantsLoaded
import app.merchants.usecase.GetMerchantsUseCase
import app.merchants.usecase.SaveMerchantUseCase
import app.merchants.usecase.UpdateMerchantUseCase
import app.offers.DistanceUnit
import app.offers.Merchant2
import app.offers.OffersRequest
import app.offers.MeasureType
import search.CategoryNotSupported
import search.GenericError
import search.Loading
import search.LocationUnavailable
import search.NoConnection
import search.NoFilteredOffers
import search.ServerError
import offers.OffersOutcome
import app.offers2.OfferSearchService
import app.offers6.OfferSummaryMapper
import app.search2.CategoryBanner
import app.search2.MerchantResults
import app.settings.RequestHolder
import app.ui.model.MerchantUi
import app.viewmodel.ViewModelBase
import com.obralix.coupons.domain.search.model.OfferCategory
import app.geo.GeoPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import offers.CountHolder
import offers.DetailsFetcher
import offers.DetailsHolder
import offers.DetailsProvider
import offers.DetailsSaver
import offers.ErrorKinds
import offers.MerchantsCachedOutcome
import offers.NoDataOutcome
import offers.NoOffersSearchOutcome
import offers.OfferSearchRepository
import offers.OffersCachedOutcome
import offers.NoOffersListOutcome
import offers.OffersListOutcome
import offers.OffersOutcomeKind
import offers.OffersSuccess

/**
 * The Handler goes only to ViewModelBase, and dispatchers exposes the same provider as
 * dispatcherProvider under a second name.
 */
class OffersViewModel(
    val detailsSaver: DetailsSaver,
    val detailsFetcher: DetailsFetcher,
    private val updateMerchantUseCase: UpdateMerchantUseCase,
    private val saveMerchantUseCase: SaveMerchantUseCase,
    private val offerSearchRepository: OfferSearchRepository,
    private val offerSearchService: OfferSearchService,
    private val detailsHolder: DetailsHolder,
    private val getMerchantsUseCase: GetMerchantsUseCase,
    private val requestHolder: RequestHolder,
    private val offerSummaryMapper: OfferSummaryMapper,
    private val locationRepository: LocationRepository,
    private val detailsProvider: DetailsProvider,
    private val countHolder: CountHolder,
    private val merchantResults: MerchantResults,
    private val analyticsEventFactory: AnalyticsEventFactory,
    private val reporterGroup: ReporterGroup,
    @JvmField val dispatcherProvider: DispatcherProvider,
    private val errorReporter: ErrorReporter,
    handler: Handler
) : ViewModelBase(handler) {

    /** The dispatchers the screen and its callbacks launch this model's work on. */
    @JvmField
    val dispatchers: DispatcherProvider = dispatcherProvider

    /**
     * The coroutine of the latest processSearch call; it is cancelled before a new one starts, so
     * an earlier search stops at its next suspension point instead of overwriting the state of a
     * newer one.
     */
    private var loadJob: Job? = null

    /**
     * Null until the first categoryBanner call fills it; it is never rebuilt after that, so the
     * banners picked then stay for the life of this model.
     */
    private var merchantsCache: ArrayList<CategoryBanner>? = null

    /** The order the searches ask for; the sort sheet changes it (launchSearch). */
    private var sortType: MeasureType = MeasureType.DISTANCE

    /** Searches again in the order [sort]; the other arguments are those of [processSearch]. */
    fun launchSearch(
        category: OfferCategory?,
        sort: MeasureType,
        searchTerm: String?,
        keepDataOnScreen: Boolean,
        showLoading: Boolean
    ) {
        // Stored before processSearch because the coroutine it launches reads sortType when it
        // builds the OffersRequest.
        sortType = sort
        processSearch(category, searchTerm, keepDataOnScreen, showLoading)
    }

    /** The merchants of the rows shown, by merchant id, so that a tap on a row reaches its merchant. */
    private val shownMerchants = HashMap<Int, Merchant2>()

    /** The ids of the saved merchants' rows, in list order, while the saved merchants are shown. */
    private val savedRows = ArrayList<Int>()

    /** Shows the saved merchants; the list counts them as saved merchants. */
    suspend fun loadCachedMerchants() {
        // Any result other than MerchantsLoaded is shown as an empty saved list rather than as an
        // error state.
        val merchants = when (val result = getMerchantsUseCase.fetchMerchants()) {
            is MerchantsLoaded -> result.merchants
            else -> emptyList()
        }
        // keepOffersState true and a null request mean buildSearchResult sends no listing
        // analytics for the saved list, and the result carries hasOffers true.
        val loaded = buildSearchResult(merchants, true, null, null)
        // savedRows is rebuilt in the same order as the rows, so an index in it is the row
        // position removeSaved reports; merchants with ids 4, 9 and 12 give savedRows [4, 9, 12].
        savedRows.clear()
        merchants.forEach { savedRows.add(it.detail.id) }
        updateState(loaded)
    }

    /**
     * The save icon of [item]'s row in a search: the merchant is saved, or taken off the saved
     * merchants when it is saved already, and its row is drawn again.
     */
    suspend fun toggleSaved(item: MerchantUi) {
        // Rows whose merchant was not recorded by buildSearchResult are ignored.
        val merchant = shownMerchants[item.id] ?: return
        // The new state is the opposite of the row's current one: a row shown as saved is unsaved
        // through updateMerchant, and any other row is saved through saveMerchant.
        val save = !item.isFavourite
        if (save) saveMerchantUseCase.saveMerchant(merchant) else updateMerchantUseCase.updateMerchant(merchant)
        // The copy built with save replaces the stored merchant, and only this row is redrawn from
        // its summary through ItemUpdated, without reloading the list.
        val updated = Merchant2.copy(merchant, null, null, save, 6)
        shownMerchants[item.id] = updated
        // false selects FaqCategory.MERCHANT_LIST for the analytics event.
        saveMerchantResult(merchant, save, false)
        updateState(ItemUpdated(offerSummaryMapper.buildOfferSummary(updated)))
    }

    /** The save icon of [item]'s row in the saved merchants: it is taken off them and its row removed. */
    suspend fun removeSaved(item: MerchantUi) {
        val merchant = shownMerchants[item.id] ?: return
        // The position is taken before savedRows changes; with savedRows [4, 9, 12], removing 9
        // gives position 1, ItemRemoved(1) and savedRows [4, 12].
        val position = savedRows.indexOf(item.id)
        updateMerchantUseCase.updateMerchant(merchant)
        shownMerchants[item.id] = Merchant2.copy(merchant, null, null, false, 6)
        // true selects FaqCategory.SAVED_MERCHANTS for the event.
        saveMerchantResult(merchant, false, true)
        // A merchant absent from savedRows is still unsaved and reported, but no row removal is
        // sent.
        if (position >= 0) {
            savedRows.removeAt(position)
            updateState(ItemRemoved(position))
        }
    }

    /** A tap on [item]'s row: its merchant is kept in the merchants store for the merchant screen. */
    fun keepMerchant(item: MerchantUi) {
        // Only merchants recorded by an earlier buildSearchResult are handed on; taps on other
        // rows do nothing.
        shownMerchants[item.id]?.let { detailsFetcher.fetcher.updateMerchant(it) }
    }

    /**
     * Decides whether the screen shows Loading before a search. With keepDataOnScreen it always
     * does. Otherwise it does so only when the merchants store holds no merchants for this
     * request; when it holds some, the current rows stay and only a log line is written.
     */
    private suspend fun updateLoadingState(request: OffersRequest, keepDataOnScreen: Boolean) {
        if (keepDataOnScreen) {
            updateState(Loading)
            return
        }

        // A null list and an empty list both count as nothing stored.
        val cached = detailsFetcher.fetcher.getMerchants(request)
        val result = if (cached.isNullOrEmpty()) {
            NoOffersListOutcome.INSTANCE
        } else {
            OffersCachedOutcome(cached)
        }

        when (result) {
            is OffersCachedOutcome ->
                errorReporter.logTag(TAG, "Offers found. Don't show loading state.")

            else -> updateState(Loading)
        }
    }

    /**
     * Runs the request held in requestHolder and returns its merchants on OffersSuccess, or null
     * when no request is held or the outcome is anything else; unlike processSearchResult it
     * updates no state.
     */
    private suspend fun executeSearch(): List<Merchant2>? {
        val request = requestHolder.request ?: return null
        return when (val outcome = offerSearchRepository.execute(request)) {
            is OffersSuccess -> outcome.merchants as List<Merchant2>
            else -> null
        }
    }

    /**
     * Runs a category search, one without a term, and maps its outcome to a single screen state.
     */
    private suspend fun processSearchResult(request: OffersRequest, showLoading: Boolean) {

        when (val outcome: OffersOutcome = offerSearchRepository.execute(request)) {
            OffersOutcomeKind.NO_DATA -> updateState(LocationUnavailable)
            OffersOutcomeKind.NO_MERCHANTS -> updateState(ServerError)

            is NoDataOutcome -> {
                // The no-content analytics event is sent before the state changes; resultsFiltered
                // then chooses NoFilteredOffers over CategoryNotSupported.
                requestOffers(request, outcome.offerSubCategories as List<String>?)
                updateState(if (outcome.resultsFiltered) NoFilteredOffers else CategoryNotSupported)
            }

            is OffersSuccess -> {
                // A success with no offers (all filtered out) shows NoFilteredOffers rather than a results list.
                if (outcome.merchants.isEmpty()) {
                    requestOffers(request, outcome.offerSubCategories as List<String>?)
                    updateState(NoFilteredOffers)
                } else {
                    // showLoading is passed as keepOffersState, so a search started with
                    // showLoading true sends no listing analytics and marks the result hasOffers.
                    val result = buildSearchResult(
                        merchants = outcome.merchants as List<Merchant2>,
                        keepOffersState = showLoading,
                        legacy = outcome.offerSubCategories as List<String>?,
                        request = request
                    )
                    updateState(result)
                }

            }

            OffersOutcomeKind.LOAD_FAILED -> updateState(NoConnection)
            OffersOutcomeKind.LOAD_EMPTY -> updateState(GenericError)
        }
    }

    /**
     * Runs a term search; each error kind maps to its own state, and cached merchants are built
     * with keepOffersState false and the request, so a listing analytics event is sent for them.
     */
    private suspend fun searchOffers(request: OffersRequest) {
        when (val result = offerSearchService.searchByTerm(request)) {
            ErrorKinds.networkFailure -> updateState(NoConnection)

            ErrorKinds.httpError -> updateState(ServerError)

            ErrorKinds.noLocation -> updateState(LocationUnavailable)

            is NoOffersSearchOutcome -> {
                requestOffers(request, result.offerSubCategories as List<String>?)
                // searchOffers is called only from processSearch when searchTerm is non-null, so
                // this assertion holds.
                updateState(SearchFailed(request.searchTerm!!))
            }

            is MerchantsCachedOutcome -> updateState(
                buildSearchResult(result.merchants as List<Merchant2>, false, null, request)
            )

            ErrorKinds.emptyResponse -> updateState(GenericError)
        }
    }

    /**
     * Sends one offer-saved analytics event for merchant, with save as its new state and
     * isMerchantScreen choosing the FAQ category.
     */
    private suspend fun saveMerchantResult(
        merchant: Merchant2,
        save: Boolean,
        isMerchantScreen: Boolean
    ) {
        val faqCategory = if (isMerchantScreen) {
            FaqCategory.SAVED_MERCHANTS
        } else {
            FaqCategory.MERCHANT_LIST
        }

        val merchantDetail = merchant.detail
        // merchant.offers must hold at least one offer, since first() throws on an empty list; the
        // location id, by contrast, is simply null when there are no locations.
        val offer = merchant.offers.first()
        val locationId = merchant.locations?.firstOrNull()?.id
        val event = analyticsEventFactory.offerSaved(
            save,
            merchantDetail.name,
            merchantDetail.id,
            offer.id,
            locationId,
            faqCategory
        )

        reporterGroup.report(event)

    }

    /**
     * Returns the banner cached for category, or null when merchantResults held none in that
     * category.
     */
    fun categoryBanner(category: OfferCategory): CategoryBanner? {

        // One randomly picked banner per category, built once and cached.
        if (merchantsCache == null) {

            val results = merchantResults.merchants as List<CategoryBanner>
            merchantsCache = ArrayList<CategoryBanner>().apply {

                // Distinct categories keep the order of their first appearance; for example,
                // banners A1 and A2 in category X and B1 in Y give two entries, B1 and one of A1
                // or A2, and every later call for X returns that same pick.
                results
                    .map { it.category }
                    .toSet()
                    .toList()
                    .forEach { category ->
                        add(results.filter { it.category == category }.random())
                    }
            }
        }

        return merchantsCache!!.find { it.category == category }
    }

    /**
     * Asks for a location with hasCachedData set to true. A LocationObtained gives its location, a
     * NoLocationPermissionGiven gives the cached location it carries, and any other result gives
     * null, which makes the analytics methods skip their event.
     */
    suspend fun resolveCurrentLocation(): GeoPoint? {
        return when (val location = locationRepository.resolveLocation(
            hasCachedData = true
        )) {
            is LocationObtained -> location.locationInfo
            is NoLocationPermissionGiven -> location.cachedLocationInfo
            else -> null
        }
    }

    fun processSearch(
        category: OfferCategory?,
        searchTerm: String? = null,
        keepDataOnScreen: Boolean,
        showLoading: Boolean
    ) {
        // Cancels the previous search so that only the newest request updates the screen.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcherProvider.main) {
            // The sort comes from sortType, as last set by launchSearch, and is read when the
            // coroutine runs.
            val request = OffersRequest(false, searchTerm, category, null, sortType, true)
            // The search shown is the one the merchants map places its pins for.
            requestHolder.request = request
            // The loading state is chosen before the search runs, so it shows while the repository
            // or service works.
            updateLoadingState(request, keepDataOnScreen)
            // A null term selects the category search; any other term goes to searchOffers.
            if (searchTerm == null) {
                processSearchResult(request, showLoading)
            } else {
                searchOffers(request)
            }
        }
    }

    /**
     * Maps merchants to rows in the same order and records each merchant in shownMerchants under
     * its row id, replacing any earlier entry with that id.
     */
    suspend fun buildSearchResult(
        merchants: List<Merchant2>,
        keepOffersState: Boolean,
        legacy: List<String>?,
        request: OffersRequest?
    ): ResultsLoaded {
        val summaries = ArrayList<MerchantUi>()
        for (merchant in merchants) {
            val summary: MerchantUi = offerSummaryMapper.buildOfferSummary(merchant)
            summaries.add(summary)
            shownMerchants[summary.id] = merchant
        }

        // Listing analytics are sent only when keepOffersState is false and there is a request to
        // describe.
        if (!keepOffersState && request != null) {
            requestOffersPage(merchants, request, legacy)
        }

        // request here holds only the search term, which is null for category searches and for the
        // saved list.
        val resultsLoaded = ResultsLoaded(
            request = request?.searchTerm,
            merchants = summaries,
            hasOffers = keepOffersState
        )
        return resultsLoaded
    }

    /**
     * Reports a listing event for the merchants of searchRequest, or a no-content event when
     * merchants is empty, and nothing when no location can be resolved.
     */
    suspend fun requestOffersPage(merchants: List<Merchant2>, searchRequest: OffersRequest, legacy: List<String>?) {

        val location = resolveCurrentLocation() ?: return
        // Sums location counts across merchants, a null list counting 0; merchants with 3, no and
        // 2 locations give 5.
        var totalLocations = 0
        for (dto in merchants) {
            totalLocations += dto.locations?.size ?: 0
        }

        var distance = ""
        var measure = detailsProvider.fetchDetails()

        // Distance to the first location that carries a non-online offer.
        for (dto in merchants) {
            // For each merchant in list order, takes its first offer whose discount type code is
            // not ONLINE, then the merchant's first location listed in that offer's locations;
            // merchants without such an offer, location or known distance are passed over.
            val offer = dto.offers.firstOrNull { it.discountType.code != "ONLINE" }

            val firstOrNull = dto.locations?.firstOrNull { item ->
                val locations = offer?.locations

                offer != null && locations?.contains(item.id) == true
            }

            if (firstOrNull?.distanceFromUser == null) {
                continue
            }
            // The first match ends the loop, so the event reports the earliest qualifying
            // merchant's distance, in miles only when measure is MILES and in kilometres
            // otherwise; with no match the string stays empty.
            distance = if (measure == DistanceUnit.MILES) {
                firstOrNull.distanceFromUser!!.inMiles.toString()
            } else {
                firstOrNull.distanceFromUser!!.inKilometers.toString()
            }
            break
        }

        // countHolder.count is reported as the search range in both events.
        val count = countHolder.count.toString()
        // A missing category is sent as an empty string here, whereas requestOffers passes it on
        // as null.
        val offerCategory = searchRequest.offerCategory?.value.orEmpty()

        val event = if (merchants.isEmpty()) {
            analyticsEventFactory.noContentFound(
                category = offerCategory,
                filter = legacy.orEmpty(),
                searchTerm = searchRequest.searchTerm,
                location = location,
                range = count
            )
        } else {

            analyticsEventFactory.merchantListingsLoaded(
                category = offerCategory,
                filter = legacy.orEmpty(),
                searchTerm = searchRequest.searchTerm,
                location = location,
                closestMerchantDistance = distance,
                range = count,
                locationCount = totalLocations
            )

        }

        reporterGroup.report(event)
    }

    /**
     * Sends a no-content event for searchRequest with the filters in legacy, or an empty list when
     * it is null, and sends nothing when no location can be resolved.
     */
    suspend fun requestOffers(searchRequest: OffersRequest, legacy: List<String>?) {
        val location = resolveCurrentLocation() ?: return
        val distance = countHolder.count.toString()
        val offerCategory = searchRequest.offerCategory?.value

        val event = analyticsEventFactory.noContentFound(
            category = offerCategory,
            filter = legacy.orEmpty(),
            searchTerm = searchRequest.searchTerm,
            location = location,
            range = distance
        )

        reporterGroup.report(event)
    }

    companion object {
        /**
         * Tag for the log line written when stored offers make the loading state unnecessary.
         */
        private const val TAG = "OffersViewModel"

        /**
         * The Java form of [processSearch] with defaults: bit 2 of [defaults] stands for the
         * search's filter, which takes its default (none); the term is searched as given.
         */
        @JvmStatic
        fun startSearch(
            viewModel: OffersViewModel,
            category: OfferCategory?,
            searchTerm: String?,
            keepDataOnScreen: Boolean,
            showLoading: Boolean,
            defaults: Int
        ) = viewModel.processSearch(category, searchTerm, keepDataOnScreen, showLoading)

        /** The same as [startSearch]. */
        @JvmStatic
        fun processSearchWithDefaults(
            viewModel: OffersViewModel,
            category: OfferCategory?,
            searchTerm: String?,
            keepDataOnScreen: Boolean,
            showLoading: Boolean,
            defaults: Int
        ) = startSearch(viewModel, category, searchTerm, keepDataOnScreen, showLoading, defaults)
    }
}
