package location

import app.events.AccountEvent

/** A one-off event of the share-location screen. */
abstract class LocationEvent : AccountEvent()
