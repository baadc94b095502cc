package accountstate

import app.prefs.PreferenceStore

/** The app's stored preferences, as the explore screen writes them (the push setting). */
class PreviewManager(@JvmField val preferences: PreferenceStore)
