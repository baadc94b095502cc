package offers

/** Why an offer or location is reported, as the voucher screen's reports name it: [CouponErrorReason]. */
typealias ReportReason = CouponErrorReason
