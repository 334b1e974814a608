/*
 * Shows a searchable list of industries fetched from a remote JSON endpoint. onCreate builds a
 * loading dialog, wires the views and fires an unfiltered load, then reloads on every edit of the
 * search box and on a login-success broadcast. Each load POSTs the keyword as JSON through OkHttp,
 * and the parsed reply goes back to the UI thread, where a fresh adapter replaces the list. The
 * latestCall field ties these together: a new load cancels the previous request, and only the
 * reply to the newest request may update the list.
 */
package com.veldara.company.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CompanyIndustryBean;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.SslUtils;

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

public class CompanyIndustryActivity2 extends BaseActivity implements View.OnClickListener {

    private EditText searchEdit;
    private RecyclerView recyclerView;
    private ImageView backButton;

    /**
     * Shown before each load and dismissed by the reply and failure branches; it is created in
     * onCreate, so no load may start before that.
     */
    private AlertDialog loadingDialog;
    /**
     * Parsed reply of the most recent accepted load, replaced on each one.
     */
    private CompanyIndustryBean industryBean;
    /**
     * Most recently enqueued request; it is compared on the UI thread so that replies from
     * superseded searches are discarded.
     */
    private Call latestCall;

    /**
     * Posts {"keyWord": keyWord} and fills the list asynchronously; an empty keyword is sent for
     * the unfiltered list. Callers show loadingDialog first, because the reply and failure
     * branches dismiss it.
     */
    private void loadIndustries(String keyWord) {

        Map<String, String> paramMap = new HashMap<>(2);
        paramMap.put("keyWord", keyWord);

        Gson gson = new Gson();
        final String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);


        MediaType JSONTYPE = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSONTYPE, paramStr);

        Request request = new Request.Builder()
                .url("https://naming-api.example/api/shop/getlineListV2")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();

        // A new client is built for every call, with 10-second connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // The older request is cancelled before latestCall is replaced. Typing "a" then "ab"
        // leaves only the "ab" request alive, and the "a" request ends in onFailure, where it is
        // ignored.
        if (latestCall != null) latestCall.cancel();
        Call call = okHttpClient.newCall(request);
        latestCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //联网失败
                LogUtils.logError("onFailure", e.getMessage());
                // A cancelled call has been replaced by a newer one, so its failure is not shown
                // to the user.
                if (call.isCanceled()) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        Toast.makeText(CompanyIndustryActivity2.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                // Runs on OkHttp's background thread; all view work below is posted with
                // runOnUiThread.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名行业列表的接口：" + responseBody);

                String code = null;
                String message = null;

                // If the body is not JSON, code stays null, so the last branch runs and toasts the
                // parse-failure message set in the catch.
                try {
                    JSONObject object = new JSONObject(responseBody);
                    code = object.optString("code");
                    message = object.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                    message = "数据解析失败";
                }

                // 200 fills the list, 1004 asks for a new login, and any other code toasts the
                // server's message.
                if ("200".equals(code)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Checked on the UI thread, where latestCall is also written, so a
                            // reply that arrives after a newer search has started is dropped.
                            if (call != latestCall) return;
                            industryBean = new Gson().fromJson(responseBody, CompanyIndustryBean.class);
                            // A new layout manager and adapter are set on each reply instead of
                            // updating the existing adapter.
                            recyclerView.setLayoutManager(new LinearLayoutManager(CompanyIndustryActivity2.this, RecyclerView.VERTICAL, false));
                            adapter.CompanyIndustryAdapter industryAdapter = new adapter.CompanyIndustryAdapter(CompanyIndustryActivity2.this, industryBean);
                            recyclerView.setAdapter(industryAdapter);


                            loadingDialog.dismiss();


                        }
                    });

                } else if ("1004".equals(code)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            Toast.makeText(CompanyIndustryActivity2.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            // Prompts a new login; a successful login comes back through
                            // loginReceiver, which reloads the list.
                            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                            loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
                        }
                    });

                } else {
                    //已联网，但是失败
                    final String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CompanyIndustryActivity2.this, errorMessage, Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });


    }

    private void initView() {
        backButton = findViewById(R.id.ib_back);
        searchEdit = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.rv_industry_list);


        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_industry_list2);

        View loadingView = View.inflate(CompanyIndustryActivity2.this, R.layout.the_loading_layout, null);
        loadingDialog = new AlertDialog.Builder(CompanyIndustryActivity2.this, 3).setView(loadingView).setCancelable(true).create();
        loadingDialog.show();

        initView();

        loadIndustries("");


        // Only afterTextChanged acts, and it fires once per edit, so each keystroke starts a new
        // search with the trimmed text.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                loadingDialog.show();

                loadIndustries(s.toString().trim());
            }
        });


        // Registered as not exported, so broadcasts from other apps do not reach it; onDestroy
        // unregisters it.
        IntentFilter intentFilter = new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(this, loginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


    }

    //自定义的广播接收者，接收广播消息
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When the extra equals "1", the dialog is shown again and the unfiltered list is
            // reloaded; any other value is only logged.
            String login = intent.getExtras().getString("loginSuccess");
            if ("1".equals(login)) {
                LogUtils.logError("MineActivity", "登录成功");

                loadingDialog.show();

                loadIndustries("");

            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed so the dialog window does not outlive the activity.
        if (loadingDialog != null) loadingDialog.dismiss();


        // Pairs with the registration in onCreate.
        unregisterReceiver(loginReceiver);

    }
}
