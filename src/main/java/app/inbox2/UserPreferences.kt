package app.inbox2

/** Log tag of [InboxMessageDeleter]. */
object UserPreferences {
    @JvmField
    val TAG: String = InboxMessageDeleter::class.java.simpleName
}
