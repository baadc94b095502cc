/*
 * Works out a SessionRefresh from three checks in a fixed order: an existing session, then the
 * preview-mode flag, then the email-captured flag. A location lookup decides the isConnected value
 * carried by AlreadyAuthenticated and Refreshed.
 */
package app.auth2

import app.auth3.SessionChecker
import app.location3.LocationRepository
import app.location3.LocationObtained
import app.location3.NoLocationPermissionGiven
import app.location3.PermissionDeniedStates
import app.location3.PlayServicesNotAvailable
import app.preferences.PreferenceFlags

class SessionManager(
    private val connectivity: SessionChecker,
    private val tokenStore: PreferenceFlags,
    private val accountState: LocationRepository,
) {

    suspend fun refreshIfNeeded(): SessionRefresh {
        // Computed first, so the location lookup runs even when the result is NotSignedIn, which
        // does not use it.
        val isConnected = isConnected()
        if (connectivity.hasSession()) {
            return SessionRefresh.AlreadyAuthenticated(isConnected)
        }
        // Reached only without a session; outside preview mode the user counts as not signed in.
        if (!tokenStore.isInPreviewMode()) {
            return SessionRefresh.NotSignedIn
        }
        val waitlistCaptured = tokenStore.isEmailCaptured()
        return SessionRefresh.Refreshed(isConnected, waitlistCaptured)
    }

    private suspend fun isConnected(): Boolean {
        // A location result gives true; NoLocationPermissionGiven gives true only with cached
        // location info; every other outcome gives false.
        return when (val permission = accountState.resolveLocation(hasCachedData = true)) {
            is LocationObtained -> true
            PermissionDeniedStates.DENIED -> false
            PermissionDeniedStates.DISABLED -> false
            is NoLocationPermissionGiven -> permission.cachedLocationInfo != null
            is PlayServicesNotAvailable -> false
            // LocationResult has no other kinds.
            else -> false
        }
    }
}
