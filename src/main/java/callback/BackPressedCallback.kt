package callback

import androidx.activity.OnBackPressedCallback
import app.dialog2.BaseFragment

/**
 * Back-press callback of a screen. Kind 1 (BaseFragment): runs the screen's default action when it
 * has one; otherwise steps aside and lets the activity handle back.
 */
class BackPressedCallback(private val kind: Int, private val owner: Any) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val fragment = owner as BaseFragment
        val action = fragment.defaultConfig
        if (action != null) {
            action.invoke()
        } else {
            isEnabled = false
            fragment.requireActivity().onBackPressed()
        }
    }
}
