package accountstate

import app.prefs.PreferenceStore

/** The stored account state the settings screen reads, such as whether push messages are on. */
class AccountStateStore(@JvmField val preferences: PreferenceStore)
