/*
 * Refreshes the activity's inbox badge with the unread count, but only when that count is above
 * zero.
 */
package app.home

import com.obralix.coupons.ui.home.HomeActivity

class HomeTabRestorer(val activity: HomeActivity) {
    suspend fun restore() {
        val unreadCount = activity.inboxRepository.unreadCount()
        if (unreadCount > 0) {
            activity.refreshInboxBadge(unreadCount)
        }
    }
}
