/*
 * Shows two lists of naming records, master and company, on one screen with two tabs. onCreate
 * sets the layout, initView binds the views and click handling, then two independent POST requests
 * are enqueued, each with an empty JSON body and a bearer token read from preferences. Each
 * callback runs on an OkHttp worker thread, checks that the reply's code is "200", then moves to
 * the UI thread to parse a MasterCompanyListBean and show either the empty text or a list. Both
 * lists load up front, so switching tabs only toggles visibility and styling and sends no request.
 * The two loads share no state and may finish in either order.
 */
package com.veldara.company.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.MasterCompanyListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.MasterCompanyListBean;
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

/**
 * 大师测名--大师测名、公司测名平台点击预览的页面
 */
public class MasterCompanyListActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    /**
     * Shown for the master tab; onClick hides companyPanel at the same moment, so only one panel
     * is visible after any tab tap.
     */
    private LinearLayout masterPanel;
    private LinearLayout companyPanel;
    private TextView masterTab;
    private TextView companyTab;
    /**
     * Text shown in place of masterRecyclerView when a successful master reply has no records;
     * each successful reply sets the two to opposite visibility.
     */
    private TextView masterEmptyView;
    private RecyclerView masterRecyclerView;
    private TextView companyEmptyView;
    private RecyclerView companyRecyclerView;

    /**
     * 加载大师测名记录
     */
    private void loadMasterList() {
        // An empty map serializes to "{}", so the body carries no filter and the records are
        // chosen by the endpoint and the bearer token alone.
        Map<String, Object> map = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, paramStr);
        // The token is read from preferences each time a load runs, so a token stored after login
        // is picked up without restarting the screen.
        Request request = new Request.Builder()
                .url("https://service.example/api/shop/shopGreatNameRecords")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // A new client is built for each load, with 10-second connect, read and write timeouts; a
        // request that stalls longer than that ends in onFailure.
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // enqueue returns at once, so onCreate does not wait; both callbacks run on an OkHttp
        // worker thread, not the UI thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the master views keep the visibility the
                // layout gave them.
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the text is kept in a final local that serves
                // both the code check here and the Gson parse in the Runnable.
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司测名预览的接口：" + responseText);
                // code stays null when the body is not valid JSON, and optString returns an empty
                // string when the field is missing; in both cases the "200" test below fails.
                String code = null;
                try {
                    JSONObject jsonArray = new JSONObject(responseText);
                    code = jsonArray.optString("code");
                    jsonArray.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Only a "200" code reaches the UI, and writing the literal first handles a null
                // code; any other reply leaves the views as they were.
                if ("200".equals(code)) {
                    // Views may be changed only on the main thread, hence the switch through
                    // runOnUiThread before touching them.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //使用Gson提供的方法，快速解析json为JavaBean
                            Gson gson = new Gson();
                            MasterCompanyListBean companyListBean = gson.fromJson(responseText, MasterCompanyListBean.class);
                            // A missing data field and an empty list both show the empty text; a
                            // list of any positive size takes the else branch and is passed whole
                            // to the adapter.
                            if (companyListBean.data == null || companyListBean.data.size() <= 0) {
                                masterEmptyView.setVisibility(View.VISIBLE);//展示空布局
                                masterRecyclerView.setVisibility(View.GONE);//不展示列表
                            } else {
                                masterEmptyView.setVisibility(View.GONE);
                                masterRecyclerView.setVisibility(View.VISIBLE);
                                //将大师测名记录展示
                                MasterCompanyListAdapter nameListAdapter = new MasterCompanyListAdapter(MasterCompanyListActivity.this, companyListBean);
                                // Each successful reply sets a new adapter, replacing any earlier
                                // one rather than updating it.
                                masterRecyclerView.setAdapter(nameListAdapter);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 加载公司测名记录
     */
    private void loadCompanyList() {
        // Same flow as loadMasterList, with its own endpoint and the company-side views.
        Map<String, Object> map = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, paramStr);
        Request request = new Request.Builder()
                .url("https://service.example/api/company/companyGreatNameRecords")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司测名预览的接口：" + responseText);
                String code = null;
                try {
                    JSONObject jsonArray = new JSONObject(responseText);
                    code = jsonArray.optString("code");
                    jsonArray.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //使用Gson提供的方法，快速解析json为JavaBean
                            Gson gson = new Gson();
                            MasterCompanyListBean companyListBean = gson.fromJson(responseText, MasterCompanyListBean.class);
                            // Same empty test as the master list, applied to the company empty
                            // text and list.
                            if (companyListBean.data == null || companyListBean.data.size() <= 0) {
                                companyEmptyView.setVisibility(View.VISIBLE);//展示空布局
                                companyRecyclerView.setVisibility(View.GONE);//不展示列表
                            } else {
                                companyEmptyView.setVisibility(View.GONE);
                                companyRecyclerView.setVisibility(View.VISIBLE);
                                //将公司测名记录展示
                                MasterCompanyListAdapter nameListAdapter = new MasterCompanyListAdapter(MasterCompanyListActivity.this, companyListBean);
                                companyRecyclerView.setAdapter(nameListAdapter);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The callbacks use these fields, so initView must run before either load starts, as
        // onCreate does.
        masterPanel = (LinearLayout) findViewById(R.id.list_master);
        companyPanel = (LinearLayout) findViewById(R.id.list_company);
        masterTab = (TextView) findViewById(R.id.tv_master);
        companyTab = (TextView) findViewById(R.id.tv_company);
        masterEmptyView = (TextView) findViewById(R.id.tv_master_empty);
        masterRecyclerView = (RecyclerView) findViewById(R.id.rv_master);
        companyEmptyView = (TextView) findViewById(R.id.tv_company_empty);
        companyRecyclerView = (RecyclerView) findViewById(R.id.rv_company);
        backButton = (ImageView) findViewById(R.id.btn_back);
        // The activity handles all three clicks itself; onClick dispatches on the view id.
        backButton.setOnClickListener(this);
        masterTab.setOnClickListener(this);
        companyTab.setOnClickListener(this);
        //列表的item展示
        companyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        masterRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_master:
                // Selecting the master tab shows its panel, hides the other, and gives the active
                // tab white text on the selected background and the other black text on the
                // unselected one.
                masterPanel.setVisibility(View.VISIBLE);
                companyPanel.setVisibility(View.GONE);
                masterTab.setTextColor(Color.parseColor("#ffffff"));
                masterTab.setBackground(getResources().getDrawable(R.drawable.tag_solid_selected));
                companyTab.setTextColor(Color.parseColor("#000000"));
                companyTab.setBackground(getResources().getDrawable(R.drawable.tag_solid_unselect));
                break;
            case R.id.tv_company:
                // Mirror of the master case with the roles of the two tabs swapped.
                companyPanel.setVisibility(View.VISIBLE);
                masterPanel.setVisibility(View.GONE);
                companyTab.setTextColor(Color.parseColor("#ffffff"));
                companyTab.setBackground(getResources().getDrawable(R.drawable.tag_solid_selected));
                masterTab.setTextColor(Color.parseColor("#000000"));
                masterTab.setBackground(getResources().getDrawable(R.drawable.tag_solid_unselect));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches the content view.
        setContentView(R.layout.activity_master_company_list);
        initView();
        // The company list is requested first, but the replies can arrive in either order.
        loadCompanyList();
        loadMasterList();
    }
}
