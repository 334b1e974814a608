/*
 * Fetches the user's name records from the server and shows them in a list. onCreate first shows a
 * cancelable loading dialog and binds the views, then calls loadNameRecords. That method sends the
 * request and handles the reply on an OkHttp worker thread. A reply whose "code" is "200" is
 * parsed with Gson and shown on the UI thread, either as a RecyclerView adapter or as the empty
 * view when its data list is empty. Any other reply, or a network failure, goes to the base
 * class's showLoadFailed. Tapping a record opens MasterNameSuccessActivity.
 */
package com.veldara.company.activity;

import adapter.MasterRecordAdapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.MasterNameRecordBean;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterNameRecordActivity extends BaseActivity implements View.OnClickListener,
        MasterRecordAdapter.MasterRecordClickListener {

    private RecyclerView recyclerView;
    private ImageView backButton;
    private TextView emptyView;
    private AlertDialog dialog;

    /**
     * Posts an empty JSON body. The caller is identified only by the Authorization header, which
     * is built from the "token" preference.
     */
    private void loadNameRecords() {
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");

        RequestBody body = RequestBody.create(JSON, "");
        Request request = new Request.Builder()
                .url("https://api.example/getLinNameList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();

        // A new client is built on every call, using the socket factory and hostname verifier from
        // SslUtils and 10-second connect, read and write timeouts.
        SSLSocketFactory sslSocketFactory;
        HostnameVerifier hostnameVerifier;

        sslSocketFactory = SslUtils.getSSLSocketFactory();
        hostnameVerifier = SslUtils.getHostnameVerifier();
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(sslSocketFactory)
                .hostnameVerifier(hostnameVerifier)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // enqueue keeps the network call off the UI thread, so both callbacks below run on an
        // OkHttp worker thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                showLoadFailed(recyclerView, emptyView, dialog);
            }

            @Override
            @SuppressLint("MissingPermission")
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once. The string is kept because it is parsed twice:
                // here to find "code", and later by Gson.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "张大师起名记录的接口："+responseBody);
                JSONObject jsonObject = null;
                String code = null;
                // If the JSON is malformed, code stays null, and the reply falls through to the
                // failure branch.
                try {
                    jsonObject = new JSONObject(responseBody);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // The code is compared as a string. A missing code, or "0", or anything other than
                // "200" is treated as a failed load.
                if ("200".equals(code)) {
                    // View changes must happen on the UI thread, so parsing and binding are posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MasterNameRecordBean mNameRecordBean = new Gson()
                                    .fromJson(responseBody,
                                            MasterNameRecordBean.class);
                            // A non-empty list gets a new vertical layout manager and adapter on
                            // each load. The activity registers itself as the click listener, so
                            // taps arrive in onMasterRecordClick.
                            if (mNameRecordBean.getData().size() != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setLayoutManager(new LinearLayoutManager(MasterNameRecordActivity.this, RecyclerView.VERTICAL, false));
                                MasterRecordAdapter linRecordAdapter = new MasterRecordAdapter(MasterNameRecordActivity.this, mNameRecordBean);
                                recyclerView.setAdapter(linRecordAdapter);
                                linRecordAdapter.setViewClickListener(MasterNameRecordActivity.this);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            // The dialog is dismissed here only on success; on failure the dialog
                            // is passed to showLoadFailed instead.
                            dialog.dismiss();
                        }
                    });
                } else {
                    showLoadFailed(recyclerView, emptyView, dialog);
                }
            }
        });
    }


    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void initView() {
        backButton = findViewById(R.id.backButton);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.record_recycler_view);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.backButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lin_name_record);
        View view = View.inflate(this, R.layout.dailog_loading, null);
        // The dialog is created and shown before loadNameRecords. The callbacks dismiss it, so it
        // must exist before any reply arrives.
        dialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setView(view)
                .setCancelable((true))
                .create();
        dialog.show();
        // initView runs before the request so that recyclerView and emptyView are already set when
        // a callback uses them.
        initView();
        loadNameRecords();
    }

    @Override
    public void onMasterRecordClick(int position, MasterNameRecordBean.DataBean dataBean) {
        // The tapped position and record are not passed on. The success screen starts with no
        // extras, so its showDialog flag is null there.
        startActivity(new Intent(this, MasterNameSuccessActivity.class));
    }
}
