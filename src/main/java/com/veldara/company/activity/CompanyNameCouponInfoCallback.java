/*
 * Handles the coupon-info reply for CompanyNamePreviewActivity. A failure is only logged. A reply
 * with code "200" and data is parsed by Gson into CouponInfoBean and posted to the UI thread in a
 * CouponDialogRunnable. Empty data finishes the activity, and any other reply posts an
 * EmptyRunnable.
 */
package com.veldara.company.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.veldara.company.bean.CouponInfoBean;
import com.veldara.company.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CompanyNameCouponInfoCallback implements Callback {
    final CompanyNamePreviewActivity activity;

    CompanyNameCouponInfoCallback(CompanyNamePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.logError("onFailure", e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so the string is kept for both the JSON check and the
        // Gson parse.
        String responseStr = response.body().string();
        LogUtils.logError("onResponse,{}", "优惠券信息：" + responseStr);
        String status = null;
        String data = null;
        try {
            JSONObject jSONObject = new JSONObject(responseStr);
            status = jSONObject.optString("code");
            jSONObject.optString("message");
            data = jSONObject.optString("data");
        } catch (JSONException e) {
            LogUtils.logError("onResponse", e.getMessage());
        }
        // Comparing on the literal is null-safe: a failed parse leaves status null, which takes
        // the EmptyRunnable path just as a code of "500" would.
        if ("200".equals(status)) {
            if (TextUtils.isEmpty(data)) {
                activity.finish();
                return;
            }
            CouponInfoBean infoBean = new Gson().fromJson(responseStr, CouponInfoBean.class);
            activity.runOnUiThread(new CouponDialogRunnable(this, infoBean));
            return;
        }
        activity.runOnUiThread(new EmptyRunnable(this));
    }
}
