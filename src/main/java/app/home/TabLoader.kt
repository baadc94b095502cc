package app.home

import analytics.reporting.FaqCategory
import com.obralix.coupons.ui.home.FragmentStackManager.Tab

class TabLoader(
    val owner: TabNavigator,
    val tab: Tab,
    val params: FaqCategory
) {
    suspend fun load() {
        // The tab's route is reported as the navigation id, with params as extras.
        val event = owner.analytics.navBarSelected(navId = tab.route, extras = params)
        owner.eventSink.record(event)
    }
}
