package Y8

/**
 * An iterator over the ranges of [c_2.a] that lie between successive matches.
 */
class b_2(
    private val j: c_2
) : Iterator<IntRange> {

    /**
     * The last computed state. [COMPUTED] uses [h].
     */
    private var e: Int = MISSING
    /**
     * The start is clamped into 0..length, so an out-of-range start cannot index past the text.
     */
    private var g = j.b.coerceIn(0, j.a.length)
    private var f = g
    /**
     * Counts the computed ranges against the limit [c_2.c].
     */
    private var i = 0
    private var h: IntRange? = null

    /**
     * Advances `e` to either "found some more matches" or "found last and exhausted".
     */
    private fun a() {
        if (g < 0) {
            e = DONE
            h = null
            return
        }

        // When c is positive, the c-th range takes all remaining text, so at most c ranges are
        // returned. A position past the end, left by an empty match at the end, also ends the
        // search.
        if (
            j.c > 0 && ++i >= j.c
            || g > j.a.length
        ) {
            h = f..j.a.lastIndex
            g = -1
        } else {
            val match = j.d.g(j.a, g)

            if (match == null) {
                h = f..j.a.lastIndex
                g = -1
            } else {
                val (index, length) = match
                // For "a,b" split on "," (index 1, length 1), this gives 0..0 and then 2..2.
                h = f until index
                f = index + length

                // An empty match moves the search one further so that it advances
                g = f + if (length == 0) 1 else 0
            }
        }

        e = COMPUTED
    }

    override fun hasNext(): Boolean {
        if (e == MISSING) {
            a() // should set state
        }

        return e == COMPUTED
    }

    override fun next(): IntRange {
        if (e == MISSING) {
            a() // should set state
        }
        if (e == DONE) {
            throw NoSuchElementException()
        }

        val result = h as IntRange

        h = null
        // hasNext() does not advance, so repeated calls return the same pending range.
        e = MISSING
        return result
    }

    companion object {
        private const val MISSING = -1
        private const val COMPUTED = 1
        private const val DONE = 0
    }

}
