package app.coupons.search

import android.app.Activity
import app.savings.format.SavingsFormatter
import app.savings.history.SavingsHistoryError
import app.savings.SavingsDetails
import app.savings.list.SavingEmptyState
import app.savings.list.SavingHeaderModel
import app.savings.list.SavingModel
import com.obralix.coupons.domain.search.model.OfferCategory

class SavedItemsCollector(
    private val viewModel: SearchViewModel,
    private val activity: Activity
) {
    /**
     * Suspends while the history loads, then posts at most one state.
     */
    suspend fun collect() {
        when (val result = viewModel.savingsHistoryUseCase.fetchSavingsHistory()) {
            is SavingsDetails -> emitSavings(result)
            SavingsHistoryError.NoNetwork -> viewModel.authNavigator.openLogin(activity)
            SavingsHistoryError.Timeout -> viewModel.postState(SearchState.Timeout)
            SavingsHistoryError.ServerError -> viewModel.postState(SearchState.ServerError)
            SavingsHistoryError.UnknownError -> viewModel.postState(SearchState.Unknown)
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
        // The header always comes first, even when there are no saved items.
        models += SavingHeaderModel(total, savingsThisMonth)

        if (savingItems.isNotEmpty()) {
            models += SavingEmptyState
            models += savingItems.map {
                // first() throws NoSuchElementException if an item has no categories; only the
                // first category picks the icon.
                val what = it.categories.first()
                val category = OfferCategory.categoryFor(what)
                val categoryIcon = dateExtractor.categoryIcons.iconFor(category)
                // A null formatted date becomes an empty string, so each row still gets a date
                // value.
                val date = dateExtractor.dateFormatter.formatDate(it.date, "MMM d yyyy") ?: ""
                SavingModel(it.merchantName, it.offerName, date, it.amount, categoryIcon)
            }
        }
        return SavingScreen(models)
    }
}
