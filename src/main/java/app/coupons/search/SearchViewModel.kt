package app.coupons.search

import android.os.Handler
import app.coroutine.GetSavingsHistoryUseCase
import app.flow.DispatcherProvider
import app.navigation.AppNavigator
import app.ui.explore.ExploreDependencies
import app.viewmodel.ViewModelBase

/**
 * The Explore tab's view model: the savings history ([savingsHistoryUseCase]), the icons and date
 * formatter of its rows ([savingsFormatter]) and the navigator that opens the login.
 */
class SearchViewModel(
    @JvmField val savingsHistoryUseCase: GetSavingsHistoryUseCase,
    @JvmField val savingsFormatter: ExploreDependencies,
    @JvmField val authNavigator: AppNavigator,
    @JvmField val dispatchers: DispatcherProvider,
    handler: Handler,
) : ViewModelBase(handler)
