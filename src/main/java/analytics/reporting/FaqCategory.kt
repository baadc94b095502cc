package analytics.reporting

/** The screen an analytics event comes from; [screenName] is the value reported as "Screen". */
enum class FaqCategory(val screenName: String) {
    HOME("Home"),
    INTRO("Intro"),
    LOGIN("Login"),
    FORGOT_PASSWORD("Forgot Password"),
    SETTINGS("Settings"),
    SEARCH_SETTINGS("Search Settings"),
    MERCHANT_LIST("Merchant List"),
    MERCHANT("Merchant"),
    OFFER_DETAILS("Offer Details"),
    SAVED_MERCHANTS("Saved Merchants"),
    GENERAL_MEMBERSHIP_FAQS("General Membership FAQs"),
    HELP_CENTER("Help Center"),
    VOUCHER("Voucher"),
}
