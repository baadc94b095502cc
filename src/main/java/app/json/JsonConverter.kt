package app.json

import app.logging.ErrorReporter
import com.google.gson.Gson

/** JSON reading for the location stores: the app's [parser], and the [logger] that records a reply it can't read. */
class JsonConverter(@JvmField val parser: Gson, @JvmField val logger: ErrorReporter)
