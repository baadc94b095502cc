package offers

/** What a report is about, as the voucher screen's reports name it: [CouponInfo]. */
typealias ReportType = CouponInfo
