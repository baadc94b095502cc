/*
 * Signs the user out by wiping locally held session state in one suspend call: stored credentials,
 * caches, distance settings, the held session, the preview flag, inbox, shared preferences and the
 * database. The steps run strictly in sequence with no try around them, so an exception from one
 * step skips every step after it.
 */
package app.coroutine7

import app.auth4.AccessKeyReader
import app.auth4.SessionLoader
import app.clock.Clock
import app.inbox.InboxStore
import app.preferences.PreferenceFlags
import app.preferences.SessionHolder
import app.prefs.PreferenceStore
import app.settings.MerchantRepository
import app.settings.DistanceSettingsUpdater
import app.settings.OfferPreferences
import com.obralix.coupons.data.database.AppDatabase

internal class SessionLogout(
        private val tokenStorage: AccessKeyReader,
        private val accountRepository: SessionLoader,
        private val pushManager: MerchantRepository,
        private val remoteConfig: Clock,
        private val memoryCache: OfferPreferences,
        private val offlineStore: DistanceSettingsUpdater,
        private val appSettings: PreferenceFlags,
        private val userSession: SessionHolder,
        private val preferences: PreferenceStore,
        private val workScheduler: InboxStore,
        private val database: AppDatabase
) {

    suspend fun logout() {
        // Clear the stored access key, refresh token and user id.
        val syncStorage = tokenStorage.storage
        syncStorage.put("KEY_ACCESS_KEY", null)
        syncStorage.put("KEY_REFRESH_TOKEN", null)
        syncStorage.put("KEY_USER_ID", null)

        accountRepository.load()

        pushManager.clearCache()

        remoteConfig.store.clear()

        memoryCache.radiusStore.clear()

        memoryCache.fallbackStore.clear()

        offlineStore.resetDistanceUnits()

        userSession.session = null

        // Remove the preview-mode flag.
        appSettings.preferences.remove("KEY_IN_PREVIEW_MODE")

        workScheduler.clear()

        // Clear preferences.
        preferences.getPrefs().edit().let {
            // clear() only marks the editor, and nothing is removed until commit() or apply()
            // below runs.
            it.clear()
            // The store's commitOnWrite flag picks the write mode: commit() writes synchronously
            // and returns success, while apply() updates memory at once and writes to disk in the
            // background.
            if (preferences.commitOnWrite) it.commit() else it.apply()
        }

        // Clear database.
        database.clearAllTables()
    }
}
