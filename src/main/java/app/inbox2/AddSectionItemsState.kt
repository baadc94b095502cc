package app.inbox2

/** Log tag of [InboxMessageReadMarker]. */
object AddSectionItemsState {
    @JvmField
    val TAG: String = InboxMessageReadMarker::class.java.simpleName
}
