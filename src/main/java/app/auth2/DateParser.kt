package app.auth2

import app.date.DateFormatter
import java.util.Date

/** Reads dates typed or shown in forms, through [dateUtils]. */
class DateParser(@JvmField val dateUtils: DateFormatter) {

    /** The text read with the first of [patterns] (UTC); null when it is no date. */
    fun parseDate(text: String, patterns: Array<String>): Date? = dateUtils.parseDate(text, *patterns)
}
