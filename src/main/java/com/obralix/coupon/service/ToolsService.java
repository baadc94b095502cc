/*
 * Sends the debug log parameter as JSON to the mobile API's "tools/uploadlog" endpoint on a pool
 * thread and reports a ResultBase to the upload listener on the main thread. The response body is
 * only passed to checkSampleException and is never parsed into a result type. Success therefore
 * means that check reported nothing. An exception is logged and recorded on the same result. The
 * listener must be set before the task finishes, since onPostExecute reads the field then.
 */
package com.obralix.coupon.service;

import android.os.AsyncTask;
import com.obralix.coupon.domain.LogParameter;
import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.listener.OnUploadLogCompleteListener;
import com.obralix.coupon.util.ConfigUtil;
import com.obralix.coupon.util.JsonUtil;
import com.obralix.coupon.util.LogUtil;
import com.obralix.coupon.util.MobileApiHttpClientHelper;

/** Uploads the debug log record to the mobile API in the background. */
public class ToolsService extends BaseService {
    private OnUploadLogCompleteListener onUploadLogCompleteListener;

    public void setOnUploadLogCompleteListener(OnUploadLogCompleteListener onUploadLogCompleteListener) {
        this.onUploadLogCompleteListener = onUploadLogCompleteListener;
    }

    public void uploadDebugLogAsync(LogParameter parameter) {
        new AsyncTask<LogParameter, Integer, ResultBase>() {
            @Override
            protected ResultBase doInBackground(LogParameter... params) {
                ResultBase result = new ResultBase();
                try {
                    String response = new MobileApiHttpClientHelper().post(
                            ConfigUtil.getConfigInfo().getMobileApiBaseAddress() + "tools/uploadlog",
                            JsonUtil.serialize(params[0]));
                    // A false return from checkSampleException is the only path to success.
                    if (!checkSampleException(response, result)) {
                        result.setResult(true);
                    }
                } catch (Exception ex) {
                    LogUtil.e(ex);
                    ResultBase.createResult(ex, result);
                }
                return result;
            }

            @Override
            protected void onPostExecute(ResultBase result) {
                onUploadLogCompleteListener.onCompleted(result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameter);
    }
}
