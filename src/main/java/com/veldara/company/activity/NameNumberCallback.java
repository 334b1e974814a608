/*
 * OkHttp callback for one getNameDetailList request, holding the page number it asked for. A
 * network error or a body that is not JSON posts NameNumberFailRunnable. Code "200" posts
 * NameListSuccessRunnable with the raw JSON, and any other code posts NameErrorToastRunnable with
 * the server message. OkHttp runs these callbacks off the main thread, so each UI step goes
 * through runOnUiThread.
 */
package com.veldara.company.activity;

import com.veldara.company.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class NameNumberCallback implements Callback {
    final NamePreviewActivity activity;
    /**
     * The requested page. A value of 1 makes the success runnable build a new adapter instead of
     * appending.
     */
    final int page;

    NameNumberCallback(NamePreviewActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.logError("数据2：", e.getMessage());
        activity.runOnUiThread(new NameNumberFailRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String responseData = response.body().string();
        LogUtils.logError("onResponse,{}", "起名号码列表的接口：" + responseData);

        String code = null;
        String message = null;
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            code = jsonObject.optString("code");
            message = jsonObject.optString("message");
        } catch (JSONException e) {
            LogUtils.logError("onResponse", e.getMessage());
            activity.runOnUiThread(new NameNumberFailRunnable(this));
            return;
        }

        if ("200".equals(code)) {
            activity.runOnUiThread(new NameListSuccessRunnable(this, responseData));
        } else {
            activity.runOnUiThread(new NameErrorToastRunnable(this, message));
        }
    }
}
