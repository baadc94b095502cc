package merchant

import app.resources.ResourceProvider

/** The texts the screens' error views show, read through [strings]. */
class ErrorTexts(@JvmField val strings: ResourceProvider)
