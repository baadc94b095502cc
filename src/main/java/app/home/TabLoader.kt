/*
 * Builds a nav-bar selection analytics event from the tab's route and the given category, then
 * reports it through the owner's event sink.
 */
package app.home

import analytics.reporting.FaqCategory
import com.obralix.coupons.ui.home.FragmentStackManager
import com.obralix.coupons.ui.home.FragmentStackManager.Tab

class TabLoader(
    val owner: FragmentStackManager,
    val tab: Tab,
    val params: FaqCategory
) {
    suspend fun load() {
        val event = owner.analytics.navBarSelected(selection = tab.route, screen = params)
        owner.eventSink.report(event)
    }
}
