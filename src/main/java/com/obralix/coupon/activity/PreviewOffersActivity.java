/*
 * Runs the preview entry screen, where a visitor can enter an email address or skip. Either way it
 * signs in with shared preview credentials from the app config, and the entered email is not used
 * to log in. On success it loads the available editions, stores the first one together with the
 * visitor's email in the saved user model, and opens the main screen. If an email was given, it
 * first checks that address through the membership service and opens the main screen only when
 * that check succeeds. The progress dialog is hidden on each failure path; on success this screen
 * finishes when the main screen opens.
 */
package com.obralix.coupon.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obralix.coupon.R;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.config.ConfigInfo;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.LoginParameter;
import com.obralix.coupon.domain.datacontact.LoginResult;
import com.obralix.coupon.domain.membership.CheckEmailExistMailchimpParameter;
import com.obralix.coupon.domain.membership.ProfileResult;
import com.obralix.coupon.productflavors.appsflyer.AppsFlyerTrackUtil;
import com.obralix.coupon.service.AccountService;
import com.obralix.coupon.service.MembershipService;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.StringFormatUtil;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;
import com.tandong.swichlayout.BaseEffects;
import com.tandong.swichlayout.SwitchLayout;

import java.util.Arrays;

public class PreviewOffersActivity extends BaseActivity {
    @Override
    protected void initViewControls() {
        super.initViewControls();

        ImageView btnCloseDialog = (ImageView) findViewById(R.id.btnCloseDialog);
        // Closing the dialog just finishes the screen with no login.
        btnCloseDialog.setOnClickListener(v -> finish());

        setFakeBoldText(findViewById(R.id.txtvSignInToYourAcount));

        mEmailView = (EditText) findViewById(R.id.email);

        mEmailView.setOnEditorActionListener((TextView textView, int id, KeyEvent keyEvent) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                submitEmail();
                return true;
            }
            return false;
        });
        showKeyboardDelayed(mEmailView);

        Button mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        mEmailSignInButton.setOnClickListener(view -> submitEmail());

        TextView txtvMaybeLater = (TextView) findViewById(R.id.txtvMaybeLater);
        // "Maybe later" clears the email so the post-login step skips the email check and opens
        // the main screen directly.
        txtvMaybeLater.setOnClickListener(v -> {
            showProgressDialog();

            Analytics.trackEvent("PreviewOffersMaybeLaterTapped");
            Leanplum.track("PreviewOffersMaybeLaterTapped");
            emailAddress = null;
            previewNoAccount();
        });
    }

    /**
     * Holds the checked email, or null when the visitor skipped; previewNoAccountCompleteCallback
     * and checkEmailExistMailchimpAsync read it after login.
     */
    private String emailAddress = null;

    private EditText mEmailView;

    private void submitEmail() {
        hideKeyboard(mEmailView);
        showProgressDialog();

        // Reset errors.
        mEmailView.setError(null);

        // Store values at the time of the login attempt.
        boolean cancel = false;
        View focusView = null;
        // Surrounding spaces are trimmed before the blank and format checks and before the address
        // is stored.
        String email = mEmailView.getText().toString().trim();

        // Check for a valid email address.
        if (StringFormatUtil.isBlank(email)) {
            mEmailView.setError("Please input your email address");
            focusView = mEmailView;
            cancel = true;
        } else if (!StringFormatUtil.isEmailByASCII(email)) {
            mEmailView.setError("Please enter a valid email address");
            focusView = mEmailView;
            cancel = true;
        }


        if (cancel) {
            // The dialog shown at the start is hidden again, because no request is sent when
            // validation fails.
            hideProgressDialog();
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            emailAddress = email;
            AppsFlyerTrackUtil.trackEvent(getThis(), "User Preview Offer On Landing", "Email Address", emailAddress);

            Analytics.trackEvent("PreviewOffersEmailEntered");
            Leanplum.track("PreviewOffersEmailEntered",
                    LeanplumParams.of("Email", emailAddress));
            // Login uses the preview account, not the address just entered.
            previewNoAccount();
        }
    }

    private void previewNoAccount() {
        ConfigInfo configInfo = ConfigUtil.getConfigInfo();
        AccountService accountService = new AccountService();
        accountService.setOnPartnerLoginCompleteListener(this::previewNoAccountCompleteCallback);
        LoginParameter loginParameter = new LoginParameter();
        // Credentials come from the app config, so every preview visitor signs in to the same
        // account.
        loginParameter.setEMailAddress(configInfo.getPreviewEmail());
        loginParameter.setPassword(configInfo.getPreviewPassword());
        accountService.partnerLoginAsync(loginParameter);
    }

    private void previewNoAccountCompleteCallback(LoginResult loginResult) {
        // A Result value other than 1 counts as login failure; the server's title and message are
        // shown and nothing is saved.
        if (loginResult.Result != 1) {
            hideProgressDialog();
            showMessageUtil.showAlertMessage(loginResult.Info, loginResult.Title);
            return;
        }

        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        AccountService accountService = new AccountService();
        accountService.setOnEditionsCompleteListener(availableEditionResults -> {
            // An empty editions list only hides the dialog, so the visitor stays on this screen
            // with no message.
            if (availableEditionResults.length < 1) {
                hideProgressDialog();
                return;
            }
            UserModel userModel = sharedPreferencesConfig.getUserModel();
            // The first edition returned becomes the active one, while the full list is kept in
            // the user model.
            userModel.setEditionID(availableEditionResults[0].id);
            userModel.setEditionResultList(Arrays.asList(availableEditionResults));
            userModel.setLoginAccountType(2);

            ProfileResult profileResult = userModel.getProfile();
            if (profileResult == null) {
                profileResult = new ProfileResult();
            }
            // Stores the entered email in the profile, or null on the "maybe later" path, creating
            // a new profile if none exists yet.
            profileResult.setEmailAddress(emailAddress);
            userModel.setProfile(profileResult);

            // The user model is saved before the next screen opens, so the main screen sees the
            // preview session.
            sharedPreferencesConfig.saveUserInfo();

            if (emailAddress != null) {
                checkEmailExistMailchimpAsync();
            } else {
                startMainActivity();
            }
        });
        accountService.editionsSync();
    }


    private void checkEmailExistMailchimpAsync() {
        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();

        AppsFlyerTrackUtil.trackEvent(getThis(), "User Preview Offer On Landing",
                "Email Address", emailAddress);

        MembershipService membershipService = new MembershipService();
        membershipService.setOnCheckEmailExistMailchimpCompleteListener(checkEmailResult -> {
            // A failed check shows the service's message and stays here; only success opens the
            // main screen.
            if (!checkEmailResult.getResult()) {
                hideProgressDialog();
                showMessageUtil.showAlertMessage(checkEmailResult.getInfo(), checkEmailResult.getTitle());
                return;
            }

            startMainActivity();
        });

        CheckEmailExistMailchimpParameter checkEmailExistMailchimpParameter = new CheckEmailExistMailchimpParameter();
        checkEmailExistMailchimpParameter.setEmailAddress(emailAddress);
        // The check sends the token currently held in the saved user model.
        checkEmailExistMailchimpParameter.setTheToken(sharedPreferencesConfig.getUserModel().getToken());

        membershipService.checkEmailExistMailchimpAsync(checkEmailExistMailchimpParameter);
    }

    private void startMainActivity() {
        startActivity(MainActivity.class);
        // Finishing removes the preview screen from the back stack.
        finish();
    }

    @Override
    public void setExitSwichLayout() {
        // The screen slides down to the bottom when leaving and slides up from the bottom when
        // entering, both using the slower effect.
        SwitchLayout.getSlideToBottom(this, true, BaseEffects.getMoreSlowEffect());

    }

    @Override
    public void setEnterSwichLayout() {
        SwitchLayout.getSlideFromBottom(this, false, BaseEffects.getMoreSlowEffect());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_preview_offers;
    }
}
