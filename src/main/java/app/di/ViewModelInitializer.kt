package app.di

import androidx.fragment.app.Fragment
import app.auth3.SessionChecker
import app.home.HomeRouter
import app.navigation.AppNavigator
import app.onboarding.OnboardingViewModel
import app.push.PrefsGate
import app.settings3.SettingsViewModel
import app.share.BranchShareHelper
import com.obralix.coupons.ui.home.FragmentStackManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves a screen's dependencies from Koin when its lazy is first read; [kind] picks which
 * (14 the home router, 15 the tab stacks, 16 the app navigator, 17 the share helper, 18 the explore
 * rows' view model, 19 the push preference, 20 the session check).
 */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> fragment.getViewModel<OnboardingViewModel>()
        14 -> fragment.get<HomeRouter>()
        15 -> fragment.get<FragmentStackManager>()
        16 -> fragment.get<AppNavigator>()
        17 -> fragment.get<BranchShareHelper>()
        18 -> fragment.getViewModel<SettingsViewModel>()
        19 -> fragment.get<PrefsGate>()
        20 -> fragment.get<SessionChecker>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
