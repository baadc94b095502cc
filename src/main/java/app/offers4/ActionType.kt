package app.offers4

/** What tapping an [ArrowItem] row of the offer details does. */
enum class ActionType {
    SAVE_MERCHANT,
    SHARE_LINK,
    VIEW_WEBSITE,
    HOW_TO_USE_OFFER,
    HOW_TO_USE_ONLINE_OFFER,
    HOW_MERCHANTS_ACCEPT_OFFER,
    HOW_TO_DO_I_PRINT_COUPON,
    MERCHANT_DIDNT_ACCEPT_COUPON,
    REPORT_MERCHANT_CLOSED,
    VOUCHER_IMAGE_FAIL,
}
