/*
 * Each public method wraps one or two searches in a Call and passes it to run, which executes it
 * on AsyncTask's thread pool and hands the RootMerchantResult to the listener in place at that
 * moment. search posts the serialized parameter, screens the reply with both base class checks,
 * and marks success only when both checks pass. The three listener fields are the only state
 * shared between calls.
 */
package com.obralix.coupon.service;

import android.os.AsyncTask;

import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.domain.datacontact.merchantparamter.MerchantsDetailsParameter;
import com.obralix.coupon.domain.datacontact.merchantparamter.MerchantsOffersParameter;
import com.obralix.coupon.domain.datacontact.merchantresult.RootMerchantResult;
import com.obralix.coupon.listener.OnMerchantResultsListCompleteListener;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.JsonUtil;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.MobileApiHttpClientHelper;

/**
 * Merchant searches of the mobile API: the merchant list (with the click-through list when asked),
 * the merchants of the map, and the details of given merchants. Each call runs in the background
 * and reports to its listener on the main thread.
 */
public class MerchantService extends BaseService {
    /**
     * Read when a search starts, not when it ends, so swapping it later does not redirect a search
     * that is already running.
     */
    private OnMerchantResultsListCompleteListener onMerchantResultsListCompleteListener;
    private OnMerchantResultsListCompleteListener onMapMerchantResultsListCompleteListener;
    private OnMerchantResultsListCompleteListener onGetMerchantsDetailsCompleteListener;

    public void setOnMerchantResultsListCompleteListener(OnMerchantResultsListCompleteListener listener) {
        this.onMerchantResultsListCompleteListener = listener;
    }

    public void setOnMapMerchantResultsListCompleteListener(OnMerchantResultsListCompleteListener listener) {
        this.onMapMerchantResultsListCompleteListener = listener;
    }

    public void setOnGetMerchantsDetailsCompleteListener(OnMerchantResultsListCompleteListener listener) {
        this.onGetMerchantsDetailsCompleteListener = listener;
    }

    public void getMerchantResultsListAsync(MerchantsOffersParameter parameter) {
        run(() -> search("merchants/search", parameter), onMerchantResultsListCompleteListener);
    }

    /**
     * The click-through search first; with a second parameter its merchants become the click results
     * of the second search, otherwise its own result is reported.
     */
    public void getMerchantResultsListAsync(MerchantsOffersParameter clickThroughParameter, MerchantsOffersParameter parameter) {
        run(() -> {
            RootMerchantResult clickThrough = search("merchants/search", clickThroughParameter);
            // With no second parameter, or after a failed click-through search, the call ends here
            // and the listener gets the click-through answer alone.
            if (parameter == null || !clickThrough.getResult()) {
                return clickThrough;
            }
            // Runs after the first search on the same background thread; the click list is
            // attached even if this second search fails.
            RootMerchantResult result = search("merchants/search", parameter);
            result.setClickResults(clickThrough.getMerchantresults());
            return result;
        }, onMerchantResultsListCompleteListener);
    }

    public void getMapMerchantResultsListAsync(MerchantsOffersParameter parameter) {
        run(() -> search("merchants/map", parameter), onMapMerchantResultsListCompleteListener);
    }

    public void getMerchantsDetailsAsync(MerchantsDetailsParameter parameter) {
        run(() -> search("merchants/details", parameter), onGetMerchantsDetailsCompleteListener);
    }

    private RootMerchantResult search(String path, Object parameter) {
        RootMerchantResult result = new RootMerchantResult();
        try {
            // The base address and the path are joined by plain concatenation, with no separator
            // added.
            String json = new MobileApiHttpClientHelper().post(
                    ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + path, JsonUtil.serialize(parameter));
            // If the base check flags the raw reply, the fresh, unparsed result it was handed is
            // returned as is.
            if (checkSampleException(json, result)) {
                return result;
            }
            result = JsonUtil.parseObject(json, RootMerchantResult.class);
            // The parsed object has replaced the fresh one; success is set only once this check
            // also passes.
            if (checkException(result)) {
                return result;
            }
            result.setResult(true);
        } catch (Exception ex) {
            LogUtil.e(ex);
            // A throw from serializing, posting or parsing is recorded on whatever object result
            // holds at that point.
            ResultBase.createResult(ex, result);
        }
        return result;
    }

    private interface Call {
        RootMerchantResult run();
    }

    private void run(Call call, OnMerchantResultsListCompleteListener listener) {
        // The thread pool lets several searches run at once, so answers come back in completion
        // order rather than call order.
        new AsyncTask<Void, Integer, RootMerchantResult>() {
            @Override
            protected RootMerchantResult doInBackground(Void... voids) {
                return call.run();
            }

            @Override
            protected void onPostExecute(RootMerchantResult result) {
                // Runs on the main thread and calls the listener without a null check, so a
                // listener must be set before the search starts.
                listener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
