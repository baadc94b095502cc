package app.config.reader

import app.config.ConfigHolder

/** Writes the app's configuration through the shared [holder] that [ConfigReader] reads. */
class ConfigDelegate(@JvmField val holder: ConfigHolder)
