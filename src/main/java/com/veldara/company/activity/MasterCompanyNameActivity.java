/*
 * Collects the inputs for a company-naming order and sends them on to MasterCompanyCheckActivity
 * as Intent extras. The inputs are city, industry, company type, a package fetched from the
 * server, phone, email and optional legal-person details. onCreate binds the views and builds the
 * date picker. It then starts a background load of region data, which posts to the handler so the
 * birthplace picker is built on the main thread. It also registers receivers for city, industry
 * and login-success broadcasts and posts the package request. Validation in submitForm reads the
 * visible label texts. Package choice, type toggles and sex selection are kept in fields until
 * submit.
 */
package com.veldara.company.activity;

import adapter.MasterCompanyNameAdapter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.bean.MasterCompanyPackage;
import com.veldara.company.ext.AppExt;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.MoveImageView;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

public class MasterCompanyNameActivity extends BaseActivity implements View.OnClickListener {

    private TextView femaleView;
    private TextView maleView;
    private TextView birthDateView;
    private TextView birthDateTypeView;
    private TextView birthPlaceView;
    private TextView ztysView;
    private TextView cityView;
    private TextView industryView;
    private TextView packageView;
    private TextView companyTypeView;
    private EditText legalNameEdit;
    private TextView submitButton;
    private EditText phoneEdit;
    private EditText emailEdit;
    private EditText personalEdit;
    private ScrollView scrollView;
    private ImageView backButton;
    private ArrayList<CityJsonBean> cityList;
    private ArrayList<ArrayList<String>> cityNames;
    private ArrayList<ArrayList<ArrayList<String>>> districtList;
    private TimePickerView birthDatePicker;
    private OptionsPickerView cityPicker;


    /**
     * Holds 1 or 2 and is flipped by the company-type popup. It is sent as selectCompanyType.
     */
    private int companyType = 1;
    /**
     * Shared by the package popup and the type popup, so it always holds whichever was created
     * last. setText(int) and onDestroy dismiss it through this field.
     */
    private PopupWindow popupWindow;
    /**
     * Holds 1 after tv_female is tapped and 2 after tv_male is tapped. The default of 2 matches
     * the male option.
     */
    private int legalPersonSex = 2;
    /**
     * Stays 0 until the dialog from onBackPressed, back_button or iv_close has been shown once.
     * After that, back navigation finishes the activity.
     */
    private int backClickCount = 0;
    private int screenWidth;
    private CityDataLoader cityJsonReader;
    private LinearLayout packageContainer;
    private MoveImageView moveImageView;
    private RelativeLayout packageLayout;
    /**
     * Built with the no-argument constructor during activity construction, so it is bound to the
     * main thread's looper. The message content is ignored: any message builds the birthplace
     * picker there. If building throws, cityPicker stays null and birth_place taps do nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                buildCityPicker();
            } catch (Exception e) {
                LogUtils.logError("onResponse", e.getMessage());
            }
        }
    };
    private List<View> views = new ArrayList<>();
    private EditText companyNameEdit;
    /**
     * Holds 1 or 2 and is flipped by the date-type popup. It is sent as selectLegalPersonDateType.
     */
    private int birthDateType = 1;
    /**
     * Toggled between 0 and 1 by the ztys view, and sent as selectLegalPersonZtys.
     */
    private int ztysFlag = 0;
    /**
     * Stays empty until setText(int) copies a package id. submitForm checks the package label
     * text, not this field.
     */
    private String packageId = "";
    private String packageName;
    private String amount;
    private String originalPrice;
    /**
     * Holds the raw amt of the chosen package as a double. amount and originalPrice instead hold
     * amt and oriPrice divided by 100, as strings.
     */
    private double consumeAmount;
    private String greatMasterId;
    private String packageNum;
    /**
     * Filled by the package response and read by showPackagePopup and setText(int). A position
     * passed to setText must index into this list.
     */
    private List<MasterCompanyPackage.DataDTO> packageList = new ArrayList<>();

