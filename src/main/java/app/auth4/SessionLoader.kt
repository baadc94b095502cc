/*
 * Each call to load clears the refresher's pending requests first, then the items held by
 * tokenStore.
 */
package app.auth4

import app.logging.ErrorReporter
import app.sync.ItemRepository
import app.sync.RequestRepository

class SessionLoader(
    val tokenStore: ItemRepository,
    val refresher: RequestRepository,
    private val log: ErrorReporter
) {
    suspend fun load() {
        refresher.clearRequests()
        tokenStore.clearItems()
    }
}
