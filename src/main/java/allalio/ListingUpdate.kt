package allalio

import locationdata.LocationsState

/** The locations of the merchant [merchantId], as the location list shows them. */
class ListingUpdate(locations: List<Any>, @JvmField val merchantId: Int) : LocationsState(null, locations)
