/*
 * Collects a company's city, name, type and industry, plus optional legal-person details (name,
 * sex, birth date and calendar kind, birth place, and one extra flag), then opens
 * CompanyMeasurementPreviewActivity with them as extras. onCreate binds the views and builds the
 * date picker. It also starts a thread that loads region lists from an asset JSON, after which the
 * handler builds the region picker on the main thread. City and industry are picked in other
 * activities, and their choices come back as broadcasts. Without a stored token, actions show the
 * login dialog and save a loginTag, so the login broadcast can resume the right action.
 */
package com.veldara.company.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.ext.AppExt;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CompanyMeasurementActivity extends BaseActivity implements View.OnClickListener {
    private TextView cityText, industryText, companyTypeText, expandToggle, birthDateLabel, masterNameLink;
    private TextView femaleOption, maleOption, birthDateText, calendarTypeText, birthPlaceText;
    private TextView legalPersonOptionView;
    private EditText legalPersonNameInput, companyNameInput;
    private ImageView agreementCheckbox;
    private LinearLayout legalPersonRowOne, legalPersonRowTwo, legalPersonRowThree;
    /**
     * Company type code sent as selectCompanyType. It starts at 1 and the type popup flips it
     * between 1 and 2.
     */
    private int companyType = 1;
    /**
     * Legal person's sex code sent with the form: 1 for the male option (the default), 2 after
     * tapping the female option.
     */
    private int legalPersonSex = 1;

    private CityDataLoader assetReader;
    /**
     * Filled by the loader thread in onCreate and read by buildCityPicker. The three lists are
     * parallel, indexed by province, then city, then district, matching the picker's three wheels.
     * They stay null until loading finishes.
     */
    private ArrayList<CityJsonBean> provinceList;
    private ArrayList<ArrayList<String>> cityList;
    private ArrayList<ArrayList<ArrayList<String>>> districtList;
    /**
     * Created with the activity on the main thread, so handleMessage runs there. Any message,
     * whatever its code, builds the region picker from the loaded lists. Errors are logged instead
     * of thrown, so a bad region file leaves the picker unbuilt rather than crashing the screen.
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
    /**
     * Null until the region data arrive; birth place taps before then do nothing.
     */
    private OptionsPickerView cityPicker;
    private TimePickerView birthDatePicker;
    /**
     * Calendar kind sent as selectLegalPersonDateType. It starts at 1 and the popup under
     * calendarTypeText toggles it between 1 and 2.
     */
    private int dateType = 1;
    /**
     * Flag (0 or 1) sent as selectLegalPersonZtys; the icon on legalPersonOptionView mirrors it.
     */
    private int legalPersonOption = 0;
    /**
     * 1 when the agreement box is ticked, 0 when not. It starts ticked, and submitForm stops with
     * a toast at 0.
     */
    private int agreementAccepted = 1;
    /**
     * 1 while the three legal-person rows are shown, 2 while they are hidden.
     */
    private int detailsVisible = 1;
    /**
     * Prefill values read from the launching intent in initView.
     */
    private String companyName, cityName, industryName;
    /**
     * Kept in a field so the item's click handler can close it and onDestroy can dismiss it if
     * still open. Each showTypePopup call replaces it.
     */
    private PopupWindow popupWindow;

    /**
     * Shows a one-item drop-down offering the value not currently chosen. Type 1 serves the
     * calendar kind under calendarTypeText; any other type serves the company type under
     * companyTypeText. A tap flips the matching code and copies the item's text into the field,
     * keeping label and code paired. For example, with dateType 1 the item reads 农历, and a tap
     * sets dateType 2 and shows 农历.
     */
    private void showTypePopup(final int type) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.my_popwindow, null, false);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final TextView typeText = (TextView) popupView.findViewById(R.id.txt_type);
        if (type == 1) {
            if (dateType == 1) {
                typeText.setText("农历");
            } else {
                typeText.setText("公历");
            }
        } else {
            if (companyType == 1) {
                typeText.setText("合伙企业");
            } else {
                typeText.setText("有限公司");
            }
        }
        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    if (dateType == 1) {
                        dateType = 2;
                    } else {
                        dateType = 1;
                    }
                    calendarTypeText.setText(typeText.getText().toString());
                } else {
                    if (companyType == 1) {
                        companyType = 2;
                    } else {
                        companyType = 1;
                    }
                    companyTypeText.setText(typeText.getText().toString());
                }
                popupWindow.dismiss();
            }
        });
        // Outside touches dismiss the popup. A background drawable is set because on older Android
        // releases PopupWindow only reacts to outside touches when it has one.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (type == 1) {
            popupWindow.showAsDropDown(calendarTypeText);
        } else {
            popupWindow.showAsDropDown(companyTypeText);
        }
    }

    /**
     * Builds the three-wheel region picker from the loaded lists. It must run after provinceList,
     * cityList and districtList are all set, which the loader thread ensures by sending its
     * message last. A selection writes the joined region names into birthPlaceText in black.
     */
    private void buildCityPicker() {
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                    birthPlaceText.setText(provinceList.get(options1).getREGION_NAME()
                            + provinceList.get(options1).getCity().get(option2).getREGION_NAME()
                            + provinceList.get(options1).getCity().get(option2).getRes().get(options3).getREGION_NAME());
                } catch (Exception e) {
                    // If the district level cannot be read, for example a city whose district list
                    // is missing or shorter than options3, the text falls back to the province and
                    // city names only.
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                    birthPlaceText.setText(provinceList.get(options1).getREGION_NAME()
                            + provinceList.get(options1).getCity().get(option2).getREGION_NAME());
                }
            }
        }).build();
        cityPicker.setPicker(provinceList, cityList, districtList);
    }

    /**
     * Sets up the birth date picker with wheels for year, month, day, hour and minute (no
     * seconds), opening on the current time.
     */
    private void initBirthDatePicker() {
        Calendar current = Calendar.getInstance();
        Calendar min = Calendar.getInstance();
        // Calendar months are zero-based, so this lower bound is 23 February 1900 and the upper
        // bound below is 28 March 2067. Fields not set here, such as the hour, keep the current
        // time.
        min.set(1900, 1, 23);
        Calendar max = Calendar.getInstance();
        max.set(2067, 2, 28);
        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // formatDate gives text such as 1990-05-12 08:30. submitForm treats this field as
                // filled whenever it is non-empty.
                birthDateText.setText(formatDate(date));
                birthDateText.setTextColor(Color.parseColor("#000000"));
            }
        })
                .setDate(current)
                .setRangDate(min, max)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .build();
    }

    /**
     * Formats a picked date as yyyy-MM-dd HH:mm in the device's default time zone and locale,
     * logging the raw epoch milliseconds first. The pattern matches the picker's wheels, so no
     * picked field is dropped.
     */
    private String formatDate(Date date) {
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * Validates city, company name, industry and agreement tick in that order, stopping at the
     * first failure with a toast. A non-empty legal-person name switches to the detailed path,
     * which also needs birth date and place. Both paths need a stored token; without one, the
     * login dialog opens and loginTag "1" is saved, so the login broadcast calls this method
     * again.
     */
    private void submitForm() {
        // City and industry are checked against fixed prompt strings. Any other text, including a
        // prefill from initView, counts as chosen.
        if (cityText.getText().toString().equals("请输入城市名称")) {
            Toast.makeText(this, "请先选择城市", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(companyNameInput.getText().toString())) {
            Toast.makeText(this, "请填写公司名称", Toast.LENGTH_SHORT).show();
        } else if (industryText.getText().toString().equals("请选择行业")) {
            Toast.makeText(this, "请先选择行业", Toast.LENGTH_SHORT).show();
        } else if (agreementAccepted == 0) {
            Toast.makeText(this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(legalPersonNameInput.getText().toString())) {
            if (TextUtils.isEmpty(birthDateText.getText().toString())) {
                Toast.makeText(this, "请填写法人出生时间", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(birthPlaceText.getText().toString())) {
                Toast.makeText(this, "请填写法人出生地点", Toast.LENGTH_SHORT).show();
            } else {
                // loginTag is written right after the dialog opens. loginReceiver reads it only
                // when the login broadcast arrives, so by then it holds "1".
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                    new LoginDialogFragment().showDialog(getSupportFragmentManager(), "view");
                    PreferenceHelper.getInstance().putString("loginTag", "1");
                    return;
                }
                Intent intent = new Intent(CompanyMeasurementActivity.this, CompanyMeasurementPreviewActivity.class);
                intent.putExtra("selectCompanyCity", cityText.getText().toString());
                intent.putExtra("selectCompanyName", companyNameInput.getText().toString());
                intent.putExtra("selectCompanyType", companyType);
                intent.putExtra("selectCompanyIndustry", industryText.getText().toString());
                // isLegalPersonInfor tells the preview screen which extras to expect: 2 here, with
                // the seven legal-person extras, and 1 on the short path, which sends only company
                // fields.
                intent.putExtra("isLegalPersonInfor", 2);
                intent.putExtra("selectLegalPersonName", legalPersonNameInput.getText().toString());
                intent.putExtra("selectLegalPersonSex", legalPersonSex);
                intent.putExtra("selectLegalPersonBirthDate", birthDateText.getText().toString());
                intent.putExtra("selectLegalPersonDateType", dateType);
                intent.putExtra("selectLegalPersonBirthAddress", birthPlaceText.getText().toString());
                intent.putExtra("selectLegalPersonZtys", legalPersonOption);
                startActivity(intent);
            }
        } else {
            // Short path, taken when the legal-person name is empty: the rest of the legal-person
            // input is ignored.
            if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                new LoginDialogFragment().showDialog(getSupportFragmentManager(), "view");
                PreferenceHelper.getInstance().putString("loginTag", "1");
                return;
            }
            Intent intent = new Intent(CompanyMeasurementActivity.this, CompanyMeasurementPreviewActivity.class);
            intent.putExtra("selectCompanyCity", cityText.getText().toString());
            intent.putExtra("selectCompanyName", companyNameInput.getText().toString());
            intent.putExtra("selectCompanyType", companyType);
            intent.putExtra("selectCompanyIndustry", industryText.getText().toString());
            intent.putExtra("isLegalPersonInfor", 1);
            startActivity(intent);
        }
    }

    /**
     * Reads optional prefill extras, binds every view and routes all clicks to onClick. It must
     * run after setContentView, since findViewById searches that layout.
     */
    private void initView() {
        companyName = getIntent().getStringExtra("zihao");
        cityName = getIntent().getStringExtra("city");
        industryName = getIntent().getStringExtra("industry");
        ImageView back = findViewById(R.id.iv_back);
        cityText = findViewById(R.id.txt_city);
        industryText = findViewById(R.id.txt_select_industry);
        legalPersonNameInput = findViewById(R.id.et_legal_person_name);
        femaleOption = findViewById(R.id.txt_female);
        maleOption = findViewById(R.id.txt_male);
        birthDateText = findViewById(R.id.txt_date);
        calendarTypeText = findViewById(R.id.txt_date_type);
        birthPlaceText = findViewById(R.id.txt_address);
        legalPersonOptionView = findViewById(R.id.txt_ztys);
        companyNameInput = findViewById(R.id.et_company_name);
        // Prefill applies only when the company name extra is non-empty; city and industry are
        // then copied from their extras as given.
        if (companyName != null && !TextUtils.isEmpty(companyName)) {
            cityText.setText(cityName);
            industryText.setText(industryName);
            companyNameInput.setText(companyName);
        }
        TextView submit = findViewById(R.id.txt_preview);
        TextView quickCompanyNameLink = findViewById(R.id.txt_changyongwenti);
        TextView fastLegalNameLink = findViewById(R.id.txt_fast_legal_name);
        TextView fastCompanyNameLink = findViewById(R.id.txt_fast_company_name);
        TextView fastMeasurementLink = findViewById(R.id.txt_fast_measurement);
        agreementCheckbox = findViewById(R.id.iv_checkbox);
        TextView agreementLink = findViewById(R.id.txt_agreement);
        companyTypeText = findViewById(R.id.txt_company_type);
        expandToggle = findViewById(R.id.txt_open);
        legalPersonRowOne = findViewById(R.id.ll_layout_one);
        legalPersonRowTwo = findViewById(R.id.ll_layout_two);
        legalPersonRowThree = findViewById(R.id.ll_layout_three);
        TextView recordButton = findViewById(R.id.txt_legal_person_changyong);
        birthDateLabel = findViewById(R.id.txt_date_left);
        masterNameLink = findViewById(R.id.txt_zhuwen);
        masterNameLink.setOnClickListener(this);
        birthDateLabel.setOnClickListener(this);
        back.setOnClickListener(this);
        cityText.setOnClickListener(this);
        industryText.setOnClickListener(this);
        femaleOption.setOnClickListener(this);
        maleOption.setOnClickListener(this);
        birthDateText.setOnClickListener(this);
        calendarTypeText.setOnClickListener(this);
        birthPlaceText.setOnClickListener(this);
        legalPersonOptionView.setOnClickListener(this);
        submit.setOnClickListener(this);
        quickCompanyNameLink.setOnClickListener(this);
        fastLegalNameLink.setOnClickListener(this);
        fastCompanyNameLink.setOnClickListener(this);
        fastMeasurementLink.setOnClickListener(this);
        agreementCheckbox.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
        companyTypeText.setOnClickListener(this);
        expandToggle.setOnClickListener(this);
        recordButton.setOnClickListener(this);
    }

    /**
     * Single dispatcher for the screen. Most entries just open another activity, while the rest
     * toggle local state together with the matching icons.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.txt_zhuwen:
                intent = new Intent(this, MasterCompanyNameActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_select_industry:
                intent = new Intent(this, CompanyIndustryActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_city:
                intent = new Intent(this, CompanyCityActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_date_left:
                intent = new Intent(this, CompanyNameActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_female:
                // Sets legalPersonSex to 2 and swaps the two option icons; the male case below
                // does the reverse with code 1.
                femaleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_man_select), null, null, null);
                maleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_woman_nor), null, null, null);
                legalPersonSex = 2;
                break;
            case R.id.txt_male:
                femaleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_woman_nor), null, null, null);
                maleOption.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_man_select), null, null, null);
                legalPersonSex = 1;
                break;
            case R.id.txt_date:
                if (birthDatePicker != null) {
                    birthDatePicker.show();
                }
                break;
            case R.id.txt_date_type:
                showTypePopup(1);
                break;
            case R.id.txt_address:
                // The region picker exists only after the loader thread finishes and the handler
                // runs. Until then, or if loading failed, the tap does nothing.
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.txt_ztys:
                // Flips legalPersonOption between 0 and 1 and shows the matching icon.
                if (legalPersonOption == 0) {
                    legalPersonOptionView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_man_select), null, null, null);
                    legalPersonOption = 1;
                } else {
                    legalPersonOptionView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_woman_nor), null, null, null);
                    legalPersonOption = 0;
                }
                break;
            case R.id.txt_preview:
                submitForm();
                break;
            case R.id.txt_fast_legal_name:
                intent = new Intent(this, MasterCompanyNameActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_fast_company_name:
                intent = new Intent(this, NameActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_fast_measurement:
                intent = new Intent(this, MeasurementActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_checkbox:
                // Flips the agreement flag; the checkbox image is its only visible record.
                if (agreementAccepted == 0) {
                    agreementCheckbox.setImageResource(R.mipmap.icon_check_box_select);
                    agreementAccepted = 1;
                } else {
                    agreementCheckbox.setImageResource(R.mipmap.icon_check_box_nor);
                    agreementAccepted = 0;
                }
                break;
            case R.id.txt_agreement:
                intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("webviewTitle", "用户协议");
                intent.putExtra("webviewUrl", "http://agreement.example/goodCompanyNameProtocal.html");
                startActivity(intent);
                break;
            case R.id.txt_company_type:
                showTypePopup(2);
                break;
            case R.id.txt_open:
                // Hides or shows the three legal-person rows together and swaps the arrow icon.
                // Hiding does not clear the inputs, so a name typed earlier still sends the
                // detailed form.
                if (detailsVisible == 1) {
                    expandToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_open), null);
                    legalPersonRowOne.setVisibility(View.GONE);
                    legalPersonRowTwo.setVisibility(View.GONE);
                    legalPersonRowThree.setVisibility(View.GONE);
                    detailsVisible = 2;
                } else {
                    expandToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_close), null);
                    legalPersonRowOne.setVisibility(View.VISIBLE);
                    legalPersonRowTwo.setVisibility(View.VISIBLE);
                    legalPersonRowThree.setVisibility(View.VISIBLE);
                    detailsVisible = 1;
                }
                break;
            case R.id.txt_changyongwenti:
                intent = new Intent(this, CompanyNameActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_legal_person_changyong:
                // Viewing records needs a token. Without one, loginTag "0" is saved before the
                // dialog opens, so a later login broadcast opens the record screen instead of
                // submitting.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                    PreferenceHelper.getInstance().putString("loginTag", "0");
                    new LoginDialogFragment().showDialog(getSupportFragmentManager(), "view");
                } else {
                    intent = new Intent(this, CompanyMeasurementRecordActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the form has text
        // inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_company_measurement);
        initView();
        initBirthDatePicker();
        // Load the region data off the main thread; the handler builds the picker afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // All three lists come from the same asset file. The message is sent only
                    // after every list is set; on any exception none is sent, and cityPicker stays
                    // null.
                    assetReader = new CityDataLoader(CompanyMeasurementActivity.this);
                    provinceList = assetReader.loadCities("citys_data.json");
                    cityList = assetReader.getCityNames("citys_data.json");
                    districtList = assetReader.getDistrictNames("citys_data.json");
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        }).start();
        // Other screens report by broadcast: the city and industry activities send their choice,
        // and the login flow sends its result. These three registrations are undone in onDestroy.
        IntentFilter cityFilter = new IntentFilter("app.broadcast.companySelectedCity");
        registerAppReceiver(cityReceiver, cityFilter);
        IntentFilter industryFilter = new IntentFilter("app.broadcast.companyIndustry");
        registerAppReceiver(industryReceiver, industryFilter);
        IntentFilter loginFilter = new IntentFilter("app.broadcast.loginSuccess");
        registerAppReceiver(loginReceiver, loginFilter);
    }

    /**
     * From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from other
     * apps do not reach it. Earlier releases use the plain overload.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing an open popup avoids leaking its window past the activity. Each receiver
        // registered in onCreate is unregistered here; unregistering a receiver that is not
        // registered throws.
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        unregisterReceiver(cityReceiver);
        unregisterReceiver(industryReceiver);
        unregisterReceiver(loginReceiver);
    }

    /**
     * Shows the city sent under selectCity in black. The new text no longer equals the prompt that
     * submitForm checks.
     */
    BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            cityText.setText(intent.getExtras().getString("selectCity"));
            cityText.setTextColor(Color.parseColor("#000000"));
        }
    };

    /**
     * Shows the industry sent under selectIndustry in black, the same way as the city.
     */
    BroadcastReceiver industryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            industryText.setText(intent.getExtras().getString("selectIndustry"));
            industryText.setTextColor(Color.parseColor("#000000"));
        }
    };

    /**
     * Acts only when loginSuccess is "1". loginTag then picks the follow-up: "1" reruns
     * submitForm, "0" opens the record screen, and any other value does nothing.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("1".equals(intent.getExtras().getString("loginSuccess"))) {
                LogUtils.logError("MineActivity", "登录成功");
                if (PreferenceHelper.getInstance().getString("loginTag").equals("1")) {
                    submitForm();
                } else if (PreferenceHelper.getInstance().getString("loginTag").equals("0")) {
                    startActivity(new Intent(CompanyMeasurementActivity.this, CompanyMeasurementRecordActivity.class));
                }
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };
}
