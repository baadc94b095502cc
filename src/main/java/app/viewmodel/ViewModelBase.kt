package app.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.AccountEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: holds the current view [state] the screen observes and
 * delivers one-off [AccountEvent]s to the attached [controller]. Both are handed over on the main
 * thread through [handler], so they may be sent from any dispatcher. Events sent while no screen
 * is attached wait and go to the next controller.
 */
abstract class ViewModelBase(private val handler: Handler) : ViewModel() {

    private val mutableState = MutableLiveData<Merchant2>()

    @JvmField
    val state: LiveData<Merchant2> = mutableState

    private val pendingEvents = ArrayList<AccountEvent>()

    var controller: AccountEventListener? = null
        set(value) {
            field = value
            if (value != null && pendingEvents.isNotEmpty()) {
                val events = ArrayList(pendingEvents)
                pendingEvents.clear()
                events.forEach(value::onAccountEvent)
            }
        }

    /** Loads the screen's data; the fragment calls it when its view is ready and after a result. */
    open fun refresh() {}

    /** Called by a screen when it starts. */
    open fun onStart() {}

    /** Called when the screen is destroyed; stops work started for it. */
    open fun clear() {}

    /** Sets [initialState] and starts [block] in [scope]. */
    fun create(scope: CoroutineScope, initialState: Merchant2, block: suspend CoroutineScope.() -> Unit): Job {
        setState(initialState)
        return scope.launch(block = block)
    }

    fun setState(state: Merchant2) {
        onMain { mutableState.value = state }
    }

    fun sendEvent(event: AccountEvent) {
        onMain {
            val target = controller
            if (target != null) target.onAccountEvent(event) else pendingEvents.add(event)
        }
    }

    /** Sends a view state or an event, whichever [value] is. */
    fun emit(value: Any) {
        when (value) {
            is Merchant2 -> setState(value)
            is AccountEvent -> sendEvent(value)
            else -> throw IllegalArgumentException("Neither a view state nor an event: $value")
        }
    }

    /** An action for this view model; unless a subclass handles it, it goes on like [emit]. */
    open fun dispatch(value: Any) = emit(value)

    open fun onEvent(value: Any) = dispatch(value)

    // The other names the screens use for the same hand-over.
    fun emitState(value: Any) = emit(value)
    fun updateState(value: Any) = emit(value)
    fun postState(value: Any) = emit(value)
    fun publish(value: Any) = emit(value)
    fun post(value: Any) = emit(value)
    fun emitEvent(value: Any) = emit(value)
    fun postEvent(value: Any) = emit(value)
    fun sendEffect(value: Any) = emit(value)
    fun sendCommand(value: Any) = emit(value)
    fun send(value: Any) = emit(value)
    fun sendAction(value: Any) = emit(value)

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == handler.looper) action() else handler.post(action)
    }
}
