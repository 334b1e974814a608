/*
 * Home screen that drives the company-name measurement form and opens the app's other naming
 * screens. onCreate wires the views through initView and starts several independent OkHttp POSTs;
 * their callbacks parse JSON on a worker thread and hand results to runOnUiThread, mostly by
 * writing switches and texts into PreferenceHelper. A city tree loads on an IO thread before the
 * birth-place picker is built. Form state lives in int fields and in the text of the picker-backed
 * views, which non-exported broadcast receivers also update. submitCompanyInfo validates that
 * state and starts the preview screen, detouring through the login dialog when no token is stored
 * and resuming through the login-success broadcast; initView runs again on every onResume so
 * visibility follows switches stored since.
 */
package com.veldara.company;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.veldara.company.activity.CompanyCityActivity;
import com.veldara.company.activity.CompanyIndustryActivity;
import com.veldara.company.activity.CompanyMeasurementActivity;
import com.veldara.company.activity.CompanyMeasurementPreviewActivity;
import com.veldara.company.activity.CompanyMeasurementRecordActivity;
import com.veldara.company.activity.CompanyNameActivity;
import com.veldara.company.activity.HeActivity;
import com.veldara.company.activity.MasterCompanyNameActivity;
import com.veldara.company.activity.MasterCompanyNameActivity2;
import com.veldara.company.activity.MasterNameActivity;
import com.veldara.company.activity.MeasurementActivity;
import com.veldara.company.activity.MineActivity;
import com.veldara.company.activity.NameActivity;
import com.veldara.company.activity.SameNameActivity;
import com.veldara.company.activity.ThingsActivity;
import com.veldara.company.activity.WebviewActivity;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.bean.GetFreeFlagBean;
import com.veldara.company.bean.HomeBannerBean;
import com.veldara.company.bean.MasterDetailBean;
import com.veldara.company.bean.WeiXinBean;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.view.ScrollTextView;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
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

/**
 * Acts as its own click listener: the views registered in initView all route to onClick, which
 * switches on the view id.
 */
public class MainActivity2 extends BaseActivity implements View.OnClickListener{

    private int companyType = 1;//1表示有限，2表示合伙
    private int detailsExpanded = 1;//法人展开状态，1：展开，2：合并
    private int legalPersonSex = 1;//1表示男，2表示女
    private int legalPersonDateType = 1;//1表示公历，2表示农历
    /**
     * Toggled between 0 and 1 by the ztys view in onClick and passed unchanged to the preview
     * screen as selectLegalPersonZtys, but only by the legal-person branch of submitCompanyInfo.
     */
    private int ztysFlag = 0;
    /**
     * Time in milliseconds of the back press that showed the exit toast; starting at 0 puts the
     * first press outside the 2000 ms window, so it only shows the toast.
     */
    private long lastBackPressTime = 0;

    private MZBannerView banner;
    private TextView ztysText,masterCompanyText;
    private TextView companyTypeText;
    private TextView industryText;
    private TextView legalPersonToggle;
    private LinearLayout legalPersonNameLayout;
    private EditText legalPersonNameEdit;
    private TextView femaleText;
    private TextView maleText;
    private LinearLayout legalPersonBirthLayout;
    private TextView birthDateText;
    private TextView calendarTypeText;
    private LinearLayout legalPersonPlaceLayout;
    private TextView birthPlaceText;
    private ScrollTextView scrollNotice;
    private PopupWindow typePopup;
    private TextView masterCompanyButton;
    private ImageView customerServiceIcon;
    /**
     * Created on first use in showCustomerServiceDialog and reused after that, with its content
     * view swapped on each showing.
     */
    private DialogFactory.BottomDialog customerServiceDialog = null;
    /**
     * Replaced wholesale by the banner response list on the network thread, before showBanners
     * reads it on the UI thread.
     */
    private List<HomeBannerBean.DataBean> bannerList = new ArrayList<>();

    //他按钮
    private TextView heButton;
    //事按钮
    private TextView thingsText;
    //公司名称
    private EditText companyNameEdit;

    /**
     * Its text doubles as state: submitCompanyInfo treats the text 请选择城市 as no city chosen, and
     * cityReceiver overwrites it with the chosen city.
     */
    private TextView companyCityText;

    //指南针
    private ImageView compassButton;

    /**
     * Province-level entries from citys_data.json; cityOptions and districtOptions are nested name
     * lists indexed the same way (province, then city, then district). All three are filled on an
     * IO thread before setupCityPicker reads them.
     */
    private ArrayList<CityJsonBean> cityList;
    private ArrayList<ArrayList<String>> cityOptions;
    private CityDataLoader assetReader;
    private ArrayList<ArrayList<ArrayList<String>>> districtOptions;
    /**
     * Stays null until the background city load finishes and setupCityPicker succeeds, so taps on
     * the birth-place view before then are ignored.
     */
    private OptionsPickerView cityPicker;
    /**
     * Built in onCreate by setupTimePicker; onClick still checks it for null before showing it.
     */
    private TimePickerView birthDatePicker;
    private ArrayList<Integer> calendarLabelIds;
    /**
     * Urgent markup as a decimal fraction, derived from urgentScale divided by 10 in
     * loadGreatMasterDetail and also stored as the UserScale preference string.
     */
    private BigDecimal discountScale;

