package app.inbox2

/** Log tag of [InboxMessageFetcher]. */
object CouponDialogFragment {
    @JvmField
    val TAG: String = InboxMessageFetcher::class.java.simpleName
}
