/*
 * Shows the user's past name measurements fetched from the server. onCreate shows a loading
 * dialog, then loadRecords posts an authorized request. The response callback runs off the UI
 * thread and switches to it to fill the list or show the empty view. Tapping a record forwards its
 * fields to the details screen.
 */
package com.veldara.company.activity;

import adapter.MeasurementRecordAdapter;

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
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;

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

public class MeasurementRecordActivity extends BaseActivity implements MeasurementRecordAdapter.OnRecordClickListener, View.OnClickListener {

    private RecyclerView recordList;
    private AlertDialog loadingDialog;
    private TextView emptyView;

    /**
     * Posts an empty JSON body with the stored token as a bearer header. The client is built per
     * call with 10-second connect, read and write timeouts and takes its socket factory and host
     * check from SslUtils. Network failures and any code other than 200 both go to showLoadFailed.
     */
    private void loadRecords() {
        String url = "https://goodname.namesite.example/getDetectNameRecords";
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");//数据类型为json格式，
        RequestBody getNameBody = RequestBody.create(mediaType, "");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(getNameBody)
                .build();
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request);
        //加入队列 异步操作
        call.enqueue(new Callback() {
            //请求错误回调方法
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                showLoadFailed(recordList, emptyView, loadingDialog);
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body can be consumed only once, so the text is kept here for both the code
                // check and the Gson parse.
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "测名记录的接口：" + responseText);
                // Stays null if the body is not JSON, which sends the flow to the failure branch.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // optString turns a numeric code into text, so both 200 and "200" in the JSON
                // match.
                if ("200".equals(code)) {
                    // The callback runs on an OkHttp worker thread, so view updates are posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NameRecordBean recordBean = new Gson().fromJson(responseText, NameRecordBean.class);
                            // An empty data list shows the empty view instead of the list; the
                            // loading dialog is dismissed in both cases.
                            if (recordBean.getData().size() != 0) {
                                recordList.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                recordList.setLayoutManager(new LinearLayoutManager(MeasurementRecordActivity.this, RecyclerView.VERTICAL, false));
                                MeasurementRecordAdapter adapter = new MeasurementRecordAdapter(MeasurementRecordActivity.this, recordBean);
                                recordList.setAdapter(adapter);
                                adapter.setViewClickListener(MeasurementRecordActivity.this);
                            } else {
                                recordList.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    showLoadFailed(recordList, emptyView, loadingDialog);
                }
            }
        });
    }

    private void initView() {
        ImageView backImg = findViewById(R.id.back_img);
        emptyView = findViewById(R.id.empty_order_text);
        recordList = findViewById(R.id.measurement_recycler_view);
        backImg.setOnClickListener(this);
    }

    /**
     * Passes flag 1 and the record's fields to the details screen; the calendar type is converted
     * to a string, and the other values go as the bean returns them.
     */
    @Override
    public void onRecordClick(int position, NameRecordBean.DataBean dataBean) {
        LogUtils.logError("NameMeasurementRecordAc", "点击了" + position);
        Intent intent = new Intent(MeasurementRecordActivity.this, MeasurementDetailsActivity.class);
        intent.putExtra("flag", 1);
        intent.putExtra("measurementSubsId", dataBean.getSubsId());
        intent.putExtra("measurementSurname", dataBean.getTestName());
        intent.putExtra("measurementMaonOrWoman", dataBean.getGender());
        intent.putExtra("measurementTime", dataBean.getBirthDate());
        intent.putExtra("measurementCalendar", dataBean.getDateType() + "");
        intent.putExtra("measurementPlace", dataBean.getBirthAddress());
        intent.putExtra("measurementTrueSolarTime", dataBean.getZtys());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_img) {//返回
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_measurement_record);
        // The dialog is shown before the request starts and is cancellable, so it can be closed
        // while waiting.
        View view = View.inflate(MeasurementRecordActivity.this, R.layout.xml_loading, null);
        loadingDialog = new AlertDialog.Builder(MeasurementRecordActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                .setView(view)
                .setCancelable(true)
                .create();
        loadingDialog.show();

        initView();
        // Views must be bound before this call, since its callbacks use recordList and emptyView.
        loadRecords();
    }

}
