/*
 * Keeps two launch counters, app launches and offer-details launches, as integers in a
 * PreferenceStore. Each increment reads the stored value, which is 0 when absent, and writes back
 * one more.
 */
package app.coroutine4

import app.prefs.PreferenceStore

class LaunchCounter(val store: PreferenceStore) {

    fun getTotalAppLaunches(): Int = store.getPrefs().getInt(KEY_TOTAL_APP_LAUNCHES, DEFAULT_TOTAL_APP_LAUNCHES)

    suspend fun incrementAppLaunches() {
        val current = getTotalAppLaunches()
        // putInt takes the value before the key, so a stored 4 is written back as 5.
        store.putInt(current + 1, KEY_TOTAL_APP_LAUNCHES)
    }

    suspend fun incrementOfferDetailsLaunches() {
        val current = store.getPrefs().getInt(KEY_TOTAL_OFFER_DETAILS_LAUNCHES, DEFAULT_TOTAL_OFFER_DETAILS_LAUNCHES)
        store.putInt(current + 1, KEY_TOTAL_OFFER_DETAILS_LAUNCHES)
    }

    companion object {
        private const val KEY_TOTAL_APP_LAUNCHES = "KEY_TOTAL_APP_LAUNCHES"
        private const val KEY_TOTAL_OFFER_DETAILS_LAUNCHES = "KEY_TOTAL_OFFER_DETAILS_LAUNCHES"
        private const val DEFAULT_TOTAL_APP_LAUNCHES = 0
        private const val DEFAULT_TOTAL_OFFER_DETAILS_LAUNCHES = 0
    }
}
