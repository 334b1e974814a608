/*
 * Shows the details of one naming package and then sends the user on to a form screen. onCreate
 * reads the package id from the "masterNameIntroduceId" extra, creates and shows a loading dialog,
 * binds the views and posts a query with packType 2, sysType 6 and that id. On a "200" reply the
 * UI thread parses a MasterNameIntroduceBean, fills the text views from the first data element,
 * splits the comma-separated type and scope strings into two four-column grids and closes the
 * dialog; on any other outcome showLoadFailed receives the dialog. introduceBean stays null until
 * that success, and the select button is ignored until then.
 */
package com.veldara.company.activity;

import adapter.IntroduceAdapter;
import adapter.IntroduceListAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.MasterNameIntroduceBean;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PriceFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class MasterNameIntroduceActivity extends BaseActivity implements View.OnClickListener {
    private TextView nameText;
    private TextView daysText;
    private TextView priceText;
    private TextView namesNumText;
    private TextView selectButton;
    private ImageView backButton;
    private RecyclerView typeRecyclerView;
    private RecyclerView scopeRecyclerView;
    private TextView extensionText;
    /**
     * Created in onCreate before the request starts, so both callbacks can close it or pass it on;
     * onDestroy closes it as well.
     */
    private AlertDialog loadingDialog;
    /**
     * Null until a successful reply; onClick checks it before building the next screen's extras.
     */
    private MasterNameIntroduceBean introduceBean;
    /**
     * Rebuilt from the comma-separated type string on each successful reply.
     */
    private List<String> typeList = null;
    private List<String> scopeList = null;
    /**
     * Taken from the launching intent and forwarded unchanged to the next screen.
     */
    private String packageId;
    private TextView packageTitle;

    /**
     * 获取套餐的详情
     */
    private void loadPackageDetail(String masterNameIntroduceId) {
        Map<String, Object> map = new HashMap<>(2);
        // The body becomes a JSON object with packType 2, sysType 6 and the id taken from the
        // intent.
        map.put("packType", 2);
        map.put("sysType", 6);
        map.put("id", masterNameIntroduceId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, paramStr);
        Request request = new Request.Builder()
                .url("https://service.example/api/package/queryList")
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
                // A network failure hands the dialog to showLoadFailed from BaseActivity, called
                // here on the OkHttp worker thread.
                showLoadFailed(loadingDialog);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "大师起名--获取套餐参数的接口：" + responseText);
                String code = null;
                try {
                    JSONObject jsonArray = new JSONObject(responseText);
                    code = jsonArray.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // A missing code, a malformed body or any code other than "200" all lead to the
                // else branch below.
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //使用Gson提供的方法，快速解析json为JavaBean
                            Gson gson = new Gson();
                            // Only the first element of data is used; every field below reads
                            // get(0).
                            introduceBean = gson.fromJson(responseText, MasterNameIntroduceBean.class);
                            // The amount is formatted by PriceFormatter before the currency sign
                            // is put in front of it.
                            priceText.setText("¥ " + PriceFormatter.formatPrice(introduceBean.getData().get(0).getAmt()));
                            // Html.fromHtml is applied to the count with its unit suffix, so any
                            // markup in the value is rendered, not shown as text.
                            namesNumText.setText(Html.fromHtml(introduceBean.getData().get(0).getNamesNum() + "个"));
                            extensionText.setText(introduceBean.getData().get(0).getNameExtension());
                            daysText.setText(introduceBean.getData().get(0).getNameDays() + "天");
                            nameText.setText(introduceBean.getData().get(0).getName());
                            // The name must contain "(": the title keeps only the text before the
                            // first "(", so a name like "Gold(5)" becomes "Gold" plus the suffix,
                            // while without "(" indexOf returns -1 and substring throws.
                            packageTitle.setText(introduceBean.getData().get(0).getName().substring(0, introduceBean.getData().get(0).getName().indexOf("(")) + "套餐");
                            typeList = new ArrayList<>();
                            // A value with commas gives one item per segment, e.g. "a,b,c" gives
                            // three; a value without commas becomes a single item, and split drops
                            // trailing empty strings, so "a,b," gives two.
                            if (introduceBean.getData().get(0).getNameType().contains(",")) {
                                String[] typeLists = introduceBean.getData().get(0).getNameType().split(",");
                                for (int i = 0; i < typeLists.length; i++) {
                                    typeList.add(typeLists[i]);
                                }
                            } else {
                                typeList.add(introduceBean.getData().get(0).getNameType());
                            }
                            //将姓名风格匹配的type列表，展示在rv上面
                            typeRecyclerView.setLayoutManager(new GridLayoutManager(MasterNameIntroduceActivity.this, 4, RecyclerView.VERTICAL, false));
                            IntroduceAdapter introduceAdapter = new IntroduceAdapter(MasterNameIntroduceActivity.this, typeList);
                            typeRecyclerView.setAdapter(introduceAdapter);
                            scopeList = new ArrayList<>();
                            // Same comma handling as the type list, e.g. "x,y" gives two scope
                            // entries.
                            if (introduceBean.getData().get(0).getNameScope().contains(",")) {
                                String[] scopeLists = introduceBean.getData().get(0).getNameScope().split(",");
                                for (int i = 0; i < scopeLists.length; i++) {
                                    scopeList.add(scopeLists[i]);
                                }
                            } else {
                                scopeList.add(introduceBean.getData().get(0).getNameScope());
                            }
                            //将scope列表，展示在rv上面
                            scopeRecyclerView.setLayoutManager(new GridLayoutManager(MasterNameIntroduceActivity.this, 4, RecyclerView.VERTICAL, false));
                            IntroduceListAdapter adapter = new IntroduceListAdapter(MasterNameIntroduceActivity.this, scopeList);
                            scopeRecyclerView.setAdapter(adapter);
                            // The dialog closes only after every view above has been filled.
                            loadingDialog.dismiss();//关闭dialog
                        }
                    });
                } else {
                    showLoadFailed(loadingDialog);
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.btn_back);
        extensionText = (TextView) findViewById(R.id.tv_extension);
        typeRecyclerView = (RecyclerView) findViewById(R.id.rv_type);
        scopeRecyclerView = (RecyclerView) findViewById(R.id.rv_scope);
        namesNumText = (TextView) findViewById(R.id.tv_names_num);
        priceText = (TextView) findViewById(R.id.tv_price);
        selectButton = (TextView) findViewById(R.id.btn_select);
        nameText = (TextView) findViewById(R.id.tv_names);
        daysText = (TextView) findViewById(R.id.tv_days);
        packageTitle = (TextView) findViewById(R.id.tv_title);
        backButton.setOnClickListener(this);
        selectButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_select:
                //选择当前套餐，跳转到表单输入的页面
                if (introduceBean == null) {
                    break;
                }
                // The form screen receives the id unchanged, the name cut at its first "(" as in
                // the title, the formatted price and the count as a string.
                Intent intent = new Intent(MasterNameIntroduceActivity.this, MasterNameFirstActivity.class);
                intent.putExtra("masterPackagesId", packageId);
                intent.putExtra("masterPackagesName", introduceBean.getData().get(0).getName().substring(0, introduceBean.getData().get(0).getName().indexOf("(")));
                intent.putExtra("masterPackagesPrice", PriceFormatter.formatPrice(introduceBean.getData().get(0).getAmt()));
                intent.putExtra("masterPackagesNamesNum", introduceBean.getData().get(0).getNamesNum() + "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_name_introduce);
        // Inflated without a parent because the dialog supplies its own container.
        View loadingView = View.inflate(MasterNameIntroduceActivity.this, R.layout.view_loading, null);
        //创建加载dialog
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setView(loadingView)
                .setCancelable(true)
                .create();
        // getStringExtra returns null when the launcher did not set this extra; the value is
        // passed straight to loadPackageDetail.
        packageId = getIntent().getStringExtra("masterNameIntroduceId");
        initView();
        // Shown before the request starts so it covers the whole wait; setCancelable(true) lets
        // the back key close it early.
        loadingDialog.show();
        loadPackageDetail(packageId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps it from outliving the activity window if it is still
        // showing when the screen is destroyed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
