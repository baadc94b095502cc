package app.mvi

import analytics.reporting.FaqCategory
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.events.AccountEvent
import app.viewmodel.AccountEventListener
import app.viewmodel.ViewModelBase

/**
 * The typed form of [app.dialog2.BaseFragment] for screens whose view model holds states of type
 * [S] and sends events of type [E]: each state the view model sets goes to [initialize], each event
 * to [dispatchResult], both on the main thread.
 */
abstract class BaseFragment<S : Any, E : Any>(layoutId: Int) : Fragment(layoutId), AccountEventListener {

    abstract fun getViewModel(): ViewModelBase

    /** Shows [state], the view model's current state; by default it is drawn by [render]. */
    open fun initialize(state: S) {
        render(state)
    }

    /** Draws [state] into the views (for screens that keep [initialize] as it is). */
    open fun render(state: S) {}

    /** Handles [event], a one-off event of the view model. */
    abstract fun dispatchResult(event: E)

    /** The help category of this screen; null when it has none. */
    open fun getFaqCategory(): FaqCategory? = null

    /** The help category, for screens that are a form provider. */
    fun getForm(): FaqCategory? = getFaqCategory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        @Suppress("UNCHECKED_CAST")
        viewModel.state.observe(this) { initialize(it as S) }
        viewModel.controller = this
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAccountEvent(event: AccountEvent) {
        dispatchResult(event as E)
    }

    override fun onDestroy() {
        // Cleared first so the view model keeps no reference to this fragment.
        getViewModel().controller = null
        getViewModel().clear()
        super.onDestroy()
    }
}
