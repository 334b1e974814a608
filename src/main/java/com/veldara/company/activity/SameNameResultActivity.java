/*
 * Looks up how many people share a given name and shows the result. onCreate binds the views first
 * and then calls requestSameName with the sameNameName extra, because the asynchronous callback
 * writes into those views. The request posts the name as JSON with a bearer token read from
 * PreferenceHelper. OkHttp delivers the reply on a background thread, so each view update is
 * posted back with runOnUiThread. Only a reply whose code is 200 fills the header texts and the
 * list adapter; any other reply leaves the page unchanged.
 */
package com.veldara.company.activity;

import adapter.SameNameResultAdapter;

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
import com.veldara.company.bean.SameNameResultBean;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.view.NestRecyclerView;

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
 * 同名同姓的结果页面
 *
 */
public class SameNameResultActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;
    private TextView nameView;
    private TextView countView;
    private NestRecyclerView recyclerView;

    private void requestSameName(String name) {
        // Gson turns this map into a one-field body, so a typed name Lin is sent as
        // {"name":"Lin"}.
        Map map = new HashMap(2);
        map.put("name", name);
        String paramStr = new Gson().toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        final Request request = new Request.Builder()
                .url("https://api.vendor.example/api/babyName/tongmingtongxing")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // A new client is built for every call, using the socket factory and hostname verifier
        // from SslUtils and a 10-second limit each on connecting, reading and writing.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure callbacks arrive off the main thread, so the toast is posted to the UI
                // thread.
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SameNameResultActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string for both the code
                // check and the later Gson parse.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "同名同姓的接口：" + responseBody);
                String code = null;
                // optString returns the code as text whether the JSON holds 200 or "200", so both
                // forms match below; a body that is not JSON leaves code null, and the page then
                // shows nothing.
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                String finalCode = code;
                if ("200".equals(finalCode)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The full body is parsed into SameNameResultBean on the UI thread;
                            // list_one supplies the header, with its number followed by 人, so 35
                            // becomes "35人", and the whole bean goes to the adapter for the rows.
                            SameNameResultBean sameNameResultBean = new Gson().fromJson(responseBody, SameNameResultBean.class);
                            titleView.setText(sameNameResultBean.getData().getList_one().getTitle());
                            nameView.setText(sameNameResultBean.getData().getList_one().getName());
                            countView.setText(sameNameResultBean.getData().getList_one().getNumber() + "人");
                            recyclerView.setLayoutManager(new LinearLayoutManager(SameNameResultActivity.this, RecyclerView.VERTICAL, false));
                            SameNameResultAdapter sameNameResultAdapter = new SameNameResultAdapter(SameNameResultActivity.this, sameNameResultBean);
                            recyclerView.setAdapter(sameNameResultAdapter);
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        ImageView backButton = findViewById(R.id.backButton);
        titleView = findViewById(R.id.titleView);
        nameView = findViewById(R.id.nameView);
        countView = findViewById(R.id.countView);
        recyclerView = findViewById(R.id.recyclerView);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sameanme_result);
        String sameNameName = getIntent().getStringExtra("sameNameName");
        initView();
        requestSameName(sameNameName);
    }
}
