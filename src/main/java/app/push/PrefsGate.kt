package app.push

import app.flow2.PreferenceStore

/**
 * Gives the Explore screen the stored preferences ([prefs]) it checks before offering the
 * notifications prompt row, such as PREF_KEY_PUSH_ENABLED.
 */
class PrefsGate(@JvmField val prefs: PreferenceStore)
