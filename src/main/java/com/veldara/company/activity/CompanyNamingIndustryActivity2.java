/*
 * Lets the user search industries and hands the chosen one back by broadcast. The first load runs
 * in onCreate with an empty keyword, and each later edit of the search box runs loadIndustries
 * again with the trimmed text. Only the newest request may touch the screen: each new call cancels
 * the previous one, and the callbacks compare themselves with currentCall before acting. The
 * "from" extra read in onCreate picks the broadcast action used by broadcastSelectedIndustry,
 * which then finishes the activity.
 */
package com.veldara.company.activity;

import adapter.ShopClassAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.ShopClassBean;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyNamingIndustryActivity2 extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private RecyclerView recyclerView;

    private EditText searchEdit;
    private AlertDialog loadingDialog;
    /**
     * Last parsed list, replaced on each accepted response.
     */
    private ShopClassBean industryData;
    /**
     * Latest request started. It is set only from onCreate and afterTextChanged, both on the main
     * thread, and read inside runOnUiThread blocks, so the identity checks see the newest call.
     */
    private Call currentCall;

    /**
     * Taken from the intent's "from" extra; it is null when the extra is absent, which
     * broadcastSelectedIndustry allows for.
     */
    String sourceFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_naming_industry_2);
        View loadingView = View.inflate(this, R.layout.loading_layout, null);
        // Not cancelable, so only a callback for the current call closes it.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView).setCancelable(false).create();
        sourceFrom = getIntent().getStringExtra("from");
        loadingDialog.show();
        initView();
        loadIndustries("");

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, deletions included, so each keystroke shows the dialog
                // and starts a request; trimming keeps surrounding spaces out of the keyword.
                loadingDialog.show();
                loadIndustries(s.toString().trim());
            }
        });
    }

    /**
     * Posts the keyword as JSON, cancelling any earlier request first. Example: typing "ab"
     * quickly sends "a" as call A, then "ab" cancels A and becomes currentCall B; A's onFailure
     * from the cancel returns early, and B's reply fills the list.
     */
    private void loadIndustries(String key) {
        Map map = new HashMap(2);
        map.put("keyWord", key);
        String paramStr = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        LogUtils.logError("paramStr:{}", paramStr);
        Request request = new Request.Builder().url("https://service.example/api/shop/getlineListV2")
                //                                        Content-Type: application/json; charset=utf-8
                .addHeader("content-type", "application/json;charset=utf-8")
                //                                        token
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();                                                                                       /*请求*/

        OkHttpClient httpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // The old call is cancelled, and once currentCall points at the new one, any late callback
        // from it fails the identity check.
        if (currentCall != null) {
            currentCall.cancel();
        }
        Call call = httpClient.newCall(request);
        currentCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops failures from superseded calls, including the IOException a cancel
                        // produces, so they neither toast nor close the dialog shown for the newer
                        // request.
                        if (call != currentCall) {
                            return;
                        }
                        Toast.makeText(CompanyNamingIndustryActivity2.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "店铺行业列表的接口：" + responseBody);
                JSONObject jsonObject;
                String code = null;
                String message = null;
                try {
                    jsonObject = new JSONObject(responseBody);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // When the body is not JSON, code stays null and the else branch runs with a null
                // message.
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (call != currentCall) {
                                return;
                            }
                            // A fresh adapter replaces the previous one entirely, so older search
                            // results disappear.
                            industryData = new Gson().fromJson(responseBody, ShopClassBean.class);
                            recyclerView.setLayoutManager(new LinearLayoutManager(CompanyNamingIndustryActivity2.this, LinearLayoutManager.VERTICAL, false));
                            ShopClassAdapter shopClassAdapter = new ShopClassAdapter(CompanyNamingIndustryActivity2.this, industryData);
                            recyclerView.setAdapter(shopClassAdapter);
                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    // Copied into a variable assigned once so the anonymous Runnable can capture
                    // it; message is reassigned above and is not effectively final.
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (call != currentCall) {
                                return;
                            }
                            Toast.makeText(CompanyNamingIndustryActivity2.this, errorMessage, Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });

                }
            }
        });
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.industry_back_btn);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        recyclerView = (RecyclerView) findViewById(R.id.industry_recycler_view);

        backButton.setOnClickListener(this);
    }

    /**
     * Sends the chosen child's className and closes. A "from" of "2" uses the companyNameIndustry2
     * action with extra selectIndustry2; "1", a missing extra or any other value uses
     * companyNameIndustry with selectIndustry. The null checks come first so a missing extra never
     * reaches equals.
     */
    public void broadcastSelectedIndustry(ShopClassBean.DataBean.ChildrenListBean childrenListBean) {
        if (null != sourceFrom && sourceFrom.equals("1")) {
            Intent intentFilterIndustry = new Intent("app.broadcast.companyNameIndustry");
            intentFilterIndustry.putExtra("selectIndustry", childrenListBean.className);
            sendBroadcast(intentFilterIndustry);
        } else if (null != sourceFrom && sourceFrom.equals("2")) {
            Intent intentFilterIndustry = new Intent("app.broadcast.companyNameIndustry2");
            intentFilterIndustry.putExtra("selectIndustry2", childrenListBean.className);
            sendBroadcast(intentFilterIndustry);
        } else {
            Intent intentFilterIndustry = new Intent("app.broadcast.companyNameIndustry");
            intentFilterIndustry.putExtra("selectIndustry", childrenListBean.className);
            sendBroadcast(intentFilterIndustry);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.industry_back_btn) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog still showing when the user leaves mid-request, so its window does not
        // outlive the activity.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
