/*
 * Shows the user's naming records and opens a preview for a tapped record. onCreate shows a
 * cancelable loading dialog, binds the views, then POSTs an empty body with the stored bearer
 * token to the name-record endpoint. On a "200" code a UI-thread runnable parses the body into
 * NameRecordBean, shows either the list or the empty text, and dismisses the dialog; a failed call
 * or any other code goes to showLoadFailed with the list, empty view and dialog. A tap comes back
 * through onNameClick, which copies the record's fields into extras for NamePreviewActivity.
 */
package com.veldara.company.activity;

import adapter.NameRecordAdapter;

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
import com.veldara.company.bean.NameRecordBean;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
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

public class NameRecordActivity extends BaseActivity implements View.OnClickListener, NameRecordAdapter.OnNameClickListener {

    private ImageView backButton;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private AlertDialog loadingDialog;

    private void loadNameRecords() {
        String token = PreferenceHelper.getInstance().getString("token");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");
        Request request = new Request.Builder()
                .url("https://api.example/getNameRecordsByGroup")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // Runs on an OkHttp worker thread and passes the current views and dialog to
                // showLoadFailed.
                showLoadFailed(recyclerView, emptyView, loadingDialog);
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // Declared final so the UI runnable can read it; the body can only be read once,
                // so this string is reused for the parse.
                final String responseString = response.body().string();

                LogUtils.logError("onResponse,{}", "起名记录的接口：" + responseString);
                // code stays null for a body that is not a JSON object and becomes "" when the key
                // is missing; both go to showLoadFailed.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            NameRecordBean nameRecordBean = new Gson().fromJson(responseString, NameRecordBean.class);

                            // Zero records, e.g. data [], hide the list and show the empty text.
                            if (nameRecordBean.getData().size() == 0) {
                                getRecyclerView(NameRecordActivity.this).setVisibility(View.GONE);
                                getEmptyView(NameRecordActivity.this).setVisibility(View.VISIBLE);
                            } else {
                                getRecyclerView(NameRecordActivity.this).setVisibility(View.VISIBLE);
                                getEmptyView(NameRecordActivity.this).setVisibility(View.GONE);

                                // The layout manager is set here on each successful load rather
                                // than in initView, and the adapter gets this activity as listener
                                // so taps reach onNameClick.
                                getRecyclerView(NameRecordActivity.this).setLayoutManager(new LinearLayoutManager(NameRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                                NameRecordAdapter nameRecordAdapter = new NameRecordAdapter(NameRecordActivity.this, nameRecordBean);
                                getRecyclerView(NameRecordActivity.this).setAdapter(nameRecordAdapter);
                                nameRecordAdapter.setViewClickListener(NameRecordActivity.this);
                            }

                            // Dismissed after either branch, but only on this success path; the
                            // other paths leave the dialog to showLoadFailed.
                            getLoadingDialog(NameRecordActivity.this).dismiss();
                        }
                    });
                } else {
                    showLoadFailed(recyclerView, emptyView, loadingDialog);
                }
            }
        });
    }

    private void initView() {
        backButton = findViewById(R.id.back_img);
        emptyView = findViewById(R.id.name_record_empty);
        recyclerView = findViewById(R.id.order_list_view);

        backButton.setOnClickListener(this);
    }

    @Override
    public void onNameClick(int position, NameRecordBean.DataBean child) {
        Intent intent = new Intent(this, NamePreviewActivity.class);
        intent.putExtra("nameSurname", child.getSurname());
        intent.putExtra("nameMaonOrWoman", child.getGender());
        intent.putExtra("nameTimeOfBirth", child.getBirthDate());
        intent.putExtra("nameGregorianCalendar", child.getDateType() + "");
        intent.putExtra("namePlaceOfBirth", child.getBirthAddress());
        intent.putExtra("nameTrueSolarTime", child.getZtys());
        intent.putExtra("getNameRecordDetails", "1");
        intent.putExtra("nameSubsId",child.getSubsId());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_img) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_record);

        View loadView = View.inflate(this, R.layout.include_loading, null);
        // Cancelable, so the back key can close the dialog while the request is still running.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setView(loadView).setCancelable(true).create();
        loadingDialog.show();

        // initView runs first so the views are assigned before any callback reads them.
        initView();
        loadNameRecords();
    }

    /**
     * Static accessors used from the UI runnable; each returns the field of the instance passed
     * in.
     */
    static TextView getEmptyView(NameRecordActivity activity) {
        return activity.emptyView;
    }

    static RecyclerView getRecyclerView(NameRecordActivity activity) {
        return activity.recyclerView;
    }

    static AlertDialog getLoadingDialog(NameRecordActivity activity) {
        return activity.loadingDialog;
    }
}
