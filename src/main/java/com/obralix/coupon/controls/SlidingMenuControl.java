/*
 * Builds the slide-out navigation menu from an already inflated view and sends each tap to a
 * screen. The constructor looks up the menu buttons, sets their visibility from the login type,
 * then calls refresh(). refresh() fills the summaries (saved-offer count, search radius, savings
 * total, mobile-offers flag, message badge) from SharedPreferencesConfig's user model and
 * SavedOfferConfig. This object is the click listener for every button: onClick closes the menu
 * through the owning BaseActivity, logs the choice with trackOption, then starts the target
 * activity. refresh() can be called again later to bring the summaries up to date.
 */
package com.obralix.coupon.controls;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.obralix.coupon.BuildConfig;
import com.obralix.coupon.R;
import com.obralix.coupon.activity.AppVersionActivity;
import com.obralix.coupon.activity.BaseActivity;
import com.obralix.coupon.activity.DistanceFromMeActivity;
import com.obralix.coupon.activity.HelpCenterActivity;
import com.obralix.coupon.activity.LoginActivity;
import com.obralix.coupon.activity.MainActivity;
import com.obralix.coupon.activity.MessageCenterActivity;
import com.obralix.coupon.activity.MobileOfferActivity;
import com.obralix.coupon.activity.MyAccountActivity;
import com.obralix.coupon.activity.MyLocationActivity;
import com.obralix.coupon.activity.MySavedOffersActivity;
import com.obralix.coupon.activity.MySavingsTrackerActivity;
import com.obralix.coupon.activity.ReportBugActivity;
import com.obralix.coupon.config.SavedOfferConfig;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.redemption.RootRedemptionResult;
import com.obralix.coupon.util.AppActivityManager;
import com.obralix.coupon.util.AppUtil;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.FirebaseAnalyticsUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.ViewTextHelper;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.Locale;

public class SlidingMenuControl implements View.OnClickListener {
    public View inflate;
    /**
     * These buttons are kept as fields because initViewData() or refresh() later changes their
     * visibility or summary; buttons that only need a click listener stay as locals in
     * initViewControls().
     */
    private LeftMenuListButtonControl lbtnDistanceFromMe;
    private LeftMenuListButtonControl lbtnMobileOffersOnly;
    private LeftMenuListButtonControl lbtnMyAccount;
    private LeftMenuListButtonControl lbtnMySavedOffers;
    private LeftMenuListButtonControl lbtnMessageCenter;
    private LeftMenuListButtonControl lbtnBugReport;
    private LeftMenuListButtonControl lbtnLogin;
    private LeftMenuListButtonControl lbtnSavingsTracker;
    private TextView txtEntertainmentCom;
    /**
     * Set in initViewData(), and read by both refresh() and onClick(), so neither of them may run
     * before the constructor has finished.
     */
    private SharedPreferencesConfig sharedPreferencesConfig = null;

    /**
     * The order matters: initViewControls() must fill the button fields before initViewData()
     * reads and changes them.
     */
    public SlidingMenuControl(BaseActivity activity, View inflate) {
        this.baseActivity = activity;
        this.inflate = inflate;
        initViewControls();
        initViewData();

     }

    /**
     * Finds each menu button in the inflated view and registers this object as its listener.
     * setSummaryVisible(true) is called only on the buttons whose summary refresh() fills in or
     * toggles.
     */
    private void initViewControls() {

        LeftMenuListButtonControl lbtnHome = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnHome);
        lbtnHome.setOnClickListener(this);

