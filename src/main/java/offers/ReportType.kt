package offers

/** What a report is about (E#11), as the voucher screen's reports name it: [CouponInfo]. */
typealias ReportType = CouponInfo
