/*
 * Handles the coupon-info reply for NamePreviewActivity. A failure is only logged. For a reply,
 * the code is checked first: "200" with data is parsed into CouponInfoBean and shown through a
 * CouponInfoRunnable on the UI thread. "200" without data finishes the activity, and any other
 * code, or unparsable JSON, posts an EmptyCouponRunnable.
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

class NameCouponInfoCallback implements Callback {
    final NamePreviewActivity activity;

    NameCouponInfoCallback(NamePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.logError("onFailure", e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read into one string because the body can be consumed only once and it is needed twice,
        // for the JSON check and for Gson.
        String responseData = response.body().string();
        LogUtils.logError("onResponse,{}", "优惠券信息：" + responseData);

        String code = null;
        String message = null;
        String data = null;
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            code = jsonObject.optString("code");
            message = jsonObject.optString("message");
            data = jsonObject.optString("data");
        } catch (JSONException e) {
            LogUtils.logError("onResponse", e.getMessage());
        }

        if ("200".equals(code)) {
            // optString returns "" for a missing data key, so a "200" reply without data ends the
            // activity instead of parsing a bean.
            if (TextUtils.isEmpty(data)) {
                activity.finish();
                return;
            }
            CouponInfoBean bean = new Gson().fromJson(responseData, CouponInfoBean.class);
            activity.runOnUiThread(new CouponInfoRunnable(this, bean));
        } else {
            activity.runOnUiThread(new EmptyCouponRunnable(this));
        }
    }


}
