// Stand-in for Alipay's payment call (com.alipay.sdk.app.PayTask), a billing service, written from what a caller
// needs. It never takes a payment: every order comes back unpaid, as cancelled by the payer (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; here always the payer's cancel. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
