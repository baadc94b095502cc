package offers

/** Why an offer or location is reported; code is the report's FeedbackReason. */
enum class CouponErrorReason(val code: String) {
    MERCHANT_NON_HONOR("MERCHANT_NON_HONOR"),
    LOCATION_PERM_CLOSED("LOCATION_PERM_CLOSED"),
    OFFER_VOUCHER_FAILED("OFFER_VOUCHER_FAILED"),
}