    final Bitmap[] bitmapHolder = new Bitmap[1];
    /**
     * Fills the city view from the selectCity extra and turns it black to mark the field as filled
     * in; that text is what submitCompanyInfo later validates and forwards.
     */
    BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            companyCityText.setText(intent.getExtras().getString("selectCity"));
            companyCityText.setTextColor(Color.parseColor("#000000"));
        }
    };
    /**
     * Same pattern for the industry view, reading the selectIndustry extra; the 请选择行业 text check
     * in submitCompanyInfo passes once this has run.
     */
    BroadcastReceiver industryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            industryText.setText(intent.getExtras().getString("selectIndustry"));
            industryText.setTextColor(Color.parseColor("#000000"));
        }
    };
    //接收登录广播
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // loginTag 2 means the login was prompted from the measurement submit path, so a
            // successful login replays submitCompanyInfo with the form as it now stands; prompts
            // that store 0 just complete the login.
            if("1".equals(intent.getExtras().getString("loginSuccess"))){
                //登录成功
                LogUtils.logError("MineActivity","登录成功");
                if(PreferenceHelper.getInstance().getString("loginTag").equals("2")){
                    submitCompanyInfo();
                }
            }else {
                //广播接收失败
                LogUtils.logError("MineActivity","广播接收失败");
            }
        }
    };
    /**
     * Posts an empty JSON object with the stored bearer token. The response is only logged, except
     * that code 1004 clears the token, resets loginTag to 0 and reopens the login dialog.
     */
    private void loadGreatNameRecords(){
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        String paramStr = new Gson().toJson(paramsMap);
        LogUtils.logError("paramStr:{}",paramStr);
        // An empty map still serialises to {}, so the request body is a valid JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/company/companyGreatNameRecords")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // A fresh OkHttpClient is built for every call, using SslUtils' socket factory and
        // hostname verifier and 10-second connect, read and write timeouts; each loader below
        // repeats the same setup.
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        okhttp3.OkHttpClient client = okHttpClient.newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okhttp3.Call call =  client.newCall(request);
        // enqueue returns at once and both callbacks run on an OkHttp worker thread, so anything
        // touching views, toasts or dialogs is posted back with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the string is kept and reused for both the
                // log line and the JSON parse.
                String str = response.body().string();
                LogUtils.logError("onResponse,{}","获取公司测名预览的接口："+str);
                // code stays null when the body is not valid JSON, so no branch below fires and
                // the failure is only logged.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    code = jsonObject.optString("code");
                    jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                //1004：登录失效
                if(!"200".equals(code) && "1004".equals(code)){
                    runOnUiThread(() -> {
                        Toast.makeText(MainActivity2.this, "登录失效，请重新登录",Toast.LENGTH_SHORT).show();
                        PreferenceHelper.getInstance().putString("token","");
                        PreferenceHelper.getInstance().putString("loginTag","0");
                        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                        loginDialogFragment.show(getSupportFragmentManager(), "view");
                    });
                }
            }
        });
    }
    //显示banner
    private void showBanners(final List<HomeBannerBean.DataBean> list){
        // Installs a click handler that maps each banner's operationType to a screen: 5 company
        // measurement, 1 naming, 2 measurement, 4 company naming, 6 master company naming, and 7
        // the compass web page, which first needs a stored token. Any other type does nothing.
        // list is the same list given to setPages, so position indexes it directly.
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if(list.get(position).operationType ==5){
                    startActivity(new Intent(MainActivity2.this, CompanyMeasurementActivity.class));
                }else if(list.get(position).operationType ==1){
                    startActivity(new Intent(MainActivity2.this, NameActivity.class));
                }else if(list.get(position).operationType ==2){
                    startActivity(new Intent(MainActivity2.this, MeasurementActivity.class));
                }else if(list.get(position).operationType ==4){
                    startActivity(new Intent(MainActivity2.this, CompanyNameActivity.class));
                }else if(list.get(position).operationType ==6){
                    startActivity(new Intent(MainActivity2.this, MasterCompanyNameActivity.class));
                }else if(list.get(position).operationType ==7) {
                    // Without a token the login dialog opens with loginTag 0, so loginReceiver
                    // will not resubmit the form after this login.
                    if(TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
                        PreferenceHelper.getInstance().putString("loginTag","0");
                        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                        loginDialogFragment.show(getSupportFragmentManager(), "view");
                    } else {
                        Intent intent = new Intent(MainActivity2.this, WebviewActivity.class);
                        // The page gets the stored uId as the id query parameter after the hash
                        // fragment, the same address the compass and index entries in onClick use.
                        intent.putExtra("url", "http://web.example/compass/index.html#/?id=" + PreferenceHelper.getInstance().getString("uId"));
                        startActivity(intent);
                    }
                }
            }
        });
        //设置数据适配器
        banner.setPages(list, (MZHolderCreator<BannerViewHolder>) () -> new BannerViewHolder());
        banner.setIndicatorVisible(true);
    }
    //获取免费控制开关
    private void loadFreeFlags(){
        // The request carries the product code plus the channel name and version code from
        // DeviceInfoUtils and, unlike the token-based calls, no Authorization header.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        paramsMap.put("productCode", "gongsiqumingdaquan");
        paramsMap.put("qudaoCode", DeviceInfoUtils.getChannelName2(this));
        paramsMap.put("version", DeviceInfoUtils.getVersionCode2(this));
        String paramStr = new Gson().toJson(paramsMap);
        LogUtils.logError("paramStr:{}",paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/common/getFreeFlag")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        okhttp3.OkHttpClient client = okHttpClient.newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okhttp3.Call call =  client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged, leaving the switches stored earlier in place.
                LogUtils.logError("onFailure", e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                LogUtils.logError("onResponse,{}","获取免费控制开关的接口："+str);
                String code = null;
                String data = null;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    code = jsonObject.optString("code");
                    data = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Proceeds only on code 200 with a non-empty data field; the whole body is then
                // mapped onto GetFreeFlagBean on this worker thread and captured by the Runnable.
                if("200".equals(code) && !TextUtils.isEmpty(data)){
                    GetFreeFlagBean getFreeFlagBean = new Gson().fromJson(str,GetFreeFlagBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each switch is kept as a string preference; initView reads
                            // freeColseFlag, idxBtnFlag and extOneBtnFlag when it next runs, for
                            // example on the next onResume.
                            PreferenceHelper.getInstance().putString("freeColseFlag", getFreeFlagBean.getData().getFreeCloseFlag());
                            PreferenceHelper.getInstance().putString("praiseBtnFlag", getFreeFlagBean.getData().praiseBtnFlag);
                            PreferenceHelper.getInstance().putString("extOneBtnFlag", getFreeFlagBean.getData().extOneBtnFlag);
                            PreferenceHelper.getInstance().putString("nameDetailBtnFlag", getFreeFlagBean.getData().nameDetailBtnFlag);
                            PreferenceHelper.getInstance().putString("greateMasterBtnFlag", getFreeFlagBean.getData().greateMasterBtnFlag);
                            PreferenceHelper.getInstance().putString("idxBtnFlag", getFreeFlagBean.getData().idxBtnFlag);
                            PreferenceHelper.getInstance().putString("testAccount", getFreeFlagBean.getData().testAccount);
                            // With no test-account list, freeColseFlag keeps the value the server
                            // sent.
                            if(TextUtils.isEmpty(getFreeFlagBean.getData().testAccount)) {
                                return;
                            }
                            //本机号码属于测试账号时，freeColseFlag 置为 1
                            List<String> testAccount = Arrays.asList(getFreeFlagBean.getData().testAccount.split(","));
                            for (int i = 0 ; i < testAccount.size() ; i++) {
                                if (testAccount.get(i).equals(PreferenceHelper.getInstance().getString("localNumber"))) {
                                    PreferenceHelper.getInstance().putString("freeColseFlag", "1");
                                }
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Fetches master-naming detail for id 1 with the bearer token and, on code 200, stores the
     * rush and no-rush texts, the integer urgentScale and the derived discount string in
     * preferences.
     */
    private void loadGreatMasterDetail(){
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        paramsMap.put("id", "1");
        String paramStr = new Gson().toJson(paramsMap);
        LogUtils.logError("paramStr:{}",paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/greatMaster/greatMasterDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        okhttp3.OkHttpClient client = okHttpClient.newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okhttp3.Call call =  client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                LogUtils.logError("onResponse,{}","大师起名--获取套餐参数的接口："+str);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Unlike the other loaders, the Gson parse for this reply happens inside the
                // Runnable, on the UI thread.
                if("200".equals(code)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MasterDetailBean masterDetailBean = new Gson().fromJson(str,MasterDetailBean.class);
                            PreferenceHelper.getInstance().putString("rushContent", masterDetailBean.data.greatMasterInfo.rushContent);
                            PreferenceHelper.getInstance().putString("noRushContent", masterDetailBean.data.greatMasterInfo.noRushContent);
                            //急用上浮比例
                            PreferenceHelper.getInstance().putInt("urgentScale", masterDetailBean.data.greatMasterInfo.urgentScale);
                            // Reads urgentScale back, with 3 as the fallback, and divides by 10 in
                            // BigDecimal: a stored 3 gives 3.0 / 10 = 0.3 and a stored 15 gives
                            // 1.5. Division by 10 always ends in a finite decimal, so the exact
                            // divide cannot throw.
                            discountScale = BigDecimal.valueOf(Double.parseDouble("" + PreferenceHelper.getInstance().getInt("urgentScale", 3))).divide(BigDecimal.valueOf(10));
                            // Saved as the BigDecimal's string form, for example 0.3.
                            PreferenceHelper.getInstance().putString("UserScale","" + discountScale);
                        }
                    });
                }
            }
        });
    }
    /**
     * Requests the scrolling-banner list for the product code without a token and, on code 200
     * with non-empty data, replaces bannerList and rebuilds the banner on the UI thread through
     * showBanners.
     */
    private void loadBanners(){
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        Gson gson = new Gson();
        paramsMap.put("productCode", "gongsiqumingdaquan");
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}",paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/common/queryScrollBannerUrl")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        okhttp3.OkHttpClient client = okHttpClient
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okhttp3.Call call =  client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                LogUtils.logError("onResponse,{}","banner："+str);
                String code = null;
                String data = null;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    code = jsonObject.optString("code");
                    data = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if("200".equals(code) && !TextUtils.isEmpty(data)){
                    HomeBannerBean homeBannerBean = new Gson().fromJson(str, HomeBannerBean.class);
                    // Assigned on the OkHttp thread; the Runnable below reads the field, not a
                    // local, so it sees this list unless a later response has replaced it first.
                    bannerList = homeBannerBean.data;
                    //去刷新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showBanners(bannerList);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the three-column birth-place picker over the province, city and district lists loaded
     * in onCreate; it must run after that load, because setPicker takes the lists as they are at
     * this moment.
     */
    private void setupCityPicker() {
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The option indexes pick province, city and district. The full three-part name is
                // tried first; if reaching the district throws (for instance a city with no entry
                // at that index), the text falls back to province plus city.
                try {
                    birthPlaceText.setText(cityList.get(options1).getREGION_NAME() + cityList.get(options1).getCity().get(options2).getREGION_NAME()
                            + cityList.get(options1).getCity().get(options2).getRes().get(options3).getREGION_NAME());
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                }catch (Exception e){
                    birthPlaceText.setText(cityList.get(options1).getREGION_NAME() + cityList.get(options1).getCity().get(options2).getREGION_NAME());
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                }
            }
        })
                .build();

        cityPicker.setPicker(cityList, cityOptions, districtOptions);
    }

    /**
     * Shows a one-item drop-down offering the alternative to the current choice: type 1 toggles
     * the calendar type, any other value toggles the company type. With legalPersonDateType 1 the
     * item reads 农历, and tapping it sets the field to 2 and copies 农历 into calendarTypeText.
     */
    private void showTypePopup(final int type) {

        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.pop_view_type, null, false);

        // A new popup is built on each call; the field keeps only the latest, which onDestroy
        // dismisses. The last constructor argument makes it focusable.
        typePopup = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        final TextView label = contentView.findViewById(R.id.type);

        if (type == 1) {
            if (legalPersonDateType == 1) {
                label.setText("农历");
            }else{
                label.setText("公历");
            }
        } else {
            if (companyType == 1) {
                label.setText("合伙企业");
            }else{
                label.setText("有限公司");
            }
        }

        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int field and the visible text are flipped together, so the text shown
                // always names the option just chosen.
                if (type == 1) {
                    if(legalPersonDateType == 1){
                        legalPersonDateType = 2;
                    } else{
                        legalPersonDateType = 1;
                    }
                    calendarTypeText.setText(label.getText().toString());
                } else {
                    if(companyType == 1){
                        companyType = 2;
                    } else{
                        companyType = 1;
                    }
                    companyTypeText.setText(label.getText().toString());
                }
                // Dismissing inside the handler closes the drop-down as soon as a choice is made.
                typePopup.dismiss();
            }
        });

        typePopup.setTouchable(true);
        typePopup.setOutsideTouchable(true);
        // Setting a background drawable lets touches outside dismiss the popup; on older platform
        // versions outside-touch dismissal relies on it.
        typePopup.setBackgroundDrawable(new BitmapDrawable());

        // The drop-down anchors under the view that opened it.
        if (type == 1) {
            typePopup.showAsDropDown(calendarTypeText);
        } else {
            typePopup.showAsDropDown(companyTypeText);
        }

    }
    /**
     * Two back presses within 2000 ms exit: a press at 10000 ms after a toast press at 9000 ms
     * gives 1000 ms, so the activity finishes and System.exit ends the process; a press 2500 ms
     * after the toast press only shows the toast again and restarts the window.
     */
    private void exitOnDoubleBack() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    //获取微信客服号
    private void loadWeixinAccount(){
        // Posts an empty JSON object without a token and, on code 200 with non-empty data, stores
        // data.paramValue under the weixinaccount preference.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        String paramStr = new Gson().toJson(paramsMap);
        LogUtils.logError("paramStr:{}",paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/common/queryWeixinAccount")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();
        okhttp3.OkHttpClient client = okHttpClient
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okhttp3.Call call =  client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                LogUtils.logError("onResponse,{}","获取微信客服号的接口："+str);
                String code = null;
                String data = null;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    code = jsonObject.optString("code");
                    data = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // An empty data field or a non-200 code leaves the stored weixinaccount value as
                // it was.
                if("200".equals(code) && !TextUtils.isEmpty(data)){
                    WeiXinBean weixinBean = new Gson().fromJson(str,WeiXinBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PreferenceHelper.getInstance().putString("weixinaccount", weixinBean.data.paramValue);
                        }
                    });
                }
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast: city,
     * company name, industry, then login. Because login is checked after the field checks, the
     * login detour only happens for a filled form.
     */
    private void submitCompanyInfo() {
        // An unchosen city and industry are recognised by their placeholder texts, not by a
        // separate flag.
        if (companyCityText.getText().toString().equals("请选择城市")) {
            Toast.makeText(MainActivity2.this, "请先选择城市", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(companyNameEdit.getText().toString())) {
            Toast.makeText(MainActivity2.this, "请填写公司名称", Toast.LENGTH_SHORT).show();
            return;
        } else if (industryText.getText().toString().equals("请选择行业")) {
            Toast.makeText(MainActivity2.this, "请先选择行业", Toast.LENGTH_SHORT).show();
            return;
        } else if(TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
            PreferenceHelper.getInstance().putString("loginTag","2");
            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
            loginDialogFragment.show(getSupportFragmentManager(), "view");
        } else if (!TextUtils.isEmpty(legalPersonNameEdit.getText().toString())) {
            // Birth date and place are checked after trimming, so text made only of spaces counts
            // as not filled in.
            if (TextUtils.isEmpty(birthDateText.getText().toString().trim())) {
                Toast.makeText(MainActivity2.this, "请填写法人出生时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(birthPlaceText.getText().toString().trim())) {
                Toast.makeText(MainActivity2.this, "请填写法人出生地点", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent0 = new Intent(MainActivity2.this, CompanyMeasurementPreviewActivity.class);
            intent0.putExtra("selectCompanyCity", companyCityText.getText().toString());
            intent0.putExtra("selectCompanyName", companyNameEdit.getText().toString());
            // companyType, legalPersonSex and legalPersonDateType go as their int codes, and
            // isLegalPersonInfor 2 marks that the legal-person extras follow.
            intent0.putExtra("selectCompanyType", companyType);
            intent0.putExtra("selectCompanyIndustry", industryText.getText().toString());
            intent0.putExtra("isLegalPersonInfor", 2);
            intent0.putExtra("selectLegalPersonName", legalPersonNameEdit.getText().toString());
            intent0.putExtra("selectLegalPersonSex", legalPersonSex);
            intent0.putExtra("selectLegalPersonBirthDate", birthDateText.getText().toString());
            intent0.putExtra("selectLegalPersonDateType", legalPersonDateType);
            intent0.putExtra("selectLegalPersonBirthAddress", birthPlaceText.getText().toString());
            intent0.putExtra("selectLegalPersonZtys", ztysFlag);
            startActivity(intent0);
        } else {
            Intent intent0 = new Intent(MainActivity2.this, CompanyMeasurementPreviewActivity.class);
            intent0.putExtra("selectCompanyCity", companyCityText.getText().toString());
            intent0.putExtra("selectCompanyName", companyNameEdit.getText().toString());
            intent0.putExtra("selectCompanyType", companyType);
            intent0.putExtra("selectCompanyIndustry", industryText.getText().toString());
            // isLegalPersonInfor 1 marks a company-only request, so no legal-person extras are
            // attached.
            intent0.putExtra("isLegalPersonInfor", 1);
            startActivity(intent0);
        }
    }

    //显示客服弹窗
    private void showCustomerServiceDialog() {
        //新建弹窗
        View customerServiceView = View.inflate(this, R.layout.dialog_customer_service, null);
        // The dialog is created once, around the first inflated view; later calls reuse it and
        // swap in the newly inflated view through setContentView below.
        if (customerServiceDialog == null) {
            customerServiceDialog = new DialogFactory.BottomDialog(this, 0, 0, customerServiceView, R.style.DialogTheme);
        }
        TextView qqText = customerServiceView.findViewById(R.id.text_qq);
        TextView wechatText = customerServiceView.findViewById(R.id.text_wechat);
        // Both entries read their numbers from the CustomerServiceQq and CustomerServiceWeixin
        // preferences each time the dialog opens, so changed values show on the next opening.
        qqText.setText("客服QQ：" + PreferenceHelper.getInstance().getString("CustomerServiceQq"));
        wechatText.setText("客服微信：" + PreferenceHelper.getInstance().getString("CustomerServiceWeixin"));
        //设置qq的点击事件
        qqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping copies the bare number, without the label prefix, to the clipboard and
                // confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(PreferenceHelper.getInstance().getString("CustomerServiceQq"));
                Toast.makeText(MainActivity2.this, "客服号已复制到粘贴板，请前往使用", Toast.LENGTH_SHORT).show();
            }
        });
        //设置微信的点击事件
        wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(PreferenceHelper.getInstance().getString("CustomerServiceWeixin"));
                Toast.makeText(MainActivity2.this, "客服号已复制到粘贴板，请前往使用", Toast.LENGTH_SHORT).show();
            }
        });

        // setCanceledOnTouchOutside lets a tap outside the dialog close it.
        customerServiceDialog.setContentView(customerServiceView);
        customerServiceDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = customerServiceDialog.getWindow();
        DisplayMetrics d = MainActivity2.this.getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 75 percent of the screen width, cut to an int: 1080 px gives 810 px, and 1081
        // px gives 810.75, stored as 810.
        p.width = (int) (d.widthPixels * 0.75); // 宽度设置为屏幕的0.75
        dialogWindow.setAttributes(p);
        customerServiceDialog.show();
    }

    /**
     * Item holder for MZBannerView: createView inflates one item layout and keeps its ImageView,
     * and onBind loads that item's scrollUrl into it with Glide.
     */
    public class BannerViewHolder implements MZViewHolder<HomeBannerBean.DataBean> {
        private ImageView bannerImage;
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_item,null);
            bannerImage = view.findViewById(R.id.banner_image);
            return view;
        }
        @Override
        public void onBind(Context context,int position,HomeBannerBean.DataBean bannerBean) {
            //数据绑定 在这里填充视图（xml）与数据之间的绑定
            runOnUiThread(new Runnable() {
                public void run() {
                    // Glide is tied to the activity, so loading follows its lifecycle;
                    // runOnUiThread runs the load at once when onBind is already on the main
                    // thread.
                    Glide.with(MainActivity2.this).load(bannerBean.scrollUrl).into(bannerImage);
                }
            });
        }
    }

    /**
     * 日期格式化
     */
    private String formatDate(Date date) {

        // Formats to minute precision with pattern yyyy-MM-dd HH:mm in the default locale and time
        // zone; seconds are dropped, matching the picker, which has no seconds column.
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    /**
     * Looks up the form and shortcut views, routes their clicks to onClick and applies visibility
     * from the stored switches. It runs from onCreate and again from every onResume; the repeated
     * lookups return the same views and setOnClickListener just replaces the previous listener.
     */
    private void initView() {
        thingsText = findViewById(R.id.text_things);
        heButton = findViewById(R.id.button_he);
        compassButton = findViewById(R.id.compass_btn);
        masterCompanyText = findViewById(R.id.text_master_company);
        banner = findViewById(R.id.banner_container);
        customerServiceIcon = findViewById(R.id.image_customer_service_icon);//客服图标
        customerServiceIcon.setOnClickListener(MainActivity2.this);
        masterCompanyButton = findViewById(R.id.button_master_company);//大师公司起名
        masterCompanyButton.setOnClickListener(MainActivity2.this);
        ImageView avatarButton =  findViewById(R.id.avatar);
        TextView companyNameButton =  findViewById(R.id.button_company_name);
        TextView companyMeasurementButton =  findViewById(R.id.button_company_measurement);
        TextView masterNameButton =  findViewById(R.id.button_master_name);
        TextView nameButton =  findViewById(R.id.button_name);
        TextView measurementButton =  findViewById(R.id.button_measurement);
        TextView sameNameButton =  findViewById(R.id.button_same_name);
        TextView customer =  findViewById(R.id.customer);
        TextView indexWebview =  findViewById(R.id.index_webview);
        scrollNotice = findViewById(R.id.text_scroll_notice);
        companyCityText = findViewById(R.id.text_company_city);//公司测名:所在城市
        companyNameEdit = findViewById(R.id.edit_company_name);//公司测名:名称
        companyTypeText = findViewById(R.id.text_company_type);//公司测名:类型
        industryText = findViewById(R.id.text_industry);//公司测名:行业
        legalPersonToggle = findViewById(R.id.button_legal_person_toggle);//法人的显示合并
        legalPersonNameLayout = findViewById(R.id.legal_person_name_layout);//法人姓名
        legalPersonNameEdit = findViewById(R.id.edit_legal_person_name);//法人姓名-姓名
        femaleText = findViewById(R.id.text_female);//法人性别-女
        maleText = findViewById(R.id.text_male);//法人性别-男
        legalPersonBirthLayout = findViewById(R.id.legal_person_birth_layout);//法人的生日
        birthDateText = findViewById(R.id.text_birth_date);//法人的具体生日
        calendarTypeText = findViewById(R.id.text_calendar_type);//公历/农历选择
        legalPersonPlaceLayout = findViewById(R.id.legal_person_place_layout);//法人的出生地点布局
        birthPlaceText = findViewById(R.id.text_birth_place);//法人的出生地点
        ztysText = findViewById(R.id.text_ztys);
        TextView submitCompanyInfoButton = findViewById(R.id.button_start_measurement);
        TextView recordButton = findViewById(R.id.button_view_record);
        //设置点击事件的监听
        avatarButton.setOnClickListener(this);
        companyNameButton.setOnClickListener(this);
        indexWebview.setOnClickListener(this);
        thingsText.setOnClickListener(this);
        heButton.setOnClickListener(this);
        customer.setOnClickListener(this);
        companyMeasurementButton.setOnClickListener(this);
        masterNameButton.setOnClickListener(this);
        nameButton.setOnClickListener(this);
        measurementButton.setOnClickListener(this);
        sameNameButton.setOnClickListener(this);

        companyCityText.setOnClickListener(this);
        companyTypeText.setOnClickListener(this);
        industryText.setOnClickListener(this);
        legalPersonToggle.setOnClickListener(this);
        femaleText.setOnClickListener(this);
        maleText.setOnClickListener(this);
        birthDateText.setOnClickListener(this);
        calendarTypeText.setOnClickListener(this);
        birthPlaceText.setOnClickListener(this);
        ztysText.setOnClickListener(this);
        masterCompanyText.setOnClickListener(this);

        submitCompanyInfoButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        // freeColseFlag 1 hides the index entry, the compass and heButton, otherwise heButton is
        // shown. INVISIBLE keeps the index entry's space in the layout, while GONE removes the
        // compass from it.
        if(PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")){
            indexWebview.setVisibility(View.INVISIBLE);
            indexWebview.setClickable(false);
            compassButton.setVisibility(View.GONE);
            heButton.setVisibility(View.INVISIBLE);
        } else {
            heButton.setVisibility(View.VISIBLE);
        }
        // The index entry is hidden when idxBtnFlag or freeColseFlag is 1; this block sets its
        // final state after the block above.
        if(PreferenceHelper.getInstance().getString("idxBtnFlag").equals("1")
                || PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")){
            indexWebview.setVisibility(View.INVISIBLE);
            indexWebview.setClickable(false);
        } else {
            indexWebview.setClickable(true);
            indexWebview.setVisibility(View.VISIBLE);
        }
        // Likewise the compass is hidden when extOneBtnFlag or freeColseFlag is 1, and shown
        // otherwise.
        if(PreferenceHelper.getInstance().getString("extOneBtnFlag").equals("1")
                || PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")){
            compassButton.setVisibility(View.GONE);
        } else {
            compassButton.setVisibility(View.VISIBLE);
        }
        compassButton.setOnClickListener(this);
    }

    /**
     * Builds the legal-person birth date-and-time picker, opening at the current time; a chosen
     * date goes through formatDate into birthDateText, which then turns black.
     */
    private void setupTimePicker() {


        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument of the range bounds is one less
        // than the calendar month it names.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);

        // setType shows year, month, day, hour and minute but no seconds, with an empty sixth
        // label to match; setRangDate limits scrolling to the startDate to endDate span and the
        // text offsets shift the hour and seconds columns.
        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDateText.setText(formatDate(date));
                birthDateText.setTextColor(Color.parseColor("#000000"));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "") // 单位
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();

    }


    /**
     * Dispatches on the clicked view id. Entries that need an account (compass, index web page,
     * measurement record) open the login dialog instead when no token is stored; the
     * start-measurement button stores loginTag 2 before submitting, while the compass and index
     * entries store 0.
     */
    @Override
    public void onClick(View v) {
        Intent intent0;
        switch (v.getId()){
            case R.id.compass_btn://指南针
                if(TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
                    PreferenceHelper.getInstance().putString("loginTag","0");
                    LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                    loginDialogFragment.show(getSupportFragmentManager(), "view");
                } else {
                    intent0 = new Intent(this, WebviewActivity.class);
                    LogUtils.logError("sadfasdfdsa",PreferenceHelper.getInstance().getString("uId"));
                    intent0.putExtra("url","http://web.example/compass/index.html#/?id="+ PreferenceHelper.getInstance().getString("uId"));
                    startActivity(intent0);
                }
                break;
            case R.id.avatar://点击“我的”图标
                startActivity(new Intent(this, MineActivity.class));
                break;
            case R.id.customer:
            case R.id.image_customer_service_icon://点击客服图标
                showCustomerServiceDialog();
                break;
            case R.id.index_webview:
                if(TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
                    PreferenceHelper.getInstance().putString("loginTag","0");
                    LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                    loginDialogFragment.show(getSupportFragmentManager(), "view");
                } else {
                    intent0 = new Intent(this, WebviewActivity.class);
                    LogUtils.logError("sadfasdfdsa",PreferenceHelper.getInstance().getString("uId"));
                    intent0.putExtra("url","http://web.example/compass/index.html#/?id="+ PreferenceHelper.getInstance().getString("uId"));
                    startActivity(intent0);
                }
                break;
            case R.id.text_company_city://公司测名:城市的点击
                startActivity(new Intent(this, CompanyCityActivity.class));
                break;
            case R.id.text_calendar_type://选择公历/农历
                showTypePopup(1);
                break;
            case R.id.button_company_name:
                startActivity(new Intent(this, CompanyNameActivity.class));
                break;
            case R.id.button_company_measurement:
                startActivity(new Intent(this, CompanyMeasurementActivity.class));
                break;
            case R.id.text_company_type://公司测名:类型的点击
                showTypePopup(2);
                break;
            case R.id.button_start_measurement:
                // loginTag is set to 2 here as well as inside submitCompanyInfo, so a later
                // login-success broadcast replays the submit.
                PreferenceHelper.getInstance().putString("loginTag","2");
                submitCompanyInfo();
                break;
            case R.id.text_master_company:
                startActivity(new Intent(this, MasterCompanyNameActivity2.class));
                break;
            case R.id.button_same_name:
                startActivity(new Intent(this, SameNameActivity.class));
                break;
            case R.id.button_he:
                startActivity(new Intent(this, HeActivity.class));
                break;
            case R.id.text_industry://公司测名:行业的点击
                startActivity(new Intent(this, CompanyIndustryActivity.class));
                break;
            case R.id.text_birth_place://法人-出生地点
                // Null until the background city load has finished and setupCityPicker has run;
                // earlier taps do nothing.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.text_birth_date://法人-生日
                if (birthDatePicker != null) {
                    birthDatePicker.show();
                }
                break;
            // Only the two backgrounds and legalPersonSex change; the two views behave as a pair
            // of radio buttons.
            case R.id.text_female://法人-性别-女
                femaleText.setBackgroundResource(R.drawable.sex_selected);
                maleText.setBackgroundResource(R.drawable.sex_unselected);
                legalPersonSex = 2;
                break;
            case R.id.button_master_name:
                startActivity(new Intent(this, MasterNameActivity.class));
                break;
            case R.id.button_master_company://大师起名--大师公司起名
                startActivity(new Intent(this, MasterCompanyNameActivity.class));
                break;
            case R.id.button_name:
                startActivity(new Intent(this, NameActivity.class));
                break;
            case R.id.button_measurement:
                startActivity(new Intent(this, MeasurementActivity.class));
                break;
            case R.id.button_view_record://查看测名记录
                // This prompt leaves loginTag as it was, so loginReceiver acts on whatever value
                // an earlier prompt stored.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                    LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                    loginDialogFragment.show(getSupportFragmentManager(), "view");
                    return;
                }
                startActivity(new Intent(this, CompanyMeasurementRecordActivity.class));
                break;
            case R.id.text_things:
                startActivity(new Intent(this, ThingsActivity.class));
                break;
            case R.id.button_legal_person_toggle://法人部分显示与隐藏的切换
                // detailsExpanded 1 collapses the name, birth and place rows and shows the down
                // arrow; 2 expands them again with the up arrow. Values in hidden rows are kept
                // and still read by submitCompanyInfo.
                if (detailsExpanded == 1) {
                    legalPersonToggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.triangle_black_down), null, null, null);
                    legalPersonNameLayout.setVisibility(View.GONE);
                    legalPersonBirthLayout.setVisibility(View.GONE);
                    legalPersonPlaceLayout.setVisibility(View.GONE);
                    detailsExpanded = 2;
                } else {
                    legalPersonToggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.triangle_black_up), null, null, null);
                    legalPersonNameLayout.setVisibility(View.VISIBLE);
                    legalPersonBirthLayout.setVisibility(View.VISIBLE);
                    legalPersonPlaceLayout.setVisibility(View.VISIBLE);
                    detailsExpanded = 1;
                }
                break;
            case R.id.text_male://法人-性别-男
                femaleText.setBackgroundResource(R.drawable.sex_unselected);
                maleText.setBackgroundResource(R.drawable.sex_selected);
                legalPersonSex = 1;
                break;
            case R.id.text_ztys://切换ztys勾选状态
                // ztysFlag alternates between 0 and 1, each state paired with its own icon.
                if (ztysFlag == 0) {
                    ztysText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.triangle_black_down_ed), null, null, null);
                    ztysFlag = 1;
                } else {
                    ztysText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.triangle_black_down_no), null, null, null);
                    ztysFlag = 0;
                }
                break;
        }
    }

    /**
     * Order matters in places: loadFreeFlags starts before initView but answers asynchronously, so
     * the first initView uses switches stored by an earlier run; setupTimePicker runs before any
     * birth-date tap can arrive; and the city picker is built only after its data loads on an IO
     * thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Keeps the soft keyboard hidden when the screen opens, even though the form has editable
        // fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        calendarLabelIds = new ArrayList<>();
        calendarLabelIds.add(R.mipmap.calendar_label_01);
        calendarLabelIds.add(R.mipmap.calendar_label_02);

        loadFreeFlags();//加载控制开关数据
        initView();
        loadBanners();
        //二维码
        PreferenceHelper.getInstance().putString("qrCodeUrl","https://images.example/great_master/assistant_qrCodeUrl.png");
        // Overwrites the qrCodeUrl_signature preference on every creation, together with the fixed
        // qrCodeUrl written just above.
        PreferenceHelper.getInstance().putString("qrCodeUrl_signature","2023年6月27日13:53:46");
        // Tags crash reports with the stored uId and a brand/model/release string for this device.
        CrashReport.setUserId(PreferenceHelper.getInstance().getString("uId"));
        // 设置手机品牌型号
        CrashReport.setDeviceModel(this, Build.BRAND+"/"+Build.MODEL+"/"+Build.VERSION.RELEASE);
        // Four fixed lines feed the scrolling notice, which is started right away.
        List<String> list = new ArrayList<>();
        list.add("已有154353位用户为公司测名");
        list.add("已有42754397位用户为公司起名");
        list.add("已有9813531位用户宝宝起名");
        list.add("已有3463675位用户为法人测名");
        scrollNotice.setList(list);
        scrollNotice.startScrolling();
        //加载生日选择器
        setupTimePicker();
        //获取公司测名记录
        if(!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
            loadGreatNameRecords();
        }
        //获取微信客服号
        loadWeixinAccount();

        //启动线程加载地址信息
        //io线程池中执行
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // Runs on an IO pool thread; the same asset file goes through three separate calls
                // that produce the province list and the two nested name lists the picker needs.
                assetReader = new CityDataLoader(MainActivity2.this);
                cityList = assetReader.loadCities("citys_data.json");
                cityOptions = assetReader.getCityNames("citys_data.json");
                districtOptions = assetReader.getDistrictNames("citys_data.json");
                return null;
            }

            @Override
            public void onSuccess(Object o) {
                // onSuccess runs on the main thread, where the picker can be built; an exception
                // here is logged and the birth-place tap then depends on whether cityPicker was
                // assigned.
                try {
                    setupCityPicker();
                }catch (Exception e){
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        });

        //注册广播
        IntentFilter cityFilter = new IntentFilter("app.broadcast.companySelectedCity");
        // Registered as not exported, so other apps cannot deliver these actions to the receiver;
        // each registration here is paired with an unregister in onDestroy.
        ContextCompat.registerReceiver(this, cityReceiver, cityFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter industryFilter = new IntentFilter("app.broadcast.companyIndustry");
        ContextCompat.registerReceiver(this, industryReceiver, industryFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Fetched on every creation whether or not a token is stored, sending whatever token there
        // is.
        loadGreatMasterDetail();
        //注册广播
        IntentFilter loginFilter = new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(this, loginReceiver, loginFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the last popup so its window is not left attached to a destroyed activity,
        // then removes the three receivers registered in onCreate.
        super.onDestroy();
        if (typePopup != null) {
            typePopup.dismiss();
        }
        unregisterReceiver(cityReceiver);
        unregisterReceiver(industryReceiver);
        unregisterReceiver(loginReceiver);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exitOnDoubleBack and returns false without calling super, so the default
        // back handling does not run from here; other keys go to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 处理返回
                exitOnDoubleBack();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Repeating initView on each resume re-applies the switch preferences written since the
        // last pass, such as those from the free-flag request.
        initView();
    }
}
