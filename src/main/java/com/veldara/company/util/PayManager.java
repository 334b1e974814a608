/*
 * init must run with the paying activity before handlePayment, which reads it back; a collected
 * activity or null pay info counts as a failed payment. WeChat info arrives as one string split
 * into the seven PayReq fields, and Alipay info goes whole to PayTask on a worker thread. A WeChat
 * request that cannot be built or sent ends in resumeAll, like a failed payment; a type other than
 * 1 or 2 does nothing.
 */
package com.veldara.company.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldara.company.ext.AppContextHolder;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Starts a WeChat (type 1) or Alipay (type 2) payment for the activity given to init. The outcome
 * goes to the PayCallbacks registered with ObserverRegistry: pauseAll when the payer paid (the
 * order is then queried from the server), resumeAll when it failed, destroyAll when cancelled.
 * WeChat answers through wxapi.WXPayEntryActivity.
 */
public class PayManager {
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static void init(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static void handlePayment(int type, String payInfo) {
        Activity activity = activityRef.get();
        if (activity == null || payInfo == null) {
            ObserverRegistry.getInstance().resumeAll();
        } else if (type == 1) {
            // appid!partnerid@prepayid#package$noncestr&timestamp*sign
            String[] parts = payInfo.split("[!@#$&*]", -1);
            if (parts.length != 7) {
                ObserverRegistry.getInstance().resumeAll();
                return;
            }
            PayReq req = new PayReq();
            req.appId = parts[0];
            req.partnerId = parts[1];
            req.prepayId = parts[2];
            req.packageValue = parts[3];
            req.nonceStr = parts[4];
            req.timeStamp = parts[5];
            req.sign = parts[6];
            IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
            api.registerApp(req.appId);
            if (!api.sendReq(req)) {
                ObserverRegistry.getInstance().resumeAll();
            }
        } else if (type == 2) {
            // payV2 blocks until the Alipay screen returns, so it runs off the main thread, and
            // the outcome comes back through runOnUiThread.
            new Thread(() -> {
                Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
                String status = result == null ? null : result.get("resultStatus");
                activity.runOnUiThread(() -> {
                    // 9000 and 8000 both go to pauseAll, the later order query; only 6001 goes to
                    // destroyAll, and any other status or a null result goes to resumeAll.
                    if ("9000".equals(status) || "8000".equals(status)) {
                        ObserverRegistry.getInstance().pauseAll();
                    } else if ("6001".equals(status)) {
                        ObserverRegistry.getInstance().destroyAll();
                    } else {
                        ObserverRegistry.getInstance().resumeAll();
                    }
                });
            }).start();
        }
    }

    public static void showToast(String message) {
        Context context = activityRef.get() != null ? activityRef.get() : AppContextHolder.getAppContext();
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
