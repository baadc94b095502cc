/*
 * Parses dotted version strings into integer parts and orders them numerically.
 */
package com.obralix.coupon.commons

class Version(version: String) : Comparable<Version> {
    /**
     * Segments with no digit are dropped, and the digits of each remaining segment are joined, so
     * "2.10b.x" becomes [2, 10].
     */
    private val numbers = version.split(".")
            .filter { it.contains(Regex("\\d")) }
            .map { Regex("\\d+").findAll(it)
                    .map { r -> r.groupValues[0] }
                    .joinToString("")
                    .toInt() }
            .toTypedArray()

    override fun compareTo(other: Version): Int {
        // Missing positions count as 0, so "1.0" equals "1", and [2, 10] ranks above [2, 9, 1] at
        // the second part.
        fun Array<Int>.getNumber(idx: Int) = if(idx < this.size) this[idx] else 0
        val maxLength = Math.max(numbers.size, other.numbers.size)
        for(i in 0 until maxLength) {
            val n = numbers.getNumber(i)
            val oN = other.numbers.getNumber(i)
            if(n != oN) {
                return if(n < oN) {
                    -1
                } else {
                    1
                }
            }
        }
        return 0
    }

    fun isGreaterThan(other: Version) = compareTo(other) > 0
    fun isLessThan(other: Version) = compareTo(other) < 0

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Only another Version can be equal, and equality follows numeric order rather than
            // the text.
            other?.javaClass != javaClass -> false
            else -> compareTo(other as Version) == 0
        }
    }

    override fun hashCode() = numbers.contentHashCode()
    override fun toString() = numbers.joinToString(separator = ".")
}
