package app.location.model

import app.geo.GeoPoint

/** A place the place search found for a term (app.location3.PlaceResultsSource). */
class ResultItem(@JvmField val location: GeoPoint)
