package transactions

import android.app.Activity
import android.os.Handler
import app.coroutine8.MembershipsFetcher
import app.flow.DispatcherProvider
import app.membership.ui.AppDependencies
import app.navigation.AppNavigator
import app.transactions.ItemListCollector
import app.viewmodel.ViewModelBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model of the "my memberships" list (CouponListFragment): [load] fetches the memberships
 * and ItemListCollector turns the answer into a state. Internal like MembershipsFetcher.
 */
internal class TransactionsViewModel(
    @JvmField val membershipRepository: MembershipsFetcher,
    @JvmField val itemMapper: AppDependencies,
    @JvmField val navigator: AppNavigator,
    @JvmField val dispatchers: DispatcherProvider,
    handler: Handler,
) : ViewModelBase(handler) {

    /** Shows the loading state, then fetches on the io dispatcher; [activity] is kept for a logout. */
    fun load(activity: Activity) {
        setState(TransactionsStates.loading)
        viewModelScope.launch(dispatchers.io) { ItemListCollector(this@TransactionsViewModel, activity).collect() }
    }
}
