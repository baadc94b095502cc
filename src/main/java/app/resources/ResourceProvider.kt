package app.resources

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** Strings of the app's resources for view models and mappers that hold no Context of their own. */
class ResourceProvider(private val context: Context) {

    /** The string [id], formatted with [formatArgs] when there are any. */
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    fun getStringArray(@ArrayRes id: Int): Array<String> = context.resources.getStringArray(id)

    /** The plural [id] for [quantity], with [quantity] as its format argument. */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String =
        context.resources.getQuantityString(id, quantity, quantity)
}
