package app.util

/** toString helpers of the value classes. */
object ToStringHelper {
    /** Appends [list] and [suffix] to [builder] and returns the text. */
    @JvmStatic
    fun appendList(builder: StringBuilder, list: List<*>?, suffix: String): String =
        builder.append(list).append(suffix).toString()
}
