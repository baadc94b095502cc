package app.adid

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextStore(private val context: Context) {
    /**
     * Returns the context itself, after switching onto the IO dispatcher.
     */
    suspend fun loadSettings(): Any = withContext(Dispatchers.IO) { context }
}
