package navigation

import androidx.fragment.app.FragmentManager

object BackStackUtils {
    /** Pops every entry of [fragmentManager]'s back stack (queued, so it runs before later transactions). */
    @JvmStatic
    fun clearBackStack(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
