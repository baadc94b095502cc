/*
 * Persists a chosen fixed location, mirrors it into app preferences, reports an event and closes
 * the search screen.
 */
package location

import app.account2.AppPreference2
import app.geo.GeoPoint
import app.geo.LocationType

suspend fun SearchViewModel.saveFixedLocation(location: GeoPoint){
    locationTypeStore.saveLocationType(LocationType.FIXED)
    fixedLocationSaver.saveFixedLocation(location)

    val key = locationKeyMapper.toKey(location)
    // A null key leaves the list empty, so no preference is written.
    val preference = listOfNotNull(
        key?.let {
            AppPreference2(
                "PREF_KEY_FIXED_LOCATION",
                it
            )
        }
    )

    appPreferenceUpdater.updateAppPreferences(preference)

    reporter.report(
        eventSource.nextEvent()
    )
    sendEvent(
        CloseSearchAction
    )
}
