/*
 * Posts the redemption parameter as JSON to the mobile API's "redemptions" endpoint on a pool
 * thread and hands the parsed RootRedemptionResult to the listener on the main thread. Each call
 * to getRedemptionItemListAsync starts its own AsyncTask. The background step fills the result,
 * and onPostExecute passes it on, so the listener has to be set before the request finishes.
 */
package com.obralix.coupon.service;

import android.os.AsyncTask;

import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.domain.datacontact.redemption.RedemptionsParameter;
import com.obralix.coupon.domain.datacontact.redemption.RootRedemptionResult;
import com.obralix.coupon.listener.common.OnCommonActionListener;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.JsonUtil;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.MobileApiHttpClientHelper;

/** The user's redemption history from the mobile API, fetched in the background. */
public class OfferRedemptionService extends BaseService {
    /**
     * This field is read when each task finishes, not when it starts, so whichever listener is set
     * at that moment receives the result.
     */
    private OnCommonActionListener<RootRedemptionResult> onGetRedemptionItemsCompleteListener;

    public void setOnGetRedemptionItemsCompleteListener(OnCommonActionListener<RootRedemptionResult> listener) {
        this.onGetRedemptionItemsCompleteListener = listener;
    }

    public void getRedemptionItemListAsync(RedemptionsParameter parameter) {
        // THREAD_POOL_EXECUTOR lets several requests run side by side instead of queueing on
        // AsyncTask's serial executor.
        new AsyncTask<RedemptionsParameter, Integer, RootRedemptionResult>() {
            @Override
            protected RootRedemptionResult doInBackground(RedemptionsParameter... params) {
                // Created up front so the early returns and the catch block have an object to
                // fill.
                RootRedemptionResult result = new RootRedemptionResult();
                try {
                    String json = new MobileApiHttpClientHelper().post(
                            ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "redemptions",
                            JsonUtil.serialize(params[0]));
                    if (checkSampleException(json, result)) {
                        return result;
                    }
                    // Replaces the prepared object, so failures past this point are recorded on
                    // the parsed one.
                    result = JsonUtil.parseObject(json, RootRedemptionResult.class);
                    if (checkException(result)) {
                        return result;
                    }
                    // Success is flagged only after both checks have returned false.
                    result.setResult(true);
                } catch (Exception ex) {
                    LogUtil.e(ex);
                    ResultBase.createResult(ex, result);
                }
                return result;
            }

            @Override
            protected void onPostExecute(RootRedemptionResult result) {
                onGetRedemptionItemsCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameter);
    }
}
