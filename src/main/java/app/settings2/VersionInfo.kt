package app.settings2

import android.content.Context

/** The installed app's version, as the settings screen shows it: [name] is the version name. */
class VersionInfo(context: Context) {
    val name: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
