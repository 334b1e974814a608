/*
 * Collects a company name, type, city and industry, checks them with a remote service, and guides
 * the user through paying to unlock the result. City and industry come back from picker screens
 * through in-app broadcasts, and a login broadcast resumes whichever action needed a token.
 * Submitting starts a chain of asynchronous HTTP calls: the count query decides whether an unlock
 * prompt comes first, and the add call returns a state and a subsId. A zero state leads to package
 * choice and a payment order, and after the delayed payment check the same subsId fetches the
 * result. Shared fields such as subsId, selectedPackageId, packagesBean and remainingCount carry
 * data between these callbacks, so each step relies on an earlier one having set them.
 */
package com.veldara.company.activity;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AddHeBean;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.CountBean;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;

import java.io.IOException;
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
 * Implements PayCallback so the package dialog can register this activity with ObserverRegistry as
 * the receiver of payment outcomes.
 */
public class HeActivity extends BaseActivity implements View.OnClickListener, PayCallback {
    /**
     * Set to this in onCreate. The anonymous callbacks use it as the Context and to post work back
     * with runOnUiThread, because OkHttp delivers enqueue callbacks on a background thread.
     */
    HeActivity host;
    private EditText companyNameInput;
    private TextView typeView;
    private TextView cityView;
    private TextView industryView;
    private PopupWindow popupWindow;

    private WeiXinPayBean weiXinPayBean;
    private AliPayBean aliPayResult;
    private AlertDialog loadingDialog;
    private GetNamePackagesBean packagesBean;

    String nameId;
    /**
     * Only the popup option flips this value, and submitCompany sends it unchanged as companyType.
     */
    private int companyType = 1;//公司类型 1：有限公司 2：合伙企业
    private int nameType=1;
    private int status=0;
    private int rowType=1;
    /**
     * Assigned from the add reply when its state is 0. sendPay and queryBySubsId both send it, so
     * payment and the later lookup must follow a successful add in this same activity instance.
     */
    private String subsId;
    private int pageNo=1;
    /**
     * Starts as ALIPAY in onCreate and is overwritten by the package dialog choice just before
     * each sendPay call.
     */
    private String payChannel;
    /**
     * Set only by selectPackage and sent as goodsId by sendPay. It stays null until selectPackage
     * has run at least once.
     */
    private String selectedPackageId;
    /**
     * Holds the latest parsed reply from either the add call or the subsId lookup. Both overwrite
     * it on the UI thread before reading data from it.
     */
    private AddHeBean addHeBean;
    /**
     * Unlock count taken from queryNuclearCount, or 0 when its data is empty. It is reused as the
     * count argument of the failure dialogs.
     */
    private int remainingCount=0;
    private TextView recordLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the name field is an
        // EditText.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        host = this;
        setContentView(R.layout.activity_he);

        nameId = "YOUR_CODE_ID";

        // One non-cancelable loading dialog is built here and reused by submitCompany, sendPay and
        // onPayCheckDelayed. Because back cannot close it, each path that shows it needs its own
        // dismiss.
        View loadingView = View.inflate(host, R.layout.dialog_loading, null);
        AlertDialog.Builder loadingBuilder = new AlertDialog.Builder(host, AlertDialog.THEME_HOLO_LIGHT);
        loadingBuilder.setView(loadingView);
        loadingBuilder.setCancelable(false);
        loadingDialog = loadingBuilder.create();

        // Default channel. The package dialog sets it again before any payment request is sent.
        payChannel="ALIPAY";

        //初始化控件点击事件
        initView();

