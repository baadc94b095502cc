package app.device

/** Facts about the device the app runs on: its Android API level. */
class DeviceInfo(@JvmField val sdkInt: Int) {

    /**
     * From Android 13 the system keeps the app's own language (per-app language setting), so the
     * device's first locale is the one to use.
     */
    fun useSystemLanguage(): Boolean = sdkInt >= 33

    /** From Android 13 an app must ask for the POST_NOTIFICATIONS permission. */
    fun isNotificationPermissionRequired(): Boolean = sdkInt >= 33

    /** Whether notifications wait for the user's allowing them: the same as [isNotificationPermissionRequired]. */
    fun areNotificationsEnabled(): Boolean = isNotificationPermissionRequired()
}
