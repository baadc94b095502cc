package locationdata

import app.viewmodel.Merchant2

/** A merchant's locations under a title (none when null), as the location list shows them. */
open class LocationsState(@JvmField val title: String?, @JvmField val locations: List<Any>) : Merchant2()
