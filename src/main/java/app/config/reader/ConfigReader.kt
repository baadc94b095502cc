package app.config.reader

import app.config.ConfigHolder

/** Reads the app's configuration from the shared [holder]. */
class ConfigReader(@JvmField val holder: ConfigHolder)
