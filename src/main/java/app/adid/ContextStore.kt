package app.adid

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextStore(@JvmField val context: Context) {
    /**
     * Returns the advertising id, or ANDROID_ID without one, read on the IO dispatcher.
     */
    suspend fun loadSettings(): String = withContext(Dispatchers.IO) { AdvertisingIdFetcher(this@ContextStore, null).invokeSuspend(Unit) as String }
}
