package com.obralix.coupons.ui.home

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import androidx.fragment.app.Fragment
import app.flow.DispatcherProvider
import app.inbox3.InboxFragment
import app.rallalia.RallaLiaFragment
import app.search.SearchFragment
import app.settings.ui.SettingsFragment
import java.util.Stack

/**
 * The back stacks of the home screen's bottom navigation tabs, one per tab, and the tab shown
 * last. HomeActivity pushes and pops the stacks; the navigators reset them. A tab picked from a
 * screen that names its form is reported through [analytics] and [eventSink] (TabLoader).
 */
class FragmentStackManager(
    @JvmField val dispatchers: DispatcherProvider,
    @JvmField val analytics: AnalyticsEventFactory,
    @JvmField val eventSink: ReporterGroup,
) {

    /** The bottom navigation tabs; [route] is the name reported when one is selected. */
    enum class Tab(val route: String) {
        EXPLORE("Explore"),
        SAVED("Saved"),
        INBOX("Inbox"),
        SETTINGS("Settings"),

        /** Marks that the home screen is being left from the explore root. */
        EXITCLEARFRAGMENT("ExitClearFragment"),
    }

    @JvmField
    val stacks = LinkedHashMap<Tab, Stack<Fragment>>()

    @JvmField
    var latestTab: Tab = Tab.EXPLORE

    /** Takes [tab]'s stack back to its root screen. */
    fun resetTab(tab: Tab) {
        val stack = stacks[tab] ?: return
        while (stack.size > 1) stack.pop()
    }

    /** Takes [fragment] off every tab's stack. */
    fun remove(fragment: Fragment) {
        stacks.values.forEach { it.remove(fragment) }
    }

    companion object {
        /** The root screen of [tab]. */
        @JvmStatic
        fun newFragment(tab: Tab): Fragment = when (tab) {
            Tab.EXPLORE -> SearchFragment()
            Tab.SAVED -> RallaLiaFragment()
            Tab.INBOX -> InboxFragment()
            Tab.SETTINGS -> SettingsFragment()
            Tab.EXITCLEARFRAGMENT -> throw IllegalArgumentException("No screen for $tab")
        }
    }
}
