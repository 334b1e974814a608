/*
 * Collects a company naming order (city, industry, phone, package and optional legal-person birth
 * details) and passes the values to MasterCompanyCheckActivity as intent extras. onCreate binds
 * the views and builds the birth-date picker. It then parses region data on an IO thread and
 * builds the birthplace picker once that finishes, registers three app-only broadcast receivers,
 * and requests the package list over HTTP. City and industry choices come back from other screens
 * through broadcasts, and a chosen package arrives through setText with its index in packageList.
 * Form state sits in fields that the click handlers and setText write and that submit reads, and a
 * login-success broadcast calls submit again.
 */
package com.veldara.company.activity;

import adapter.MasterPackageAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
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
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.bean.MasterCompanyPackage;
import com.veldara.company.ext.AppExt;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.MoveImageView;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;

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

/**
 * Serves as the click listener for every view wired in initView. The fields hold the view
 * references and the form state that submit copies into the next screen's intent.
 */
public class MasterCompanyNameActivity2 extends BaseActivity implements View.OnClickListener {
    private TextView packageText;
    private EditText companyNameInput;
    private TextView cityText2;
    private TextView industryText;
    private EditText legalPersonNameInput;
    private TextView maleOption;
    private TextView femaleOption;
    private TextView birthDateText;
    private TextView calendarTypeText;
    private TextView birthAddressText;
    private TextView companyTypeText;
    private TextView submitButton;
    private LinearLayout legalPersonDetails;
    private ImageView backButton;
    private RelativeLayout packageLayout;
    private LinearLayout legalPersonLayout;
    private ScrollView scrollView;
    private EditText cityText;
    private EditText phoneInput;
    private EditText personalIdInput;
    private TextView ztysOption;
    private int screenWidth;
    private OptionsPickerView cityPicker;
    private TimePickerView birthDatePicker;
    /**
     * Either 1 or 2, flipped by the company-type popup and sent as selectCompanyType. The default
     * of 1 is what the popup starts from.
     */
    private int companyType = 1;
    /**
     * Set to 2 by the male option and 1 by the female option. The default of 2 therefore matches
     * the male choice.
     */
    private int legalPersonSex = 2;
    /**
     * Becomes 1 after the dialog has been shown once by back, the back icon or the cancel icon.
     * From then on the next back action leaves the screen instead of showing the dialog again.
     */
    private int backPressCount = 0;
    private String amount;
    /**
     * Stays empty until setText copies a chosen package's id, and is sent as the id extra.
     */
    private String packageId = "";
    private String greatMasterId;
    /**
     * Holds the package's raw amt value, while amount holds the same value divided by 100 as text.
     */
    private double consumeAmount;
    private String packageName;
    private String packageNum;
    /**
     * True only while the legal-person name field holds non-blank text and the chosen package
     * leaves the legal-person section visible. Both the extra validations and the legal-person
     * extras in submit depend on it.
     */
    private boolean legalPersonEnabled = false;
    private String oriPrice;
    private List<View> checkIcons = new ArrayList<>();
    /**
     * Shared by the package popup and the type popup. It always holds whichever was built last,
     * and both setText and onDestroy dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Either 1 or 2, flipped by the calendar-type popup and always sent as
     * selectLegalPersonDateType.
     */
    private int calendarType = 1;
    /**
     * Appended to on each successful package response. The index that setText receives refers to
     * positions in this list.
     */
    private List<MasterCompanyPackage.DataDTO> packageList = new ArrayList<>();
    // 省份
    private ArrayList<CityJsonBean> provinceList;
    //地级市
    private ArrayList<ArrayList<String>> cityList;
    //县级市
    private ArrayList<ArrayList<ArrayList<String>>> districtList;
    private MoveImageView floatingImage;
    /**
     * Toggled between 0 and 1 by the tvZtys option and always sent as selectLegalPersonZtys.
     */
    private int ztysFlag=0;
    private CityDataLoader assetReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because initView looks every view up by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masterlegalperson);
        initView();
        initTimePicker();
        // Region JSON is parsed off the main thread. All three lists are read from the same asset,
        // so their nesting lines up for the three-level picker. cityPicker stays null until
        // onSuccess builds it, which is why the birthplace click checks for null.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                assetReader = new CityDataLoader(MasterCompanyNameActivity2.this);
                provinceList=assetReader.loadCities("citys_data.json");
                cityList=assetReader.getCityNames("citys_data.json");
                districtList=assetReader.getDistrictNames("citys_data.json");
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    // If building the picker throws, the error is only logged. cityPicker then
                    // stays null and tapping the birthplace does nothing.
                    initCityPicker();
                } catch (Exception e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        });
        /**
         * 广播接收选择的城市、行业和登录结果
         */
        IntentFilter myIntentFilterCity = new IntentFilter();
        // All three receivers are registered as not exported, so only broadcasts sent from inside
        // the app reach them. onDestroy unregisters exactly these three, so the two lists must
        // stay in step.
        myIntentFilterCity.addAction("app.broadcast.companySelectedCity");
        //注册广播
        ContextCompat.registerReceiver(this, cityReceiver, myIntentFilterCity, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter myIntentFilterIndustry = new IntentFilter();
        myIntentFilterIndustry.addAction("app.broadcast.companyNameIndustry");
        //注册广播
        ContextCompat.registerReceiver(this, industryReceiver, myIntentFilterIndustry, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter myIntentFilterLogin = new IntentFilter();
        myIntentFilterLogin.addAction("app.broadcast.loginSuccess");
        //注册广播
        ContextCompat.registerReceiver(this, loginReceiver, myIntentFilterLogin, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The package request runs in parallel with the region parsing. Until it succeeds, tapping
        // the package text opens no popup.
        loadPackages();
    }

    /*
     *广播接收器，接收选择的城市
     * */
    BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Replacing the placeholder text is what lets submit's city check pass. The black
            // colour marks the field as filled.
            Bundle bundle = intent.getExtras();
            String selectCity = bundle.getString("selectCity");
            cityText2.setText(selectCity);
            cityText2.setTextColor(Color.parseColor("#000000"));
        }
    };
    /*
     *广播接收器，接收选择的行业
     * */
    BroadcastReceiver industryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The selectIndustry extra replaces the placeholder that submit compares against. The
            // text turns black once a value is set.
            Bundle bundle = intent.getExtras();
            String selectCompanyTag = bundle.getString("selectIndustry");
            industryText.setText(selectCompanyTag);
            industryText.setTextColor(Color.parseColor("#000000"));
        }
    };

    /**
     * Completes the login path that submit opens when no token is stored. Only an extra value of
     * "1" counts as success, and submit then runs again so the user does not have to tap submit a
     * second time.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String loginSuccess = bundle.getString("loginSuccess");
            if ("1".equals(loginSuccess)) {
                LogUtils.logError("MineActivity", "登录成功");
                submit();
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };



    private void initView() {

        checkIcons.clear();
        floatingImage = findViewById(R.id.floatingImage);
        packageLayout = findViewById(R.id.rl_package);
        personalIdInput = findViewById(R.id.personalId);
        cityText = findViewById(R.id.et_city_content);
        phoneInput = findViewById(R.id.et_phone_content);

        // The phone field is prefilled only when both a token and a stored number are present.
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token")) && !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("localNumber"))) {
            phoneInput.setText(PreferenceHelper.getInstance().getString("localNumber"));
        }

        submitButton = findViewById(R.id.tv_submit);
        scrollView = findViewById(R.id.svMaster);
        legalPersonDetails = findViewById(R.id.llLegalPersonDetails);
        legalPersonLayout = findViewById(R.id.llLegalPersonInput);
        backButton = findViewById(R.id.iv_back);
        packageText = findViewById(R.id.tv_package);
        cityText2 = findViewById(R.id.tv_cityName);
        industryText = findViewById(R.id.tv_industryName);
        legalPersonNameInput = findViewById(R.id.et_name_content);
        maleOption = findViewById(R.id.tv_male);
        femaleOption = findViewById(R.id.tv_female);
        birthDateText = findViewById(R.id.tv_birth_date);
        calendarTypeText = findViewById(R.id.tv_calendar_type);
        birthAddressText = findViewById(R.id.tv_location);
        ztysOption = findViewById(R.id.tvZtys);
        companyNameInput = findViewById(R.id.et_companyName_content);
        companyTypeText = findViewById(R.id.tv_company_type);
        ImageView iv_cancel = findViewById(R.id.iv_cancel);

        cityText2.setOnClickListener(this);
        industryText.setOnClickListener(this);
        maleOption.setOnClickListener(this);
        femaleOption.setOnClickListener(this);
        floatingImage.setOnClickListener(this);
        packageLayout.setOnClickListener(this);
        birthDateText.setOnClickListener(this);
        calendarTypeText.setOnClickListener(this);
        birthAddressText.setOnClickListener(this);
        companyTypeText.setOnClickListener(this);
        ztysOption.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        packageText.setOnClickListener(this);
        // Four icon views are built with fixed margins and kept in checkIcons, which initView
        // clears first.
        View iconView1 = createIconView(R.mipmap.rb_check_pre);
        View iconView2 = createIconView(R.mipmap.ic_master_person);
        View iconView3 = createIconView(R.mipmap.ic_master_sex);
        View iconView4 = createIconView(R.mipmap.ic_master_datetime);
        checkIcons.add(iconView1);
        checkIcons.add(iconView2);
        checkIcons.add(iconView3);
        checkIcons.add(iconView4);


        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Text made only of spaces counts as empty. That hides the detail fields and turns
        // legalPersonEnabled off, mirroring the same rule in setText.
        legalPersonNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (legalPersonNameInput.getText().toString().trim().isEmpty()) {
                    legalPersonDetails.setVisibility(View.GONE);
                    legalPersonEnabled = false;
                } else {
                    legalPersonDetails.setVisibility(View.VISIBLE);
                    legalPersonEnabled = true;
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The checks run in a fixed order, and the first failure shows a toast and returns. Login
     * comes first, so a missing token opens LoginDialogFragment and loginReceiver later calls this
     * method again.
     */
    private void submit() {

        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
            loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
            return;
        }
        // City and industry count as unchosen while their text still equals the exact placeholder.
        // The receivers overwrite that placeholder.
        if (cityText2.getText().toString().equals("请选择城市")) {
            Toast.makeText(this, "请先选择城市", Toast.LENGTH_SHORT).show();
            return;
        }
        if (industryText.getText().toString().equals("请选择行业")) {
            Toast.makeText(this, "请先选择行业", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            Toast.makeText(this, "请填写手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the trimmed length is checked: exactly 11 characters passes, with no check on the
        // characters themselves.
        if (phoneInput.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The package counts as unchosen while its text contains the prompt character used by the
        // placeholder. setText replaces the placeholder with the package name and a name count.
        if (packageText.getText().toString().trim().contains("请")) {
            Toast.makeText(this, "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        // These checks apply only when the legal-person section is active. The trimmed name must
        // be at least two characters, so a single letter followed by a space fails.
        if (legalPersonEnabled) {
            if (!TextUtils.isEmpty(legalPersonNameInput.getText().toString()) && legalPersonNameInput.getText().toString().trim().length() < 2) {
                Toast.makeText(this, "请填写正确法人姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(legalPersonNameInput.getText().toString()) && birthDateText.getText().toString().equals("请选择出生时间")) {
                Toast.makeText(this, "请填写法人出生时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(legalPersonNameInput.getText().toString()) && birthAddressText.getText().toString().equals("请选择出生地")) {
                Toast.makeText(this, "请填写法人出生地点", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Every value the next screen needs travels as an extra. Fields not yet set, such as
        // packageName before any package is chosen, go through as null.
        Intent intent = new Intent(this, MasterCompanyCheckActivity.class);
        intent.putExtra("selectCompanyCity", cityText2.getText().toString());
        intent.putExtra("greatMasterId", greatMasterId);
        intent.putExtra("selectCompanyName", companyNameInput.getText().toString());
        intent.putExtra("selectCompanyType", companyType);
        intent.putExtra("selectCompanyIndustry", industryText.getText().toString());
        // isLegalPersonInfor is always 2 from this screen, and from is always "2".
        intent.putExtra("isLegalPersonInfor", 2);
        // The legal-person extras are added only when the section is active, so the receiving
        // screen sees them as absent otherwise.
        if (legalPersonEnabled) {
            intent.putExtra("selectLegalPersonName", legalPersonNameInput.getText().toString());
            intent.putExtra("selectLegalPersonBirthDate", birthDateText.getText().toString());
            intent.putExtra("selectLegalPersonBirthAddress", birthAddressText.getText().toString());
            intent.putExtra("selectLegalPersonSex", legalPersonSex);
        }
        // The calendar type and ztys flag are sent even when no legal-person details are given.
        intent.putExtra("selectLegalPersonDateType", calendarType);
        intent.putExtra("selectLegalPersonZtys",ztysFlag);
        intent.putExtra("phoneNumber", phoneInput.getText().toString().trim());
        // The email extra is read from the EditText bound to et_city_content.
        intent.putExtra("email", cityText.getText().toString().trim());
        intent.putExtra("packageName", packageName);
        intent.putExtra("packageNum", packageNum);
        // amt carries the yuan text built in setText, while consumeAmt carries the undivided
        // amount as a double.
        intent.putExtra("amt", amount);
        intent.putExtra("oriPrice", oriPrice);
        intent.putExtra("id", packageId);
        intent.putExtra("consumeAmt", consumeAmount);
        intent.putExtra("from","2");
        intent.putExtra("personal",personalIdInput.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * Wraps the drawable in an ImageView that sizes to its content. The margins of 12 on the left
     * and right are in pixels, because LayoutParams margins take raw pixels.
     */
    View createIconView(int drawableId) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(drawableId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(12, 0, 12, 0);  // 设置间距
        imageView.setLayoutParams(params);

        return imageView;
    }

    @Override
    public void onBackPressed() {
        if (backPressCount == 0) {
            DialogUtils.showMiniProgramDialog(this, PreferenceHelper.getInstance().getString("weixinaccount"),"https://img.example/great_master/new_photo/lmz.png");
            backPressCount = 1;
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Switches to MasterCompanyNameActivity and finishes this screen, so back will not
            // return here.
            case R.id.floatingImage:
                startActivity(new Intent(this, MasterCompanyNameActivity.class));
                finish();
                break;
            // The back icon follows the same two-step rule as onBackPressed.
            case R.id.iv_back:
                if (backPressCount == 0) {
                    DialogUtils.showMiniProgramDialog(this, PreferenceHelper.getInstance().getString("weixinaccount"),"https://img.example/great_master/new_photo/lmz.png");
                    backPressCount = 1;
                } else {
                    finish();
                }
                break;
            // Always shows the dialog and arms backPressCount, so the next back action leaves the
            // screen.
            case R.id.iv_cancel:
                DialogUtils.showMiniProgramDialog(this, PreferenceHelper.getInstance().getString("weixinaccount"),"https://img.example/great_master/new_photo/lmz.png");
                backPressCount = 1;
                break;
            // The package row opens CompanyNamePackageActivity2. The package text itself opens the
            // in-screen popup once packages have loaded.
            case R.id.rl_package:
                Intent intent0 = new Intent(this, CompanyNamePackageActivity2.class);
                startActivity(intent0);
                break;
            // The city and industry screens report their choice back through the broadcasts
            // registered in onCreate, not through a result.
            case R.id.tv_cityName:
                Intent intentCity = new Intent(this, CompanyCityActivity.class);
                startActivity(intentCity);
                break;
            case R.id.tv_industryName:
                Intent intent1 = new Intent(this, CompanyNamingIndustryActivity2.class);
                startActivity(intent1);
                break;
            case R.id.tv_male:
                maleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.ic_selected), null, null, null);
                femaleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.ic_normal), null, null, null);
                // The icons swap so only one option looks selected, and the sex code follows the
                // tapped option.
                legalPersonSex = 2;
                break;
            case R.id.tv_female:
                maleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.ic_normal), null, null, null);
                femaleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.ic_selected), null, null, null);
                legalPersonSex = 1;
                break;
            case R.id.tv_birth_date:
                // The birth-date picker is built in onCreate, so this null check only guards the
                // order of setup.
                if (birthDatePicker != null) {
                    birthDatePicker.show();
                }
                break;
            case R.id.tv_location:
                // cityPicker is null until the background region load finishes, so early taps are
                // ignored.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.tv_company_type:
                showTypePopup(2);
                break;
            case R.id.tvZtys:
                // Each tap flips both the icon and ztysFlag, so the icon always matches the flag.
                if(ztysFlag==0){
                    ztysOption.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.master_submit), null, null, null);
                    ztysFlag=1;
                }else{
                    ztysOption.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.btn_not_check), null, null, null);
                    ztysFlag=0;
                }
                break;
            case R.id.tv_calendar_type:
                showTypePopup(1);
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.zszb:
                Intent intentProtocol = new Intent(this, WebviewActivity.class);
                intentProtocol.putExtra("webviewTitle","用户协议");
                intentProtocol.putExtra("webviewUrl",
                        "http://web.example/goodCompanyNameProtocal.html");
                startActivity(intentProtocol);
                break;
            default:
                break;
        }
    }

    /**
     * Calendar.set takes a zero-based month, so the middle arguments name the month after their
     * face value. The type array turns on year, month, day, hour and minute and hides seconds,
     * which matches the pattern used by formatDate.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);
        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked time is shown as formatted text, and that text becomes the
                // selectLegalPersonBirthDate extra.
                birthDateText.setText(formatDate(date));
                birthDateText.setTextColor(Color.parseColor("#000000"));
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
     * Logs the epoch millis, then formats with a 24-hour clock and no seconds, so 3:05 in the
     * afternoon appears as 15:05.
     */
    private String formatDate(Date date) {
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * The three options are the selected indexes at province, city and district level. The place
     * text joins the region names of those levels with no separator.
     */
    private void initCityPicker() {
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    birthAddressText.setTextColor(Color.parseColor("#000000"));
                    birthAddressText.setText(provinceList.get(options1).getREGION_NAME()
                            + provinceList.get(options1).getCity().get(options2).getREGION_NAME() + provinceList.get(options1)
                            .getCity().get(options2).getRes().get(options3).getREGION_NAME());
                }catch (Exception e){
                    // When the full three-level lookup throws, for example when the chosen city
                    // has no district at options3, the text falls back to province plus city.
                    birthAddressText.setText(provinceList.get(options1).getREGION_NAME()
                            + provinceList.get(options1).getCity().get(options2).getREGION_NAME());
                    birthAddressText.setTextColor(Color.parseColor("#000000"));
                }

            }
        })

                .build();

        //三级选择器
        cityPicker.setPicker(provinceList, cityList, districtList);
    }

    /**
     * 弹窗显示选择套餐
     */
    private void showPackagePopup(List<MasterCompanyPackage.DataDTO> packages) {

        // A new PopupWindow is built on each call and replaces the field. The adapter gets the
        // shared packageList, so the popup shows whatever has loaded so far.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.package_popwindow, null, false);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_package_popwindow);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        MasterPackageAdapter masterPackageAdapter = new MasterPackageAdapter(this, packages);
        recyclerView.setAdapter(masterPackageAdapter);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set alongside outside touchability so that a tap outside the
        // popup closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(packageText);
    }

    /**
     * A type of 1 edits the calendar type, and any other value edits the company type. The popup
     * offers the label of the value not currently set: with calendarType at 1 it shows the label
     * that a tap then writes to calendarTypeText while setting calendarType to 2.
     */
    private void showTypePopup(int type){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popwindow, null, false);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        TextView typeText = contentView.findViewById(R.id.tv_type);
        if(type==1){
            if(calendarType==1){
                typeText.setText("农历");
            }else{
                typeText.setText("公历");
            }
        }else{
            if(companyType==1){
                typeText.setText("合伙企业");
            }else{
                typeText.setText("有限公司");
            }
        }
        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flip reads the field at tap time and copies the popup label into the
                // matching text view, so the label and the code change together.
                if(type==1){
                    if(calendarType==1){
                        calendarType=2;
                    }else{
                        calendarType=1;
                    }
                    calendarTypeText.setText(typeText.getText().toString());
                }else{
                    if(companyType==1){
                        companyType=2;
                    }else{
                        companyType=1;
                    }
                    companyTypeText.setText(typeText.getText().toString());
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if(type==1){
            popupWindow.showAsDropDown(calendarTypeText);
        }else{
            popupWindow.showAsDropDown(companyTypeText);
        }
    }


    /**
     * Posts the JSON body bizType=4 with the stored token as a bearer header, using 10-second
     * connect, read and write timeouts. OkHttp runs the callbacks off the main thread, so view
     * work is posted with runOnUiThread.
     */
    private void loadPackages() {
        Map<String, Object> bodyMap = new HashMap(2);
        bodyMap.put("bizType", 4);
        String paramStr = new Gson().toJson(bodyMap);

        LogUtils.logError("paramStr:{}", paramStr);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/guest/greatMaster/companyNamePackage")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10,TimeUnit.SECONDS)
                .writeTimeout(10,TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // On failure, the next tap on the package text puts the activity listener back,
                // shows the error and retries. A later successful load then installs the popup
                // listener.
                runOnUiThread(() -> packageText.setOnClickListener(v -> {
                    packageText.setOnClickListener(MasterCompanyNameActivity2.this);
                    Toast.makeText(MasterCompanyNameActivity2.this, "网络错误，无法获取套餐", Toast.LENGTH_LONG).show();
                    loadPackages();
                }));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is read into a string once and reused for both the code check
                // and the Gson parse.
                String responseData = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名获取套餐参数的接口：" + responseData);
                // code stays null when the body is not valid JSON, which sends the flow to the
                // error branch.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // The code is compared as a string, which matches because optString also returns a
                // numeric field as text.
                if ("200".equals(code)) {
                    runOnUiThread(() -> {
                        MasterCompanyPackage masterPackage = new Gson().fromJson(responseData, MasterCompanyPackage.class);
                        if (masterPackage.data != null && !masterPackage.data.isEmpty()) {
                            // Only the first package's urgentShow value is stored in preferences.
                            PreferenceHelper.getInstance().putInt("urgentShow", masterPackage.data.get(0).urgentShow);
                            packageList.addAll(masterPackage.data);
                        }

                        // The popup opens only after a successful load, because this is where
                        // packageText gets its popup listener.
                        packageText.setOnClickListener(v -> {

                            MasterCompanyNameActivity2.this.showPackagePopup(packageList);
                        });
                    });
                } else {
                    // For a non-200 code, tapping the package text only shows the error toast and
                    // does not retry.
                    packageText.setOnClickListener(v -> {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MasterCompanyNameActivity2.this, "网络错误，无法获取套餐", Toast.LENGTH_LONG).show();
                            }
                        });

                    });
                }
            }
        });
    }

    /**
     * i indexes packageList. A name is cut at its first "(": a name "Basic(x)" with namesNum 5
     * shows as Basic5 followed by the name-count suffix, and packageName becomes "Basic". An amt
     * of 9900 gives amount "99.0", while consumeAmount keeps 9900.
     */
    public void setText(int i) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // setTextSize without a unit uses scaled pixels.
        packageText.setTextSize(15);
        MasterCompanyPackage.DataDTO dataBean = packageList.get(i);
        if (dataBean.name.contains("(")) {
            packageText.setText(dataBean.name.substring(0, dataBean.name.indexOf("(")) + dataBean.namesNum + "个名字");
            packageName = dataBean.name.substring(0, dataBean.name.indexOf("("));
        } else {
            packageText.setText(dataBean.name + dataBean.namesNum + "个名字");
            packageName = dataBean.name;
        }

        packageNum = dataBean.namesNum + "个名字";
        amount = dataBean.amt / 100.00 + "";
        oriPrice = dataBean.oriPrice / 100.00 + "";
        packageId = dataBean.id;
        greatMasterId = dataBean.greatMasterId;
        consumeAmount = dataBean.amt;
        // legalPersonEnabled is reset to false on every package change. It is turned back on only
        // when the section stays visible and the name field is non-blank.
        legalPersonEnabled = false;
        // A remarkExt2 value of "1" hides the whole legal-person section. legalPersonEnabled then
        // stays false, so submit skips those checks and extras.
        if (TextUtils.equals("1", dataBean.remarkExt2)) {
            legalPersonLayout.setVisibility(View.GONE);
        } else {
            legalPersonLayout.setVisibility(View.VISIBLE);
            if(legalPersonNameInput.getText().toString().trim().isEmpty()) {
                legalPersonDetails.setVisibility(View.GONE);
                legalPersonEnabled = false;

            } else {
                legalPersonDetails.setVisibility(View.VISIBLE);
                legalPersonEnabled = true;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed before the window goes away. All three receivers are
        // unregistered, matching the registrations made in onCreate.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        unregisterReceiver(cityReceiver);
        unregisterReceiver(industryReceiver);
        unregisterReceiver(loginReceiver);
    }
}
