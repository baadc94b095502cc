/*
 * Returns one dependency per kind code for a fragment. It uses Koin get for navigators, the back
 * stack and the reporter, and getViewModel for view models. An unlisted code throws
 * IllegalArgumentException.
 */
package app.inbox3

import androidx.fragment.app.Fragment
import app.auth.LoginPresenter
import app.commands.ActionHandler
import app.navigation.HomeNavigator
import app.sync2.SyncViewModel
import app.voucher.submit.BirthdayViewModel
import coupon.redeem.CouponView
import transactions.TransactionsViewModel
import app.navigation.AppNavigator
import org.koin.android.ext.android.get
import app.home.HomeBackStack
import app.logging.ErrorReporter
import location.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves a screen's view model or navigator from Koin when its lazy is first read; [kind] picks which. */
class ViewCallback(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // The location search screen (app.search.ui.SearchFragment): back stack, navigator, log, view model.
        6 -> fragment.get<HomeBackStack>()
        // Kinds 7, 15, 18 and 22 resolve the same type, as do 14 and 20.
        7 -> fragment.get<AppNavigator>()
        8 -> fragment.get<ErrorReporter>()
        // getViewModel scopes the view model to the fragment's ViewModelStore, so it survives
        // configuration changes.
        9 -> fragment.getViewModel<SearchViewModel>()
        14 -> fragment.get<HomeNavigator>()
        15 -> fragment.get<AppNavigator>()
        16 -> fragment.getViewModel<LoginPresenter>()
        17 -> fragment.getViewModel<ActionHandler>()
        18 -> fragment.get<AppNavigator>()
        19 -> fragment.getViewModel<CouponView>()
        20 -> fragment.get<HomeNavigator>()
        21 -> fragment.getViewModel<TransactionsViewModel>()
        22 -> fragment.get<AppNavigator>()
        23 -> fragment.getViewModel<BirthdayViewModel>()
        24 -> fragment.getViewModel<SyncViewModel>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
