/*
 * Handles sign-in and routes the user by the editions the server returns for the account. On open,
 * checkIsLogin uses the stored token, edition and username to skip the form: the preview account
 * without a stored profile goes to the preview offers screen, and every other stored user goes
 * straight to the editions check. A manual sign-in validates the form, logs in through
 * AccountService and then runs the same editions request. Both paths end in onGetEditionsComplete.
 * No editions logs the user off. Only expired editions leads to an expired-membership screen. One
 * active edition, or a cached one that is still active, is saved and opens the main screen.
 * Otherwise the user picks an edition.
 */
package com.obralix.coupon.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bestvike.linq.Linq;
import com.obralix.coupon.BuildConfig;
import com.obralix.coupon.R;
import com.obralix.coupon.commons.DefaultHandler;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.controls.commoncontrols.IconTextboxControl;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.LoginParameter;
import com.obralix.coupon.domain.datacontact.LoginResult;
import com.obralix.coupon.domain.membership.ProfileResult;
import com.obralix.coupon.productflavors.ProductFlavorsLoginActivityProcessor;
import com.obralix.coupon.productflavors.ProductFlavorsSupport;
import com.obralix.coupon.productflavors.appsflyer.AppsFlyerTrackUtil;
import com.obralix.coupon.service.AccountService;
import com.obralix.coupon.util.AppUtil;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.FirebaseAnalyticsConst;
import com.obralix.coupon.util.FirebaseAnalyticsUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.StringFormatUtil;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.List;

/**
 * A login screen that offers login via email/password.
 */

public class LoginActivity extends BaseActivity {

    // UI references.
    private EditText mEmailView;
    private IconTextboxControl mPasswordView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();
        // Set up the login form.
        mEmailView = (EditText) findViewById(R.id.email);

        mPasswordView = (IconTextboxControl) findViewById(R.id.password);
        // Pre-fills both fields when the build sets IsFastDev.
        if (BuildConfig.IsFastDev) {
            setFastDevCredentials();
        }

        Button mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        mEmailSignInButton.setOnClickListener(view -> attemptLogin());

        TextView txtvForgotPassword = (TextView) findViewById(R.id.txtvForgotPassword);
        txtvForgotPassword.setOnClickListener(v -> {

            Analytics.trackEvent("ForgotPasswordTapped");
            Leanplum.track("ForgotPasswordTapped", LeanplumParams.of("PreviousScreen", "Login"));
            BrowserUtil.openUrl(this, ConfigUtil.getConfigInfo().getForgotPasswordUrl());
        });

        Button btnActivateNewMembership = (Button) findViewById(R.id.btnActivateNewMembership);
        btnActivateNewMembership.setOnClickListener(v -> {
            Analytics.trackEvent("ActivateNewMembershipTapped");
            Leanplum.track("ActivateNewMembershipTapped", LeanplumParams.of("PreviousScreen", getPreviousScreenName()));

            FirebaseAnalyticsUtil.trackEvent(FirebaseAnalyticsConst.LoginActivity.CTAEventTrigger.Activate_Membership_CTA);

            startActivity(ActivateMembershipActivity.class);
        });

        Button btnPreviewOffers = (Button) findViewById(R.id.btnPreviewOffers);
        btnPreviewOffers.setOnClickListener(v -> {
            Analytics.trackEvent("PreviewOffersTapped");
            Leanplum.track("PreviewOffersTapped");

            FirebaseAnalyticsUtil.trackEvent(FirebaseAnalyticsConst.LoginActivity.CTAEventTrigger.Preview_CTA);

            startActivity(PreviewOffersActivity.class);
        });

        // Hides the keyboard again 200 ms after setup, on top of the call in onResume.
        new DefaultHandler().postDelayed(() -> {
            hideKeyboard(mEmailView);
        }, 200);

