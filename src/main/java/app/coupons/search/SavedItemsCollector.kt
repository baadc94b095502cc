/*
 * Loads the user's savings history through the view model's use case and turns the outcome into a
 * state posted back to the view model. The class runs as a suspend lambda on a coroutine scope.
 * Its collect method branches on the result. On success it builds a list that starts with a
 * header, followed, when there are savings, by the empty-state marker and one row per item. The
 * declarations after the class are the states the view model receives.
 */
package app.coupons.search

import android.app.Activity
import app.ui.explore.ExploreDependencies as SavingsFormatter
import app.savings.ErrorState as SavingsHistoryError
import app.savings.SavingsDetails
import app.savings2.EmptyState as SavingEmptyState
import app.savings2.Header as SavingHeaderModel
import app.savings2.Saving as SavingModel
import com.obralix.coupons.domain.search.model.OfferCategory
import app.coupons.search.SearchResultsState as SavingScreen
import app.events.AccountEvent
import app.offers6.OfferCategoryIcons
import app.viewmodel.Merchant2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SavedItemsCollector(
    private val viewModel: SearchViewModel,
    private val activity: Activity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /** Run as the savings screen's load in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Each failure maps to its own reaction: no network opens login through the auth
        // navigator, a timeout posts the network-error state, and server and unknown errors post
        // the generic error. Any other result posts nothing.
        when (val result = viewModel.savingsHistoryUseCase.fetchSavingsHistory()) {
            is SavingsDetails -> emitSavings(result)
            SavingsHistoryError.noNetwork -> viewModel.authNavigator.openLogin(activity)
            SavingsHistoryError.timeout -> viewModel.postState(SearchStates.NETWORK_ERROR)
            SavingsHistoryError.serverError -> viewModel.postState(SearchStates.ERROR)
            SavingsHistoryError.unknown -> viewModel.postState(SearchStates.ERROR)
            else -> Unit
        }
    }

    private fun emitSavings(successor: SavingsDetails) {
        val total = successor.totalSavings
        val dateExtractor = viewModel.savingsFormatter

        viewModel.postState(buildSavingScreen(total, dateExtractor, successor))
    }

    private fun buildSavingScreen(total: String, dateExtractor: SavingsFormatter, successor: SavingsDetails): SavingScreen {
        val savingItems = successor.savingItems
        val savingsThisMonth = successor.savingsThisMonth

        val models = mutableListOf<Any>()
        models += SavingHeaderModel(total, savingsThisMonth)

        // With no items the screen holds the header alone, without the marker.
        if (savingItems.isNotEmpty()) {
            models += SavingEmptyState.INSTANCE
            models.addAll(savingItems.map {
                // Only the first category picks the icon. first() throws if an item has no
                // categories, and a null element is passed on to categoryFor.
                val what = it.categories.first() as String?
                val category = OfferCategory.categoryFor(what)
                val categoryIcon = OfferCategoryIcons.iconFor(category)
                // A null from formatDate becomes an empty string, so the row is still built.
                val date = dateExtractor.dateFormatter.formatDate(it.date, "MMM d yyyy") ?: ""
                SavingModel(it.merchantName, it.offerName, date, it.amount, categoryIcon)
            })
        }
        return SavingScreen(models)
    }
}

/** A state of the savings screen. */
abstract class SearchUiState : Merchant2()

/** One of the savings screen's fixed states; [name] is what the screen logs. */
class SearchStatus(private val name: String) : SearchUiState() {
    /**
     * Returns the given name, so NETWORK_ERROR prints as NetworkError.
     */
    override fun toString() = name
}

/** The savings screen's fixed states. */
object SearchStates {
    @JvmField val LOADING: SearchUiState = SearchStatus("Loading")
    @JvmField val ERROR: SearchUiState = SearchStatus("Error")
    @JvmField val NETWORK_ERROR: SearchUiState = SearchStatus("NetworkError")
    @JvmField val EMPTY: SearchUiState = SearchStatus("Empty")
}

/** The loaded savings: the header, the divider and one row per saving, in list order. */
class SearchResultsState(@JvmField val items: List<Any>) : SearchUiState()

