package app.share

import android.app.Activity
import android.content.Intent

/** Opens the system share sheet for a text (a merchant's share message and its subject). */
class ShareHelper {

    fun share(activity: Activity, subject: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, subject))
    }
}
