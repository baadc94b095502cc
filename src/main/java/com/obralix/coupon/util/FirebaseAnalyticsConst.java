/*
 * Groups analytics event names by the screen that sends them, each under a CTAEventTrigger holder.
 * The string values are the exact names passed to FirebaseAnalyticsUtil.trackEvent and written to
 * the log, such as "Login - Preview" or "Home - Quick Filter".
 */
package com.obralix.coupon.util;

/** Event names the v1 screens send through FirebaseAnalyticsUtil. */
public final class FirebaseAnalyticsConst {
    private FirebaseAnalyticsConst() {
    }

    public static final class LoginActivity {
        public static final class CTAEventTrigger {
            public static final String Activate_Membership_CTA = "Login - Activate Membership";
            public static final String Preview_CTA = "Login - Preview";
        }
    }

    public static final class MainActivity {
        public static final class CTAEventTrigger {
            public static final String Home_Quick_Filter_CTA = "Home - Quick Filter";
            public static final String Merchant_Listing_Screen = "Merchant Listing";
            public static final String No_Search_Results = "No Search Results";
        }
    }
}
