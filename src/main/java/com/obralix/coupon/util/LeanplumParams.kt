/*
 * Builds string-keyed parameter maps, turning values that are not plain scalars into strings. Each
 * fixed-arity of overload pairs its arguments with pair and forwards them to the vararg of. The
 * vararg of runs every pair through sanitize before building the map. Strings, numbers and
 * booleans keep their type, nulls stay null, and anything else becomes text.
 */
package com.obralix.coupon.util

abstract class LeanplumParams {
    companion object {
        @JvmStatic
        fun pair(key: String, value: Any?) = key to value

        @JvmStatic
        fun of(vararg pairs: Pair<String, Any?>): Map<String, Any?> {
            // mapOf keeps the last value for a repeated key, so of("a", 1, "a", 2) yields {a=2}.
            return mapOf(*pairs.map { sanitize(it) }.toTypedArray())
        }

        @JvmStatic
        fun of(k1: String, v1: Any?): Map<String, Any?> {
            return of(pair(k1, v1))
        }

        @JvmStatic
        fun of(k1: String, v1: Any?, k2: String, v2: Any?): Map<String, Any?> {
            return of(pair(k1, v1), pair(k2, v2))
        }

        @JvmStatic
        fun of(k1: String, v1: Any?, k2: String, v2: Any?, k3: String, v3: Any?): Map<String, Any?> {
            return of(pair(k1, v1), pair(k2, v2), pair(k3, v3))
        }

        @JvmStatic
        fun of(
            k1: String, v1: Any?,
            k2: String, v2: Any?,
            k3: String, v3: Any?,
            k4: String, v4: Any?
        ): Map<String, Any?> {
            return of(pair(k1, v1), pair(k2, v2), pair(k3, v3), pair(k4, v4))
        }

        @JvmStatic
        fun of(
            k1: String, v1: Any?,
            k2: String, v2: Any?,
            k3: String, v3: Any?,
            k4: String, v4: Any?,
            k5: String, v5: Any?
        ): Map<String, Any?> {
            return of(pair(k1, v1), pair(k2, v2), pair(k3, v3), pair(k4, v4), pair(k5, v5))
        }

        @JvmStatic
        fun equals(a: Map<String, Any?>?, b: Map<String, Any?>?): Boolean {
            // Compares by content through Map equality; two nulls are equal, and one null against
            // a map is not.
            return a == b
        }

        /**
         * Quotes a non-null value's text; null stays null and prints as null inside a list.
         */
        private fun sanitizeFormat(v: Any?) = v?.let { "\"$it\"" }

        // Strings, numbers and booleans pass through; collections, arrays, maps and pairs
        // become a string list of quoted elements.
        private fun sanitize(
            kv: Pair<Any?, Any?>
        ): Pair<String, Any?> {
            // Keys become text through the template, so a null key from a nested map becomes
            // "null".
            val k = "${kv.first}"
            // For example, IntArray 1, 2 becomes the string ["1", "2"], and the map {a=1} becomes
            // ["(a, 1)"] because each entry is sanitized to a pair and then quoted. Nested lists
            // are not sanitized again, so listOf(listOf(1)) gives ["[1]"].
            return when (val v = kv.second) {
                is String, is Number, is Boolean -> k to v
                is Iterable<*> -> k to "${v.map { sanitizeFormat(it) }}"
                is Array<*> -> k to "${v.map { sanitizeFormat(it) }}"
                is BooleanArray -> k to "${v.map { sanitizeFormat(it) }}"
                is ByteArray -> k to "${v.map { sanitizeFormat(it) }}"
                is CharArray -> k to "${v.map { sanitizeFormat(it) }}"
                is DoubleArray -> k to "${v.map { sanitizeFormat(it) }}"
                is FloatArray -> k to "${v.map { sanitizeFormat(it) }}"
                is IntArray -> k to "${v.map { sanitizeFormat(it) }}"
                is LongArray -> k to "${v.map { sanitizeFormat(it) }}"
                is ShortArray -> k to "${v.map { sanitizeFormat(it) }}"
                is Map<*, *> -> k to "${v.entries.map { sanitizeFormat(sanitize(it.toPair())) }}"
                is Pair<*, *> -> k to "${sanitizeFormat(sanitize(v))}"
                else -> k to v?.toString()
            }
        }
    }
}
