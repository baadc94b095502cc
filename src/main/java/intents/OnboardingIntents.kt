package intents

import android.content.Context
import android.content.Intent
import com.obralix.coupons.ui.onboarding.OnboardingActivity

object OnboardingIntents {
    /**
     * Opens OnboardingActivity on the login screen ([displayLogin]), on the email capture screen
     * ([displayEmailCapture]) or, with neither, on the share-location screen.
     */
    @JvmStatic
    fun create(context: Context, displayLogin: Boolean, displayEmailCapture: Boolean): Intent =
        Intent(context, OnboardingActivity::class.java)
            .putExtra("DISPLAY_LOGIN_FRAG", displayLogin)
            .putExtra("DISPLAY_EMAIL_CAPTURE_FRAG", displayEmailCapture)
}
