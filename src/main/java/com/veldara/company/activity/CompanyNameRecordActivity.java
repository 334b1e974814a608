/*
 * Shows the naming records fetched for the stored token. onCreate shows a loading dialog, binds
 * the views, then posts one request. The OkHttp callback parses the reply and, on the UI thread,
 * either fills the RecyclerView or shows the empty view; failures and non-200 codes go to the
 * inherited showLoadFailed. The adapter reports row taps through onRecordClick2, which forwards
 * the chosen record's fields to CompanyNamePreviewActivity.
 */
package com.veldara.company.activity;

import adapter.CompanyNameRecordAdapter;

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
import com.veldara.company.bean.CompanyNameRecordBean;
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

public class CompanyNameRecordActivity extends BaseActivity implements View.OnClickListener, CompanyNameRecordAdapter.CompanyNameClickListener {

    private ImageView backButton;
    private RecyclerView recyclerView;
    /**
     * Shown from onCreate until the reply is rendered; it is built cancelable, so the back key can
     * also close it.
     */
    private AlertDialog loadingDialog;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_name_record);
        View loadingView = View.inflate(this, R.layout.loading_layout, null);
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView).setCancelable(true).create();
        loadingDialog.show();
        // initView must run before loadRecords because onFailure passes recyclerView and emptyView
        // on the network thread as soon as it fires, and those fields must already be bound.
        initView();
        loadRecords();
    }

    /**
     * Posts a JSON body with the stored token as a Bearer header and returns at once; results
     * reach the screen only through the callback.
     */
    private void loadRecords() {
        Map map = new HashMap(2);
        map.put("", "");
        String paramStr = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        LogUtils.logError("paramStr:{}", paramStr);
        Request request = new Request.Builder().url("https://service.example/api/company/getCompanyObtainNameRecords")
                //                                        Content-Type: application/json; charset=utf-8
                .addHeader("content-type", "application/json;charset=utf-8")
                //                                        token
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();                                                                                       /*请求*/

        // A new client is built for every call, using the socket factory and hostname verifier
        // from SslUtils and a 10 second limit on connecting, reading and writing.
        OkHttpClient httpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = httpClient.newCall(request);
        // enqueue runs these callbacks on an OkHttp worker thread, so the success branch posts its
        // view changes with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                showLoadFailed(recyclerView, emptyView, loadingDialog);
            }

            @Override
            @SuppressLint("MissingPermission")
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and can be called only once, so the text is kept
                // for both the code check and the Gson parse.
                String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司起名记录的接口：" + responseBody);
                JSONObject jsonObject;
                // Stays null when the body is not valid JSON, so such a reply takes the
                // showLoadFailed path just like a non-200 code.
                String code = null;
                try {
                    jsonObject = new JSONObject(responseBody);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Comparing from the literal keeps a null code from throwing; optString also turns
                // a numeric 200 into "200", so both forms match.
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CompanyNameRecordBean companyNameRecordBean = new Gson().fromJson(responseBody, CompanyNameRecordBean.class);
                            // A non-empty list shows the RecyclerView and hides the empty view;
                            // zero records do the reverse.
                            if (companyNameRecordBean.getData().size() != 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setLayoutManager(new LinearLayoutManager(CompanyNameRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                                // The listener is registered after the adapter is built, so row
                                // taps call onRecordClick2 on this activity.
                                CompanyNameRecordAdapter companyNameRecordAdapter = new CompanyNameRecordAdapter(CompanyNameRecordActivity.this, companyNameRecordBean);
                                recyclerView.setAdapter(companyNameRecordAdapter);
                                companyNameRecordAdapter.setViewClickListener(CompanyNameRecordActivity.this);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);

                            }

                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    showLoadFailed(recyclerView, emptyView, loadingDialog);
                }
            }
        });
    }


    private void initView() {
        backButton = (ImageView) findViewById(R.id.back_btn);
        emptyView = (TextView) findViewById(R.id.empty_record_tv);
        recyclerView = (RecyclerView) findViewById(R.id.record_recycler_view);

        backButton.setOnClickListener(this);
    }


    /**
     * Copies the tapped record's location, line, person and birth fields into extras, with its
     * subsId under the key getNameRecordDetails, then opens the preview screen.
     */
    @Override
    public void onRecordClick2(int pos, CompanyNameRecordBean.DataBean t) {
        Intent intent = new Intent(CompanyNameRecordActivity.this, CompanyNamePreviewActivity.class);
        //公司信息
        intent.putExtra("companyCity", t.getCompanyLocation());
        intent.putExtra("companyIndustry", t.getCompanyLine());
        //法人信息
        intent.putExtra("legalPersonName", t.getBossName());
        intent.putExtra("legalPersonSex", t.getSex());
        intent.putExtra("legalPersonBirthDate", t.getBirthDate());
        intent.putExtra("legalPersonDateType", t.getDateType());
        intent.putExtra("legalPersonBirthAddress", t.getBirthAddress());
        intent.putExtra("legalPersonTrueSolarTime", t.getZtys());

        //测名的记录的ID参数
        intent.putExtra("getNameRecordDetails", t.getSubsId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing, for example when the user leaves before the reply, so
        // its window is not leaked with the destroyed activity.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
