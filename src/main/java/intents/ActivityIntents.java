package intents;

import android.content.Context;
import android.content.Intent;

import com.obralix.coupons.ui.home.HomeActivity;
import com.obralix.coupons.ui.onboarding.OnboardingActivity;

/**
 * The intents that open the onboarding entry and Home with the extras those activities read.
 */
public final class ActivityIntents {

    private ActivityIntents() {
    }

    /** OnboardingActivity showing login, email capture, or (neither) the share-location screen. */
    public static Intent createEntryIntent(Context context, boolean displayLogin, boolean displayEmailCapture) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra("DISPLAY_LOGIN_FRAG", displayLogin);
        intent.putExtra("DISPLAY_EMAIL_CAPTURE_FRAG", displayEmailCapture);
        return intent;
    }

    /**
     * HomeActivity with the extras it reads in onStart. {@code defaults} is the Kotlin default-argument
     * mask the callers pass: bit 1 to bit 5 stand for membershipActivated (false) and the four
     * nullable extras (null).
     */
    public static Intent createHomeIntent(Context context, boolean membershipActivated, Integer merchantId, Integer offerId, String search, String category, int defaults) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("INTENT_EXTRA_MEMBERSHIP_ACTIVATED", (defaults & 2) == 0 && membershipActivated);
        if ((defaults & 4) == 0 && merchantId != null) {
            intent.putExtra("INTENT_EXTRA_MERCHANT_ID", merchantId.intValue());
        }
        if ((defaults & 8) == 0 && offerId != null) {
            intent.putExtra("INTENT_EXTRA_OFFER_ID", offerId.intValue());
        }
        if ((defaults & 16) == 0 && search != null) {
            intent.putExtra("INTENT_EXTRA_SEARCH", search);
        }
        if ((defaults & 32) == 0 && category != null) {
            intent.putExtra("INTENT_EXTRA_CATEGORY", category);
        }
        return intent;
    }
}
