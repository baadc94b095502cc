package offers

/** What a report is about; id is the report's Type. */
enum class CouponInfo(val id: String) {
    REPORT_OFFER("REPORT_OFFER"),
    REPORT_LOCATION("REPORT_LOCATION"),
}