        // Flavor-specific setup runs only after the standard buttons have their listeners.
        ProductFlavorsLoginActivityProcessor loginActivityProcessor = new ProductFlavorsLoginActivityProcessor(this);
        loginActivityProcessor.processor();

    }

    private void setFastDevCredentials() {
        mEmailView.setText("dev.user@mail.example");
        mPasswordView.setText("PASSWORD_PLACEHOLDER");
    }

    @Override
    protected void onResume() {
        super.onResume();

        hideKeyboard(mEmailView);
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        checkIsLogin();
    }

    private void checkIsLogin() {
        // Each branch that doesn't reach checkMembership hides this dialog itself. On the other
        // branches, checkMembership's completion listener hides it.
        showProgressDialog();
        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        UserModel userModel = sharedPreferencesConfig.getUserModel();

        boolean existToken = StringFormatUtil.isNotBlank(userModel.getToken());
        // A stored edition counts only when a token is stored too.
        boolean existEdition = existToken && StringFormatUtil.isNotBlank(userModel.getEditionID());
        boolean existIdentifier = StringFormatUtil.isNotBlank(sharedPreferencesConfig.getUsername());

        // Without a stored edition and username, the dialog is dropped and the form stays on
        // screen.
        if (existEdition && existIdentifier) {
            ProfileResult profile = userModel.getProfile();
            boolean existProfile = profile != null && StringFormatUtil.isNotBlank(profile.getEmailAddress());
            if (existProfile) {
                checkMembership();
            } else {
                // Without a stored profile email, the preview account goes to preview offers with
                // no server request.
                if (isPreviewUser(sharedPreferencesConfig)) {
                    hideProgressDialog();
                    startActivity(PreviewOffersActivity.class);
                } else {
                    checkMembership();
                }
            }

        } else {
            hideProgressDialog();
        }
    }

    private void checkMembership() {
        showProgressDialog();
        SharedPreferencesConfig.getInstance().initUserPropertyName();
        AccountService accountService = new AccountService();
        // Routing runs first and the dialog is hidden afterwards, whatever screen was started.
        accountService.setOnEditionsCompleteListener(result -> {
            onGetEditionsComplete(result);
            hideProgressDialog();
        });
        accountService.editionsSync();
    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    private void attemptLogin() {
        // Shown for the whole attempt. It is hidden on a validation error here or on a failed
        // result in onLoginCallback.
        showProgressDialog();

        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.getEditText().setError(null);

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString().trim();
        String password = mPasswordView.getText().trim();

        boolean cancel = false;
        View focusView = null;

        // Check that a password was entered.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.getEditText().setError("Please enter an password");
            focusView = mPasswordView.getEditText();
            cancel = true;
        }

        // Check for a valid email address.
        if (!StringFormatUtil.isEmailByASCII(email)) {
            mEmailView.setError("Please enter an email address");
            focusView = mEmailView;
            cancel = true;
        }

        if (cancel) {
            hideProgressDialog();
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Kick off the login request.

            hideKeyboard(mEmailView);

            AppsFlyerTrackUtil.trackEvent(getThis(), "User Sign In On Landing", "Email Address", email);

            AccountService accountService = new AccountService();
            accountService.setOnLoginCompleteListener(result -> {
                onLoginCallback(result, email);
            });

            // Progress updates re-show the dialog in case it was hidden meanwhile.
            accountService.setOnLoginProgressUpdateListener(result -> {
                showProgressDialog();
            });

            LoginParameter loginParameter = new LoginParameter();
            loginParameter.setEMailAddress(email);
            loginParameter.setPassword(password);

            accountService.loginAsync(loginParameter);
        }
    }

    protected void onLoginCallback(LoginResult result, String email) {

        // Only a Result of 1 continues. Any other value hides the dialog and shows the server's
        // Info and Title as an alert.
        if (result.Result != 1) {
            hideProgressDialog();
            showMessageUtil.showAlertMessage(result.Info, result.Title);
            return;
        }

        Analytics.trackEvent("UserSignedIn");
        Leanplum.track("UserSignedIn", LeanplumParams.of("Email", email));

        // Same editions request as checkMembership, but initUserPropertyName is not called first.
        showProgressDialog();
        AccountService accountService = new AccountService();
        accountService.setOnEditionsCompleteListener(editions -> {
            onGetEditionsComplete(editions);
            hideProgressDialog();
        });

        accountService.editionsSync();
    }

    private void onGetEditionsComplete(EditionResult[] result) {

        final SharedPreferencesConfig config = SharedPreferencesConfig.getInstance();

        // A null or empty edition list logs the user off before showing the expired screen.
        if (result == null || result.length == 0) {
            AppUtil.logoff();
            startActivityDynamic(MembershipExpiredActivity.class);

            return;
        }

        boolean isPreviewUser = isPreviewUser(config);
        // The preview account is stored with account type 2 and every other account with type 1.
        int loginAccountType = isPreviewUser ? 2 : 1;

        List<EditionResult> editionsActiveList = Linq.of(result).where(x -> !x.expired).toList();
        List<EditionResult> editionsExpiredList = Linq.of(result).where(x -> x.expired).toList();

        // result is non-empty here, so having no active edition means at least one expired edition
        // exists, and get(0) below has an element to return.
        if (editionsActiveList.size() < 1) {

            // The form's current text is kept in the temporary config for use by the screens
            // started below.
            SharedPreferencesConfig.getTempConfigModel().setEmail(mEmailView.getText().toString().trim());
            SharedPreferencesConfig.getTempConfigModel().setPassword(mPasswordView.getText().trim());

            EditionResult editionResult = editionsExpiredList.get(0);

            // A null channel type becomes an empty string, and case is ignored, so "FundRaising"
            // also matches.
            String channelType = editionResult.channelType != null ? editionResult.channelType.toLowerCase() : "";

            boolean IsFundRaisingChannel = ProductFlavorsSupport.isCouponsApp() && channelType.equals("fundraising");

            hideProgressDialog();

            if (IsFundRaisingChannel) {
                startActivity(MembershipExpiredFundrisingActivity.class);
            } else {
                startActivityDynamic(MembershipExpiredActivity.class);
            }
        } else if (editionsActiveList.size() == 1) {
            //Only one edition, will enter the main page directly
            config.getUserModel().setEditionID(editionsActiveList.get(0).id);
            config.getUserModel().setEditionResultList(editionsActiveList);
            config.getUserModel().setLoginAccountType(loginAccountType);
            // Persists the chosen edition, the active list and the account type before the main
            // screen reads them.
            config.saveUserInfo();
            openMainActivity();
        } else {
            String cachedEditionId = config.getUserModel().getEditionID();
            // A null cached id never matches. For example, cached id "7" with active ids "3" and
            // "7" keeps edition 7 without asking the user.
            if (Linq.of(editionsActiveList).any(x -> cachedEditionId != null && cachedEditionId.equals(x.id))) {
                //If the local edition cache uses the enabled edition, enter the main page directly
                config.getUserModel().setEditionID(cachedEditionId);
                config.getUserModel().setEditionResultList(editionsActiveList);
                config.getUserModel().setLoginAccountType(loginAccountType);

                config.saveUserInfo();
                openMainActivity();
            } else {
                // The chooser receives only the active editions. finish keeps this screen off the
                // back stack.
                ActivityParameters activityParameters = new ActivityParameters(editionsActiveList);
                startActivity(EditionChooseActivity.class, activityParameters);
                finish();
            }
        }
    }

    private boolean isPreviewUser(SharedPreferencesConfig config) {
        String username = config.getUsername();
        // The preview account is recognised only by an exact match of the stored username with the
        // configured preview email. A null username is never a preview user.
        boolean isPreviewUser = username != null && username.equals(ConfigUtil.getConfigInfo().getPreviewEmail());
        return isPreviewUser;
    }

    private void openMainActivity() {
        // Location info must be valid before entering the main page
        boolean locationInfoIsValid = AppUtil.checkLocationInfoValid();
        if (!locationInfoIsValid) {
            // Passes this class's name so the location screen receives where it was opened from.
            ActivityParameters activityParameters = new ActivityParameters(LoginActivity.class.getName());
            startActivity(MyLocationActivity.class, activityParameters);
            finish();
            return;
        }

        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public String getActivityName() {
        // Reports this screen's name as "Sign In Screen".
        return "Sign In Screen";
    }

    @Override
    public String getPreviousScreenName() {
        // Also used as the PreviousScreen value of the ActivateNewMembershipTapped event above.
        return "Login";
    }
}
