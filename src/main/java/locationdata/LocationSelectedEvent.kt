package locationdata

import app.events.AccountEvent

/** The user picked the location [selectedId] in the list. */
open class LocationSelectedEvent(@JvmField val selectedId: Int) : AccountEvent()
