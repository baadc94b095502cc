package app.device

/** Facts about the device the app runs on: its Android API level. */
class DeviceInfo(@JvmField val sdkInt: Int) {

    /**
     * From Android 13 the system keeps the app's own language (per-app language setting), so the
     * device's first locale is the one to use.
     */
    fun useSystemLanguage(): Boolean = sdkInt >= 33

    /**
     * From Android 13 showing notifications takes the runtime permission POST_NOTIFICATIONS, so
     * the user has to allow them first.
     */
    fun areNotificationsEnabled(): Boolean = sdkInt >= 33
}
