package app.coupons.search

/**
 * What the Explore screen's empty state sends its [SearchViewModel]: RESET starts the screen over by
 * opening the explore tab, so it is the [SearchEvents.OPEN_EXPLORE] event the screen's dispatchResult handles.
 */
object SearchAction {
    @JvmField val RESET: SearchEvent = SearchEvents.OPEN_EXPLORE
}
