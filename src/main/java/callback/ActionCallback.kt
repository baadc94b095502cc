package callback

import androidx.activity.OnBackPressedCallback
import app.faq.FaqFragment
import app.faq.WebPageFragment
import app.help.HelpCenterFragment
import app.navigation.HomeNavigator

/**
 * Back-press callback of the help screens: goes back through the screen's navigator, as their
 * toolbar's back arrow does. Kind 2 the help centre, 3 the FAQ list, 4 a web page.
 */
open class ActionCallback(private val kind: Int, private val owner: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (kind) {
            2 -> (owner as HelpCenterFragment).let { (it.navigator.value as HomeNavigator).navigateBack(it) }
            3 -> (owner as FaqFragment).let { (it.viewModel.value as HomeNavigator).navigateBack(it) }
            else -> (owner as WebPageFragment).let { (it.viewModel.value as HomeNavigator).navigateBack(it) }
        }
    }
}
