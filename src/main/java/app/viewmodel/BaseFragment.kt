package app.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.events.AccountEvent

/**
 * Base of the screens that take typed view states [S] and one-off events [E] from their
 * [ViewModelBase] (the typed form of [app.dialog2.BaseFragment]). It observes the view model's
 * state for this fragment's lifecycle, hands each state to [initialize] (which by default calls
 * [render]), and receives the view model's events as its controller, in [dispatchResult].
 */
abstract class BaseFragment<S : Any, E : Any>(layoutId: Int) : Fragment(layoutId), AccountEventListener {

    @JvmField var rootView: View? = null

    abstract fun getViewModel(): ViewModelBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        @Suppress("UNCHECKED_CAST")
        viewModel.state.observe(this) { state -> initialize(state as S) }
        viewModel.controller = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        getViewModel().refresh()
    }

    override fun onDestroy() {
        // Cleared before clear() so the view model keeps no reference to this fragment.
        getViewModel().controller = null
        getViewModel().clear()
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAccountEvent(event: AccountEvent) {
        dispatchResult(event as E)
    }

    /** Shows [state]; by default it is drawn by [render]. */
    open fun initialize(state: S) {
        render(state)
    }

    /** Draws [state] into the views. */
    open fun render(state: S) {}

    /** Acts on a one-off [event] of the view model (navigation, dialogs, messages). */
    open fun dispatchResult(event: E) {}
}
