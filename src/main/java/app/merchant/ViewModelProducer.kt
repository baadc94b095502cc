/*
 * Maps each kind code to one Koin lookup for a fragment. It uses get for plain objects such as the
 * navigator and the reporter, and getViewModel for fragment-scoped view models. Codes 3 to 21 and
 * any other unlisted code throw IllegalArgumentException.
 */
package app.merchant

import allalio.SyncSource
import app.resources.ResourceProvider
import androidx.fragment.app.Fragment
import app.logging.ErrorReporter
import app.navigation.AppNavigator
import app.offers5.OffersViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import redeem.RedeemViewModel
import resetpassword.ResetPasswordViewModel

/** Resolves a screen's view model or navigator from Koin when its lazy is first read; [kind] picks which. */
class ViewModelProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> fragment.get<ResourceProvider>()
        2 -> fragment.getViewModel<SyncSource>()
        22 -> fragment.getViewModel<ResetPasswordViewModel>()
        23 -> fragment.getViewModel<RedeemViewModel>()
        24 -> fragment.get<AppNavigator>()
        // Kinds 25 and 29 resolve the same ErrorReporter type.
        25 -> fragment.get<ErrorReporter>()
        26 -> fragment.getViewModel<OffersViewModel>()
        27 -> fragment.getViewModel<app.coupons.search.SearchViewModel>()
        28 -> fragment.get<com.obralix.coupons.ui.home.FragmentStackManager>()
        29 -> fragment.get<ErrorReporter>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
