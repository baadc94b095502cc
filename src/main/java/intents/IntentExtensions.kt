package intents

import android.content.Intent

object IntentExtensions {
    /** The int extra [name] of [intent], or null when the intent has no such extra. */
    @JvmStatic
    fun getIntExtraOrNull(intent: Intent?, name: String): Int? =
        if (intent != null && intent.hasExtra(name)) intent.getIntExtra(name, 0) else null
}
