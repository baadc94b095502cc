package app.saved

import app.favourites.FavouriteMerchantSync
import app.offers.Merchant2

/** The saved (favourite) merchants, kept in Room `favourite_merchants`. */
class RallaLiaRepository(sync: FavouriteMerchantSync) {

    @JvmField
    val source: Source = Source(sync)

    class Source(private val sync: FavouriteMerchantSync) {
        suspend fun getMerchants(): List<Merchant2> = sync.fetchFavourites()

        suspend fun saveMerchant(merchant: Merchant2) = sync.updateFavourite(merchant)

        /** Called with a merchant that is no longer saved: removes it from the favourites. */
        suspend fun updateMerchant(merchant: Merchant2) = sync.removeFavourite(merchant)
    }
}
