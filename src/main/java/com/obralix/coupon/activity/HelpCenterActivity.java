/*
 * Help menu screen with a left sliding menu that lists six fixed help topics. A tap logs the
 * selection to App Center and Leanplum. It then either opens GeneralFAQActivity inside the app, or
 * takes a URL from string resources, logs a Firebase event and opens that URL with BrowserUtil.
 * The header's right button closes the screen.
 */
package com.obralix.coupon.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.commons.TwoLinesCheckArrowAdapter;
import com.obralix.coupon.commons.TwoLinesCheckArrowItem;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.FirebaseAnalyticsUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;

public class HelpCenterActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();
        headerControl.setTitle("Help Center");
        headerControl.setImageTitleVisibility(View.GONE);
        headerControl.setTitleVisibility(View.VISIBLE);

        // The left header image button stays visible here, while the FAQ screens hide it.
        setHeaderControlLeftImageBtnVisible(View.VISIBLE);
        setHeaderControlBackVisible(View.GONE);
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.check_right_blue));

        Typeface font = Typeface.createFromAsset(getAssets(), "fontawesome-webfont.ttf");

        ListView listView = (ListView) findViewById(R.id.listView);
        // Row order is the dispatch key: positions 0 to 5 in onItemClick correspond to these
        // entries, so inserting a row shifts every branch below it.
        final TwoLinesCheckArrowItem[] strs = new TwoLinesCheckArrowItem[]{
                new TwoLinesCheckArrowItem("Mobile App FAQs", "Common questions and answers regarding the mobile app and redeemable mobile coupons", true, true, false, false, null),
                new TwoLinesCheckArrowItem("General Memberships FAQs", "Questions and answers pertaining to your membership", true, true, false, false, null),
                new TwoLinesCheckArrowItem("Membership Rules of Use", "Guidelines of using our offers and discounts", true, true, false, false, null),
                new TwoLinesCheckArrowItem("Contact Us", "Tap here to send us an email. We value your comments and we'll answer your questions as quickly as possible.", true, true, false, false, null),
                new TwoLinesCheckArrowItem("Privacy policy", "", true, true, false, false, null),
                new TwoLinesCheckArrowItem("Legal notices", "", true, true, false, false, null)
        };

        listView.setAdapter(new TwoLinesCheckArrowAdapter(this, R.layout.ctl_twolines_checkarrow, font, strs));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Analytics.trackEvent("HelpPageFAQSelected");
                // The bounds check falls back to "Unknown" for a position outside the array
                // instead of throwing.
                Leanplum.track("HelpPageFAQSelected", LeanplumParams.of("Selection", position < strs.length ? strs[position].getText1() : "Unknown"));

                String url = null;

                // Only position 1 stays in the app, and it returns early so the browser step is
                // skipped. Each other handled position sets url, which is opened after the chain.
                if (position == 0) {
                    url = getString(R.string.url_Mobile_App_FAQs);
                    FirebaseAnalyticsUtil.trackEvent("Help - Mobile App FAQs");
                }
                else if (position == 1) {
                    Intent intent = new Intent(getBaseContext(), GeneralFAQActivity.class);
                    startActivity(intent);
                    FirebaseAnalyticsUtil.trackEvent(" Help - General Memberships FAQs");

                    return;
                }
                else if (position == 2) {
                    url = getString(R.string.url_Membership_Rules_of_Use);
                    FirebaseAnalyticsUtil.trackEvent("Help - Membership Rules of Use");
                }
                else if (position == 3) {
                    url = getString(R.string.url_Contact_Us);
                    FirebaseAnalyticsUtil.trackEvent("Help - Contact Us");
                }
                else if (position == 4) {
                    url = getString(R.string.url_Privacy_policy);
                    FirebaseAnalyticsUtil.trackEvent("Help - Privacy Policy");
                }
                else if (position == 5) {
                    url = getString(R.string.url_Legal_notices);
                    FirebaseAnalyticsUtil.trackEvent("Help - Legal notices");
                }

                // url stays null for any position without a branch, and then nothing opens.
                if (url != null) {
                    BrowserUtil.openUrl(HelpCenterActivity.this, url);
                }
            }
        });
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();
        HelpCenterActivity.this.finish();
    }

    @Override
    protected boolean hasLeftSlidingMenu() {
        // Turns on the base class's left sliding menu for this screen.
        return true;
    }

    @Override
    public String getActivityName() {
        // Screen name this activity reports to the base class.
        return "Menu - Help Center";
    }

    @Override
    protected boolean isNeedCheckUserMembership() {
        // Returning true asks the base class to check the user's membership here as well.
        return true;
    }
}
