package app.coupons.search

import app.events.AccountEvent

/** What the Explore screen sends its [SearchViewModel]; RESET starts the screen over. */
sealed class SearchAction : AccountEvent() {
    object RESET : SearchAction()
}
