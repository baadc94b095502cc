/*
 * Activates an existing account with an access code: initViewData prefills the email and code
 * passed from the previous screen, and the activate button checks the three fields and then calls
 * MembershipService.initialRegAsync. A returned token is stored in the shared
 * SharedPreferencesConfig user model. AccountService then fetches editions, and after that a
 * location for a fixed zip, each step starting from the callback of the one before. The progress
 * dialog shown before registration is hidden when registration fails or when the location callback
 * fires. Navigation ends in MainActivity for one edition or EditionChooseActivity for several.
 */
package com.obralix.coupon.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.obralix.coupon.R;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.controls.ActivateMembershipErrorDialog;
import com.obralix.coupon.controls.commoncontrols.IconTextboxControl;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.domain.datacontact.location.LocationParameter;
import com.obralix.coupon.domain.datacontact.location.LocationResult;
import com.obralix.coupon.domain.membership.Account;
import com.obralix.coupon.domain.membership.InitialRegParameter;
import com.obralix.coupon.productflavors.appsflyer.AppsFlyerTrackUtil;
import com.obralix.coupon.service.AccountService;
import com.obralix.coupon.service.MembershipService;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.LeanplumParams;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.StringFormatUtil;
import com.leanplum.Leanplum;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ExistingMembershipActivity extends BaseActivity {

    private EditText txtEmail;
    private EditText txtAccessCode;
    private IconTextboxControl txtPassword;
    /**
     * Its checked state drives both the account's opt-out flag before registration and the
     * acceptsMarketing flag after it.
     */
    private CheckBox cbxOptOut;
    /**
     * Assigned in initViewData and read by the registration, edition and location callbacks, so
     * those callbacks assume initViewData has already run.
     */
    SharedPreferencesConfig sharedPreferencesConfig;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_existing_membership;
    }

    @Override
    public String getActivityName() {
        return "Activae Membership Existing User";
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();

        txtEmail = (EditText) findViewById(R.id.txtEmail);
        txtAccessCode = (EditText) findViewById(R.id.txtAccessCode);
        txtPassword = (IconTextboxControl) findViewById(R.id.txtPassword);
        cbxOptOut = (CheckBox) findViewById(R.id.cbxOptout);


        TextView txtForgotPassword = (TextView) findViewById(R.id.txtForgotPassword);
        // Tracks the tap with both analytics services before handing the password reset page to
        // the browser.
        txtForgotPassword.setOnClickListener((view) -> {
            Analytics.trackEvent("ForgotPasswordTapped");
            Leanplum.track("ForgotPasswordTapped", LeanplumParams.of("PreviousScreen", "Code Activation"));
            BrowserUtil.openUrl(this, "https://member.coupons.example/custom/save/now/default/jsp/content/pages/forgotPassword.epi?from=MobileApp");
        });

        //After click activate button
        Button btnActivateNewMembership = (Button) findViewById(R.id.btnActivateNewMembership);
        btnActivateNewMembership.setOnClickListener((view) -> {
            onActivateExistingMembership();
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        // Parameter 0 must be the email and parameter 1 the access code, both non-null strings; a
        // missing value throws here rather than leaving a blank field. Both are trimmed for
        // display.
        ActivityParameters passedValues = getParameters();
        String email = Objects.requireNonNull((String) passedValues.at(0));
        txtEmail.setText(email.trim());
        String accessCode = Objects.requireNonNull((String) passedValues.at(1)) ;
        txtAccessCode.setText(accessCode.trim());
    }

    private void onActivateExistingMembership() {
        // Messages from every failing check are collected and joined with newlines, so one alert
        // lists all problems; for example, a blank email and a blank password give "Please input
        // your email address." and "Please input your password." on two lines.
        String error = "";

        String email = "";
        if (StringFormatUtil.isBlank(txtEmail.getText().toString())) {
            error += "Please input your email address.";
        } else if (!StringFormatUtil.isEmailByASCII(txtEmail.getText().toString())) {
            if (StringFormatUtil.isNotBlank(error)) {
                error += "\n";
            }
            error += "Please enter a valid email address.";
        } else {
            email = txtEmail.getText().toString();
        }
        String accessCode = "";
        if (StringFormatUtil.isBlank(txtAccessCode.getText().toString())) {
            if (StringFormatUtil.isNotBlank(error)) {
                error += "\n";
            }
            error += "Please input your access code.";
        } else {
            accessCode = txtAccessCode.getText().toString();
        }
        // Only blankness is checked for the password; its value is read again when the account is
        // built.
        if (StringFormatUtil.isBlank(txtPassword.getText())) {
            if (StringFormatUtil.isNotBlank(error)) {
                error += "\n";
            }
            error += "Please input your password.";
        }

        if (StringFormatUtil.isNotBlank(error)) {
            showMessageUtil.showAlertMessage(error, "Error");
            return;
        }
        InitialRegParameter param = new InitialRegParameter();
        Account account = new Account();
        // The email is read again and trimmed here, while the access code keeps the untrimmed
        // value taken during validation.
        email = txtEmail.getText().toString().trim();
        account.setEmailAddress(email);
        account.setPassword(txtPassword.getText().trim());
        // A fixed zip value is sent with every registration; the same value is used later for the
        // location lookup.
        account.setZip("48084");
        // An unchecked box sets opt-out to true; when the box is checked the setter is not called,
        // so opt-out keeps whatever value the new Account already held.
        if (!cbxOptOut.isChecked()) {
            account.setOptOut(true);
        }
        param.setAccessCode(accessCode);
        param.setAccount(account);

        // Copies for the lambda below, which can only capture effectively final locals.
        String finalEmail = email;
        String finalAccessCode = accessCode;

        showProgressDialog();
        MembershipService membershipService = new MembershipService();
        membershipService.initialRegAsync(param);
        membershipService.setOnInitialRegCompleteListener(result -> {
            String message = "";
            // A null result or a blank token counts as failure. This is the only place the
            // progress dialog is hidden on this path, because on success it stays up through the
            // edition and location requests.
            if (result == null || !StringFormatUtil.isNotBlank(result.getTheToken())) {
                hideProgressDialog();
                // An invalid access code gets the dedicated dialog. Its text depends on the server
                // message: "already been used" or "already registered" means the code was already
                // consumed, and any other message is reported as an invalid code.
                if (result != null && result.getException() != null && result.getException().equals("InvalidAccessCodeException")) {
                     if(result.getMessage().contains("already been used") || result.getMessage().contains("already registered") )
                         message = "The access code you entered has already been activated. Please enter a new code. ";
                    else
                        message = "Access code is invalid. Please try again. Need help? ";

                    ActivateMembershipErrorDialog dialog =new ActivateMembershipErrorDialog(this,R.style.transparentDialogStyle);
                    dialog.create();
                    dialog.setErrorMessage(message);
                    dialog.show();
                } else {
                    // Other failures show the server's info text when there is one, else a generic
                    // message.
                    message = "Something went wrong, please try again.";
                    if (result != null) {
                        if (result.getInfo() != null) {
                            message = result.getInfo();
                        }
                    }
                    showMessageUtil.showAlertMessage(message, "Error");
                }
                return;

            }
            // The username is set before the init calls, and the user model is fetched only after
            // them, so the token and marketing flag go into the model obtained afterwards and are
            // persisted by saveUserInfo.
            this.sharedPreferencesConfig.setUsername(finalEmail);
            this.sharedPreferencesConfig.initUserPropertyName();
            this.sharedPreferencesConfig.initData();
            UserModel userModel = this.sharedPreferencesConfig.getUserModel();
            userModel.setToken(result.getTheToken());
            userModel.setAcceptsMarketing(cbxOptOut.isChecked());
            this.sharedPreferencesConfig.saveUserInfo();

            Map<String, Object> values = new HashMap<>();
            values.put("Email Address", finalEmail);
            values.put("AccessCode", finalAccessCode);
            AppsFlyerTrackUtil.trackEvent(getThis(), "User Activated Existing Membership On Landing", values);
            Analytics.trackEvent("CodeActivationUserLogin");
            Leanplum.track("CodeActivationUserLogin", LeanplumParams.of("Email", finalEmail, "RegistrationCode", finalAccessCode));

            // getEditions runs only after the token is saved, because the location request later
            // reads the token from the user model.
            getEditions();
        });
    }

    private void getEditions() {
        AccountService accountService = new AccountService();
        // The listener is registered before editionsSync starts, so the result reaches
        // onGetEditionsCompleted.
        accountService.setOnEditionsCompleteListener(this::onGetEditionsCompleted);
        accountService.editionsSync();
    }

    /**
     * With exactly one edition, that edition is made current and saved at once; with several, the
     * choice is left to EditionChooseActivity. A location lookup follows in every case, and
     * navigation waits for its callback.
     */
    private void onGetEditionsCompleted(EditionResult[] params) {
        UserModel userModel = this.sharedPreferencesConfig.getUserModel();
        if (params.length == 1) {
            userModel.setEditionID(params[0].id);
            userModel.setEditionResultList(Arrays.asList(params));
            userModel.setLoginAccountType(1);
            this.sharedPreferencesConfig.saveUserInfo();
        }

        AccountService accountService = new AccountService();
        accountService.setOnGetLocationCompleteListener((result) -> {
            this.hideProgressDialog();
            // Local location info is updated only when the lookup reports success; the navigation
            // below happens either way.
            if (result.getResult() != false) {
                // Formats as "<address> <city>, <state> <zip>".
                String address = result.getAddress() + " " + result.getCity() + ", " + result.getState() + " " + result.getZipcode();

                updateLocalLocationInfo(result, address);
            }

            // With zero editions neither branch runs, so the user stays on this screen with the
            // dialog already hidden.
            if (params.length == 1) {
                Analytics.trackEvent("RegistrationComplete");

                Leanplum.track("RegistrationComplete", LeanplumParams.of("Email", sharedPreferencesConfig.getUsername(), "PersonId", params[0].customerId, "RegistrationPath", "Code", "ExistingMember", true));
                openMainActivity();
            } else if (params.length > 1) {
                startActivity(EditionChooseActivity.class, new ActivityParameters(Arrays.asList(params), "Code"));
            }
        });

        LocationParameter param = new LocationParameter();
        param.setTheToken(userModel.getToken());
        // The location is looked up by the same fixed zip used at registration, authorised with
        // the stored token.
        param.setAddress("48084");
        accountService.getLocationByZipcodeAsync(param);
    }

    private void updateLocalLocationInfo(LocationResult result, String address) {
        LocationInfo locationInfo = this.sharedPreferencesConfig.getUserModel().getLocationInfo();
        locationInfo.setAddress(address);
        locationInfo.setLongitude(result.getLongitude());
        locationInfo.setLatitude(result.getLatitude());
        locationInfo.setCountry(result.getCountry());
        locationInfo.setState(result.getState());
        locationInfo.setCity(result.getCity());
        locationInfo.setCounty(result.getCounty());
        locationInfo.setZipcode(result.getZipcode());

        // Only US locations get a metro code from the bundled table; all others store 0.
        if (result.getCountry().equals("US")) {
            int code = getMetroCode(result.getState(), result.getCity());
            locationInfo.setMetroCode(code);
        } else
            locationInfo.setMetroCode(0);

        this.sharedPreferencesConfig.saveUserInfo();
    }

    /**
     * Reads the bundled region-code JSON array on each call and scans it linearly for the first
     * entry whose state and city both match exactly, then returns its code. No match, or any read
     * or parse error (which is logged), gives 0, the same value stored for non-US locations.
     */
    private int getMetroCode(String state, String city) {
        try {
            String data = StringFormatUtil.streamToString(getAssets().open("resource/regioncode.data.json"));
            JSONArray array = JSONArray.parseArray(data);
            for (int i = 0; i < array.size(); i++) {
                String cCity = array.getJSONObject(i).getString("city");
                String cState = array.getJSONObject(i).getString("state");
                int cCode = array.getJSONObject(i).getIntValue("code");
                if (state.equals(cState) && city.equals(cCity)) {
                    return cCode;
                }
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return 0;
    }

    private void openMainActivity() {
        // The flag parameter is passed to MainActivity, and this screen finishes so that Back does
        // not return to activation.
        startActivity(MainActivity.class, new ActivityParameters("need_display_modal"));
        this.finish();
    }

}
