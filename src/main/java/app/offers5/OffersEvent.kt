package app.offers5

import app.events.AccountEvent

/** One-off events of the saved-merchants screen (RallaLiaFragment). */
sealed class OffersEvent : AccountEvent()

/** Leaves the saved-merchants screen. */
object BackEvent : OffersEvent()
