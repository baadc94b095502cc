package app.di

import androidx.fragment.app.Fragment
import app.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves a screen's dependencies from Koin when its lazy is first read; [kind] picks which. */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> fragment.getViewModel<OnboardingViewModel>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
