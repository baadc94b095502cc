package app.share

import android.app.Activity
import android.content.Intent

/** Opens the system share sheet for a text. */
class ShareHelper {

    /** Shares [text] with [subject] as its subject, through the app the user picks. */
    fun share(activity: Activity, subject: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(send, subject))
    }
}
