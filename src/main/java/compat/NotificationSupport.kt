package compat

import android.os.Build

/** Checks that notification channels are available (API 26+) before one is created. */
object NotificationSupport {
    @JvmStatic
    fun prepare() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
    }
}
