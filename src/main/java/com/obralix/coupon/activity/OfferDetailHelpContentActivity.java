/*
 * Shows a bundled HTML help page for an offer in a web view and turns "cmd:" links tapped inside
 * that page into native actions: composing a feedback email, reporting the merchant location as
 * closed in one of two variants, or closing the screen. The page file name comes from the
 * OfferHelp passed as parameter 0. The current offer, the merchant and the user token are read
 * from the SharedPreferencesConfig singleton, so they must be stored before this screen opens.
 * Each report builds a parameter object, sends it asynchronously through a new FeedbackService and
 * records analytics events. A progress dialog stays up until the service listener reports back.
 */
package com.obralix.coupon.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.commons.EndecaKey;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.OfferHelp;
import com.obralix.coupon.domain.datacontact.feedback.ReportMerchantClosedParameter;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;
import com.obralix.coupon.ext.DefaultWebView;
import com.obralix.coupon.service.FeedbackService;
import com.obralix.coupon.util.DateUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;
import com.tandong.swichlayout.BaseEffects;
import com.tandong.swichlayout.SwitchLayout;

import java.util.Date;

public class OfferDetailHelpContentActivity extends BaseActivity {

    /**
     * Asset folder prefix; initViewData appends the OfferHelp file name to it, so a file name of
     * "faq.html" loads faq.html from the html/helps asset folder.
     */
    private static final String HELP_HTML_FOLDER = "file:///android_asset/html/helps/";
    private DefaultWebView webView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_detail_help_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();

        setHeaderControlLeftImageBtnVisible(View.INVISIBLE);
        setHeaderControlBackVisible(View.GONE);

