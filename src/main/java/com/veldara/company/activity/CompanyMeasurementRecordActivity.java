/*
 * Lists past company-name measurement records for the stored token and lets the user open one or
 * start a new measurement. onCreate shows a loading dialog, binds the views and requests the
 * records. The reply's code is read on OkHttp's thread, then the UI thread either fills the list
 * or shows the empty view. A 1004 code opens the login dialog, and the login-success broadcast
 * then runs loadRecords again. Tapping a row reaches onRecordClick through the adapter, which
 * opens the details screen for that record's subsId.
 */
package com.veldara.company.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CompanyMeasurementRecordBean;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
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

/**
 * Implements the adapter's row-click callback so that this activity decides what a tapped record
 * opens.
 */
public class CompanyMeasurementRecordActivity extends BaseActivity implements View.OnClickListener, adapter.CompanyMeasurementRecordAdapter.OnRecordClickListener {


    private RecyclerView recyclerView;
    private TextView createButton;
    private TextView emptyView;
    private ImageView backButton;
    /**
     * Created in onCreate and dismissed by the reply and failure branches of loadRecords.
     */
    private AlertDialog loadingDialog;

    /**
     * POSTs a JSON body and applies the reply asynchronously. The only per-user input is the token
     * read from PreferenceHelper under "token", which is sent as a Bearer header.
     */
    private void loadRecords() {

        Map<String, String> paramMap = new HashMap<>(2);
        paramMap.put("", "");

        Gson gson = new Gson();
        final String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);


        MediaType JSONTYPE = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSONTYPE, paramStr);

        Request request = new Request.Builder()
                .url("https://naming-api.example/api/company/getCompanyNameRecords")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();

        // A new client is built per call, with 10-second connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // No reference to the call is kept, so overlapping loads are not cancelled, and each
        // applies its own reply in the order the replies arrive.
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //联网失败
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        Toast.makeText(CompanyMeasurementRecordActivity.this, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {


                // Runs on OkHttp's background thread; every view change below is posted with
                // runOnUiThread.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司测名记录的接口：" + responseBody);

                String code = null;

                // If the body is not JSON, code stays null and the generic failure toast in the
                // last branch is shown.
                try {
                    JSONObject object = new JSONObject(responseBody);
                    code = object.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // 200 shows the records, 1004 asks for a new login, and any other code shows a
                // fixed failure toast.
                if ("200".equals(code)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            CompanyMeasurementRecordBean recordBean = new Gson().fromJson(responseBody, CompanyMeasurementRecordBean.class);

                            // A non-empty data list hides the empty view and shows the list, and
                            // zero items does the reverse. Both branches set both visibilities, so
                            // a later reload can switch either way.
                            if (recordBean.getData().size() != 0) {

                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);

                                recyclerView.setLayoutManager(new LinearLayoutManager(CompanyMeasurementRecordActivity.this, RecyclerView.VERTICAL, false));
                                // A new adapter is made per reply, and this activity is registered
                                // as its row-click listener so taps reach onRecordClick.
                                adapter.CompanyMeasurementRecordAdapter recordAdapter = new adapter.CompanyMeasurementRecordAdapter(CompanyMeasurementRecordActivity.this, recordBean);
                                recyclerView.setAdapter(recordAdapter);
                                recordAdapter.setViewClickListener(CompanyMeasurementRecordActivity.this);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }


                            loadingDialog.dismiss();


                        }
                    });

                } else if ("1004".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            Toast.makeText(CompanyMeasurementRecordActivity.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            // After a successful login, loginReceiver reloads the records.
                            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                            loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            Toast.makeText(CompanyMeasurementRecordActivity.this, "获取记录失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }


            }
        });


    }

    private void initView() {
        backButton = findViewById(R.id.iv_back);
        emptyView = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.rv_measurement_record);
        createButton = findViewById(R.id.btn_create);


        backButton.setOnClickListener(this);
        createButton.setOnClickListener(this);
    }


    @Override
    public void onRecordClick(int position, CompanyMeasurementRecordBean.DataBean companyRecordBean) {

        Intent intent = new Intent(CompanyMeasurementRecordActivity.this, CompanyMeasurementDetailsActivity.class);
        intent.putExtra("companyMeasurementSubsId", companyRecordBean.getSubsId());
        intent.putExtra("companyNamingFlag", 2);
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        // The back icon closes this screen, and the create button opens the measurement screen on
        // top of it.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_create://跳到公司测名页面，开始测名
                startActivity(new Intent(CompanyMeasurementRecordActivity.this, CompanyMeasurementActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_measurement_record);


        View loadingView = View.inflate(CompanyMeasurementRecordActivity.this, R.layout.the_loading_layout, null);
        // Cancelable, so the user can dismiss it with back while the request is still running.
        loadingDialog = new AlertDialog.Builder(CompanyMeasurementRecordActivity.this, 3).setView(loadingView).setCancelable(true).create();
        loadingDialog.show();


        initView();


        loadRecords();


        // Registered as not exported so other apps' broadcasts do not reach it, and unregistered
        // in onDestroy.
        IntentFilter intentFilter = new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(this, loginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    //自定义的广播接收者，接收广播消息
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When the extra equals "1", the records are reloaded without showing the loading
            // dialog again; other values are only logged.
            String login = intent.getExtras().getString("loginSuccess");
            if ("1".equals(login)) {
                LogUtils.logError("MineActivity", "登录成功");
                loadRecords();
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate.
        unregisterReceiver(loginReceiver);


        // Dismissed so the dialog window does not outlive the activity.
        if (loadingDialog != null) loadingDialog.dismiss();
    }


}
