/*
 * Collects a company's city and industry, plus optional details about the legal person (name,
 * gender, birth date and time, calendar type, birthplace and true-solar-time flag), and forwards
 * them to CompanyNamePreviewActivity. onCreate binds the views and builds the date picker. It also
 * parses region data on a worker thread, and the handler then builds the three-level birthplace
 * picker on the main thread. City and industry come back from their own screens as broadcasts,
 * handled by receivers registered in onCreate and unregistered in onDestroy. Submitting or opening
 * the record list needs a stored token; without one a loginTag is saved and a login dialog opens,
 * and the login broadcast resumes whichever action that tag names.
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
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own click listener, so every tappable view set up in initView is routed through the
 * single switch in onClick.
 */
public class CompanyNameActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout detailsLayout;
    private TextView expandButton,maleView,femaleView,birthDateView,birthPlaceView,trueSolarTimeView;
    private TextView calendarTypeView;
    private ImageView agreementCheck;
    private TextView measurementButton,masterNameButton;
    private TextView cityView,industryView;
    /**
     * The only free-text field; the birth date and birthplace are read back from the TextViews
     * that their pickers fill.
     */
    private EditText legalPersonNameInput;
    /**
     * 1 when the male option is selected (the default), 2 after the female option is tapped; it is
     * sent as legalPersonSex.
     */
    private int genderType=1;


    /**
     * Built once in onCreate, so it exists before any click can reach onClick.
     */
    private TimePickerView birthPicker;
    /**
     * Stays null until the worker thread has parsed the region data and the handler has run
     * buildRegionPicker; a tap on the birthplace before then does nothing.
     */
    private OptionsPickerView optionsPicker;//条件选择器

    /**
     * Recreated on each tap of the calendar type, and kept only so that onDestroy can dismiss the
     * most recent one.
     */
    private PopupWindow calendarPopup;

    private com.veldara.company.util.CityDataLoader assetReader;
    /**
     * Province beans whose nested city and district lists supply the names joined in the picker
     * callback; the two lists below are the parallel label lists for the picker's second and third
     * columns.
     */
    private ArrayList<CityJsonBean> cityBeans;
    private ArrayList<ArrayList<String>> cityOptions;
    private ArrayList<ArrayList<ArrayList<String>>> districtOptions;

    /**
     * Runs on the main thread because it is created there, so the picker is built off the worker
     * thread that filled the region lists; the message content is ignored.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            try{
                // Any failure while building is only logged, leaving optionsPicker null so the
                // birthplace tap stays inert.
                buildRegionPicker();
            } catch(Exception e){
                LogUtils.logError("onResponse",e.getMessage());
            }
        }
    };

    /**
     * Calendar type of the birth date: 1 is the starting type and 2 the other one, flipped only by
     * the popup in showCalendarPopup and sent as legalPersonDateType.
     */
    private int birthDateType=1;
    /**
     * 0 or 1, toggled by the true-solar-time option and sent as legalPersonTrueSolarTime.
     */
    private int trueSolarTimeFlag=0;
    /**
     * Starts at 1 (agreed); submitForm refuses to continue while this is 0.
     */
    private int agreedPolicy=1;
    /**
     * 1 while the details section is visible (the starting state), 2 while it is hidden.
     */
    private int detailsExpanded=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard from opening for the legal-person name field when the screen first
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 输入框不自动弹出
        setContentView(R.layout.activity_company_name);
        initView();
        // The date picker needs no loaded data, so it is built right away, unlike the region
        // picker.
        initBirthPicker();

        //地址选择
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    /*向集合中添加数据*/
                    assetReader = new com.veldara.company.util.CityDataLoader(CompanyNameActivity.this);
                    cityBeans = assetReader.parseProvinces("citys_data.json");
                    cityOptions = assetReader.parseCities("citys_data.json");
                    districtOptions = assetReader.parseDistricts("citys_data.json");
                    // Sent only when all three parses succeed; if one throws, the message is never
                    // sent and no region picker exists.
                    handler.sendEmptyMessage(1);
                } catch(Exception e){
                    LogUtils.logError("onResponse",e.getMessage());
                }
            }
        }).start();

        IntentFilter cityFilter =new IntentFilter("app.broadcast.companySelectedCity");
        registerAppReceiver(cityReceiver,cityFilter);

        IntentFilter industryFilter =new IntentFilter("app.broadcast.companyIndustry");
        registerAppReceiver(industryReceiver,industryFilter);

        IntentFilter loginFilter=new IntentFilter("app.broadcast.loginSuccess");
        registerAppReceiver(loginReceiver,loginFilter);
    }

    /**
     * From API 33 (TIRAMISU) on, receivers are registered as not exported, so only broadcasts sent
     * inside this app reach them; older versions use the plain overload.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void buildRegionPicker(){
        // The three indices passed back are the positions chosen in the province, city and
        // district columns.
        optionsPicker =new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try{
                    //返回的分别是三个级别的选中位置
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    // Joins the province, city and district names with no separator to form the
                    // birthplace text.
                    birthPlaceView.setText(cityBeans.get(options1).getREGION_NAME()
                            + cityBeans.get(options1).getCity().get(option2).getREGION_NAME()
                            + cityBeans.get(options1).getCity().get(option2).getRes().get(options3).getREGION_NAME());
                } catch(Exception e){
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    // If the third-level lookup throws, for example when the chosen city has no
                    // district at options3, only the province and city names are shown.
                    birthPlaceView.setText(cityBeans.get(options1).getREGION_NAME() + cityBeans.get(options1).getCity().get(option2).getREGION_NAME());
                }

            }
        }).build();

        // The picker's three columns are cityBeans, cityOptions and districtOptions; their indices
        // must line up for the lookups in the callback.
        optionsPicker.setPicker(cityBeans, cityOptions, districtOptions);//三级选择器
    }

    BroadcastReceiver cityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The chosen city arrives as the selectCity extra in a broadcast, not as an activity
            // result; setting this text also gets past submitForm's placeholder check.
            cityView.setText(intent.getExtras().getString("selectCity"));
            cityView.setTextColor(Color.parseColor("#000000"));
        }
    };

    BroadcastReceiver industryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same pattern for the industry, read from the selectIndustry extra.
            industryView.setText(intent.getExtras().getString("selectIndustry"));
            industryView.setTextColor(Color.parseColor("#000000"));
        }
    };

    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the value "1" counts as a successful login; any other value is just logged.
            if("1".equals(intent.getExtras().getString("loginSuccess"))){
                LogUtils.logError("MineActivity","登录成功");
                // loginTag records which action asked for the login: submitForm stores "3" to
                // resubmit the form, and the record entry stores "0" to open the record list.
                if(PreferenceHelper.getInstance().getString("loginTag").equals("3")){
                    submitForm();
                } else if(PreferenceHelper.getInstance().getString("loginTag").equals("0")){
                    startActivity(new Intent(CompanyNameActivity.this, CompanyNameRecordActivity.class));
                }
            }else{
                LogUtils.logError("MineActivity","广播接收失败");
            }
        }
    };

    /**
     * Checks run in a fixed order (city, industry, agreement, login), and the first failure shows
     * a toast or the login dialog and returns, so nothing is sent while any of them fails.
     */
    private void submitForm(){
        // The TextView still holds its placeholder text until a city broadcast replaces it.
        if(cityView.getText().toString().equals("请选择城市")){
            Toast.makeText(this,"请先选择城市",Toast.LENGTH_SHORT).show();
            return;
        }

        if(industryView.getText().toString().equals("请选择行业")){
            Toast.makeText(this,"请先选择行业",Toast.LENGTH_SHORT).show();
            return;
        }

        if(agreedPolicy==0){
            Toast.makeText(this,"请同意用户协议及隐私政策",Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
            PreferenceHelper.getInstance().putString("loginTag","3");
            LoginDialogFragment mDialogFragment;
            mDialogFragment = new LoginDialogFragment();
            mDialogFragment.showDialog(getSupportFragmentManager(), "view");

            return;
        }

        String legalPersonName=legalPersonNameInput.getText().toString().trim();
        String legalPersonBirthDate=birthDateView.getText().toString().trim();
        String legalPersonBirthAddress=birthPlaceView.getText().toString().trim();


        // The legal-person section is optional as a whole: when all three values are empty, only
        // city and industry are sent.
        if (TextUtils.isEmpty(legalPersonName) && TextUtils.isEmpty(legalPersonBirthDate) && TextUtils.isEmpty(legalPersonBirthAddress)) {
            Intent intent=new Intent(CompanyNameActivity.this, CompanyNamePreviewActivity.class);
            intent.putExtra("companyCity",cityView.getText().toString());
            intent.putExtra("companyIndustry",industryView.getText().toString());


            startActivity(intent);
            return;
        } else {
            if (TextUtils.isEmpty(legalPersonName)) {
                Toast.makeText(this,"请填写法人姓名",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(legalPersonBirthDate)){
                Toast.makeText(this,"请填写法人出生时间",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(legalPersonBirthAddress)){
                Toast.makeText(this,"请填写法人出生地点",Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent=new Intent(CompanyNameActivity.this, CompanyNamePreviewActivity.class);
            intent.putExtra("companyCity",cityView.getText().toString());
            intent.putExtra("companyIndustry",industryView.getText().toString());

            intent.putExtra("legalPersonName",legalPersonName);
            // Sent together with the fields the user filled in: gender 1 or 2, date type 1 or 2,
            // and the true-solar-time flag 0 or 1.
            intent.putExtra("legalPersonSex",genderType);
            intent.putExtra("legalPersonBirthDate",legalPersonBirthDate);
            intent.putExtra("legalPersonDateType",birthDateType);
            intent.putExtra("legalPersonBirthAddress",legalPersonBirthAddress);
            intent.putExtra("legalPersonTrueSolarTime",trueSolarTimeFlag);
            startActivity(intent);
        }

    }

    /**
     * A new popup is inflated on every call; its single option shows the label of the calendar
     * type not currently selected.
     */
    private void showCalendarPopup(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView=inflater.inflate(R.layout.item_calendar_type, null, false);
        calendarPopup=new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        TextView optionView=contentView.findViewById(R.id.item_calendar_type);
        // For example, with birthDateType 1 the option reads "农历"; tapping it sets the type to 2
        // and copies "农历" into calendarTypeView.
        if(birthDateType==1){
            optionView.setText("农历");
        } else {
            optionView.setText("公历");
        }
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (birthDateType==1){
                    birthDateType=2;
                } else {
                    birthDateType=1;
                }
                calendarTypeView.setText(optionView.getText().toString());
                calendarPopup.dismiss();
            }
        });

        calendarPopup.setTouchable(true);
        calendarPopup.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        calendarPopup.setBackgroundDrawable(new BitmapDrawable());
        calendarPopup.showAsDropDown(calendarTypeView);
    }

    /**
     * Looks up each view and registers this activity as its click listener; entry views used only
     * for navigation stay as locals.
     */
    private void initView(){
        detailsLayout =findViewById(R.id.ll_company_name_details);
        expandButton =findViewById(R.id.tv_company_name_expand);


        ImageView backImage=findViewById(R.id.ac_company_name_back);
        cityView=findViewById(R.id.tv_company_name_city);
        industryView=findViewById(R.id.tv_company_name_industry);

        legalPersonNameInput=findViewById(R.id.et_company_name_legal_person);
        femaleView=findViewById(R.id.tv_company_name_female);
        maleView=findViewById(R.id.tv_company_name_male);
        birthDateView=findViewById(R.id.tv_company_name_birth_date);
        calendarTypeView=findViewById(R.id.tv_company_name_calendar_type);
        birthPlaceView=findViewById(R.id.tv_company_name_birth_position);

        trueSolarTimeView=findViewById(R.id.tv_company_name_true_solar_time);

        TextView submitButton=findViewById(R.id.tv_company_name_submit);

        TextView englishNameEntry=findViewById(R.id.rl_company_name_measurement_entry);
        TextView masterNameEntry=findViewById(R.id.rl_company_master_entry);
        TextView companyEntry=findViewById(R.id.rl_company_name_entry);
        TextView measurementEntry=findViewById(R.id.rl_company_measurement_entry);

        agreementCheck=findViewById(R.id.iv_company_name_agrement);
        TextView protocalView=findViewById(R.id.tv_company_name_protocal);

        TextView recordEntry = findViewById(R.id.rl_company_name_record_entry);
        measurementButton=findViewById(R.id.tv_measurement_name_calc);
        masterNameButton=findViewById(R.id.tv_master_name_calc);
        masterNameButton.setOnClickListener(this);
        measurementButton.setOnClickListener(this);

        backImage.setOnClickListener(this);
        cityView.setOnClickListener(this);
        industryView.setOnClickListener(this);
        femaleView.setOnClickListener(this);
        maleView.setOnClickListener(this);
        birthDateView.setOnClickListener(this);
        calendarTypeView.setOnClickListener(this);
        birthPlaceView.setOnClickListener(this);
        trueSolarTimeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        englishNameEntry.setOnClickListener(this);
        masterNameEntry.setOnClickListener(this);
        companyEntry.setOnClickListener(this);
        measurementEntry.setOnClickListener(this);

        agreementCheck.setOnClickListener(this);
        protocalView.setOnClickListener(this);

        recordEntry.setOnClickListener(this);

        expandButton.setOnClickListener(this);

    }

    /**
     * Gives minute precision, for example a choice of 8 May 1990 at 14:30 becomes "1990-05-08
     * 14:30"; the millis are only logged.
     */
    private String formatDateTime(Date birthDate) {
        LogUtils.logError("getTime()", "choice date millis: " + birthDate.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(birthDate);
    }

    private void initBirthPicker() {

        // The picker opens at the current date and time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 23 February 1900 to 28 March
        // 2067.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);

        // The type flags show the year, month, day, hour and minute columns and hide seconds,
        // which matches the minute-level pattern in formatDateTime.
        birthPicker =new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDateView.setText(formatDateTime(date));
                birthDateView.setTextColor(Color.parseColor("#000000"));

            }
        }).setDate(selectedDate)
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_company_name_expand:
                // The drawable at the right of the button shows the next action: the expand icon
                // while the section is hidden, the collapse icon while it is shown.
                if(detailsExpanded==1){
                    expandButton.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_name_expand),null);
                    detailsLayout.setVisibility(View.GONE);
                    detailsExpanded=2;
                } else {
                    expandButton.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_name_collapse),null);
                    detailsLayout.setVisibility(View.VISIBLE);
                    detailsExpanded=1;
                }
                break;
            case R.id.ac_company_name_back:
                finish();
                break;
            case R.id.tv_company_name_city:
                startActivity(new Intent(CompanyNameActivity.this, CompanyCityActivity.class));
                break;
            case R.id.tv_company_name_industry:
                startActivity(new Intent(CompanyNameActivity.this, CompanyIndustryActivity.class));
                break;
            // The same selected and unselected icons are swapped between the two gender views, so
            // exactly one of them ever shows the selected state.
            case R.id.tv_company_name_female:
                femaleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_name_male_selected),null,null,null);
                maleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_name_male_not_selected),null,null,null);
                genderType=2;
                break;
            case R.id.tv_company_name_male:
                femaleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_name_male_not_selected),null,null,null);
                maleView.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.drawable.icon_name_male_selected),null,null,null);
                genderType=1;
                break;
            case R.id.tv_company_name_birth_date:
                if (birthPicker != null) {
                    birthPicker.show();
                }
                break;
            case R.id.tv_company_name_calendar_type:
                showCalendarPopup();
                break;
            case R.id.tv_company_name_birth_position:
                if(optionsPicker!=null){
                    optionsPicker.show();
                }
                break;
            case R.id.tv_company_name_true_solar_time:
                // Reuses the gender selection icons as a checkbox for the true-solar-time flag.
                if(trueSolarTimeFlag==0){
                    trueSolarTimeView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_name_male_selected),null,null,null);
                    trueSolarTimeFlag=1;
                } else {
                    trueSolarTimeView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_name_male_not_selected),null,null,null);
                    trueSolarTimeFlag=0;
                }
                break;
            case R.id.iv_company_name_agrement:
                // This toggle is the only place agreedPolicy changes.
                if(agreedPolicy==0){
                    agreementCheck.setImageResource(R.drawable.icon_name_check);
                    agreedPolicy=1;
                } else {
                    agreementCheck.setImageResource(R.drawable.icon_name_uncheck);
                    agreedPolicy=0;
                }
                break;
            case R.id.tv_company_name_protocal:
                // 跳转至用户服务协议
                Intent protocalIntent=new Intent(CompanyNameActivity.this, WebviewActivity.class);
                protocalIntent.putExtra("webviewTitle","用户协议");
                protocalIntent.putExtra("webviewUrl","http://app.example/goodCompanyNameProtocal.html");
                startActivity(protocalIntent);
                break;
            // This entry and tv_measurement_name_calc both open CompanyMeasurementActivity.
            case R.id.rl_company_name_measurement_entry:
                startActivity(new Intent(CompanyNameActivity.this,CompanyMeasurementActivity.class));
                break;
            case R.id.rl_company_master_entry:
                startActivity(new Intent(CompanyNameActivity.this, com.veldara.company.activity.MasterCompanyNameActivity.class));
                break;
            case R.id.rl_company_name_entry:
                startActivity(new Intent(CompanyNameActivity.this,NameActivity.class));
                break;
            case R.id.rl_company_measurement_entry:
                startActivity(new Intent(CompanyNameActivity.this,MeasurementActivity.class));
                break;
            case R.id.tv_measurement_name_calc:
                startActivity(new Intent(CompanyNameActivity.this,CompanyMeasurementActivity.class));
                break;
            case R.id.tv_master_name_calc:
                startActivity(new Intent(CompanyNameActivity.this,MasterCompanyNameActivity.class));
                break;
            case R.id.rl_company_name_record_entry:
                // Without a token, loginTag "0" makes loginReceiver open the record list once the
                // login succeeds.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
                    PreferenceHelper.getInstance().putString("loginTag","0");
                    LoginDialogFragment mDialogFragment;
                    mDialogFragment = new LoginDialogFragment();
                    mDialogFragment.showDialog(getSupportFragmentManager(), "view");

                    // Returns rather than breaks, so the record screen opens only through the
                    // login broadcast.
                    return;
                }
                startActivity(new Intent(CompanyNameActivity.this,CompanyNameRecordActivity.class));
                break;
            case R.id.tv_company_name_submit:
                submitForm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup if one was ever shown, so it is not left attached to a closing
        // activity.
        if(calendarPopup!=null){
            calendarPopup.dismiss();
        }

        // Mirrors the three registrations in onCreate; each receiver is unregistered exactly once.
        unregisterReceiver(cityReceiver);
        unregisterReceiver(industryReceiver);
        unregisterReceiver(loginReceiver);
    }

}