        //注册广播接收器
        IntentFilter cityFilter = new IntentFilter("app.broadcast.companySelectedCity");
        // RECEIVER_NOT_EXPORTED limits the three receivers to broadcasts from this app. Each one
        // is unregistered in onDestroy, so the registrations here and the unregister calls there
        // must stay paired.
        ContextCompat.registerReceiver(this, cityReceiver, cityFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter industryFilter = new IntentFilter("app.broadcast.companyIndustry");
        ContextCompat.registerReceiver(this, industryReceiver, industryFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter loginFilter = new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(this, loginReceiver, loginFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Looks up the views kept in fields and routes their clicks to onClick. It must run after
     * setContentView, or findViewById returns null.
     */
    private void initView() {
        //获取控件
        recordLink = findViewById(R.id.name_record_link);
        companyNameInput = findViewById(R.id.main_company_name_txt);
        typeView = findViewById(R.id.type_combobox);
        ImageView backImg = findViewById(R.id.back_img);
        cityView = findViewById(R.id.main_city_select_txt);
        industryView = findViewById(R.id.main_industry_select_txt);

        TextView naming_company = findViewById(R.id.naming_company);
        TextView measure_company = findViewById(R.id.measure_company);

        TextView naming_name = findViewById(R.id.naming_name);
        TextView measure_name = findViewById(R.id.measure_name);


        TextView recordTxt = findViewById(R.id.main_record_txt);
        TextView confirmBtn = findViewById(R.id.main_confirm_btn);

        //设置文字下划线
        recordLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags on the line above replaces every paint flag, so anti-aliasing has to be
        // switched back on after the underline is set.
        recordLink.getPaint().setAntiAlias(true);//抗锯齿

        //设置控件点击事件
        backImg.setOnClickListener(this);
        cityView.setOnClickListener(this);
        industryView.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        naming_company.setOnClickListener(this);
        measure_company.setOnClickListener(this);
        naming_name.setOnClickListener(this);
        measure_name.setOnClickListener(this);
        recordLink.setOnClickListener(this);
        recordTxt.setOnClickListener(this);
        typeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Dispatches by view id. Ids that share a case open the same screen, so two different
        // views lead to one activity.
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;

            case R.id.main_city_select_txt:
                intent = new Intent(this, CompanyCityActivity.class);
                startActivity(intent);
                break;

            case R.id.main_industry_select_txt:
                intent = new Intent(this, CompanyIndustryActivity.class);
                startActivity(intent);
                break;

            case R.id.main_namer_select_txt:
            case R.id.naming_company:
                intent = new Intent(this, MasterCompanyNameActivity.class);
                startActivity(intent);
                break;

            case R.id.main_measure_select_txt:
            case R.id.measure_company:
                intent = new Intent(this, CompanyMeasurementActivity.class);
                startActivity(intent);
                break;

            case R.id.naming_name:
                intent = new Intent(this, NameActivity.class);
                startActivity(intent);
                break;

            case R.id.measure_name:
                intent = new Intent(this, MeasurementActivity.class);
                startActivity(intent);
                break;

            case R.id.name_record_link:
            case R.id.main_record_txt:
                // Without a token this shows the login dialog and stores loginTag 0. When login
                // succeeds, loginReceiver opens HeRecordActivity directly, so no second tap is
                // needed.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                    PreferenceHelper.getInstance().putString("loginTag", "0");
                    new LoginDialogFragment().showDialog(getSupportFragmentManager(), "view");
                    return;
                }
                intent = new Intent(this, HeRecordActivity.class);
                startActivity(intent);
                break;

            case R.id.main_confirm_btn:
                // loginTag 6 is stored before the check. If checkInputAndSubmit has to show the
                // login dialog, loginReceiver can then rerun the submission after login.
                PreferenceHelper.getInstance().putString("loginTag", "6");
                checkInputAndSubmit();
                break;

            case R.id.main_company_name_protocol_txt:
                intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("webviewTitle", "用户协议");
                intent.putExtra("webviewUrl", "http://web.namesite.example/goodCompanyNameProtocal.html");
                startActivity(intent);
                break;

            case R.id.type_combobox:
                // Flag 2 makes the popup fill its single option with the company type that is not
                // currently selected.
                showPopup(2);
                break;
        }
    }

    /**
     * Builds a new focusable drop-down under typeView on each call and keeps it in popupWindow so
     * onDestroy can dismiss it. Any flag other than 1 overwrites the option text with the other
     * type; with flag 1 the layout's own text is kept.
     */
    private void showPopup(int orientationFlag) {
        // 用于PopupWindow的View
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.combobox_list, null, false);

        //创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //弹窗中显示另一种公司类型
        final TextView t = contentView.findViewById(R.id.tv1);
        if (orientationFlag != 1) {
            if (companyType == 1) {
                t.setText("合伙企业");
            } else {
                t.setText("有限公司");
            }
        }

        //点击选项后切换公司类型并隐藏PopupWindow
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler toggles the value rather than reading the option. This matches
                // because showPopup(2) labels the option with the other type: with companyType 1
                // the option reads 合伙企业, and a click sets 2 and copies that text into typeView.
                if (companyType == 1) {
                    companyType = 2;
                } else {
                    companyType = 1;
                }

                //显示选中的类型
                typeView.setText(t.getText().toString());
                popupWindow.dismiss();
            }
        });

        //触摸点不是窗口时，点击会消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置popupwindow显示的背景，这是一个空背景
        Drawable drawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(drawable);
        // 设置好参数之后再show
        popupWindow.showAsDropDown(typeView);
    }

    /**
     * Checks login, city, industry and name in that order and stops at the first gap with a toast.
     * City and industry are judged by comparing their text to the placeholder strings, so those
     * strings must match the layout text exactly. Passing every check starts queryNuclearCount.
     */
    private void checkInputAndSubmit() {
        String token= PreferenceHelper.getInstance().getString("token");
        // 如果未登录, 则弹出登录对话框
        if (TextUtils.isEmpty(token)){
            new LoginDialogFragment().showDialog(getSupportFragmentManager(),"view");
        }else{
            if (cityView.getText().toString().equals("请选择城市")) {
                Toast.makeText(this,"请先选择城市",Toast.LENGTH_SHORT).show();
                return;
            }

            if (industryView.getText().toString().equals("请选择行业")) {
                Toast.makeText(this,"请先选择行业",Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(companyNameInput.getText().toString())) {
                Toast.makeText(this,"请填写公司名称",Toast.LENGTH_SHORT).show();
                return;
            }

            queryNuclearCount();
        }
    }

    /**
     * Reloads packagesBean each time the screen returns. queryPackageList returns at once when no
     * token is stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取核名套餐
        queryPackageList();
    }

    /**
     * Posts packType 20 and sysType 0 with the bearer token, and stores the parsed list in
     * packagesBean only on code 200. Nothing waits for this call, so packagesBean stays null until
     * a request succeeds and may lag behind the server.
     */
    private void queryPackageList(){
        String token= PreferenceHelper.getInstance().getString("token");
        if (TextUtils.isEmpty(token)){
            return;
        }
        Map<String, Object> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        paramMap.put("packType", 20);
        paramMap.put("sysType", 0);
        String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, paramStr);
        String url = "https://api.namesite.example/api/package/queryList";
        Request request = new Request.Builder().url(url).addHeader("content-type", "application/" +
                "json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();
        // Each request builds its own OkHttpClient with the SslUtils socket factory and hostname
        // verifier, and with 10-second connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier()).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() consumes the response body, so it is read once and the same
                // string is used for both the JSONObject and the Gson parse.
                String resultStr = response.body().string();
                LogUtils.logError("onResponse,{}", "核名套餐：" + resultStr);
                String code = null;
                try {
                    JSONObject rs = new JSONObject(resultStr);
                    // optString returns an empty string when code is missing, and a parse error
                    // leaves code null. Both fail the 200 check below, so a malformed body is only
                    // logged.
                    code = rs.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code) ) {//服务器成功返回
                    packagesBean = new Gson().fromJson(resultStr, GetNamePackagesBean.class);
                }
            }
        });
    }

    /**
     * Posts an empty JSON object with the token. On code 200, empty data sets remainingCount to 0
     * and submits at once. Otherwise data.num is read: a positive count shows the unlock prompt
     * first, and zero or less submits directly. A network failure or a non-200 code only logs, and
     * no submission follows.
     */
    private void queryNuclearCount() {
        Map<String, Object> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, paramStr);
        String url = "https://api.namesite.example/api/getNuclearNamePackage";
        Request request = new Request.Builder().url(url).addHeader("content-type", "application/" +
                "json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier()).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultStr = response.body().string();
                LogUtils.logError("onResponse,{}", "获取次数：" + resultStr);
                String code = null;
                String data = null;
                try {
                    JSONObject rs = new JSONObject(resultStr);
                    code = rs.optString("code");
                    rs.optString("message");
                    data = rs.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code) ) {//服务器成功返回
                    // data is reassigned above and so is not effectively final. This copy lets the
                    // lambda read it.
                    String finalData = data;
                    // The view and dialog work is posted to the UI thread because this callback
                    // runs on an OkHttp worker thread.
                    host.runOnUiThread(() -> {
                        if (TextUtils.isEmpty(finalData ) ){
                            remainingCount=0;
                            submitCompany();
                        }else{
                            CountBean countBean=new Gson().fromJson(resultStr, CountBean.class);
                            remainingCount=countBean.data.num;
                            if(remainingCount > 0){
                                // The prompt text embeds the count, so num 3 gives ...剩余次数（3）次解锁.
                                // Choosing an item does nothing; only closing the dialog calls
                                // submitCompany.
                                DialogUtils.showUnlockConfirmDialog(host, remainingCount, "使用公司核名剩余次数（"+remainingCount+"）次解锁", new DialogUtils.OrderDialogListener() {
                                    @Override
                                    public void onItemSelected(int position) {}

                                    @Override
                                    public void onClose() {
                                        submitCompany();
                                    }
                                });
                            }else{
                                submitCompany();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the loading dialog and posts the name, industry, city and companyType. Each of the
     * three outcomes dismisses the dialog: a failure and a non-200 code do so right away on the UI
     * thread, and a success does so after the 3000 ms wait.
     */
    private void submitCompany() {
        loadingDialog.show();
        Map<String, Object> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        // The values are the trimmed displayed texts, so city and industry carry whatever the
        // receivers last set.
        paramMap.put("companyName", companyNameInput.getText().toString().trim());
        paramMap.put("companyLine", industryView.getText().toString().trim());
        paramMap.put("companyLocation", cityView.getText().toString().trim());
        paramMap.put("companyType", companyType);
        String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, paramStr);
        String url = "https://api.namesite.example/api/addcompanyNuclearName";
        Request request = new Request.Builder().url(url).addHeader("content-type", "application/" +
                "json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier()).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultStr = response.body().string();
                LogUtils.logError("onResponse,{}", "新增核名：" + resultStr);
                String code = null;
                try {
                    JSONObject rs = new JSONObject(resultStr);
                    code = rs.optString("code");
                    rs.optString("message");
                    rs.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code) ) {//服务器成功返回
                    host.runOnUiThread(() -> {
                        // 延迟3秒后处理核名结果
                        ThreadUtils.runOnUiThreadDelayed(new Runnable(){
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                addHeBean= new Gson().fromJson(resultStr, AddHeBean.class);

                                // State 0 leads to payment: subsId is kept for sendPay and
                                // queryBySubsId, and the package dialog opens with the current
                                // packagesBean. Any other state shows the outcome now. An empty
                                // nuclearNameResult gives the failure dialog; otherwise
                                // HeResultActivity receives the result with the echoed location,
                                // line, name and subsId.
                                if (addHeBean.data.state==0){
                                    subsId=addHeBean.data.subsId;
                                    DialogUtils.showPackageSelectDialog(host, host, packagesBean, new DialogUtils.OrderDialogListener() {
                                        public void onItemSelected(int position) {
                                            // Registers this activity for payment callbacks before
                                            // the order is sent, and onDestroy undoes the
                                            // registration. Position 1 picks ALIPAY and any other
                                            // position picks WECHAT. Both send selectedPackageId,
                                            // which holds whatever selectPackage last stored, or
                                            // null if it never ran.
                                            ObserverRegistry.getInstance().register(host);
                                            if (position == 1) {
                                                payChannel="ALIPAY";
                                                sendPay(selectedPackageId,payChannel);
                                            } else {
                                                payChannel="WECHAT";
                                                sendPay(selectedPackageId,payChannel);
                                            }
                                        }

                                        public void onClose() {
                                        }

                                    });
                                }else{
                                    //核名失败
                                    if (TextUtils.isEmpty(addHeBean.data.nuclearNameResult)) {
                                        DialogUtils.showUnlockConfirmDialog(host, remainingCount, "核名失败，您可以换个名字试试哦", new DialogUtils.OrderDialogListener() {
                                            @Override
                                            public void onItemSelected(int position) {
                                            }

                                            @Override
                                            public void onClose() {
                                            }
                                        });
                                    }else{
                                        Intent intent = new Intent(host, HeResultActivity.class);
                                        intent.putExtra("result",addHeBean.data.nuclearNameResult);
                                        intent.putExtra("city",addHeBean.data.companyLocation);
                                        intent.putExtra("industry",addHeBean.data.companyLine);
                                        intent.putExtra("zihao",addHeBean.data.companyName);
                                        intent.putExtra("subsId", addHeBean.data.subsId);
                                        startActivity(intent);
                                    }
                                }
                            }
                        },3000);


                    });

                }else{
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Puts the selectCity extra into the city view and turns its text black. Once set, the text no
     * longer equals the placeholder, so the city check in checkInputAndSubmit passes.
     */
    BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            cityView.setText(intent.getExtras().getString("selectCity"));
            cityView.setTextColor(Color.parseColor("#000000"));
        }
    };

    /**
     * Same pattern as cityReceiver, using the selectIndustry extra. Setting the text lets the
     * industry check in checkInputAndSubmit pass.
     */
    BroadcastReceiver industryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            industryView.setText(intent.getExtras().getString("selectIndustry"));
            industryView.setTextColor(Color.parseColor("#000000"));
        }
    };

    /**
     * When loginSuccess is 1, this reloads the packages and resumes the action recorded in
     * loginTag. Tag 6 reruns checkInputAndSubmit, tag 0 opens HeRecordActivity, and any other tag
     * only reloads the packages.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String loginSuccess = intent.getExtras().getString("loginSuccess");
            if ("1".equals(loginSuccess)) {
                LogUtils.logError("MineActivity", "登录成功");
                queryPackageList();
                if (PreferenceHelper.getInstance().getString("loginTag").equals("6")) {
                    checkInputAndSubmit();
                }else if (PreferenceHelper.getInstance().getString("loginTag").equals("0")){
                    Intent intent1=new Intent(HeActivity.this, HeRecordActivity.class);
                    startActivity(intent1);
                }
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }

        }

    };

    /**
     * Dismisses any open popup, undoes the three receiver registrations made in onCreate, and
     * removes this activity from ObserverRegistry, where the package dialog added it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(popupWindow!=null) {
            popupWindow.dismiss();
        }
        unregisterReceiver(cityReceiver);
        unregisterReceiver(industryReceiver);
        unregisterReceiver(loginReceiver);
        ObserverRegistry.getInstance().unregister(this);
    }


    /**
     * Keeps the loading dialog up for 3000 ms and then looks up the result. The lookup relies on
     * subsId, which was stored when the add call returned state 0.
     */
    @Override
    public void onPayCheckDelayed(){
        loadingDialog.show();
        // 延迟3秒后查询核名结果
        ThreadUtils.runOnUiThreadDelayed(new Runnable(){
            @Override
            public void run() {
                loadingDialog.dismiss();
                LogUtils.logError("CompanyNamingActivity", "两秒钟过的操作");
                queryBySubsId();
            }
        },3000);
    }

    @Override
    public void onPayFailed(){
    }

    @Override
    public void onPayCancel(){
    }

    /**
     * Stores the id of the chosen entry for sendPay. position must be a valid index into list, or
     * get throws IndexOutOfBoundsException.
     */
    public void selectPackage(int position, List<GetNamePackagesBean.DataBean> list) {
        selectedPackageId=list.get(position).getId();
    }

    /**
     * Posts the stored subsId. On code 200 it parses the reply into addHeBean on the UI thread. An
     * empty nuclearNameResult shows the failure dialog with remainingCount; otherwise
     * HeResultActivity opens with the same extras that submitCompany uses. A network failure is
     * only logged.
     */
    private void queryBySubsId(){
        Map<String, Object> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        paramMap.put("subsId", subsId);

        String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, paramStr);
        String url = "https://api.namesite.example/api/getNuclearNameBysubsId";
        Request request = new Request.Builder().url(url).addHeader("content-type", "application/" +
                "json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier()).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultStr = response.body().string();
                LogUtils.logError("onResponse,{}", "通过subsid查找：" + resultStr);
                String code = null;
                try {
                    JSONObject rs = new JSONObject(resultStr);
                    code = rs.optString("code");
                    rs.optString("message");
                    rs.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code) ) {
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addHeBean= new Gson().fromJson(resultStr, AddHeBean.class);
                            if (TextUtils.isEmpty(addHeBean.data.nuclearNameResult)) {
                                DialogUtils.showUnlockConfirmDialog(host, remainingCount, "核名失败，您可以换个名字试试哦", new DialogUtils.OrderDialogListener() {
                                    @Override
                                    public void onItemSelected(int position) {
                                    }

                                    @Override
                                    public void onClose() {
                                    }
                                });
                            }else{
                                Intent intent = new Intent(host, HeResultActivity.class);
                                intent.putExtra("result",addHeBean.data.nuclearNameResult);
                                intent.putExtra("city",addHeBean.data.companyLocation);
                                intent.putExtra("industry",addHeBean.data.companyLine);
                                intent.putExtra("zihao",addHeBean.data.companyName);
                                intent.putExtra("subsId", addHeBean.data.subsId);
                                startActivity(intent);
                            }
                        }
                    });
                }else{
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts goodsId, the channel, orderType 1, source 9, subsId and the app version to create an
     * order. It then passes the returned data to PayManager on the UI thread. A non-200 reply
     * shows the server message as a toast, a network failure shows a generic toast, and a 200
     * reply whose data code is not SUCCESS goes no further.
     */
    private void sendPay(String goodsId, String payChannel) {
        Map<String, Object> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        paramMap.put("goodsId", goodsId);
        paramMap.put("payChannel", payChannel);
        paramMap.put("orderType", 1);
        paramMap.put("source", 9);
        paramMap.put("subsId", subsId);
        paramMap.put("version", DeviceInfoUtils.getVersionCode2(this));

        String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, paramStr);
        String url = "https://api.namesite.example/api/pay/sendPay";
        Request request = new Request.Builder().url(url).addHeader("content-type", "application/" +
                "json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier()).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                loadingDialog.dismiss();
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(host,"网络异常",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                String resultStr = response.body().string();
                LogUtils.logError("onResponse,{}", "核名支付：" + resultStr);
                String code = null;
                String message = null;
                try {
                    JSONObject rs = new JSONObject(resultStr);
                    code = rs.optString("code");
                    message = rs.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code) ) {
                    // The channel that was sent decides which bean class parses the reply, because
                    // each channel's data is read through different getters.
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("CompanyNamingActivity", "微信支付");
                        weiXinPayBean = new Gson().fromJson(resultStr, WeiXinPayBean.class);
                        if (weiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            host.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appId = weiXinPayBean.getData().getAppid();
                                    String partnerId = weiXinPayBean.getData().getPartnerid();
                                    String prepayId = weiXinPayBean.getData().getPrepayid();
                                    String packageValue = weiXinPayBean.getData().getPackageX();
                                    String nonceStr = weiXinPayBean.getData().getNoncestr();
                                    String timeStamp = weiXinPayBean.getData().getTimestamp();
                                    String sign = weiXinPayBean.getData().getSign();
                                    PayManager.init(host);
                                    // Type 1 gets seven fields joined in a fixed order with the
                                    // separators !, @, #, $, &, *. For example, appid a, partnerid
                                    // p, prepayid i, package k, noncestr n, timestamp t and sign s
                                    // become a!p@i#k$n&t*s.
                                    PayManager.handlePayment(1, appId + "!" + partnerId + "@" + prepayId + "#" + packageValue + "$" + nonceStr + "&" + timeStamp + "*" + sign);
                                }
                            });
                        }
                    } else if (payChannel.equals("ALIPAY")) {
                        LogUtils.logError("CompanyNamingActivity", "支付宝支付");
                        aliPayResult = new Gson().fromJson(resultStr, AliPayBean.class);
                        if (aliPayResult.getData().getCode().equals("SUCCESS")) {
                            host.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String orderInfo = aliPayResult.getData().getOrderInfo();
                                    PayManager.init(host);
                                    // Type 2 passes the order info string through unchanged.
                                    PayManager.handlePayment(2, orderInfo);
                                }
                            });
                        }
                    }
                }else{
                    // Copied into a final local so the Runnable can read it. It is null if the
                    // body could not be parsed as JSON.
                    String finalMessage = message;
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(host, finalMessage,Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
