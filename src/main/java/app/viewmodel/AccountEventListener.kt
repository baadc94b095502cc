package app.viewmodel

import app.events.AccountEvent

/** The screen a [ViewModelBase] delivers its events to (its `controller`). */
interface AccountEventListener {
    fun onAccountEvent(event: AccountEvent)
}
