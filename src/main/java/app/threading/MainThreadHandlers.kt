/*
 * Builds Handlers that send asynchronous messages, which synchronization barriers on the looper do
 * not hold back. At class load it tries to wrap such a handler for the main looper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandlers {
    /**
     * runCatching turns any failure into a null field rather than failing object initialization.
     */
    private val mainThreadHandler: MainThreadHandler? = runCatching {
        val looper = Looper.getMainLooper()
        MainThreadHandler(createAsyncHandler(looper))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @Suppress("DEPRECATION")
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the public static Handler.createAsync is found and invoked by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )

            return createAsync.invoke(null, looper) as Handler
        }

        // Before API 28 the hidden constructor with an async flag is used; if it is absent, a
        // plain synchronous Handler is returned.
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // A null callback with the async flag true.
        return constructor.newInstance(looper, null, true)
    }

}
