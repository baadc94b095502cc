package allalio

import locationdata.LocationSelectedEvent

/** The location [locationId] was picked and reported. */
class PageLoaded(locationId: Int) : LocationSelectedEvent(locationId)