    /**
     * Reads three parallel lists from the same asset file off the main thread: provinces, city
     * names per province, and districts per city. Any exception is logged and the picker is never
     * built.
     */
    private void initData() {
        new Thread(() -> {
            try {
                cityJsonReader = new CityDataLoader(MasterCompanyNameActivity.this);
                cityList = cityJsonReader.loadCities("citys_data.json");
                cityNames = cityJsonReader.getCityNames("citys_data.json");
                districtList = cityJsonReader.getDistrictNames("citys_data.json");
                // Sent only after all three lists are assigned, because buildCityPicker reads them
                // on the main thread as soon as the message arrives.
                handler.sendEmptyMessage(1);
            } catch (Exception e) {
                LogUtils.logError("onResponse", e.getMessage());
            }
        }).start();
    }

    /**
     * Builds the birth-date picker once, so the birth_date tap always finds it non-null. The
     * picker shows year, month, day, hour and minute, with seconds hidden by the last false in the
     * type array. The range is bounded by the start and end calendars, whose time of day comes
     * from Calendar.getInstance.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);

        //时间选择器
        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Replacing the placeholder with the formatted date is what lets the birth-time
                // check in submitForm pass.
                birthDateView.setText(formatDate(date));
                birthDateView.setTextColor(Color.parseColor("#000000"));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * Runs the checks in order; the first one that fails shows a toast and returns. City,
     * industry, package, birth time and birthplace are judged unset while their labels still equal
     * the placeholder text. The broadcast receivers, setText(int) and the pickers replace those
     * labels. It is also re-run by loginReceiver after a successful login.
     */
    private void submitForm() {
        if (cityView.getText().toString().equals("请选择城市")) {
            Toast.makeText(MasterCompanyNameActivity.this, "请先选择城市", Toast.LENGTH_SHORT).show();
            return;
        }

        if (industryView.getText().toString().equals("请选择行业")) {
            Toast.makeText(MasterCompanyNameActivity.this, "请先选择行业", Toast.LENGTH_SHORT).show();
            return;
        }

        //检测手机号码
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            Toast.makeText(MasterCompanyNameActivity.this, "请填写手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The trimmed phone must be exactly 11 characters. For example, a 10-digit entry fails
        // here even though it passed the empty check above.
        if (phoneEdit.getText().toString().trim().length() != 11) {
            Toast.makeText(MasterCompanyNameActivity.this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // This passes only once setText(int) has replaced the placeholder label with a package
        // name that lacks the placeholder's first character.
        if (packageView.getText().toString().trim().contains("请")) {
            Toast.makeText(MasterCompanyNameActivity.this, "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }

        // The three legal-person checks apply only when the untrimmed name is non-empty, so
        // leaving the name blank skips them all. Two spaces pass isEmpty, but their trimmed length
        // of 0 fails here. A single trimmed character also fails.
        if (!TextUtils.isEmpty(legalNameEdit.getText().toString())) {
            if (legalNameEdit.getText().toString().trim().length() < 2) {
                Toast.makeText(MasterCompanyNameActivity.this, "请填写正确法人姓名", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!TextUtils.isEmpty(legalNameEdit.getText().toString())) {
            if (birthDateView.getText().toString().equals("请选择出生时间")) {
                Toast.makeText(MasterCompanyNameActivity.this, "请填写法人出生时间", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!TextUtils.isEmpty(legalNameEdit.getText().toString())) {
            if (birthPlaceView.getText().toString().equals("请选择出生地")) {
                Toast.makeText(MasterCompanyNameActivity.this, "请填写法人出生地点", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Without a stored token, this shows the login dialog and stops. A login-success broadcast
        // then calls this method again, so every check runs a second time before the intent is
        // built.
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            new LoginDialogFragment().showDialog(getSupportFragmentManager(), "view");
            return;
        }

        // Label texts are forwarded as shown, including any placeholder left in the optional
        // legal-person fields when the name is empty. Only phone, email and personal are trimmed.
        Intent intent = new Intent(MasterCompanyNameActivity.this, MasterCompanyCheckActivity.class);

        intent.putExtra("selectCompanyCity", cityView.getText().toString());
        intent.putExtra("greatMasterId", greatMasterId);
        intent.putExtra("selectCompanyName", companyNameEdit.getText().toString());
        intent.putExtra("selectCompanyType", companyType);
        intent.putExtra("selectCompanyIndustry", industryView.getText().toString());
        // Always sends 2, whatever legal-person data was entered.
        intent.putExtra("isLegalPersonInfor", 2);
        intent.putExtra("selectLegalPersonName", legalNameEdit.getText().toString());
        intent.putExtra("selectLegalPersonSex", legalPersonSex);
        intent.putExtra("selectLegalPersonBirthDate", birthDateView.getText().toString());
        intent.putExtra("selectLegalPersonDateType", birthDateType);
        intent.putExtra("selectLegalPersonBirthAddress", birthPlaceView.getText().toString());
        intent.putExtra("selectLegalPersonZtys", ztysFlag);

        intent.putExtra("phoneNumber", phoneEdit.getText().toString().trim());
        intent.putExtra("email", emailEdit.getText().toString().trim());
        intent.putExtra("packageName", packageName);
        intent.putExtra("packageNum", packageNum);
        intent.putExtra("amt", amount);
        intent.putExtra("consumeAmt", consumeAmount);
        intent.putExtra("oriPrice", originalPrice);
        intent.putExtra("id", packageId);
        intent.putExtra("from", "1");
        intent.putExtra("personal", personalEdit.getText().toString().trim());
        startActivity(intent);
    }


    /**
     * Inflates a fresh popup on each call and replaces the shared popupWindow reference. The
     * adapter receives this activity and the shared package list. An empty list gives an empty
     * popup.
     */
    private void showPackagePopup(List<MasterCompanyPackage.DataDTO> packageList) {
        //加载popupwindow布局文件
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View packageItemView = layoutInflater.inflate(R.layout.dialog_package, null, false);
        // 创建popupWindow，高宽设置自适应，可获得焦点
        popupWindow = new PopupWindow(packageItemView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = packageItemView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //实例化自定义适配器
        MasterCompanyNameAdapter adapter = new MasterCompanyNameAdapter(MasterCompanyNameActivity.this, packageList);
        recyclerView.setAdapter(adapter);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(packageView);
    }

    /**
     * Runs on the main thread through the handler, after initData has filled the three lists. The
     * picker is a three-level selector over provinces, their cities and each city's districts.
     */
    private void buildCityPicker() {
        //条件选择器
        cityPicker = new OptionsPickerBuilder(MasterCompanyNameActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    // Joins the names of the three chosen levels. For example, positions 0, 2, 1
                    // give province 0 + its city 2 + that city's district 1.
                    birthPlaceView.setText(cityList.get(options1).getREGION_NAME()
                            + cityList.get(options1).getCity().get(options2).getREGION_NAME()
                            + cityList.get(options1).getCity().get(options2).getRes().get(options3).getREGION_NAME()
                    );
                } catch (Exception e) {
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    birthPlaceView.setText(cityList.get(options1).getREGION_NAME()
                            + cityList.get(options1).getCity().get(options2).getREGION_NAME()
                    );
                }
            }
        }).build();
        cityPicker.setPicker(cityList, cityNames, districtList);
    }

    /**
     * Posts the JSON body {"bizType":3} with a bearer token read from preferences. The token is
     * empty when the user is not logged in. OkHttp runs the callbacks on its own thread, so UI
     * work is posted with runOnUiThread. Until a callback arrives, packageView still points at
     * this activity's onClick. That switch has no package_type case, so early taps do nothing.
     */
    private void loadPackages() {

        Map<String, Object> params = new HashMap<>(2);
        params.put("bizType", 3);
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/guest/greatMaster/companyNamePackage")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();

        // Each call builds its own client with 10-second connect, read and write timeouts.
        // onCreate is the only caller.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e.getMessage() != null && !TextUtils.isEmpty(e.getMessage())) {
                    LogUtils.logError("onFailure", e.getMessage());
                }
                // On a network failure, every later package tap shows the error toast instead of a
                // popup.
                runOnUiThread(() -> packageView.setOnClickListener(view -> Toast.makeText(MasterCompanyNameActivity.this, "网络错误，无法获取套餐", Toast.LENGTH_LONG).show()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                // The body can be read only once, so it is kept as a string and reused for both
                // the code check and the Gson parse.
                final String str = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名获取套餐参数的接口：" + str);
                // Stays null when the body is not valid JSON, which sends control to the error
                // branch below.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // optString turns a numeric 200 into "200" as well, so either a number or a string
                // code matches.
                if ("200".equals(code)) {
                    runOnUiThread(() -> {
                        Gson packageGson = new Gson();
                        MasterCompanyPackage dtoMasterPackage = packageGson.fromJson(str, MasterCompanyPackage.class);
                        if (dtoMasterPackage.data != null) {
                            // Appends rather than replaces. This is safe only while loadPackages
                            // runs once per activity.
                            packageList.addAll(dtoMasterPackage.data);
                        }
                        List<MasterCompanyPackage.DataDTO> list = dtoMasterPackage.data;
                        if (list != null && list.size() > 0) {
                            // Stores only the first package's urgentShow in preferences, under the
                            // urgentShow key.
                            PreferenceHelper.getInstance().putInt("urgentShow", dtoMasterPackage.data.get(0).urgentShow);
                        }
                        // Replaces the activity-wide listener for packageView, so taps now open
                        // the package popup.
                        packageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showPackagePopup(packageList);
                            }
                        });

                    });

                } else {
                    // Any code other than "200", including a parse failure, leaves package taps
                    // showing the error toast.
                    packageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            runOnUiThread(() -> Toast.makeText(MasterCompanyNameActivity.this, "网络错误，无法获取套餐", Toast.LENGTH_LONG).show());
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds every view and routes taps to onClick. The phone field is prefilled with the stored
     * number only when both the token and the number are non-empty.
     */
    private void initView() {
        views.clear();
        moveImageView = findViewById(R.id.move_image_view);
        packageLayout = findViewById(R.id.package_layout);
        personalEdit = findViewById(R.id.personal_edit);
        emailEdit = findViewById(R.id.email_edit);
        phoneEdit = findViewById(R.id.phone_edit);
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token")) &&
                !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("localNumber"))) {
            phoneEdit.setText(PreferenceHelper.getInstance().getString("localNumber"));
        }
        submitButton = findViewById(R.id.tv_submit);
        scrollView = findViewById(R.id.scrollView);
        packageContainer = findViewById(R.id.container);
        backButton = findViewById(R.id.back_button);
        packageView = findViewById(R.id.package_type);
        cityView = findViewById(R.id.city_type);
        industryView = findViewById(R.id.industry_type);
        legalNameEdit = findViewById(R.id.legal_name_edit);
        femaleView = findViewById(R.id.tv_female);
        maleView = findViewById(R.id.tv_male);
        birthDateView = findViewById(R.id.birth_date);
        birthDateTypeView = findViewById(R.id.birth_date_type);
        birthPlaceView = findViewById(R.id.birth_place);
        ztysView = findViewById(R.id.ztys);
        companyNameEdit = findViewById(R.id.company_name_edit);
        companyTypeView = findViewById(R.id.company_type_view);
        ImageView deleteImg = findViewById(R.id.iv_close);
        cityView.setOnClickListener(this);
        industryView.setOnClickListener(this);
        femaleView.setOnClickListener(this);
        maleView.setOnClickListener(this);
        birthDateView.setOnClickListener(this);
        birthDateTypeView.setOnClickListener(this);
        birthPlaceView.setOnClickListener(this);
        ztysView.setOnClickListener(this);
        companyTypeView.setOnClickListener(this);
        deleteImg.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        packageLayout.setOnClickListener(this);
        moveImageView.setOnClickListener(this);

        // package_type has no case in onClick, so this listener stays inert until loadPackages
        // swaps it out.
        packageView.setOnClickListener(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Shows packageContainer only while the trimmed legal name is non-empty. This matches
        // submitForm, which enforces the legal-person checks only when a name is entered.
        legalNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (legalNameEdit.getText().toString().trim().length() == 0) {
                    packageContainer.setVisibility(View.GONE);
                } else {
                    packageContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Formats to year-month-day hour:minute. For example, 2000-05-01 08:30 gives "2000-05-01
     * 08:30", the exact string that is displayed and later forwarded as the birth date.
     */
    private String formatDate(Date date) {
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * On the first press, shows the dialog and records it in backClickCount. Any later press
     * finishes the activity. An earlier tap on iv_close also sets the count, so back then finishes
     * straight away.
     */
    @Override
    public void onBackPressed() {
        if (backClickCount == 0) {
            DialogUtils.showMiniProgramDialog(MasterCompanyNameActivity.this, PreferenceHelper.getInstance().getString("weixinaccount"),
                    "https://images.example/great_master/new_photo/lmz.png");
            backClickCount = 1;
            return;
        }
        finish();
        super.onBackPressed();
    }

    /**
     * Dispatches taps by view id. City and industry are chosen in separate activities. Their
     * results come back through cityReceiver and industryReceiver rather than activity results.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.iv_close:
                DialogUtils.showMiniProgramDialog(MasterCompanyNameActivity.this, PreferenceHelper.getInstance().getString("weixinaccount"),
                        "https://images.example/great_master/new_photo/lmz.png");
                backClickCount = 1;
                break;

            // Uses the same first-press rule as onBackPressed, sharing backClickCount with it.
            case R.id.back_button:
                if (backClickCount == 0) {
                    DialogUtils.showMiniProgramDialog(MasterCompanyNameActivity.this, PreferenceHelper.getInstance().getString("weixinaccount"),
                            "https://images.example/great_master/new_photo/lmz.png");
                    backClickCount = 1;
                    return;
                }
                finish();
                break;

            case R.id.tv_protocal:
                intent = new Intent(MasterCompanyNameActivity.this, WebviewActivity.class);
                intent.putExtra("webviewTitle", "用户协议");
                intent.putExtra("webviewUrl", "http://web.example/companyNameProtocal.html");
                startActivity(intent);
                break;

            case R.id.city_type:
                intent = new Intent(MasterCompanyNameActivity.this, CompanyCityActivity.class);
                startActivity(intent);
                break;

            case R.id.industry_type:
                intent = new Intent(MasterCompanyNameActivity.this, CompanyIndustryActivity.class);
                startActivity(intent);
                break;


            case R.id.birth_date_type:
                showTypePopup(1);
                break;

            case R.id.birth_date:
                if (birthDatePicker != null) {
                    birthDatePicker.show();
                }
                break;

            case R.id.birth_place:
                // cityPicker stays null until the background region load finishes, so taps before
                // then are ignored.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;


            case R.id.company_type_view:
                showTypePopup(2);
                break;


            // Swaps the radio drawables so exactly one of the two sex options appears checked.
            // legalPersonSex is set to match.
            case R.id.tv_female:
                femaleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.radio_checked), null, null, null);
                maleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.radio_unchecked), null, null, null);
                legalPersonSex = 1;
                break;

            case R.id.tv_male:
                femaleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.radio_unchecked), null, null, null);
                maleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.radio_checked), null, null, null);
                legalPersonSex = 2;
                break;

            // Flips ztysFlag and its drawable. The text colour is set to black in both branches,
            // clearing the placeholder colour after the first tap.
            case R.id.ztys:
                if (ztysFlag == 0) {
                    Drawable pengYouSelect = getResources().getDrawable(R.drawable.ztys_select);
                    ztysView.setCompoundDrawablesWithIntrinsicBounds(pengYouSelect, null, null, null);
                    ztysFlag = 1;
                    ztysView.setTextColor(Color.parseColor("#000000"));
                } else {
                    Drawable pengYouUnSelect = getResources().getDrawable(R.drawable.ztys_unselect);
                    ztysView.setCompoundDrawablesWithIntrinsicBounds(pengYouUnSelect, null, null, null);
                    ztysFlag = 0;
                    ztysView.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case R.id.tv_submit:
                submitForm();
                break;

            case R.id.package_layout:
                startActivity(new Intent(MasterCompanyNameActivity.this, CompanyNamePackageActivity.class));
                break;

            // Finishes after starting the other activity, so back from there does not return here.
            case R.id.move_image_view:
                intent = new Intent(MasterCompanyNameActivity.this, MasterCompanyNameActivity2.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Only a loginSuccess extra of "1" resumes submission. Any other value is just logged.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("1".equals(intent.getStringExtra("loginSuccess"))) {
                LogUtils.logError("MineActivity", "登录成功");
                submitForm();
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };

    /**
     * Replaces the city placeholder with the chosen city. This is what the first check in
     * submitForm looks for.
     */
    BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            cityView.setText(intent.getStringExtra("selectCity"));
            cityView.setTextColor(Color.parseColor("#000000"));
        }
    };

    /**
     * Replaces the industry placeholder, which satisfies the industry check in submitForm.
     */
    BroadcastReceiver industryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            industryView.setText(intent.getStringExtra("selectIndustry"));
            industryView.setTextColor(Color.parseColor("#000000"));
        }
    };


    /**
     * Applies the package at pos: it dismisses the current popup, writes the label, and copies
     * price, id and master id into the fields that submitForm forwards. A name is cut at its first
     * "(". For example, name "Basic(x)" with namesNum 10 gives "Basic", then 10, then the suffix.
     * An amt of 9900 gives amount "99.0" and consumeAmount 9900.0.
     */
    public void setText(int pos) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        packageView.setTextSize(15);
        if (packageList.get(pos).name.contains("(")) {
            packageView.setText(packageList.get(pos).name.substring(0, packageList.get(pos).name.indexOf("(")) +
                    packageList.get(pos).namesNum + "个名字");
            packageName = packageList.get(pos).name.substring(0, packageList.get(pos).name.indexOf("("));
        } else {
            packageView.setText(packageList.get(pos).name + packageList.get(pos).namesNum + "个名字");
            packageName = packageList.get(pos).name;
        }
        packageNum = packageList.get(pos).namesNum + "个名字";
        amount = packageList.get(pos).amt / 100.0 + "";
        consumeAmount = packageList.get(pos).amt;
        originalPrice = packageList.get(pos).oriPrice / 100.0 + "";
        packageId = packageList.get(pos).id;
        greatMasterId = packageList.get(pos).greatMasterId;
    }


    /**
     * A viewFlag of 1 edits the birth-date type; any other value edits the company type. The popup
     * offers only the label of the option not currently selected. Tapping it flips the stored int
     * and copies that label to the anchor view. For example, with birthDateType 1 the popup shows
     * the second label, and tapping sets birthDateType to 2 and displays that label.
     */
    private void showTypePopup(int viewFlag) {
        //加载popupwindow布局文件
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = layoutInflater.inflate(R.layout.dialog_type, null, false);
        // 创建popupWindow，高宽设置自适应，可获得焦点
        popupWindow = new PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        TextView textView = menuView.findViewById(R.id.type);
        if (viewFlag == 1) {
            if (birthDateType == 1) {
                textView.setText("农历");
            } else {
                textView.setText("公历");
            }
        } else {
            if (companyType == 1) {
                textView.setText("合伙企业");
            } else {
                textView.setText("有限公司");
            }
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewFlag == 1) {
                    if (birthDateType == 1) {
                        birthDateType = 2;
                    } else {
                        birthDateType = 1;
                    }
                    birthDateTypeView.setText(textView.getText().toString());
                } else {
                    if (companyType == 1) {
                        companyType = 2;
                    } else {
                        companyType = 1;
                    }
                    companyTypeView.setText(textView.getText().toString());
                }

                // Dismisses through the shared field, which at this point still refers to this
                // popup, since no other popup can be opened while this focusable one is showing.
                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (viewFlag == 1) {
            popupWindow.showAsDropDown(birthDateTypeView);
        } else {
            popupWindow.showAsDropDown(companyTypeView);
        }
    }


    /**
     * The views are bound first because the pickers, receivers and network callbacks all write to
     * them. The receivers are registered as not exported, so only broadcasts from within this app
     * reach them. The package request is sent last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_name_master);
        initView();
        initTimePicker();
        initData();
        IntentFilter intentFilter = new IntentFilter("app.broadcast.companySelectedCity");
        ContextCompat.registerReceiver(this, cityReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter intentFilter1 = new IntentFilter("app.broadcast.companyIndustry");
        ContextCompat.registerReceiver(this, industryReceiver, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter intentFilter2 = new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(this, loginReceiver, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        loadPackages();
    }

    /**
     * Dismisses any open popup so it does not outlive the window. It then unregisters each of the
     * three receivers registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        unregisterReceiver(cityReceiver);
        unregisterReceiver(industryReceiver);
        unregisterReceiver(loginReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
