/*
 * Entry screen opened from a notification. Users who are not logged in are sent to LoginActivity
 * and this screen closes; otherwise it waits behind a progress dialog.
 * onGetMerchantsCompleteCallback saves the user info. If the result has merchants, it opens the
 * first one's detail screen; if not, it shows a "No offer found" alert that closes the screen when
 * its button is pressed.
 */
package com.obralix.coupon.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.ActivityParameters;
import com.obralix.coupon.domain.datacontact.merchantresult.Merchantresults;
import com.obralix.coupon.domain.datacontact.merchantresult.RootMerchantResult;
import com.obralix.coupon.util.AppUtil;

public class NotificationOpenActivity extends BaseActivity {


    @Override
    protected int getContentViewId() {
        return R.layout.activity_notification_open;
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

        headerControl.setRightVisibility(View.GONE);
        headerControl.setBackVisibility(View.GONE);
        // Only the left image button stays visible, showing a back arrow that finishes the screen.
        headerControl.setLeftImageBtnVisibility(View.VISIBLE);

        headerControl.setBtnLeftImage(ContextCompat.getDrawable(this, R.mipmap.left_back));
        headerControl.setOnLeftClickListener(view -> finish());
    }


    @Override
    protected void initViewData() {
        super.initViewData();


        showProgressDialog();

        // On this branch the dialog just shown is hidden before the screen hands off to login and
        // closes.
        if (AppUtil.isNotLoggedIn()) {
            startActivity(LoginActivity.class);
            hideProgressDialog();
            finish();
        }

    }

    private void onGetMerchantsCompleteCallback(RootMerchantResult result) {
        SharedPreferencesConfig sharedPreferencesConfig = SharedPreferencesConfig.getInstance();
        sharedPreferencesConfig.saveUserInfo();

        if (result.getResult() && result.getMerchantresults() != null && result.getMerchantresults().size() != 0) {

            Merchantresults merchantresults = result.getMerchantresults().get(0);
            // Only the first merchant is used. It is flagged as having full details before being
            // passed to MerchantDetailActivity, and this screen then finishes.
            sharedPreferencesConfig.setMerchantDetailType(2);
            merchantresults.setHasFullDetails(true);
            startActivity(MerchantDetailActivity.class, new ActivityParameters(merchantresults, null, getPreviousScreenName()));

            finish();
        } else {

            showMessageUtil.showAlertMessage(this, "No offer found", "Whoops!", (dialog, which) -> {
                finish();

            });
        }
    }
}
