/*
 * Lists the records fetched for the stored token. onCreate shows a non-cancelable loading dialog,
 * binds the views and posts one request. The callback parses the reply and switches to the main
 * thread either to show the list, to show the empty view, or, for code 1004, to clear the token
 * and open the login dialog. Every branch, including a network failure, ends by dismissing the
 * dialog, and the adapter gets this activity as its click listener.
 */
package com.veldara.company.activity;

import adapter.HeRecordAdapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.HeRecordBean;
import com.veldara.company.fragment.LoginDialogFragment;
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

public class HeRecordActivity extends BaseActivity implements View.OnClickListener, HeRecordAdapter.HeRecordClickListener {


    private ImageView backButton;
    private TextView emptyView;
    private TextView actionButton;
    private RecyclerView recyclerView;
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_he_record);


        View loadingView = View.inflate(this, R.layout.loading_layout, null);
        // Not cancelable, so the user waits until a callback closes it.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView).setCancelable(false).create();
        loadingDialog.show();

        initView();

        loadRecords();
    }

    /**
     * Requests the first page with a page size of 1000 and no other parameters, sending the token
     * as a Bearer header.
     */
    private void loadRecords() {
        final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");
        Map map = new HashMap(2);
        Gson gson = new Gson();
        // The map holds strings, so Gson writes "1000" and "1" as JSON strings rather than
        // numbers.
        map.put("size", "1000");
        map.put("current", "1");
        RequestBody body = RequestBody.create(MEDIA_TYPE, gson.toJson(map));
        Request request = new Request.Builder().url("https://service.example/api/companyNuclearNameList")
                //                                        Content-Type: application/json; charset=utf-8
                .addHeader("content-type", "application/json;charset=utf-8")
                //                                        token
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient httpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = httpClient.newCall(request);
        // Callbacks run on an OkHttp worker thread, so each branch posts its screen changes with
        // runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            @SuppressLint("MissingPermission")
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "核名记录：" + responseBody);
                JSONObject jsonObject;
                // Stays null on a body that is not JSON, which sends the reply to the last branch,
                // where the dialog is only dismissed.
                String code = null;
                try {
                    jsonObject = new JSONObject(responseBody);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HeRecordBean heRecordBean = new Gson().fromJson(responseBody, HeRecordBean.class);
                            // A non-empty list shows recyclerView; an empty one shows emptyView
                            // and relabels actionButton.
                            if (heRecordBean.data.size() != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setLayoutManager(new LinearLayoutManager(HeRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                                HeRecordAdapter heRecordAdapter = new HeRecordAdapter(HeRecordActivity.this, heRecordBean);
                                recyclerView.setAdapter(heRecordAdapter);
                                heRecordAdapter.setViewClickListener(HeRecordActivity.this);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                                actionButton.setText("立即测名");
                            }

                            loadingDialog.dismiss();
                        }
                    });
                } else if ("1004".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(HeRecordActivity.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            //重新发起登录请求
                            PreferenceHelper.getInstance().putString("token", "");
                            LoginDialogFragment signInDialog = new LoginDialogFragment();
                            signInDialog.showDialog(getSupportFragmentManager(), "view");
                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    // Any other code only closes the dialog, leaving the views as they were laid
                    // out.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }


    private void initView() {
        backButton = (ImageView) findViewById(R.id.he_record_back_btn);
        emptyView = (TextView) findViewById(R.id.he_record_empty_tv);
        recyclerView = (RecyclerView) findViewById(R.id.he_record_recycler_view);
        actionButton = (TextView) findViewById(R.id.action_start_btn);

        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.he_record_back_btn) {
            finish();
        }
    }
}
