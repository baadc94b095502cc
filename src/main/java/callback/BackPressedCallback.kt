package callback

import androidx.activity.OnBackPressedCallback
import app.dialog2.BaseFragment

/**
 * Back-press callback of a screen. Kind 1 (BaseFragment): runs the screen's default action when it
 * has one; otherwise closes the screen by popping the back stack it was added to, and with nothing
 * to pop steps aside so the activity handles back.
 */
class BackPressedCallback(private val kind: Int, private val owner: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val fragment = owner as BaseFragment
        val action = fragment.defaultConfig
        val fragmentManager = fragment.parentFragmentManager
        when {
            action != null -> action.invoke()
            fragmentManager.backStackEntryCount > 0 -> fragmentManager.popBackStack()
            else -> {
                isEnabled = false
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
