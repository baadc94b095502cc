package search

import app.offers.search3.SearchState

/** Searching; the progress view shows. */
object Loading : SearchState()

/** No network connection. */
object NoConnection : SearchState()

/** The request failed for a reason other than the server's answer. */
object GenericError : SearchState()

/** The server answered with an error or without a body. */
object ServerError : SearchState()

/** Google Play services are missing, so no location can be had. */
object PlayServicesUnavailable : SearchState()

/** Nothing was found in the chosen category. */
object CategoryNotSupported : SearchState()

/** No location, current or cached, to search around. */
object LocationUnavailable : SearchState()

/** The active filters left no offers. */
object NoFilteredOffers : SearchState()
