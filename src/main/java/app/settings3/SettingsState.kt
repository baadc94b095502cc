package app.settings3

import app.explore.items.RedemptionSwitchMap
import app.viewmodel.Merchant2

/** What the explore screen shows: its rows, the rows again once a search is closed, or the results for a term. */
sealed class SettingsState : Merchant2()

class SettingsStateWithItems(@JvmField val items: List<RedemptionSwitchMap>) : SettingsState()

object SettingsStateHidden : SettingsState()

class SettingsStateWithTerm(@JvmField val searchTerm: String) : SettingsState()

/** The explore screen before its rows have loaded. */
@JvmField
val INITIAL_SETTINGS_VIEW_STATE: SettingsState = SettingsStateWithItems(emptyList())
