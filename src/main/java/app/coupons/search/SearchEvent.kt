package app.coupons.search

import app.events.AccountEvent

/** A one-off event of the savings screen. */
open class SearchEvent(private val name: String) : AccountEvent() {
    override fun toString() = name
}

/** The savings screen's events: open the explore tab, or leave the screen. */
object SearchEvents {
    @JvmField val OPEN_EXPLORE = SearchEvent("OpenExplore")
    @JvmField val BACK = SearchEvent("Back")
}