        LeftMenuListButtonControl lbtnChangeLocation = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnChangeLocation);
        lbtnChangeLocation.setOnClickListener(this);

        // The same ID spelling is matched in onClick(), so the two places must change together.
        lbtnDistanceFromMe = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnDisntanceFromMe);
        lbtnDistanceFromMe.setSummaryVisible(true);
        lbtnDistanceFromMe.setOnClickListener(this);

        lbtnMobileOffersOnly = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnMobileOffersOnly);
        lbtnMobileOffersOnly.setSummaryVisible(true);
        lbtnMobileOffersOnly.setOnClickListener(this);

        lbtnMyAccount = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnMyAccount);
        lbtnMyAccount.setOnClickListener(this);

        lbtnMySavedOffers = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnMySavedOffers);
        lbtnMySavedOffers.setSummaryVisible(true);
        lbtnMySavedOffers.setOnClickListener(this);

        lbtnMessageCenter = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnMessageCenter);
        lbtnMessageCenter.setSummaryVisible(true);
        lbtnMessageCenter.setOnClickListener(this);

        LeftMenuListButtonControl lbtnRecommandBussness = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnRecommandBussness);
        lbtnRecommandBussness.setOnClickListener(this);

        LeftMenuListButtonControl lbtnHelpCenter = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnHelpCenter);
        lbtnHelpCenter.setOnClickListener(this);

        LeftMenuListButtonControl lbtnAppVersion = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnAppVersion);
        lbtnAppVersion.setOnClickListener(this);

        lbtnLogin = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnLogin);
        lbtnLogin.setOnClickListener(this);

        lbtnBugReport = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnBugReport);
        lbtnBugReport.setOnClickListener(this);

        lbtnSavingsTracker = (LeftMenuListButtonControl) inflate.findViewById(R.id.lbtnSavingsTracker);
        lbtnSavingsTracker.setOnClickListener(this);
        lbtnSavingsTracker.setSummaryVisible(true);

        txtEntertainmentCom = (TextView) inflate.findViewById(R.id.txtEntertainmentCom);

    }

    private void initViewData() {
        sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        // Login account type 1 hides Login and shows My Account and My Saved Offers, and type 2
        // does the reverse. Any other value leaves the layout's own visibility in place. This is
        // decided once here, not in refresh().
        if (sharedPreferencesConfig.getUserModel().getLoginAccountType() == 1) {
            lbtnLogin.setVisibility(View.GONE);
            lbtnMyAccount.setVisibility(View.VISIBLE);
            lbtnMySavedOffers.setVisibility(View.VISIBLE);
        } else if (sharedPreferencesConfig.getUserModel().getLoginAccountType() == 2) {
            lbtnLogin.setVisibility(View.VISIBLE);
            lbtnMyAccount.setVisibility(View.GONE);
            lbtnMySavedOffers.setVisibility(View.GONE);
        }
        ViewTextHelper.makeSuperR(txtEntertainmentCom);

        refresh();
    }

    //region *---- Refresh and setup left menu state ----*
    public void refresh() {

        // Reads the current user model on every call, so values saved elsewhere show up the next
        // time refresh() runs. Each summary below is recomputed from scratch each time.
        UserModel userModel = sharedPreferencesConfig.getUserModel();

        /*---- Set Saved offer count value ----*/
        int value = SavedOfferConfig.getOffersCount();
        // The count is shown as a plain decimal, so 3 saved offers gives the summary "3".
        lbtnMySavedOffers.setSummary(String.valueOf(value));
        /*---- Set message center summary visibility ----*/
        lbtnMessageCenter.setSummaryVisible(sharedPreferencesConfig.getUserModel().getIsNewMessageCenter());

        /*---- Set Search Radius page's summary value ----*/
        int radius = sharedPreferencesConfig.getUserModel().getRadius();
        lbtnDistanceFromMe.setSummary(Integer.toString(radius));

        // Bug Report is shown when the user model enables it or the build flag IsFastDev is true;
        // otherwise it is hidden.
        if (userModel.getIsReportBugEnable() || BuildConfig.IsFastDev) {
            lbtnBugReport.setVisibility(View.VISIBLE);
        } else {
            lbtnBugReport.setVisibility(View.GONE);
        }

        /*---- Savings Tracker shows value ----*/
         RootRedemptionResult rootRedemptionResult = sharedPreferencesConfig.getUserModel().getRootRedemptionResult();

        // A missing result or missing total shows "$0.00". Otherwise the stored string is parsed
        // and printed with two decimals in US format, so "12.5" becomes "$12.50" and "7" becomes
        // "$7.00". Locale.US keeps the decimal point a dot whatever the device locale.
        if (rootRedemptionResult != null && rootRedemptionResult.getTotalDollarValue() != null) {
            //$0.00
            String totalAmount = String.format(Locale.US, "$%.2f", Double.parseDouble(rootRedemptionResult.getTotalDollarValue()));
            this.lbtnSavingsTracker.setSummary(totalAmount);
        } else {
            this.lbtnSavingsTracker.setSummary("$0.00");
        }

        String mobileOffersOnly = sharedPreferencesConfig.getUserModel().getMobileOffersOnly();
        // Only the exact, case-sensitive value "MOBILE" gives "on"; any other string gives "off".
        String summary = (mobileOffersOnly.equals("MOBILE")) ? "on" : "off";
        lbtnMobileOffersOnly.setSummary(summary);
    }
    //endregion



    //region *---- Left menu item on click readme ----*

    private final BaseActivity baseActivity;

    /**
     * Closes the menu first, then matches the tapped view's ID against the menu buttons. Each
     * branch records the choice with trackOption() before it acts. An ID not listed does nothing
     * beyond closing the menu.
     */
    @Override
    public void onClick(View view) {

        baseActivity.closeSlidingMenuControl();
        int viewId = view.getId();

        if (viewId == R.id.lbtnHome) {
            trackOption("Home");
            baseActivity.startActivity(MainActivity.class);

            //clean categorytab status
            Activity activity = AppActivityManager.getInstance().findActivity(MainActivity.class);
            if (activity != null) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.resetFirstCategoryTab();
            }

        } else if (viewId == R.id.lbtnChangeLocation) {
            trackOption("Change Location");
            baseActivity.startActivity(MyLocationActivity.class);

        } else if (viewId == R.id.lbtnDisntanceFromMe) {
            trackOption("Distance From Me");
            baseActivity.startActivity(DistanceFromMeActivity.class);

        } else if (viewId == R.id.lbtnMobileOffersOnly) {
            trackOption("Mobile Offers Only");
            baseActivity.startActivity(MobileOfferActivity.class);

        } else if (viewId == R.id.lbtnMyAccount) {
            trackOption("My Account");
            baseActivity.startActivity(MyAccountActivity.class);

        } else if (viewId == R.id.lbtnMySavedOffers) {
            trackOption("My Saved Offers");
            baseActivity.startActivity(MySavedOffersActivity.class);

        } else if (viewId == R.id.lbtnMessageCenter) {
            trackOption("Message Center");
            baseActivity.startActivity(MessageCenterActivity.class);
            //Marked all message as read.

            final UserModel userModel = sharedPreferencesConfig.getUserModel();
            // Opening the message center clears the new-message flag and saves it, writing only
            // when the flag was set. The badge on this menu changes only on the next refresh().
            boolean isNewMessageCenter = userModel.getIsNewMessageCenter();
            if (isNewMessageCenter) {
                userModel.setIsNewMessageCenter(false);
                sharedPreferencesConfig.saveUserInfo();
            }

        } else if (viewId == R.id.lbtnSavingsTracker) {
            trackOption("Savings Tracker");
            baseActivity.startActivity(MySavingsTrackerActivity.class);

        } else if (viewId == R.id.lbtnRecommandBussness) {
            trackOption("Recommend A Business");
            // This option also sends a separate Firebase event, and it opens a web form in a
            // browser instead of starting an activity.
            FirebaseAnalyticsUtil.trackEvent("Menu - Recommend a Business");
            BrowserUtil.openUrl(baseActivity, "https://forms.example/forms/recommend-business");
        } else if (viewId == R.id.lbtnHelpCenter) {
            trackOption("Help Center");
            baseActivity.startActivity(HelpCenterActivity.class);

        } else if (viewId == R.id.lbtnAppVersion) {
            trackOption("App Version");
            baseActivity.startActivity(AppVersionActivity.class);

        } else if (viewId == R.id.lbtnLogin) {
            trackOption("Login");
            // Logs off first, then finishes the activity stack except what finishAllActivityButMsg
            // keeps, and only then starts LoginActivity, so the new login screen is not finished
            // along with the rest.
            AppUtil.logoff();
            // clean the Activity stack
            baseActivity.getAppActivityManager().finishAllActivityButMsg();
            baseActivity.startActivity(LoginActivity.class);

        } else if (viewId == R.id.lbtnBugReport) {
            trackOption("Bug Report");
            baseActivity.startActivity(ReportBugActivity.class);
        }
    }

    /**
     * Sends the same "SettingsOptionTapped" event to App Center Analytics and to Leanplum. Only
     * the Leanplum event carries the previous screen name and the chosen option label.
     */
    private void trackOption(String option) {
        Analytics.trackEvent("SettingsOptionTapped");
        Leanplum.track("SettingsOptionTapped",
                LeanplumParams.of("PreviousScreen", baseActivity.getPreviousScreenName(),
                        "Selection", option));
    }
    //endregion


}
