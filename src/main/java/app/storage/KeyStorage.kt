package app.storage

import app.prefs.PreferenceStore

/**
 * The session keys (KEY_ACCESS_KEY, KEY_REFRESH_TOKEN, KEY_USER_ID) in the "APP_PREFERENCES"
 * store. A null value removes the key.
 */
class KeyStorage(@JvmField val preferences: PreferenceStore) {
    fun put(key: String, value: String?) {
        if (value == null) preferences.remove(key) else preferences.putString(key, value)
    }
}
