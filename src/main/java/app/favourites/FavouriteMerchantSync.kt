package app.favourites

import app.logging.ErrorReporter
import app.offers.Merchant2
import com.obralix.coupons.data.database.AppDatabase
import data.MerchantMapper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FavouriteMerchantSync(
    private val database: AppDatabase,
    private val mapper: MerchantMapper,
    private val logger: ErrorReporter
) {
    /**
     * Every DAO access runs under this lock, so the read-then-delete in fetchFavourites and the
     * check-then-save in updateFavourite cannot interleave with other calls.
     */
    private val mutex = Mutex()

    /**
     * Removes every previously saved merchant from the database. Failures are recorded and
     * otherwise ignored.
     */
    suspend fun replaceAll() {
        try {
            mutex.withLock {
                database.getFavouriteMerchantDao().deleteAll()
            }
        } catch (e: Exception) {
            // Failures are swallowed here, which lets the catch blocks below call this without
            // throwing again.
            logger.recordException(SignalSource, e)
        }
    }

    suspend fun fetchFavourites(): List<Merchant2> {
        return try {
            mutex.withLock {
                val entities = database.getFavouriteMerchantDao().all()

                /**
                 * Entities that the mapper can't turn into a merchant are dropped here; every
                 * merchant that is kept is marked as favourited. Dropped entities are removed
                 * from the database below.
                 */
                val favouritedMerchantsFromDatabase = entities.mapNotNull { entity ->
                    mapper.toMerchant(entity)?.let { Merchant2.copy(it, null, null, true, 6) }
                }

                /**
                 * Some of the entries in our local database may have been removed by calling
                 * `mapNotNull` above. Examine whether this is the case and, if so, explicitly
                 * remove these items.
                 */
                if (favouritedMerchantsFromDatabase.size != entities.size) {
                    val ids1 = entities.map { it.id }
                    // The difference relies on an entity id and a merchant's detail id being the
                    // same key.
                    val ids2 = favouritedMerchantsFromDatabase.map { it.detail.id }

                    // Entity ids with no mapped merchant remain. For example, entities 1, 2 and 3
                    // mapped to merchants 1 and 3 leave the difference [2].
                    val difference = ids1 - ids2.toSet()

                    logger.recordError(SignalSource, "Failed to map all saved merchant entities - $difference", null)

                    for (id in difference) {
                        database.getFavouriteMerchantDao().deleteById(id)
                    }
                }

                favouritedMerchantsFromDatabase
            }
        } catch (e: Exception) {
            // Record the failure and clear the saved merchants.
            logger.recordException(SignalSource, e)

            // withLock has already released the mutex when the exception reaches here. Mutex is
            // not reentrant, so calling this while still holding the lock would suspend forever.
            replaceAll()

            // After a failure, callers get an empty list rather than an exception.
            listOf()
        }
    }

    /**
     * Remove the provided merchant from the list of saved merchants.
     */
    suspend fun removeFavourite(merchant: Merchant2) {
        try {
            mutex.withLock {
                val entity = mapper.toEntity(merchant)

                // Only merchants that can be mapped to an entity can be removed. Therefore,
                // perform an explicit null check for the mapped entity.
                entity?.let {
                    database.getFavouriteMerchantDao().deleteById(it.id)
                }
            }
        } catch (e: Exception) {
            // Record the failure and clear the saved merchants.
            logger.recordException(SignalSource, e)
            replaceAll()
        }
    }

    suspend fun updateFavourite(merchant: Merchant2) {
        try {
            mutex.withLock {
                val entity = mapper.toEntity(merchant)

                // Only merchants that can be mapped to an entity can be saved. Therefore,
                // perform an explicit null check for the mapped entity.
                entity?.let {
                    // Determine if a particular entity with a specific id exists in the database.
                    val existing = database.getFavouriteMerchantDao().byId(merchant.detail.id)

                    // With no row for this id, a new row is inserted; otherwise the stored row is
                    // overwritten.
                    if (existing == null) {
                        database.getFavouriteMerchantDao().save(it)
                    } else {
                        database.getFavouriteMerchantDao().update(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Record the failure and clear the saved merchants.
            logger.recordException(SignalSource, e)
            replaceAll()
        }
    }
}
