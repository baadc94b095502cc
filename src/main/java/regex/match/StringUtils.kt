package regex.match

/** Text comparisons for laid-out text. */
object StringUtils {

    /**
     * True when [shown], the text a view laid out, is the whole of [full]: nothing was cut off.
     * Line breaks and spaces at either end don't count.
     */
    @JvmStatic
    fun matchesText(shown: String, full: String): Boolean = shown.trim() == full.trim()
}
