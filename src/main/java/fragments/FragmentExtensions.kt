package fragments

import androidx.fragment.app.FragmentManager

object FragmentExtensions {
    /** Pops every entry of [fragmentManager]'s back stack (queued, so it runs before later transactions). */
    @JvmStatic
    fun clearFragments(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
