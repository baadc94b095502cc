/*
 * Opens a URL in whatever app handles ACTION_VIEW, after fixUrl turns a protocol-relative "//"
 * address into https.
 */
package com.obralix.coupon.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a web address in the device's browser. */
public final class BrowserUtil {
    private BrowserUtil() {
    }

    public static void openUrl(Context context, String url) {
        if (StringFormatUtil.isBlank(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.fixUrl(url)));
        // This flag is needed when the context is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the URL, the failure is logged rather than thrown.
            LogUtil.e(e);
        }
    }
}
