package app.savings

/**
 * One row of the memberships list: the membership's name, the date it was activated and the date it
 * renews (both already formatted for display).
 */
data class SavingsItem(
    val transactionName: String,
    val purchaseDate: String,
    val discountAmount: String,
)
