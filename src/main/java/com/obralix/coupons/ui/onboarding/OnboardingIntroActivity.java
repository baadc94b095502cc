/*
 * Activity for the onboarding intro, which only passes its layout resource to BaseActivity.
 */
package com.obralix.coupons.ui.onboarding;

import activity.BaseActivity;

public final class OnboardingIntroActivity extends BaseActivity {

    public OnboardingIntroActivity() { super(2131558430); }
}
