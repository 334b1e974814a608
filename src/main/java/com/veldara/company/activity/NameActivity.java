/*
 * Drives a form for generating a personal name: surname, gender, birth time, calendar type, birth
 * place, a true-solar-time flag and up to six optional character tags are gathered, checked in
 * submitForm, and passed as string extras to NamePreviewActivity. On creation the screen builds
 * the time picker and requests the tag list over HTTP. It also loads region data on a worker
 * thread and hands it to the main thread through cityHandler, which builds the place picker.
 * Whether a login is needed is decided from the stored token, and the loginTag preference records
 * which action to resume once the login broadcast arrives.
 */
package com.veldara.company.activity;

import android.annotation.SuppressLint;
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.veldara.company.bean.CharacterLabelBean;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adapter.LabelSelectAdapter;
import listener.ItemClickListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import DialogFactory.BottomDialog;

import org.json.JSONException;
import org.json.JSONObject;

// The naming screen: collects the surname, gender, birth time/place and expected traits,
// then opens the name preview.
public class NameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tick image for the user agreement; its state is mirrored in agreementAccepted.
     */
    private ImageView agreementCheck;
    private ImageView maleIcon,femaleIcon;
    /**
     * 1 for male, 2 for female, set by the two icon clicks; starts as male and is sent to the
     * preview as "1" or "2".
     */
    private int gender = 1;
    private EditText nameInput;
    private TextView birthTimeText, calendarTypeText, birthPlaceText, trueSolarText, expectancyText;
    private OptionsPickerView birthPlacePicker;
    private TimePickerView birthTimePicker;
    /**
     * calendarType flips between 1 and 2 in the calendar popup; trueSolarTime is 0 (off) or 1
     * (on); agreementAccepted starts at 1, so the agreement counts as ticked until the user
     * unticks it, and submitForm stops when it is 0.
     */
    private int calendarType = 1,trueSolarTime = 0,agreementAccepted = 1;
    private PopupWindow calendarPopup;
    private CityDataLoader assetReader;
    /**
     * Three parallel region levels for the picker: cityBeans holds provinces, cityItems[p] the
     * city names of province p, and countyItems[p][c] the district names of city c in province p;
     * all stay null until the worker thread in onCreate fills them.
     */
    private ArrayList<CityJsonBean> cityBeans;
    private ArrayList<ArrayList<String>> cityItems;
    private ArrayList<ArrayList<ArrayList<String>>> countyItems;
    /**
     * Created on the first showTagDialog call and reused afterwards; onDestroy dismisses it.
     */
    private  BottomDialog dialog = null;
    private RecyclerView recyclerView;
    private LabelSelectAdapter adapter;
    /**
     * Kept in step with strings and the adapter's checked states, capped at 6 in the item click
     * handler, and kept when the tag dialog is closed and reopened.
     */
    private int selectedCount = 0; // 已选项的总个数
    private List<String> strings= null; //记录已选的标签
    /**
     * Parsed tag list; null until getTagListInfo receives code "200", and passed as it is to each
     * new LabelSelectAdapter.
     */
    private CharacterLabelBean characterLabelBean;

    /**
     * Resumes the action that opened the login dialog: on loginSuccess "1", a loginTag of "4" (set
     * by submitForm) reruns the submission, and "0" (set by the record entry) opens
     * NameRecordActivity. Registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver receiver=new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg=intent.getExtras().getString("loginSuccess");
            if("1".equals(msg)){
                LogUtils.logError("MineActivity","登录成功");
                // loginTag is read from preferences at receive time, so only the latest action
                // that asked for a login is resumed.
                if(PreferenceHelper.getInstance().getString("loginTag").equals("4")){
                    submitForm();
                }else if(PreferenceHelper.getInstance().getString("loginTag").equals("0")){
                    startActivity(new Intent(NameActivity.this, NameRecordActivity.class));
                }
            }else{
                LogUtils.logError("MineActivity","广播接收失败");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window gets focus, even though the surname field
        // is editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_name);
        // initView must run before initTimePicker and the worker thread, because their callbacks
        // write into the text views it looks up.
        initView();
        initTimePicker();
        // Parses the region asset off the main thread; the message is sent last, so the picker is
        // built only after all three lists are assigned. On any exception no message is sent,
        // birthPlacePicker stays null and a tap on the birth place does nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    assetReader=new CityDataLoader(NameActivity.this);
                    cityBeans=assetReader.loadCities("citys_data.json");

                    //获取地级市，为了与三级联动数据结构保持一致，地级市列表也采用双重列表
                    cityItems  = assetReader.getCityNames("citys_data.json");
                    //县级市
                    countyItems  = assetReader.getDistrictNames("citys_data.json");
                    cityHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    LogUtils.logError("onResponse",e.getMessage());
                }
            }
        }).start();
        // Runs asynchronously, so characterLabelBean may still be null when the tag dialog is
        // first opened.
        getTagListInfo();
        //初始化标签
        strings = new ArrayList<>();

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this app.
        IntentFilter intentFilter=new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * POSTs an empty JSON body with the stored token as a Bearer header and reads the reply's
     * "code": "200" parses the whole body into characterLabelBean, "1004" shows the expired-login
     * toast and the login dialog, and any other code or a non-JSON body leaves the bean unchanged.
     */
    private void getTagListInfo(){
        //1、创建请求对象
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");
        Request request=new Request.Builder()
                .url("https://api.example/getCharacterTagsList")
                .addHeader("content-type", "application/json;charset=utf-8") // 设置请求头的 Content-Type 为 JSON
                .addHeader("Authorization", "Bearer "+ PreferenceHelper.getInstance().getString("token"))
                .post(formBody)
                .build();
        // Set timeouts
        int timeout = 10; // Timeout duration in seconds
        // A new client is built per call, using the SSL factory and hostname verifier from
        // SslUtils and 10-second connect, read and write timeouts.
        OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
        Call call = httpClient.newCall(request);
        // Asynchronous call
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            @SuppressLint("MissingPermission")
            public void onResponse(Call call, final Response response) throws IOException {
                // string() consumes the body, so it is read once here and reused for both the code
                // check and Gson parsing.
                String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "起名--获取所有标签的接口：" + responseBody);
                // Stays null when the body is not valid JSON, which then matches neither branch
                // below.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code)) {
                    final String finalResponseBody = responseBody;
                    // The field is written on the UI thread, the same thread that reads it in
                    // showTagDialog.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            characterLabelBean = new Gson().fromJson(finalResponseBody, CharacterLabelBean.class);
                        }
                    });
                } else if ("1004".equals(code)) {
                    // Toasts and dialogs are shown from the main thread rather than from OkHttp's
                    // callback thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(NameActivity.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                            loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
                        }
                    });
                }
            }
        });
    }
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there;
     * the message content is not inspected.
     */
    private Handler cityHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                buildRegionPicker();
            } catch (Exception e) {
                LogUtils.logError("onResponse",e.getMessage());
            }
        }
    };

    /**
     * Builds the three-level province, city and district picker from the lists loaded in onCreate;
     * the listener writes the chosen names into birthPlaceText, which submitForm later checks for
     * emptiness.
     */
    private void buildRegionPicker() {
        birthPlacePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // Names are joined with no separator, e.g. province "A", city "B" and district
                    // "C" give "ABC".
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                    birthPlaceText.setText(cityBeans.get(options1).getREGION_NAME()
                            + cityBeans.get(options1).getCity().get(options2).getREGION_NAME()
                            + cityBeans.get(options1).getCity().get(options2).getRes().get(options3).getREGION_NAME()
                    );
                } catch (Exception e) {
                    // Reached when the district lookup throws, such as when a city's district list
                    // has no entry at options3; the text then holds only the province and city
                    // names.
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                    birthPlaceText.setText(cityBeans.get(options1).getREGION_NAME()
                            + cityBeans.get(options1).getCity().get(options2).getREGION_NAME()
                    );
                }
            }
        }).build();
        birthPlacePicker.setPicker(cityBeans, cityItems, countyItems);
    }

    /**
     * Calendar months are zero-based, so the range runs from 23 February 1900 to 28 March 2067,
     * starting on the current moment. The type flags show year, month, day, hour and minute but no
     * seconds, matching the labels and the minute precision of formatDate.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance(); // 起始日期
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance(); // 结束日期
        endDate.set(2067, 2, 28);

        // The formatted text written here is what submitForm validates and sends as the birth
        // time.
        birthTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthTimeText.setText(formatDate(date));
                birthTimeText.setTextColor(Color.parseColor("#000000"));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false}).
                        setLabel("年", "月", "日", "时", "分", "").setLineSpacingMultiplier(1.2F)
                .setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false)
                .setDividerColor(0xFF24AD9D).build();

    }

    /**
     * Formats to minute precision in the device's default time zone, e.g. 5 May 2001 at 08:30
     * gives "2001-05-05 08:30"; seconds are dropped.
     */
    private String formatDate(Date date) {
        LogUtils.logError("getTime()","choice date millis: " + date.getTime());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(date);
    }
    /**
     * Looks up the form views and routes all their clicks to onClick; views needed only as click
     * targets stay local.
     */
    private void initView() {
        ImageView backIcon = findViewById(R.id.backIcon);
        maleIcon = findViewById(R.id.maleIcon);

        femaleIcon = findViewById(R.id.femaleIcon);
        nameInput = findViewById(R.id.nameInput);
        birthTimeText = findViewById(R.id.birthTimeText);
        calendarTypeText = findViewById(R.id.calendarTypeText);
        birthPlaceText = findViewById(R.id.birthPlaceText);
        trueSolarText = findViewById(R.id.trueSolarText);
        expectancyText = findViewById(R.id.expectancyText);
        TextView submitButton = findViewById(R.id.submitButton);
        agreementCheck = findViewById(R.id.agreementCheck);
        TextView agreementLink = findViewById(R.id.agreementLink);
        TextView masterName = findViewById(R.id.masterName);
        TextView companyName = findViewById(R.id.companyName);
        TextView companyMeasurement = findViewById(R.id.companyMeasurement);
        TextView measurement = findViewById(R.id.measurement);
        TextView nameRecord = findViewById(R.id.nameRecord);
        backIcon.setOnClickListener(this);
        maleIcon.setOnClickListener(this);
        femaleIcon.setOnClickListener(this);
        birthTimeText.setOnClickListener(this);
        calendarTypeText.setOnClickListener(this);
        birthPlaceText.setOnClickListener(this);
        trueSolarText.setOnClickListener(this);
        expectancyText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        agreementCheck.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
        masterName.setOnClickListener(this);
        companyName.setOnClickListener(this);
        companyMeasurement.setOnClickListener(this);
        measurement.setOnClickListener(this);
        nameRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIcon:
                finish();
                break;
            // Only the two icons and gender change; no other field depends on the choice.
            case R.id.maleIcon:
                maleIcon.setImageResource(R.drawable.icon_man_selected);
                femaleIcon.setImageResource(R.drawable.icon_woman_unselected);
                gender = 1;
                break;
            case R.id.femaleIcon:
                maleIcon.setImageResource(R.drawable.icon_man_unselected);
                femaleIcon.setImageResource(R.drawable.icon_woman_selected);
                gender = 2;
                break;
            // The time picker is built in onCreate, before any click can arrive.
            case R.id.birthTimeText:
                if (birthTimePicker != null) {
                    birthTimePicker.show();
                }
                break;
            case R.id.calendarTypeText:
                showCalendarPopup();
                break;
            // Null until cityHandler has built it from the worker thread's data, so an early tap
            // is ignored.
            case R.id.birthPlaceText:
                if (birthPlacePicker != null) {
                    birthPlacePicker.show();
                }
                break;
            case R.id.trueSolarText:
                // Flips the flag between 0 and 1, swapping the left drawable to show the state.
                if(trueSolarTime==0){
                    trueSolarText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_right),null,null,null);
                    trueSolarTime=1;
                }else{
                    trueSolarText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_right_unselected),null,null,null);
                    trueSolarTime=0;
                }
                break;
            case R.id.expectancyText:
                // Passes 1 while the field shows the exact placeholder text used elsewhere in this
                // class, and 2 once tags were confirmed; the value goes to the adapter.
                if(expectancyText.getText().toString().equals("请选择期望性格（选填）")){
                    showTagDialog(1);
                }else{
                    showTagDialog(2);
                }
                break;
            case R.id.submitButton:
                submitForm();
                break;
            // Flips agreementAccepted between 1 and 0 along with the matching tick image.
            case R.id.agreementCheck:
                if(agreementAccepted==0){
                    agreementCheck.setImageResource(R.drawable.icon_circle_right);
                    agreementAccepted=1;
                }else{
                    agreementCheck.setImageResource(R.drawable.icon_circle_right_unselected);
                    agreementAccepted=0;
                }
                break;
            // Opens the agreement page in WebviewActivity, passing title and address as extras.
            case R.id.agreementLink:
                Intent intent1 = new Intent(this,WebviewActivity.class);
                intent1.putExtra("webviewTitle", "用户协议");
                intent1.putExtra("webviewUrl", "http://web.example/goodCompanyNameProtocal.html");
                startActivity(intent1);
                break;
            case R.id.masterName:
                startActivity(new Intent(this, CompanyNameActivity.class));
                break;
            case R.id.companyName:
                startActivity(new Intent(this, CompanyMeasurementActivity.class));
                break;
            case R.id.companyMeasurement:
                startActivity(new Intent(this, MasterCompanyNameActivity.class));
                break;
            case R.id.measurement:
                startActivity(new Intent(this, MeasurementActivity.class));
                break;
            // Without a stored token, loginTag "0" is saved before the login dialog so the
            // receiver opens the record list once login succeeds.
            case R.id.nameRecord:
                if(TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
                    PreferenceHelper.getInstance().putString("loginTag","0");
                    LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                    loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
                }else{
                    startActivity(new Intent(this, NameRecordActivity.class));
                }
                break;
        }
    }
    /**
     * Checks in a fixed order and stops at the first failure with a toast: empty surname, trimmed
     * surname longer than two characters, empty birth time, empty birth place, unticked agreement,
     * then missing token. Passing all of them opens NamePreviewActivity with every value as a
     * string extra.
     */
    private void submitForm() {
        if (TextUtils.isEmpty(nameInput.getText().toString())) {
            Toast.makeText(this, "请先填写姓氏", Toast.LENGTH_SHORT).show();
        }else if (nameInput.getText().toString().trim().length() > 2) {
            Toast.makeText(this, "请填写正确姓氏", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(birthTimeText.getText().toString())) {
            Toast.makeText(this, "请选择出生时间", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(birthPlaceText.getText().toString())) {
            Toast.makeText(this, "请选择出生地点", Toast.LENGTH_SHORT).show();
        } else if(agreementAccepted==0){
            Toast.makeText(this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
        } else if(TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))){
            PreferenceHelper.getInstance().putString("loginTag","4");
            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
            loginDialogFragment.showDialog(getSupportFragmentManager(), "view");
        } else {
            Intent intent = new Intent(this, NamePreviewActivity.class);
            // The surname is sent untrimmed.
            intent.putExtra("nameSurname", nameInput.getText().toString());
            // Numeric state is sent as text, e.g. gender 2 becomes "2".
            intent.putExtra("nameMaonOrWoman", gender+"");
            intent.putExtra("nameTimeOfBirth", birthTimeText.getText().toString());
            intent.putExtra("nameGregorianCalendar", calendarType+"");
            intent.putExtra("namePlaceOfBirth", birthPlaceText.getText().toString());
            intent.putExtra("nameTrueSolarTime", trueSolarTime+"");
            // Blank or placeholder text is sent as an empty string, so the extra is always
            // present.
            if(!TextUtils.isEmpty(expectancyText.getText().toString().trim())
                    && !expectancyText.getText().toString().equals("请选择期望性格（选填）")){
                intent.putExtra("nameExpectancyCharacter",expectancyText.getText().toString());
            }else{
                intent.putExtra("nameExpectancyCharacter","");
            }
            startActivity(intent);
        }
    }

    /**
     * Builds a new popup on each call whose single option shows 农历 when calendarType is 1 and 公历
     * when it is 2; tapping it flips calendarType and copies that label into calendarTypeText.
     */
    private void showCalendarPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_calendar, null, false);
        calendarPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        TextView calendarOption = popupView.findViewById(R.id.calendarOption);
        if(calendarType == 1){
            calendarOption.setText("农历");
        }else{
            calendarOption.setText("公历");
        }
        calendarOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. with calendarType 1 the option reads 农历, the tap sets 2 and the field shows
                // 农历; the next popup then offers 公历.
                if(calendarType == 1){
                    calendarType = 2;
                }else{
                    calendarType = 1;
                }
                calendarTypeText.setText(calendarOption.getText().toString());
                calendarPopup.dismiss();
            }
        });
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        calendarPopup.setTouchable(true);
        calendarPopup.setOutsideTouchable(true);
        calendarPopup.setBackgroundDrawable(new BitmapDrawable());
        calendarPopup.showAsDropDown(calendarTypeText);
    }

    /**
     * Shows the tag sheet as a four-column grid. Each call makes a new view and adapter, while
     * selectedCount and strings carry over between calls, so earlier choices reach the adapter
     * through strings.
     */
    private void showTagDialog(int dateType) {
        View stringView = View.inflate(this, R.layout.dialog_string, null);
        // Created only once with the first inflated view; later calls put in the new view through
        // setContentView below.
        if (dialog == null) {
            dialog = new BottomDialog(this,0,0, stringView, R.style.BorderCardDialog);

        }
        TextView selectText=stringView.findViewById(R.id.selectText);
        TextView confirmButton=stringView.findViewById(R.id.confirmButton);
        TextView reselectButton=stringView.findViewById(R.id.reselectButton);
        recyclerView = stringView.findViewById(R.id.recyclerView);
        selectText.setText("(已选择"+selectedCount+"/6个)");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        adapter = new LabelSelectAdapter(this, characterLabelBean,dateType,strings);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new ItemClickListener() {

            @Override
            public void onItemClick(View view, int position , CharacterLabelBean characterLabelBean) {

                // An unselected tag is selected only while fewer than six are chosen, and a
                // selected one is always cleared; with six chosen, an unselected tap shows the
                // limit toast and changes nothing, while a selected tap brings the count to 5.
                boolean currentSelectState = adapter.checkedStates.get(position);
                if (!currentSelectState) { //如果当前选项是未被选中，则需要选中
                    if (selectedCount >= 6) { //已经选满6个
                        Toast.makeText(NameActivity.this, "最多只能选择6个标签", Toast.LENGTH_SHORT).show();
                    } else {
                        // Each change sets the checked state, redraws just that item, adjusts the
                        // count and adds the tag's toString() to strings, so the count and list
                        // grow together.
                        adapter.checkedStates.put(position, true);
                        adapter.notifyItemChanged(position);
                        selectedCount++;
                        //加入标签集合
                        strings.add(characterLabelBean.getData().get(position).toString());
                    }
                } else { //如果当前选项已经选中
                    // Mirrors the selection branch: the count drops and the same toString() value
                    // is removed from strings.
                    adapter.checkedStates.put(position, false);
                    adapter.notifyItemChanged(position);
                    selectedCount--;
                    //从标签集合移除
                    strings.remove(characterLabelBean.getData().get(position).toString());
                }
                // Refreshes the counter in every case, including after the limit toast.
                selectText.setText("(已选择"+selectedCount+"/6个)");
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen the field goes back to the placeholder, so the next opening
                // passes 1 and submitForm sends an empty value; otherwise tags are joined with
                // commas, e.g. ["a","b"] gives "a,b".
                if(selectedCount==0){
                    dialog.dismiss();
                    expectancyText.setText("请选择期望性格（选填）");
                }else{
                    dialog.dismiss();
                    expectancyText.setText(TextUtils.join(",", strings));
                }

            }
        });
        reselectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared count and list so the next opening starts empty, restores the
                // placeholder and closes the dialog.
                selectedCount = 0;
                strings.clear();
                expectancyText.setText("请选择期望性格（选填）");
                dialog.dismiss();
            }
        });
        dialog.setContentView(stringView);
        // Ignoring outside touches means only the confirm and reselect buttons close the sheet.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is the full screen width in pixels, and gravity pins the sheet to the bottom.
        p.width = (int) (dm.widthPixels * 1);
        window.setAttributes(p);
        dialog.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        unregisterReceiver(receiver);
    }
}
