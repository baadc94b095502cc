package app.favourites

/** Log tag of [FavouriteMerchantSync]. */
internal val SignalSource: String = FavouriteMerchantSync::class.java.simpleName
