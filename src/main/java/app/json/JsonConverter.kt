package app.json

import app.logging.ErrorReporter
import com.google.gson.Gson

/** Gson with the reporter that records what fails to parse. */
class JsonConverter(@JvmField val parser: Gson, @JvmField val logger: ErrorReporter) {

    /** The JSON text of [value]; null for null. */
    fun serialize(value: Any?): String? = if (value == null) null else parser.toJson(value)

    /** The JSON text of [value], as the location settings store a fixed location; null stays null. */
    fun encode(value: Any?): String? = serialize(value)

    /** The JSON text of a fixed location, as the location search stores and sends it; null stays null. */
    fun toKey(value: Any?): String? = serialize(value)
}
