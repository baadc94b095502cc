package location

import app.geo.GeoPoint

/** A location was obtained: the screen goes on with it. */
class LocationFound(@JvmField val locationInfo: GeoPoint) : LocationEvent()
