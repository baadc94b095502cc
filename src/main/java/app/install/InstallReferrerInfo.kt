package app.install

/** What one app store reported about the install: the referrer string and its two timestamps (seconds). */
data class InstallReferrerInfo(
    val appStore: String,
    val installBeginTimestamp: Long,
    val installReferrer: String?,
    val referrerClickTimestamp: Long,
    val isClickThrough: Boolean,
)
