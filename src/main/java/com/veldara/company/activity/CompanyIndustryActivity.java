/*
 * Lets the user pick an industry. It posts a keyword search to the industry list endpoint, shows
 * the reply in a vertical list, and can broadcast a chosen line name before closing. onCreate
 * shows a loading dialog, finds the views and loads with an empty keyword. Later edits to the
 * search box and login-success broadcasts reload through loadIndustryList. Each request cancels
 * the previous one through latestCall, and UI Runnables compare against it so only the newest
 * successful reply replaces industryBean and the adapter. View updates from OkHttp's background
 * callbacks go through runOnUiThread.
 */
package com.veldara.company.activity;

import adapter.CompanyIndustryAdapter;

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

public class CompanyIndustryActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The spinner is dismissed on success, network failure and server error. The expired-login
     * branch keeps it up until the post-login reload succeeds.
     */
    private AlertDialog loadingDialog;
    /**
     * Newest request. It is assigned on the main thread and read inside main-thread Runnables, so
     * the staleness check sees the current value.
     */
    private Call latestCall;
    private ImageView closeButton;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    /**
     * Last accepted reply. Each newer successful response overwrites it, and it is handed to a new
     * adapter.
     */
    private CompanyIndustryBean industryBean;
    /*
    OkHttp3网络请求
     */
    private void loadIndustryList(String searchStr){
        //创建map集合封装请求参数
        Map<String, String> paramsMap = new HashMap<>(2);
        // The initial load sends {"keyWord":""}; later loads send the trimmed search text.
        paramsMap.put("keyWord",searchStr);
        //使用gson转换成json字符串
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}",paramStr);
        //设置请求参数格式，并设置请求体中请求参数
        MediaType jsonStr = MediaType.parse("application/json;charset=utf-8");
        // Sends the JSON string as a UTF-8 JSON body; the explicit header names the same content
        // type.
        RequestBody requestBody = RequestBody.create(jsonStr,paramStr);
        //创建Request请求
        Request request = new Request.Builder()
                .url("https://api.example/api/company/getlineList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(requestBody)
                .build();
        //创建OkHttpClient
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //异步请求，请求后将服务器返回的数据渲染到界面上
        if (latestCall != null) latestCall.cancel();
        // Cancelling first means that typing "x" then "xy" leaves only the "xy" call current. The
        // "x" call either fails as cancelled or is dropped by the latestCall check.
        latestCall = httpClient.newCall(request);
        latestCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // Cancelled calls end here. Returning keeps a superseded request from raising the
                // failure toast or hiding the spinner the newer request relies on.
                if (call.isCanceled()) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CompanyIndustryActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string on the background thread. That string is
                // then both checked for status and deserialized by Gson.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}","公司测名行业列表的接口："+responseBody);
                // Remain null when the body is not JSON, which sends control to the final branch
                // with a null message. Missing keys give empty strings through optString.
                String code = null;
                String message = null;
                try {
                    //根据返回的结果创建一个json对象，之后利用json对象解析返回数据
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // 获取code码，判断成功还是失败
                    code = jsonObject.optString("code");
                    // 获取message信息，如果出错在Toast中展示
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)){//获取行业列表成功，创建Adapter，将数据渲染到页面
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A reply from a call that latestCall no longer points to is ignored.
                            // This also leaves industryBean holding the newer data.
                            if (call != latestCall) return;
                            //获取json数据中需要的信息并给对象赋值,便于在适配器中使用
                            Gson gson = new Gson();
                            // Deserializes the whole response into the bean that the adapter
                            // builds its rows from.
                            industryBean = gson.fromJson(responseBody,CompanyIndustryBean.class);
                            //创建线性管理器，设置为线性布局
                            recyclerView.setLayoutManager(new LinearLayoutManager(CompanyIndustryActivity.this,LinearLayoutManager.VERTICAL,false));
                            //创建适配器对象，渲染数据
                            CompanyIndustryAdapter companyIndustryAdapter = new CompanyIndustryAdapter(CompanyIndustryActivity.this,industryBean);
                            // A new adapter is set on every accepted reply. No click listener is
                            // attached to it in this class.
                            recyclerView.setAdapter(companyIndustryAdapter);
                            loadingDialog.dismiss();
                        }
                    });
                } else if("1004".equals(code)){
                    // On an expired login this shows the login dialog. The loginReceiver reload
                    // runs after a successful login.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CompanyIndustryActivity.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                            loginDialogFragment.show(getSupportFragmentManager(),"view");
                        }
                    });
                } else {
                    //失败则在Toast中展示message信息
                    final String errorMessage = message;
                    // Every other code shows the message field, which is empty when the key is
                    // absent.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CompanyIndustryActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Needs the layout set first so the lookups succeed. It runs before the search watcher is
     * attached.
     */
    private void initView() {
        closeButton = findViewById(R.id.iv_company_industry_close);
        searchEdit = findViewById(R.id.et_company_industry_search);
        recyclerView = findViewById(R.id.rv_company_industry);
        closeButton.setOnClickListener(this);
    }

    /**
     * Broadcasts the chosen line's name as extra selectIndustry and finishes. Nothing in this
     * class calls it; the adapter is built with this activity as its context.
     */
    public void onIndustrySelected(CompanyIndustryBean.DataBean.ChildrenListBean item) {
        Intent intent = new Intent("app.broadcast.companyIndustry");
        intent.putExtra("selectIndustry",item.getLine_name());
        sendBroadcast(intent);
        finish();
    }

    /*
    在onClick方法中根据View的id分发点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the close icon id is handled; other ids do nothing.
        switch (v.getId()){
            case R.id.iv_company_industry_close://关闭界面
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_industry);
        //加载动画
        View loadingView = View.inflate(this, R.layout.animation_loading, null);
        // Cancelable, so back can close the spinner while the request continues.
        loadingDialog = new AlertDialog.Builder(this, 3)
                .setView(loadingView)
                .setCancelable(true)
                .create();
        // Covers the empty list until the first reply comes back.
        loadingDialog.show();
        initView();
        loadIndustryList("");
        // Every text change, even one that trims to the same text, reshows the spinner and starts
        // a request that supersedes the one in flight.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取最新输入的字符串，根据最新输入的字符串进行搜索
                String searchStr = s.toString().trim();
                loadingDialog.show();
                searchIndustries(searchStr);
            }
        });
        //注册广播接受者，用于登录成功后刷新页面
        IntentFilter loginIntent = new IntentFilter("app.broadcast.loginSuccess");
        // Not exported, so only this app's broadcasts are delivered. It is unregistered in
        // onDestroy.
        ContextCompat.registerReceiver(this, loginReceiver, loginIntent, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the spinner from outliving the activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        unregisterReceiver(loginReceiver);
    }

    /**
     * Common entry for the watcher and the receiver; it forwards the text unchanged to
     * loadIndustryList.
     */
    private void searchIndustries(String content) {
        loadIndustryList(content);
    }

    /**
     * Field initializer, so the receiver is built before onCreate registers it.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A loginSuccess extra of "1" reloads the full list with an empty keyword; anything
            // else is only logged.
            if ("1".equals(intent.getExtras().getString("loginSuccess"))) {
                LogUtils.logError("MineActivity", "登录成功");
                loadingDialog.show();
                searchIndustries("");
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };
}
