/*
 * Fetches memberships through the view model's repository and turns the outcome into a
 * transactions screen state. Each non-success outcome maps either to one state or to logout. A
 * Success list is converted into SavingsItem rows, whose two date fields come from each
 * membership's activation and renewal dates.
 */
package app.transactions

import android.app.Activity
import app.result2.ListState
import app.result2.Success
import app.savings.SavingsItem
import app.membership.MembershipItem
import com.obralix.coupons.R
import transactions.TransactionsLoaded
import transactions.TransactionsStates
import transactions.TransactionsViewModel

internal class ItemListCollector(
    private val viewModel: TransactionsViewModel,
    private val activity: Activity,
) {
    /**
     * Maps the membership fetch result onto a screen state. A LOADING result (an error status such
     * as 401) logs out instead of updating state.
     */
    suspend fun collect() {
        val result = viewModel.membershipRepository.fetchMemberships()
        when (result) {
            ListState.LOADING ->
                viewModel.navigator
                    .logout(activity)
            ListState.NOT_FOUND -> viewModel.updateState(TransactionsStates.serverError)
            ListState.LOADED -> viewModel.updateState(TransactionsStates.networkError)
            ListState.EMPTY -> viewModel.updateState(TransactionsStates.empty)
            is Success -> {
                val items =
                    result.items.filterIsInstance<MembershipItem>().map {
                        // A null title falls back to the blank-string resource.
                        val transactionName =
                            it.title
                                ?: viewModel.itemMapper.context
                                    .getString(R.string.common_string_blank)
                        val purchaseDate =
                            viewModel.itemMapper.store.formatDate(
                                it.activatedDate,
                                "MMM d yyyy",
                            ) ?: viewModel.itemMapper.context.getString(R.string.card_empty_date)
                        // discountAmount holds the formatted renewal date, not an amount; like the
                        // purchase date, it falls back to the empty-date string when formatting
                        // returns null.
                        val discountAmount =
                            viewModel.itemMapper.store.formatDate(
                                it.renewalDate,
                                "MMM d yyyy",
                            ) ?: viewModel.itemMapper.context.getString(R.string.card_empty_date)
                        SavingsItem(
                            transactionName = transactionName,
                            purchaseDate = purchaseDate,
                            discountAmount = discountAmount,
                        )
                    }
                viewModel.updateState(
                    TransactionsLoaded(items),
                )
            }
        }
    }
}
