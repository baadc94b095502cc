package app.shareutils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link through the system share sheet.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    /** Offers the link as text with the given subject, under the given chooser title. */
    public static void sendShareEvent(String link, String subject, String title, Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, link);
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
