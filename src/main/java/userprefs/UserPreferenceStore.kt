package userprefs

import app.prefs.PreferenceStore

/** The app's key/value preferences as the location settings write them. */
class UserPreferenceStore(@JvmField val preferences: PreferenceStore)