        // The right header button shows a check mark, and clicking it finishes the screen through
        // onHeaderControlRightButtonClick.
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.check_right_blue));

        webView = this.findViewById(R.id.webView);

        // Set here, before initViewData loads the help page, so the flag is already in place for
        // that first load.
        webView.isShowProgressDialog = false;

        // Receives each URL the help page navigates to; null URLs and URLs without the "cmd:"
        // prefix are ignored, as are unknown command names.
        webView.getDefaultWebViewClient().setOnOverrideUrlEventListener((view, url) -> {
            if (url == null)
                return;

            if (url.startsWith("cmd:")) {
                // Strips the prefix, e.g. "cmd:back" yields "back", which finishes the activity.
                String cmd = url.substring("cmd:".length());
                switch (cmd) {
                    case "getOfferNotAcceptedHref":
                        sendFeedbackEmail();
                        break;
                    case "reportMerchantClosed_OnHelpPage":
                        reportLocationClosed();
                        break;
                    case "reportMerchantClosed_OnNotHonoringPage":
                        reportLocationClosedOnNotHonoring();
                        break;
                    case "back":
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        // Parameter 0 must be an OfferHelp. This uses webView, which is only assigned in
        // initViewControls, so that method has to run first.
        OfferHelp offerHelp = (OfferHelp) getParameters().at(0);
        webView.loadUrl(HELP_HTML_FOLDER + offerHelp.getFilename());

    }

    /**
     * Unlike reportLocationClosed, a failed result here shows the server's info and title in an
     * alert. It calls the not-honoring endpoint and tracks MerchantNonHonoringReported.
     */
    private void reportLocationClosedOnNotHonoring() {
        showProgressDialog();
        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        FeedbackService feedbackService = new FeedbackService();
        // The listener is registered before the async call below so the result cannot arrive
        // unhandled; it hides the progress dialog shown above in every case.
        feedbackService.setOnReportMerchantClosedCompleteListener((reportMerchantClosedResult) -> {
            this.hideProgressDialog();
            if (!reportMerchantClosedResult.getResult()) {
                showMessageUtil.showAlertMessage(reportMerchantClosedResult.getInfo(), reportMerchantClosedResult.getTitle());
                return;
            }
            // Home goes back to MainActivity; Back finishes this screen through
            // onHeaderControlRightButtonClick.
            showMessageUtil.showAlertMessage("You will receive a confirmation email that your issue has been received. Maintaining a positive membership experience is very important to us, we take this issue very seriously. Thank you for bringing this to our attention.", "Thank you",
                    "Home", (dialogInterface, i) -> backToFirstActivity(MainActivity.class),
                    "Back", (dialogInterface, i) -> onHeaderControlRightButtonClick());
        });

        // The request carries the stored user token plus the current offer and merchant; a missing
        // user model or offer would fail here.
        ReportMerchantClosedParameter reportMerchantClosedParameter = new ReportMerchantClosedParameter();
        reportMerchantClosedParameter.setTheToken(sharedPreferencesConfig.getUserModel().getToken());
        Offers currentOffer = sharedPreferencesConfig.getCurrentOffer();
        reportMerchantClosedParameter.setOffer(currentOffer);
        reportMerchantClosedParameter.setMerchantresult(sharedPreferencesConfig.getCurrentMerchant());
        feedbackService.reportMerchantClosedOnNotHonoringAsync(reportMerchantClosedParameter);

        // The EndecaKey parsed from the offer's key supplies the location id for the Leanplum
        // event, whose Source is fixed to "FAQ".
        EndecaKey endecaKey = new EndecaKey(currentOffer.getEndecakey());
        Analytics.trackEvent("MerchantNonHonoringReported");

        Leanplum.track("MerchantNonHonoringReported", LeanplumParams.of("Screen", getPreviousScreenName(), "Source", "FAQ", "EndecaKey", endecaKey, "LocationId", endecaKey.getLocationId()));
    }

    /**
     * Same flow as reportLocationClosedOnNotHonoring, but a failed result only hides the dialog
     * and shows nothing.
     */
    private void reportLocationClosed() {
        showProgressDialog();
        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        FeedbackService feedbackService = new FeedbackService();
        feedbackService.setOnReportMerchantClosedCompleteListener((reportMerchantClosedResult) -> {
            this.hideProgressDialog();
            if (!reportMerchantClosedResult.getResult())
                return;
            showMessageUtil.showAlertMessage("Thank you for reporting this.  Occasionally merchants go out of business.  When we verify, we remove them from our app and sign new merchants.  Look for new offers on your app and online soon!", "Thank you",
                    "Home", (dialogInterface, i) -> backToFirstActivity(MainActivity.class),
                    "Back", (dialogInterface, i) -> onHeaderControlRightButtonClick());
        });

        ReportMerchantClosedParameter reportMerchantClosedParameter = new ReportMerchantClosedParameter();
        reportMerchantClosedParameter.setTheToken(sharedPreferencesConfig.getUserModel().getToken());
        Offers currentOffer = sharedPreferencesConfig.getCurrentOffer();
        reportMerchantClosedParameter.setOffer(currentOffer);
        reportMerchantClosedParameter.setMerchantresult(sharedPreferencesConfig.getCurrentMerchant());
        feedbackService.reportMerchantClosedAsync(reportMerchantClosedParameter);

        EndecaKey endecaKey = new EndecaKey(currentOffer.getEndecakey());
        Analytics.trackEvent("LocationClosedReported");

        Leanplum.track("LocationClosedReported", LeanplumParams.of("Screen", getPreviousScreenName(), "Source", "FAQ", "EndecaKey", endecaKey, "LocationId", endecaKey.getLocationId()));
    }

    /**
     * Builds a plain-text report body and hands it to an email app through a mailto ACTION_SENDTO
     * intent. No progress dialog is shown because the app sends nothing itself.
     */
    private void sendFeedbackEmail() {
        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        Merchantresults merchantResult = sharedPreferencesConfig.getCurrentMerchant();
        Offers offer = sharedPreferencesConfig.getCurrentOffer();

        // "yyyy/M/d" leaves month and day unpadded, so single-digit months and days appear as one
        // digit.
        String textMessage = "Date of Visit: " + DateUtil.format(new Date(), "yyyy/M/d") + "\n";
        textMessage += "Merchant: " + merchantResult.getMerchantname() + "\n";
        textMessage += "Location: ";
        // The address is appended only when present. Without it, "Location: " gets no newline, so
        // the next text continues on that same line.
        if (merchantResult.getMerchantaddress() != null) {
            textMessage += merchantResult.getMerchantaddress().getAddress() + ", "
                    + merchantResult.getMerchantaddress().getCity() + ", "
                    + merchantResult.getMerchantaddress().getState() + " "
                    + merchantResult.getMerchantaddress().getZipcode() + "\n";
        }

        // A redemption ID line is added only when the offer has a redemption.
        if (offer.getRedemption() != null) {
            textMessage += "Redemption ID: " + offer.getRedemption().getValidationCode() + "\n";
        }

        textMessage += "Please include your *NAME* and *PHONE NUMBER* with your detailed response.\n";
        textMessage += "\n";

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email addresses.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@support.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Detailed Explanation");
        intent.putExtra(Intent.EXTRA_TEXT, textMessage);
        startActivity(intent);
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        this.finish();
    }

    @Override
    public void setExitSwichLayout() {
        // Exit animation slides the screen down; the entry animation below slides it up from the
        // bottom.
        SwitchLayout.getSlideToBottom(this, true, BaseEffects.getMoreSlowEffect());
    }

    @Override
    public void setEnterSwichLayout() {
        SwitchLayout.getSlideFromBottom(this, false, BaseEffects.getMoreSlowEffect());
    }

    /**
     * Screen name used in the analytics events. It is "Redemption" whenever the current offer has
     * a redemption; otherwise it is parameter 1, or the base class value when that is null.
     */
    @Override
    public String getPreviousScreenName() {
        // if offer redemption was used, return redemption screen
        if (SharedPreferencesConfig.getInstance().getCurrentOffer().getRedemption() != null) {
            return "Redemption";
        }

        // Parameter 1 is optional and must be a String when present.
        String previousScreen = (String) getParameters().at(1);
        return previousScreen == null ? super.getPreviousScreenName() : previousScreen;
    }

    /**
     * Requires the base class membership check for this screen.
     */
    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }
}
