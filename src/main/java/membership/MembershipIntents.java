package membership;

import android.content.Context;
import android.content.Intent;

import com.obralix.coupons.ui.membership.MembershipActivity;

/**
 * The intent that opens the membership screens with a code to activate, as the membership-code
 * deep link starts them.
 */
public final class MembershipIntents {

    private MembershipIntents() {
    }

    /** MembershipActivity carrying the code and whether Home is restarted once it is activated. */
    public static Intent intentFor(Context context, String membershipCode, boolean redirectAfterActivation) {
        Intent intent = new Intent(context, MembershipActivity.class);
        intent.putExtra("INTENT_EXTRA_MEMBERSHIP_CODE", membershipCode);
        intent.putExtra("INTENT_EXTRA_REDIRECT_AFTER_ACTIVATION", redirectAfterActivation);
        return intent;
    }
}
