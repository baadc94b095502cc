package app.sync

import android.content.Context

/** Schedules the app's background sync with [context]. */
class SyncScheduler(@JvmField val context: Context)
