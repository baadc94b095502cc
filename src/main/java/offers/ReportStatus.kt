package offers

/**
 * The four outcomes of a report request that ReportSender.sendReport gives, under the names
 * the voucher screen's reports read them by: an error status from the server, no answer, an
 * unknown failure, and the report taken.
 */
object ReportStatus {
    @JvmField val SERVER_ERROR: SubCategoryKinds = SubCategoryKinds.FIRST
    @JvmField val NETWORK_ERROR: SubCategoryKinds = SubCategoryKinds.SECOND
    @JvmField val UNKNOWN_ERROR: SubCategoryKinds = SubCategoryKinds.THIRD
    @JvmField val REPORTED: SubCategoryKinds = SubCategoryKinds.FOURTH
}
