/*
 * Backs a list screen with offer rows and a search field. It also handles taps, push preferences
 * and sharing. A state holder is created on viewModelScope from INITIAL_SETTINGS_VIEW_STATE with a
 * block that calls refresh. refresh loads the offers twice, maps each through ItemMapper and emits
 * the rows. Other suspend methods report analytics taps, turn push off, apply category filters and
 * build share content, and they reach the screen through emitted events. Each small suspend-lambda
 * class at the end wraps one of these methods with the arguments it was built with, so a caller
 * can launch it in a coroutine scope.
 */
package app.settings3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.account.AppPreferenceUpdater
import app.account2.AppPreference2
import app.search.ItemMapper
import app.resources.ResourceProvider
import app.flow.DispatcherProvider
import app.logging.ErrorReporter
import android.os.Handler
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.FaqCategory
import analytics.reporting.ReporterGroup
import app.coroutine2.ShareContentBuilder
import app.offers.search.CategoryState
import app.offers5.OfferListBuilder
import app.sharing.ShareDataReceived
import accountstate.PreviewManager
import app.explore.items.RedemptionSwitchMap
import shares.HomeShare
import offers.DetailsSaver
import app.viewmodel.ViewModelBase

class SettingsViewModel(
    private val offerList: OfferListBuilder,
    private val offerCache: CategoryState,
    private val preferenceUpdater: DetailsSaver,
    private val itemMapper: ItemMapper,
    private val dispatchers: DispatcherProvider,
    private val navigationReducer: PreviewManager,
    private val appPreferenceUpdater: AppPreferenceUpdater,
    private val shareContentBuilder: ShareContentBuilder,
    private val domainAdapter: ReporterGroup,
    private val topPicksConfig: AnalyticsEventFactory,
    private val appResources: ResourceProvider,
    errorHandler: ErrorReporter,
    mainHandler: Handler
) : ViewModelBase(mainHandler) {

    /**
     * The trailing block handed to create calls refresh, which starts the first load for this
     * state holder.
     */
    val settingsScope = create(
        viewModelScope,
        INITIAL_SETTINGS_VIEW_STATE
    ) { refresh() }

    /** The text of the search field above the list; a term shows its results in place of the rows, none the rows again. */
    var searchTerm = ""
        private set

    fun onSearchTermChanged(term: String) {
        searchTerm = term
        // A blank term, such as only spaces, emits SettingsStateHidden. Any other term is passed
        // untrimmed, as typed, and searchTerm keeps the raw input in both cases.
        emitState(if (term.isBlank()) SettingsStateHidden else SettingsStateWithTerm(term))
    }

    override fun refresh() {
        viewModelScope.launch(dispatchers.io) {
            // Both loads run one after the other in the same coroutine. The syncAll=true rows are
            // emitted before the syncAll=false load starts, so its rows are emitted second.
            loadOffers(true)
            loadOffers(false)
        }
    }

    private suspend fun loadOffers(syncAll: Boolean) {
        // The local name shadows the offerList property. The right side still calls the property,
        // because a local is not in scope inside its own initializer.
        val offerList = offerList.loadOffers(syncAll).map(itemMapper::toUiModel).toMutableList()
        emitState(SettingsStateWithItems(offerList))
    }

    suspend fun homeConfig() {
        val config = topPicksConfig.buyMembershipTapped(FaqCategory.HOME)
        domainAdapter.report(config)
    }

    suspend fun disablePush() {
        // The same key is written to local preferences as false and sent to appPreferenceUpdater
        // as the string "false".
        navigationReducer.preferences.putBoolean("PREF_KEY_PUSH_ENABLED", false)
        appPreferenceUpdater.updateAppPreferences(listOf(AppPreference2("PREF_KEY_PUSH_ENABLED", false.toString())))
    }

    suspend fun applyOfferFilter(offerFilter: RedemptionSwitchMap, userHasSubscription: Boolean) {
        // saveOrLoad(true) runs first, whatever the filter's type.
        preferenceUpdater.saveOrLoad(true)
        // Only CategoryFilter and SubCategoryFilter set the cached category and report a tap. Any
        // other RedemptionSwitchMap goes straight to the event.
        when (offerFilter) {
            is CategoryFilter -> {
                val category = offerFilter.category
                offerCache.category = category
                // The report is launched on IO without being awaited, so the FilterEvent below can
                // be emitted before it finishes.
                viewModelScope.launch(dispatchers.io) {
                    topPicksConfig.categoryTapped(category.value, FaqCategory.HOME).let(domainAdapter::report)
                }
            }
            is SubCategoryFilter -> {
                val category = offerFilter.category
                offerCache.category = category
                viewModelScope.launch(dispatchers.io) {
                    topPicksConfig.categoryTapped(category.value, FaqCategory.HOME).let(domainAdapter::report)
                }
            }
        }
        // The event carries the filter and the subscription flag unchanged, whichever branch ran.
        emitEvent(FilterEvent(offerFilter, userHasSubscription))
    }

    /** The footer's share link: builds the app's share content, as [loadError] does. */
    suspend fun shareApp() = loadError()

    /** The dispatchers this model's steps run on; the screen launches them on [DispatcherProvider.main]. */
    @JvmField val dispatcher: DispatcherProvider = dispatchers

    /** Turns the explore screen's items into their rows. */
    @JvmField val offerMapper: ItemMapper = itemMapper

    /** Loads the rows again. */
    fun refreshItems() = refresh()

    private suspend fun loadError() {
        // string resource holding the link to share
        val linkToShare = appResources.getString(2131951646)
        // Only a ShareDataReceived result emits an event, pairing the message string with its
        // share data. Any other result emits nothing.
        when (val shareDataRequest = shareContentBuilder.buildShareContent(HomeShare(linkToShare))) {
            is ShareDataReceived -> {
                emitEvent(
                    SettingsErrorEvent(
                        // string resource for the share error message
                        appResources.getString(2131951729),
                        shareDataRequest.shareData
                    )
                )
            }
        }
    }
}

/** The work the explore screen starts in its view model's scope when a row is tapped. */
class ApplyOfferFilterCoroutine(
    private val viewModel: SettingsViewModel,
    private val item: RedemptionSwitchMap,
    private val enabled: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The stored item and enabled flag become applyOfferFilter's filter and userHasSubscription
     * arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyOfferFilter(item, enabled)
}

class DisablePushCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs disablePush, which writes the push flag locally and through appPreferenceUpdater.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.disablePush()
}

class HomeConfigCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs homeConfig, which builds the membership-tap event for the home category and reports it.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.homeConfig()
}

/** The work the explore footer's share link starts in the view model's scope. */
class LoadErrorCoroutine(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * shareApp forwards to loadError, so this builds the share content and emits the event when
     * share data arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.shareApp()
}
