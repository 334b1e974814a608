/*
 * Collects a name, gender, birth time, calendar type, birthplace, true-solar-time choice and
 * agreement consent, then hands them as string extras to a preview screen. onClick updates the
 * shared selection fields, and submit checks them in a fixed order before launching. The
 * birthplace picker only exists once a background thread has loaded region data and messaged
 * pickerHandler, so it stays null until then. With no stored token, a login dialog is shown and a
 * loginTag is saved in preferences. loginReceiver then resumes the pending action when a
 * login-success broadcast arrives.
 */
package com.veldara.company.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.ext.AppExt;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MeasurementActivity extends BaseActivity implements View.OnClickListener {

    private TextView maleView, femaleView;
    private TextView birthTimeView, calendarTypeView, birthPlaceView, trueSolarTimeView;
    private EditText nameInput;
    /**
     * Sent to the preview as a string, so "1" or "2" arrives there; it stays 1 unless the female
     * option is tapped.
     */
    private int gender = 1; //1为男性，2为女性
    /**
     * Starts at 0 (unchecked) by field default; onClick toggles it between 0 and 1, and submit
     * sends it as a string.
     */
    private int trueSolarTimeFlag; //是否真太阳时
    private TimePickerView timePicker;
    private CityDataLoader cityDataLoader;
    /**
     * Filled on the loader thread in onCreate and passed together to setPicker, so the picker's
     * column indexes map to provinces, then cities within a province, then districts within a
     * city.
     */
    private ArrayList<CityJsonBean> provinces;
    private ArrayList<ArrayList<String>> cities;
    private ArrayList<ArrayList<ArrayList<String>>> districts;

    /**
     * Null until the region data has loaded, which is why the birthplace click checks it before
     * showing.
     */
    private OptionsPickerView placePicker;

    /**
     * Created on the thread that constructs the activity, so its messages are handled there. This
     * lets the loader thread hand picker construction, which touches views, to the UI thread. The
     * message content is ignored: any message rebuilds the picker.
     */
    private Handler pickerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failure while building the picker is only logged, which can leave placePicker null
            // so the birthplace field does nothing when tapped.
            try {
                initPlacePicker();
            } catch (Exception e) {
                LogUtils.logError("onResponse", e.getMessage());
            }
        }
    };

    /**
     * A new window is assigned here each time the calendar choice opens; onDestroy dismisses
     * whichever one is current.
     */
    private PopupWindow calendarPopup; //使用的历法
    private int calendarType = 1; //1为公历，2为农历
    private ImageView agreementCheckBox;
    /**
     * Starts accepted, so only the checkbox toggle in onClick can move it to 0 and block submit.
     */
    private int agreementAccepted = 1; //1为已同意，0为未同意

    /**
     * Only the first failing check is reported, in this order: empty name, name pattern, unset
     * time, unset place, unticked agreement. The time and place checks compare the view text with
     * its placeholder, so any picked value passes.
     */
    private void submit() {
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            Toast.makeText(MeasurementActivity.this, "请先填写姓名", Toast.LENGTH_SHORT).show();
        } else {
            // The pattern is applied to the trimmed text.
            if (!isValidName(nameInput.getText().toString().trim()))
                Toast.makeText(MeasurementActivity.this, "请填写正确的姓名", Toast.LENGTH_LONG).show();
            else if (birthTimeView.getText().toString().equals("请选择出生时间")) {
                Toast.makeText(MeasurementActivity.this, "请选择出生时间", Toast.LENGTH_SHORT).show();
            } else if (birthPlaceView.getText().toString().equals("请选择出生地")) {
                Toast.makeText(MeasurementActivity.this, "请选择出生地点", Toast.LENGTH_SHORT).show();
            } else if (agreementAccepted == 0) {
                Toast.makeText(MeasurementActivity.this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
            } else {
                // Saving loginTag 5 before the dialog lets loginReceiver call submit again after
                // login, which reruns every check before launching.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) { //没有token就弹窗登录
                    PreferenceHelper.getInstance().putString("loginTag", "5"); //loginTag=5代表提交测名信息到测名预览界面时弹窗登录
                    LoginDialogFragment fragment = new LoginDialogFragment();
                    fragment.showDialog(getSupportFragmentManager(), "view");
                } else {
                    // Every value travels as a String, including the numeric gender, calendar type
                    // and solar-time flag; for example, gender 2 becomes "2". The time is the
                    // formatDate text, and the place is the joined region names.
                    Intent intent = new Intent(MeasurementActivity.this, MeasurementPreviewActivity.class);
                    intent.putExtra("MeasurementSurname", nameInput.getText().toString());
                    intent.putExtra("MeasurementMaonOrWoman", "" + gender);
                    intent.putExtra("MeasurementTime", birthTimeView.getText().toString());
                    intent.putExtra("MeasurementCalendar", calendarType + "");
                    intent.putExtra("MeasurementPlace", birthPlaceView.getText().toString());
                    intent.putExtra("MeasurementTrueSolarTime", trueSolarTimeFlag + "");
                    startActivity(intent);
                }
            }
        }
    }


    /**
     * Binds the views and sends every click to onClick; views read later are kept in fields, while
     * the others only need the listener.
     */
    private void initView() {
        ImageView backImg = findViewById(R.id.measurement_back_img);
        femaleView = findViewById(R.id.female_text);
        maleView = findViewById(R.id.male_text);
        nameInput = findViewById(R.id.name_input_text);
        birthTimeView = findViewById(R.id.birth_time_text);
        calendarTypeView = findViewById(R.id.calendar_type_text);
        birthPlaceView = findViewById(R.id.birth_place_text);
        trueSolarTimeView = findViewById(R.id.true_solar_time_text);
        TextView submit = findViewById(R.id.submit_name_text);
        agreementCheckBox = findViewById(R.id.link_checkbox_img);
        TextView userLink = findViewById(R.id.user_link_text);
        TextView goodNameText = findViewById(R.id.good_name_text);
        TextView companyMeasureText = findViewById(R.id.company_measurement_text);
        TextView goodMasterNameText = findViewById(R.id.good_master_name_text);
        TextView measuredName = findViewById(R.id.measured_name_text);
        TextView measurementRecord = findViewById(R.id.measurement_record_text);

        backImg.setOnClickListener(this);
        femaleView.setOnClickListener(this);
        maleView.setOnClickListener(this);
        birthTimeView.setOnClickListener(this);
        calendarTypeView.setOnClickListener(this);
        birthPlaceView.setOnClickListener(this);
        trueSolarTimeView.setOnClickListener(this);
        submit.setOnClickListener(this);
        agreementCheckBox.setOnClickListener(this);
        userLink.setOnClickListener(this);
        goodNameText.setOnClickListener(this);
        companyMeasureText.setOnClickListener(this);
        goodMasterNameText.setOnClickListener(this);
        measuredName.setOnClickListener(this);
        measurementRecord.setOnClickListener(this);
    }

    /**
     * Builds the picker once, here in onCreate; onClick only shows it. The initial selection is
     * the current moment.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance(); //选中的时间
        Calendar startDate = Calendar.getInstance(); //开始时间
        // Calendar months are zero-based, so this is 23 February 1900 and the end below is 28
        // March 2067; only the date is set, and the time of day is left as Calendar.getInstance
        // returned it.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance(); //结束时间
        endDate.set(2067, 2, 28);

        // Year, month, day, hour and minute columns are shown, with seconds hidden, matching the
        // minute precision of formatDate.
        timePicker = new TimePickerBuilder(MeasurementActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A confirmed pick replaces the placeholder text, which is what submit's time
                // check looks for, and turns the text black.
                birthTimeView.setText(formatDate(date));
                birthTimeView.setTextColor(Color.parseColor("#000000"));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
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
     * Uses the default locale and time zone; for example, 5 January 2000 at 08:30 becomes
     * "2000-01-05 08:30". A new formatter is made on each call.
     */
    private String formatDate(Date date) {
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Accepts either 1 to 20 characters all in U+4E00 to U+9FA5, or 1 to 5 characters that are all
     * Latin letters, dots or whitespace; mixing the two sets fails. For example, "ab cd" (5
     * characters) passes and "abc def" (7) fails.
     */
    public Boolean isValidName(String name) {
        boolean is = name.matches("^([\\u4e00-\\u9fa5]{1,20}|[a-zA-Z\\.\\s]{1,5})$");
        return is;
    }

    @Override
    public void onClick(View v) {
        // Each case either opens another screen or flips one selection field together with its
        // indicator drawable, keeping the icon and the field in step.
        switch (v.getId()) {
            case R.id.measurement_back_img: //返回
                finish();
                break;
            case R.id.female_text: //选择女性
                // Both options are redrawn on every tap, so exactly one shows the selected icon.
                femaleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_selected), null, null, null);
                maleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_unselected), null, null, null);
                gender = 2;
                break;
            case R.id.male_text: //选择男性
                femaleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_unselected), null, null, null);
                maleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_selected), null, null, null);
                gender = 1;
                break;
            case R.id.birth_time_text: //点击选取出生时间
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.calendar_type_text: //选择阴历/阳历
                showCalendarPopup();
                break;
            case R.id.birth_place_text: //选择出生地
                // Until the loader thread finishes, placePicker is null and the tap does nothing.
                if (placePicker != null) {
                    placePicker.show();
                }
                break;
            case R.id.true_solar_time_text: //选择真太阳时
                // Toggles between 0 and 1, and the drawable follows the new value.
                if (trueSolarTimeFlag == 0) {
                    trueSolarTimeView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_selected), null, null, null);
                    trueSolarTimeFlag = 1;
                } else {
                    trueSolarTimeView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_unselected), null, null, null);
                    trueSolarTimeFlag = 0;
                }
                break;
            case R.id.submit_name_text: //提交
                submit();
                break;
            case R.id.link_checkbox_img: //勾选用户协议
                // Same toggle pattern as the solar-time flag; a value of 0 makes submit stop at
                // the agreement check.
                if (agreementAccepted == 0) {
                    agreementCheckBox.setImageResource(R.drawable.icon_checkbox_checked);
                    agreementAccepted = 1;
                } else {
                    agreementCheckBox.setImageResource(R.drawable.icon_checkbox_unchecked);
                    agreementAccepted = 0;
                }
                break;
            case R.id.user_link_text: //用户协议
                // Opens the agreement page in the web view screen, passing its title and address
                // as extras.
                Intent protocol = new Intent(MeasurementActivity.this, WebviewActivity.class);
                protocol.putExtra("webviewTitle", "用户协议");
                protocol.putExtra("webviewUrl", "http://xh.namesite.example/goodCompanyNameProtocal.html");
                startActivity(protocol);
                break;
            case R.id.good_name_text:
                startActivity(new Intent(MeasurementActivity.this, CompanyNameActivity.class));
                break;
            case R.id.company_measurement_text: //公司测名
                startActivity(new Intent(MeasurementActivity.this, CompanyMeasurementActivity.class));
                break;
            case R.id.good_master_name_text:
                startActivity(new Intent(MeasurementActivity.this, MasterCompanyNameActivity.class));
                break;
            case R.id.measured_name_text:
                startActivity(new Intent(MeasurementActivity.this, NameActivity.class));
                break;
            case R.id.measurement_record_text: //测名记录
                // Saving loginTag 0 lets loginReceiver open the record list once login succeeds.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {//没有token就弹窗登录
                    PreferenceHelper.getInstance().putString("loginTag", "0"); //loginTag=0代表点击测名记录
                    LoginDialogFragment fragment = new LoginDialogFragment();
                    fragment.showDialog(getSupportFragmentManager(), "view");
                } else {
                    Intent intent = new Intent(MeasurementActivity.this, MeasurementRecordActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds a fresh popup on every call. It offers only the calendar not currently chosen: with
     * calendarType 1 it shows the lunar label, otherwise the solar one, so a tap always switches.
     */
    private void showCalendarPopup() {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.xml_show_calendar, null, false);
        calendarPopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final TextView popupCalendarText = layout.findViewById(R.id.popup_calendar_text);
        if (calendarType == 1)
            popupCalendarText.setText("农历");
        else popupCalendarText.setText("公历");

        popupCalendarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the type and copies the popup's label into the field, and that label
                // matches the new type; for example, 1 becomes 2 and the field shows the lunar
                // label.
                if (calendarType == 1) {
                    calendarType = 2;
                } else {
                    calendarType = 1;
                }
                calendarTypeView.setText(popupCalendarText.getText().toString());
                calendarPopup.dismiss();
            }
        });

        // Together with the focusable constructor flag, outside-touchable plus a background
        // drawable lets a touch outside close the popup without changing the type.
        calendarPopup.setTouchable(true);
        calendarPopup.setOutsideTouchable(true);
        calendarPopup.setBackgroundDrawable(new BitmapDrawable());
        calendarPopup.showAsDropDown(calendarTypeView);
    }

    /**
     * Runs on the UI thread via pickerHandler after the three lists are filled. The listener maps
     * the chosen indexes back into provinces and joins the names with no separator.
     */
    private void initPlacePicker() {

        placePicker = new OptionsPickerBuilder(MeasurementActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province;
                String city;
                String area;
                // Three levels are tried first. If the district lookup throws, for example for a
                // city with no district list, the catch repeats the province and city lookups and
                // shows only those two names.
                try {
                    province = provinces.get(options1).getREGION_NAME();
                    city = provinces.get(options1).getCity().get(options2).getREGION_NAME();
                    area = provinces.get(options1).getCity().get(options2).getRes().get(options3).getREGION_NAME();
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    birthPlaceView.setText(province + city + area);
                } catch (Exception e) {
                    province = provinces.get(options1).getREGION_NAME();
                    city = provinces.get(options1).getCity().get(options2).getREGION_NAME();
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    birthPlaceView.setText(province + city);
                }
            }
        }).build();
        placePicker.setPicker(provinces, cities, districts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//键盘隐藏
        setContentView(R.layout.activity_name_measurement);

        initView();  // 初始化视图
        initTimePicker();  //初始化时间
        // Region data is read off the UI thread, and the message is sent only after all three
        // lists are assigned, so the picker is built from complete data. On any exception the
        // message is never sent and placePicker stays null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    cityDataLoader = new CityDataLoader(MeasurementActivity.this);
                    provinces = cityDataLoader.loadCities("citys_data.json");
                    cities = cityDataLoader.getCityNames("citys_data.json");
                    districts = cityDataLoader.getDistrictNames("citys_data.json");
                    pickerHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        }).start();

        IntentFilter intentFilter_login = new IntentFilter("app.broadcast.loginSuccess");
        // Registered as not exported, so only broadcasts from within the app reach loginReceiver;
        // it stays registered until onDestroy.
        ContextCompat.registerReceiver(this, loginReceiver, intentFilter_login, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(loginReceiver);
        // Dismisses the most recently created popup so it does not outlive the window.
        if (calendarPopup != null) calendarPopup.dismiss();
    }

    /**
     * Acts only when the success extra is "1"; the stored loginTag then decides whether to resume
     * submit or open the record list, and other tags do nothing.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("1".equals(intent.getExtras().getString("loginSuccess"))) {
                LogUtils.logError("MineActivity", "登录成功");
                if (PreferenceHelper.getInstance().getString("loginTag").equals("5")) {
                    submit();
                } else if (PreferenceHelper.getInstance().getString("loginTag").equals("0")) {
                    startActivity(new Intent(MeasurementActivity.this, MeasurementRecordActivity.class));
                }
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };
}
