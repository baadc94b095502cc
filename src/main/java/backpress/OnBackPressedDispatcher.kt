/*
 * Keeps a deque of back callbacks and routes each back press to the newest enabled one, or to a
 * fallback runnable when none is enabled. addCallback ties a callback to its owner's lifecycle,
 * refreshes the dispatcher's enabled flag and hooks the callback's enabled-change notification.
 * onBackPressed picks the callback, then runs a screen-specific back action chosen by the
 * callback's kind. On API 33 and up, updateEnabledState registers or unregisters a platform back
 * callback whenever the aggregate enabled state flips.
 */
package backpress

import android.os.Build
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.n_2
import androidx.lifecycle.v_2
import app.dialog2.BackPressListener
import app.dialog2.BaseFragment
import app.faq.FaqFragment
import app.faq.WebPageFragment
import app.filter.FilterOffersHostFragment
import app.help.HelpCenterFragment
import backcallbacks.ActionCallback
import com.obralix.coupons.ui.search.filter.FilterOffersFragment

/**
 * fallbackOnBackPressed runs only when no entry is enabled; if it is null, such a press does
 * nothing.
 */
internal class OnBackPressedDispatcher internal constructor(
    val fallbackOnBackPressed: Runnable?
){
    // Build.VERSION_CODES.TIRAMISU
    @RequiresApi(33)
    var invokedDispatcher: OnBackInvokedDispatcher? = null

    // Build.VERSION_CODES.TIRAMISU
    @RequiresApi(33)
    var onBackInvokedCallback: OnBackInvokedCallback? = null

    fun addCallback(
        owner: v_2,
        onBackPressedCallback: ActionCallback
    ) {
        val lifecycle = owner.o()
        // A destroyed owner gets nothing attached and the enabled state is not refreshed.
        if (lifecycle.d === n_2.DESTROYED) {
            return
        }
        // The dispatcher, lifecycle and callback are wrapped together in a LifecycleCallback
        // stored in the callback's own cancellables.
        onBackPressedCallback.cancellables.add(
            LifecycleCallback(
                this, lifecycle, onBackPressedCallback
            )
        )
        updateEnabledState()
        // Assigning here replaces any enabledChangedCallback the callback already had.
        onBackPressedCallback.enabledChangedCallback =
            CancelCallback(
                0,
                this,
            )
    }

    /**
     * onBackPressed resets this to null on every press.
     */
    var currentCallback: CallbackEntry? = null

    fun onBackPressed() {
        var entry: CallbackEntry? = null
        // Starting the iterator at size walks from newest to oldest, so the most recently added
        // enabled entry wins; with [A enabled, B disabled, C enabled], C handles the press.
        val iterator: ListIterator<CallbackEntry> = callbacks.listIterator(callbacks.size)
        while (iterator.hasPrevious()) {
            val previous = iterator.previous()
            if (previous.isEnabled) {
                entry = previous
                break
            }
        }
        currentCallback = null
        if (entry != null) {
            // Every chosen entry is cast to ActionCallback, so an entry of another type throws
            // ClassCastException here.
            val callback = entry as ActionCallback
            // The kind tells which screen's back handling this callback runs.
            when (callback.kind) {
                0 -> {
                    val manager = callback.target as FragmentManager
                    manager.y(true)
                    if (manager.h.a)
                        manager.O()
                    else
                        manager.g.b()
                }
                1 -> {
                    val fragment = callback.target as BaseFragment
                    // A non-null defaultConfig takes precedence over the view model's back
                    // navigation.
                    if (fragment.defaultConfig != null) {
                        fragment.defaultConfig?.invoke()
                    } else {
                        fragment.viewModel.value.navigateBack(fragment)
                    }
                }
                2 -> {
                    val fragment = callback.target as HelpCenterFragment
                    fragment.navigator.value.navigateBack(fragment)
                }
                3 -> {
                    val fragment = callback.target as FaqFragment
                    fragment.viewModel.value.navigateBack(fragment)
                }
                4 -> {
                    val fragment = callback.target as WebPageFragment
                    fragment.viewModel.value.navigateBack(fragment)
                }
                else -> {
                    // Every kind other than 0 to 4 lands here and must target a
                    // FilterOffersHostFragment; first() throws if the host has no child fragments.
                    val host = callback.target as FilterOffersHostFragment
                    val fragment = host.childFragmentManager.fragments.first() as FilterOffersFragment
                    val childManager = fragment.childFragmentManager
                    val screenFragments = childManager.fragments

                    // With no child screens open, back resets the filters and dispatches the
                    // host's result; otherwise the first screen is notified if it listens, and
                    // then N() is called on the child manager.
                    if (screenFragments.isEmpty()) {
                        val selectedFragment = host.childFragmentManager.fragments.first() as FilterOffersFragment
                        selectedFragment.resetFilters()
                        host.dispatchResult()
                    } else {
                        val backFragment = screenFragments.first()
                        if (backFragment is BackPressListener) {
                            backFragment.onBackPress()
                        }
                        childManager.N()
                    }
                }
            }
        } else {
            fallbackOnBackPressed?.run()
        }
    }

    /**
     * Newest entries sit at the end, which is where onBackPressed starts looking.
     */
    val callbacks = ArrayDeque<CallbackEntry>()

    /**
     * Caches whether any callback was enabled at the last refresh, so updateEnabledState can
     * detect a flip.
     */
    var enabled = false

    /**
     * Tracks whether onBackInvokedCallback is registered, so each register or unregister call
     * happens only once per flip.
     */
    @RequiresApi(33)
    var registered = false

    init {
        if (Build.VERSION.SDK_INT >= 33) {
            // API 34 and up gets an animation callback built from two event callbacks and two
            // invoked callbacks; API 33 gets a single invoked callback with index 2; below 33 both
            // stay null.
            onBackInvokedCallback = if (Build.VERSION.SDK_INT >= 34) {
                BackInvokedApi34.createOnBackAnimationCallback(
                    BackEventCallback(this, 0),
                    BackEventCallback(this, 1),
                    BackInvokedCallback(this, 0),
                    BackInvokedCallback(this, 1),
                )
            } else {
                BackInvokedApi33.createOnBackInvokedCallback(BackInvokedCallback(this, 2))
            }
        }
    }

    internal fun updateEnabledState() {
        val hadEnabledCallbacks = this.enabled
        val all = callbacks.any { it.isEnabled }
        this.enabled = all
        // Example: enabled was false and one callback turns on, so all is true, the values differ,
        // and updateRegistration(true) runs; a second enabled callback causes no call.
        if (all != hadEnabledCallbacks && Build.VERSION.SDK_INT >= 33) {
            updateRegistration(all)
        }
    }

    @RequiresApi(33)
    @DoNotInline
    fun updateRegistration(shouldRegister: Boolean) {
        // Returns without changes if either platform object is null; enabled has already been
        // updated, so registration then waits for a later flip.
        val dispatcher = invokedDispatcher ?: return
        val callback = onBackInvokedCallback ?: return
        if (shouldRegister && !registered) {
            // The callback is registered with priority 0.
            BackInvokedApi33.registerOnBackInvokedCallback(dispatcher, 0, callback)
            registered = true
        } else if (!shouldRegister && registered) {
            BackInvokedApi33.unregisterOnBackInvokedCallback(dispatcher, callback)
            registered = false
        }
    }
}
