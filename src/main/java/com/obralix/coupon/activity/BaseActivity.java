package com.obralix.coupon.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obralix.coupon.R;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.controls.HeaderControl;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.config.UserModel;
import com.obralix.coupon.domain.datacontact.EditionResult;
import com.obralix.coupon.ext.DefaultWebViewParameter;
import com.obralix.coupon.util.AppActivityManager;
import com.obralix.coupon.util.BrowserUtil;
import com.obralix.coupon.util.ContextUtil;
import com.obralix.coupon.util.ShowMessageUtil;
import com.obralix.coupon.util.StringFormatUtil;

import java.util.List;

/**
 * Base of the v1 screens: the header bar above the screen's own layout, the parameters passed by
 * startActivity(Class, ActivityParameters), progress and alert dialogs, and the membership check.
 * A screen that needs a membership shows only a dialog that closes it when no one is signed in or
 * when the chosen edition is missing or expired.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final String EXTRA_PARAMETERS = "activity_parameters";
    public static final String EXTRA_PREVIOUS_SCREEN = "previous_screen_name";

    protected HeaderControl headerControl;
    protected AppActivityManager appActivityManager = AppActivityManager.getInstance();
    public ShowMessageUtil showMessageUtil;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ContextUtil.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        showMessageUtil = new ShowMessageUtil(this);
        appActivityManager.addActivity(this);
        if (isNeedCheckUserMembership() && !checkUserMembership()) {
            return;
        }
        setContentView(R.layout.v1_activity_base);
        headerControl = findViewById(R.id.v1HeaderControl);
        headerControl.setOnLeftClickListener(v -> {
            if (!onCustomBackButtonPress()) {
                finish();
            }
        });
        headerControl.setOnRightClickListener(v -> onHeaderControlRightButtonClick());
        if (getContentViewId() != 0) {
            LayoutInflater.from(this).inflate(getContentViewId(), (ViewGroup) findViewById(R.id.v1Content), true);
        }
        initViewControls();
        initViewData();
    }

    @Override
    protected void onDestroy() {
        appActivityManager.removeActivity(this);
        super.onDestroy();
    }

    public AppActivityManager getAppActivityManager() {
        return appActivityManager;
    }

    /** Closes the left menu; the screens of this build have no left menu open. */
    public void closeSlidingMenuControl() {
    }

    /** With an expired edition, a header button offers the renewal screen. */
    protected void initFloatBuyNow() {
        EditionResult edition = SharedPreferencesConfig.getInstance().getUserModel().currentEdition();
        if (edition != null && edition.expired) {
            headerControl.setBtnRightNormalButtonText("Renew");
            headerControl.setBtnRightNormalButtonVisibility(View.VISIBLE);
            headerControl.setOnBtnRightNormalButtonClickListener(v -> startActivity(MembershipExpiredActivity.class));
        }
    }

    /** False when the user was sent to sign in or shown the membership dialog. */
    private boolean checkUserMembership() {
        UserModel userModel = SharedPreferencesConfig.getInstance().getUserModel();
        if (StringFormatUtil.isBlank(userModel.getToken())) {
            new AlertDialog.Builder(this)
                    .setTitle("Sign In Required")
                    .setMessage("Please sign in to view this content.")
                    .setPositiveButton("OK", (dialog, which) -> finish())
                    .setCancelable(false)
                    .show();
            return false;
        }
        return openMembershipRequiredDialog(getActivityName());
    }

    /** True when the current edition is active; otherwise shows the dialog and returns false. */
    public boolean openMembershipRequiredDialog(String source) {
        EditionResult edition = SharedPreferencesConfig.getInstance().getUserModel().currentEdition();
        if (edition != null && !edition.expired) {
            return true;
        }
        new AlertDialog.Builder(this)
                .setTitle("Membership Required")
                .setMessage("An active membership is required to view this content.")
                .setPositiveButton("OK", (dialog, which) -> finish())
                .setCancelable(false)
                .show();
        return false;
    }

    protected int getContentViewId() {
        return 0;
    }

    protected void initViewControls() {
    }

    protected void initViewData() {
    }

    protected boolean isNeedCheckUserMembership() {
        return false;
    }

    /** Screens that show the flavour's header logo return true; no screen of this base reads it yet. */
    protected boolean isShowDynamicProductFlavorsHeaderLogo() {
        return false;
    }

    protected boolean hasLeftSlidingMenu() {
        return false;
    }

    protected boolean onCustomBackButtonPress() {
        return false;
    }

    protected void onHeaderControlRightButtonClick() {
    }

    /** Animates the screen in; screens with a slide-in override it. */
    public void setEnterSwichLayout() {
    }

    /** Animates the screen out; screens with a slide-out override it. */
    public void setExitSwichLayout() {
    }

    /** Opens the web page of the parameter in the browser. */
    public void startDefaultWebViewActivity(DefaultWebViewParameter parameter) {
        BrowserUtil.openUrl(this, parameter.getUrl());
    }

    /** Reports the screen view; screens without tracking leave it empty. */
    protected void trackPage() {
    }

    public String getActivityName() {
        return getClass().getSimpleName();
    }

    public String getPreviousScreenName() {
        String name = getIntent().getStringExtra(EXTRA_PREVIOUS_SCREEN);
        return name != null ? name : "";
    }

    protected BaseActivity getThis() {
        return this;
    }

    protected ActivityParameters getParameters() {
        ActivityParameters parameters = (ActivityParameters) getIntent().getSerializableExtra(EXTRA_PARAMETERS);
        return parameters != null ? parameters : new ActivityParameters();
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(activityClass, null);
    }

    public void startActivity(Class<?> activityClass, ActivityParameters parameters) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(EXTRA_PREVIOUS_SCREEN, getActivityName());
        if (parameters != null) {
            intent.putExtra(EXTRA_PARAMETERS, parameters);
        }
        startActivity(intent);
    }

    /** Opens a screen chosen at run time. */
    protected void startActivityDynamic(Class<?> activityClass) {
        startActivity(activityClass);
    }

    /** Returns to the given first screen, closing the screens above it. */
    protected void backToFirstActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void setHeaderControlBackVisible(int visibility) {
        headerControl.setBackVisibility(visibility);
    }

    protected void setHeaderControlLeftImageBtnVisible(int visibility) {
        headerControl.setLeftImageBtnVisibility(visibility);
    }

    protected void setHeaderControlRightVisible(int visibility) {
        headerControl.setRightVisibility(visibility);
    }

    protected void setHeaderControlTitle(String title) {
        headerControl.setTitle(title);
    }

    protected void setFakeBoldText(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
    }

    protected void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Shows the keyboard for the field once the screen has settled. */
    protected void showKeyboardDelayed(EditText editText) {
        editText.requestFocus();
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    protected int getDeviceWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /** Asks before leaving the app from a first screen. */
    protected void exitConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", null)
                .show();
    }

    /** Whether no task of this app is in the foreground. */
    public static boolean isAppIsInBackground() {
        Context context = ContextUtil.getInstance();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String name : process.pkgList) {
                    if (name.equals(context.getPackageName())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
