/*
 * Turns a broadcast into a debug-log upload. onReceive checks that the intent carries the
 * ACTION_DEFAULT action and, if so, posts an empty message with ACTION_DEFAULT_ID to its handler.
 * handleMessage runs uploadDebugLog for that id and ignores other ids. The upload starts an
 * asynchronous ToolsService call with a fresh LogParameter and only logs the result when its
 * listener fires.
 */
package com.obralix.coupon.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obralix.coupon.commons.SafeHandler;
import com.obralix.coupon.config.SharedPreferencesConfig;
import com.obralix.coupon.domain.LogParameter;
import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.listener.OnUploadLogCompleteListener;
import com.obralix.coupon.service.ToolsService;
import com.obralix.coupon.util.LogUtil;

public class GlobalTaskReceiver extends BroadcastReceiver implements Handler.Callback
{

    public final static int ACTION_DEFAULT_ID = 1;
    public final static String ACTION_DEFAULT = "cc.jiyiwang.memoryking.UPLOAD_LOG";
    /**
     * Two minutes in milliseconds: 1000 * 60 * 2 = 120000.
     */
    public final static int ACTION_DEFAULT_INTERVALMILLIS = 1000 * 60 * 2;

    private Handler handler = new SafeHandler<GlobalTaskReceiver>(this);

    @Override
    public boolean handleMessage(Message msg)
    {
        LogUtil.d("GlobalTaskReceiver");
        switch (msg.what) {
            case ACTION_DEFAULT_ID:
                uploadDebugLog();
                break;
            default:
        }
        // Returning true marks the message as handled, unknown ids included.
        return true;
    }

    private void uploadDebugLog()
    {
        // The upload runs only when the user model's getIsReportBugEnable returns false; when it
        // returns true nothing is sent.
        if (SharedPreferencesConfig.getInstance().getUserModel().getIsReportBugEnable()) {
            // Disable send to GA
            LogUtil.d("IsReportBugEnable Not send to GA");
        } else {
            ToolsService toolsService = new ToolsService();
            toolsService.setOnUploadLogCompleteListener(new OnUploadLogCompleteListener() {
                @Override
                public void onCompleted(ResultBase result)
                {
                    LogUtil.d("Upload Log:" + result.getResult() + " Info:" + result.getInfo());
                }
            });
            // The call returns without waiting and the result arrives later through the listener,
            // which is why the listener is attached before the call.
            toolsService.uploadDebugLogAsync(new LogParameter());

            LogUtil.d("GlobalTaskReceiver ACTION_DEFAULT_ID");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        LogUtil.d("onReceive");
        if (ACTION_DEFAULT.equals(intent.getAction())) {
            handler.sendEmptyMessage(ACTION_DEFAULT_ID);
        }
    }
}
