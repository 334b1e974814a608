/*
 * Collects the first step of a custom-name order: surname, sex, birthplace, birth time, calendar
 * type, up to six personality tags, and a phone number checked by an SMS code. These are forwarded
 * to MasterNameSecondActivity together with the package details this screen received. onCreate
 * reads the package extras and wires the views. It then loads province, city and district data on
 * a background thread and hands off to a Handler that builds the place picker, sets up the
 * date-time picker, and starts an asynchronous request for the tag list. OkHttp callbacks run off
 * the main thread and switch back with runOnUiThread before touching views. The next screen opens
 * only after the server accepts the SMS code.
 */
package com.veldara.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.veldara.company.bean.SendSmsBean;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.LogUtils;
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
 * 大师定制名（第一步） ---》填写信息页面
 */
public class MasterNameFirstActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These view references are looked up in initView, which onCreate runs before any picker,
     * thread or request that writes into them.
     */
    private ImageView back;//返回
    private EditText surname;//姓氏
    private TextView man, woman;//男 女
    private TextView birthplace;//出生地
    private TextView birthTime;//出生时间
    private TextView calendar;//农历 公历
    private TextView CharacterLabel;//性格标签
    private EditText phone;//手机号
    private EditText smsCode;//验证码
    private TextView sendCode;//发送验证码
    private TextView nextStep;//下一步

    /**
     * Each value comes from a string extra in onCreate and is passed unchanged to the second step;
     * each is null if the caller did not supply that extra.
     */
    private String packagesName;//套餐名称
    private String packageNameCount;//套餐名称数量
    private String packagesPrice;//套餐的价格
    private String packagesId;//套餐的id


    /**
     * Built once in initTimePicker; its listener writes the formatted choice into birthTime.
     */
    private TimePickerView pvTime;//时间选择器
    private CityDataLoader mAssetReader;
    /**
     * These are parallel picker levels: provinces, then city names per province, then district
     * names per city per province. They share the indexes of the nested beans in options1Items,
     * which the selection listener relies on.
     */
    private ArrayList<CityJsonBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    /**
     * Stays null until the handler has run, so a birthplace tap before the city data has loaded
     * does nothing.
     */
    private OptionsPickerView pvOptions;


    /**
     * Any message triggers the build; the what value sent by the loader thread is not read.
     * handleMessage runs on the thread whose looper the handler was bound to, not on the loader
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                //选项选择器
                pvOptions = new OptionsPickerBuilder(MasterNameFirstActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String cityName;
                        try {
                            // The label joins the three names with no separator, so a province,
                            // city and district at indexes 2, 0 and 3 give province name + city
                            // name + district name.
                            cityName = options1Items.get(options1).getREGION_NAME() +
                                    options1Items.get(options1).getCity().get(options2).getREGION_NAME() +
                                    options1Items.get(options1).getCity().get(options2).getRes().get(options3).getREGION_NAME();
                        } catch (Exception e) {
                            // When the district level cannot be read for this city, for example
                            // because its list is absent or shorter than options3, the label falls
                            // back to province plus city.
                            cityName = options1Items.get(options1).getREGION_NAME() +
                                    options1Items.get(options1).getCity().get(options2).getREGION_NAME();
                        }
                        birthplace.setText(cityName);

                    }
                })
                        .build();

                // The three lists must already be filled, which the loader thread guarantees by
                // sending the message only after all three loads succeed.
                pvOptions.setPicker(options1Items, options2Items, options3Items);

            } catch (Exception e) {
                LogUtils.logError("onResponse", e.getMessage());
            }
        }
    };

    //性别选项
    private int options = 1;

    //历法选择
    private int calendarOptions = 1;

    //选择性格标签的Dialog
    private DialogFactory.BottomDialog dialog_tag = null;

    // 性格标签的Bean
    private CharacterLabelBean tagBean;

    //选择性格标签的适配器
    private adapter.LabelSelectAdapter mLabelSelectAdapter;

    //性格标签的recyclerView
    private RecyclerView mTagRecyclerView;

    //已选择的性格标签数量
    private int tagCount = 0;
    //存储各个性格标签的ArrayList
    private List<String> mLabels = null;
    //calendar popup
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: views first, then the background load whose handler builds the
        // picker, then the time picker, then the tag request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_name_fill_info);
        //接收传递过来的套餐信息
        Intent intent = getIntent();
        // Extra keys must match the ones the caller used; a missing key leaves the field null.
        packagesName = intent.getStringExtra("masterPackagesName");
        packagesPrice = intent.getStringExtra("masterPackagesPrice");
        packageNameCount = intent.getStringExtra("masterPackagesNamesNum");
        packagesId = intent.getStringExtra("masterPackagesId");

        // Runs before the loader thread starts so that birthplace exists when the picker listener
        // later sets its text.
        initView();
        // The asset JSON is parsed off the main thread; the handler then builds the picker.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAssetReader = new CityDataLoader(MasterNameFirstActivity.this);
                    options1Items = mAssetReader.loadCities("citys_data.json");
                    options2Items = mAssetReader.getCityNames("citys_data.json");
                    options3Items = mAssetReader.getDistrictNames("citys_data.json");
                    // Reached only if all three loads succeed without an exception.
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    // On failure no message is sent, so pvOptions stays null and the birthplace
                    // field cannot be chosen.
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        }).start();

        initTimePicker();

        getMCharacterLabel();

        // The list is shared with every tag adapter created in showTagDialog and holds the chosen
        // labels across dialog openings.
        mLabels = new ArrayList<>();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open popup or dialog from outliving the activity's window.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog_tag != null) {
            dialog_tag.dismiss();
        }

    }

    /**
     * 获取性格标签集合
     */
    private void getMCharacterLabel() {
        //json数据方式提交
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        // The request carries an empty body; only the JSON content type and the bearer token read
        // from preferences go with it.
        RequestBody body = RequestBody.create(mediaType, "");
        Request request = new Request.Builder()
                .url("https://api.example/getCharacterTagsList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // A new client is built for each call, using the socket factory and hostname verifier from
        // SslUtils and a 10-second limit on connect, read and write.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)    //超时10S
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        Call call = okHttpClient.newCall(request);
        // The callback runs on an OkHttp worker thread, not the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged, so tagBean stays null and the tag dialog receives a
                // null bean.
                LogUtils.logError("onFailure", e.getMessage());

            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string for both the code
                // check and the Gson parse.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "获取所有标签的接口：" + responseBody);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // optString yields an empty string if the key is absent; if the body is not
                    // JSON, code stays null. In both cases the check below fails and tagBean is
                    // not set.
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                //成功
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Parsed on the UI thread, so the assignment happens on the same
                            // thread that later reads tagBean in showTagDialog.
                            tagBean = new Gson().fromJson(responseBody, CharacterLabelBean.class);


                        }
                    });
                }
            }
        });


    }

    private void initTimePicker() {
        //设置可以选择的时间范围
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month arguments here and on the end date are one
        // higher than they appear.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The Date object is formatted to text and only that text is kept; the second step
                // receives this string.
                birthTime.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false).setDividerColor(0xFF24AD9D)
                .build();


    }

    private String getTime(Date date) {
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        // Formats as four-digit year, two-digit month and day, then 24-hour hour and minute;
        // seconds are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    //倒计时
    private void getTime(final TextView textView) {
        // The button is disabled at once and shows the full 60-second count before the worker
        // thread starts.
        textView.setTextColor(Color.parseColor("#0B0B0B"));
        textView.setText("60s");
        textView.setEnabled(false);
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Trace: after 1 s the text reads 59 with the resend hint, after 59 s it reads 1,
                // and after 60 s i is 0, so the button text resets and the button is enabled
                // again.
                for (int i = 59; i >= 0; i--) {
                    try {
                        // An interrupt is only logged, so the loop goes on and that tick comes
                        // early.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        LogUtils.logError("onResponse", e.getMessage());
                    }
                    final int finalI = i;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the last tick, where i is 0, restores the button; every other
                            // tick just updates the count.
                            if (finalI <= 0) {
                                textView.setTextColor(Color.parseColor("#0B0B0B"));
                                textView.setText("获取验证码");
                                textView.setEnabled(true);
                            } else {
                                textView.setTextColor(Color.parseColor("#0B0B0B"));
                                textView.setText(finalI + "s后可重发");
                            }
                        }
                    });
                }
            }
        };
        // The countdown runs even if the SMS request fails, because the click handler starts it
        // right after sending.
        thread.start();
    }

    /**
     * 验证短信验证码
     */
    private void yanzhengDuanxin() {

        //json数据方式提交
        Map<String, String> mapParams = new HashMap<>(2);
        // Both values are trimmed before sending, so stray spaces typed around the phone or code
        // do not reach the server.
        mapParams.put("phone", phone.getText().toString().trim());
        mapParams.put("smsCode", smsCode.getText().toString().trim());
        Gson gson = new Gson();
        // Gson turns the map into a flat JSON object with the keys phone and smsCode.
        String paramStr = gson.toJson(mapParams);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, paramStr);
        // Unlike the tag request, this call sends no Authorization header.
        Request request = new Request.Builder()
                .url("https://api.example/common/verifySmsCode")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)    //超时10S
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read once and reused for both the code and message lookups.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "验证短信的接口：" + responseBody);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // A body that is not JSON leaves code and message null, which falls through to
                    // the error toast.
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                //验证成功
                if ("200".equals(code)) {
                    // Navigation needs the main thread, and all field values are read at that
                    // moment.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            //跳转到第二步页面
                            Intent intent = new Intent(MasterNameFirstActivity.this, MasterNameSecondActivity.class);
                            // The second step reads these extras under these exact keys, so a
                            // renamed key must change on both sides.
                            intent.putExtra("masterSurname", surname.getText().toString());//姓氏
                            // Sex is sent as the string 1 or 2, the int value of options converted
                            // to text.
                            intent.putExtra("masterManOrWoman", options + "");//男还是女
                            intent.putExtra("masterPlaceOfBirth", birthplace.getText().toString());//出生地
                            intent.putExtra("masterTime", birthTime.getText().toString());//出生时间
                            // The calendar choice is sent as the string 1 or 2: 1 when the field
                            // still holds the initial choice and 2 after one switch in the popup.
                            intent.putExtra("masterCalendar", calendarOptions + "");//农历还是公历
                            // This is the comma-joined text written by the tag dialog's save
                            // button, not the mLabels list itself.
                            intent.putExtra("masterCharacterLabel", CharacterLabel.getText().toString());//性格标签
                            intent.putExtra("masterPhone", phone.getText().toString());//手机号码
                            //套餐相关
                            intent.putExtra("masterPackagesId", packagesId);//套餐的id
                            intent.putExtra("masterPackagesName", packagesName);//套餐的名称
                            intent.putExtra("masterPackagesPrice", packagesPrice);//套餐的价格
                            intent.putExtra("masterPackagesNamesNum", packageNameCount);//套餐的数量


                            // This activity is not finished, so returning from the second step
                            // shows the filled form again.
                            startActivity(intent);

                        }
                    });
                } else {
                    // Copied into a final local so the main-thread runnable can read it; it is
                    // null when the body was not JSON and empty when the key was absent.
                    final String toastMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MasterNameFirstActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

    /**
     * Inflates a fresh popup view on every tap and stores the new window in popupWindow, which
     * onDestroy dismisses.
     */
    private void showPopUpWindowForCalendar() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_calendar_choice_popup, null, false);
        // The last argument makes the popup focusable, so it takes input while shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final TextView calendar_choice = view.findViewById(R.id.calendar_choice);
        // The popup offers the calendar that is not current: with option 1 it shows the lunar
        // label, and with option 2 it shows the Gregorian one.
        if (calendarOptions == 1) {
            calendar_choice.setText("农历");
        } else {
            calendar_choice.setText("公历");
        }
        calendar_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling between 1 and 2 means two taps return to the original choice.
                if (calendarOptions == 1) {//切换为农历
                    calendarOptions = 2;

                } else {//切换为公历
                    calendarOptions = 1;

                }
                // The popup's label names the newly chosen calendar, so copying it keeps the
                // visible field in step with calendarOptions.
                calendar.setText(calendar_choice.getText().toString());
                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so touches outside the
        // popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is anchored just below the calendar field.
        popupWindow.showAsDropDown(calendar);

    }

    //发送短信验证码
    private void sendDuanXin() {
        //json数据方式提交
        Map<String, String> mapParams = new HashMap<>(2);
        // Only the trimmed phone number is sent; the click handler has already rejected empty
        // input and input shorter than 11 characters.
        mapParams.put("phone", phone.getText().toString().trim());
        Gson gson = new Gson();
        String paramStr = gson.toJson(mapParams);
        // Logs the JSON body, which contains the phone number.
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/common/getSmsCode")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)    //超时10S
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "陈大师--短信的接口：" + responseBody);
                final SendSmsBean sendSmsBean;
                try {
                    // A body Gson cannot parse ends the callback here with only a log entry, and
                    // no toast is shown.
                    sendSmsBean = new Gson().fromJson(responseBody, SendSmsBean.class);
                } catch (Exception e) {
                    LogUtils.logError("onResponse", e.getMessage());
                    return;
                }
                // Gson returns null for an empty body, which also ends the callback silently.
                if (sendSmsBean == null) {
                    return;
                }
                // Success is only logged; the countdown started by the click handler is the only
                // feedback the user gets.
                if (sendSmsBean.getCode() == 200) {//如果成功
                    LogUtils.logError("FamousMasterFirstActivi", "请求成功");

                } else if (sendSmsBean.getCode() == 311) {
                    // Code 311 shows the server message as a long toast; any other non-200 code
                    // shows it as a short toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MasterNameFirstActivity.this, sendSmsBean.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MasterNameFirstActivity.this, sendSmsBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });


    }

    /**
     * Every clickable view routes to this activity's onClick, which dispatches on the view id.
     */
    private void initView() {
        back = findViewById(R.id.iv_back);
        surname = findViewById(R.id.ev_input_surname);
        man = findViewById(R.id.tv_man);
        woman = findViewById(R.id.tv_woman);
        birthplace = findViewById(R.id.tv_birthplace);
        birthTime = findViewById(R.id.tv_birth_time);
        calendar = findViewById(R.id.tv_calendar);
        CharacterLabel = findViewById(R.id.tv_character_label);
        phone = findViewById(R.id.ev_phone);
        smsCode = findViewById(R.id.ev_code);
        sendCode = findViewById(R.id.tv_sendCode);
        nextStep = findViewById(R.id.next);
        // Only the views registered here reach the switch in onClick; smsCode and surname are
        // edited directly and need no listener.
        back.setOnClickListener(this);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        birthplace.setOnClickListener(this);
        birthTime.setOnClickListener(this);
        calendar.setOnClickListener(this);
        CharacterLabel.setOnClickListener(this);
        nextStep.setOnClickListener(this);
        sendCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one id registered in initView, and unknown ids fall to default.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_man:
                man.setBackgroundResource(R.drawable.sign_in_sex_checked);
                woman.setBackgroundResource(R.drawable.sign_in_sex_uncheck);
                // Man is stored as 1 and woman as 2; the highlighted background is the only
                // visible record of the choice.
                options = 1;
                break;
            case R.id.tv_woman:
                man.setBackgroundResource(R.drawable.sign_in_sex_uncheck);
                woman.setBackgroundResource(R.drawable.sign_in_sex_checked);
                options = 2;
                break;
            case R.id.tv_birthplace:
                // The null check covers taps made before the city data has loaded, or after that
                // load failed.
                if (pvOptions != null) {
                    pvOptions.show();//选择省市区
                }
                break;
            case R.id.tv_birth_time:
                if (pvTime != null) {
                    pvTime.show();//选择时间
                }
                break;
            case R.id.tv_calendar:
                showPopUpWindowForCalendar();//农历还是公历
                break;
            case R.id.tv_character_label:
                // While the label still shows its initial prompt, nothing has been saved, so the
                // dialog opens in first-selection mode 1; otherwise it opens in mode 2.
                if (CharacterLabel.getText().toString().equals("请选择性格标签")) {
                    showTagDialog(1);
                } else {
                    showTagDialog(2);
                }
                break;
            case R.id.next:
                // Checks run in form order, and only the first missing field is reported.
                // Placeholder fields are detected by comparing against their prompt text, so that
                // text must match the layout exactly.
                if (TextUtils.isEmpty(surname.getText().toString())) {
                    Toast.makeText(MasterNameFirstActivity.this, "请先填写姓氏", Toast.LENGTH_SHORT).show();
                } else if (birthplace.getText().toString().equals("请选择出生地")) {
                    Toast.makeText(MasterNameFirstActivity.this, "请先选择出生地", Toast.LENGTH_SHORT).show();

                } else if (birthTime.getText().toString().equals("请选择出生时间")) {
                    Toast.makeText(MasterNameFirstActivity.this, "请选择出生时间", Toast.LENGTH_SHORT).show();

                } else if (CharacterLabel.getText().toString().equals("请选择性格标签")) {
                    Toast.makeText(MasterNameFirstActivity.this, "请选择性格标签", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(MasterNameFirstActivity.this, "请先填写手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(smsCode.getText().toString())) {
                    Toast.makeText(MasterNameFirstActivity.this, "请先填写验证码", Toast.LENGTH_SHORT).show();
                } else {
                    // Passing every local check only sends the code for verification; moving on
                    // still depends on the server's reply.
                    yanzhengDuanxin();//验证短信验证码
                }

                break;
            case R.id.tv_sendCode:
                // The return ends onClick at once, which also skips the countdown.
                if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    Toast.makeText(MasterNameFirstActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The length is measured on the untrimmed text, while the request sends the
                // trimmed value.
                if (phone.getText().toString().length() < 11) {
                    Toast.makeText(MasterNameFirstActivity.this, "请输入完整的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request and the countdown start together; the button is locked before the
                // server answers.
                sendDuanXin();//发送短信验证码
                getTime(sendCode);
                break;
            default:
                break;
        }
    }

    /**
     * 打开性格标签选择框
     *
     * @param state 1代表第一次选择标签，2代表不是第一次选择
     */
    private void showTagDialog(final int state) {
        // A new view is inflated on each opening, but the dialog object is created only once and
        // reused.
        View view = View.inflate(this, R.layout.tag_select, null);
        if (dialog_tag == null) {
            // The dialog is built once and kept in dialog_tag, which the save button and onDestroy
            // both use.
            dialog_tag = new DialogFactory.BottomDialog(this, 0, 0, view, R.style.Theme_Dialog);
        }
        // The counter shows the running count against the cap, for example (已选择3/6个) after three
        // picks.
        final TextView text = view.findViewById(R.id.select_count_of_label);
        TextView save = view.findViewById(R.id.save_of_label);
        // The grid below lays tags out four per row, vertically.
        mTagRecyclerView = view.findViewById(R.id.tag_recyclerview);
        text.setText("(" + "已选择" + tagCount + "/" + 6 + "个" + ")");
        //RecyclerView设置属性
        mTagRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        // A new adapter is made for each opening. It gets tagBean, the open mode and the shared
        // mLabels list, and its checkedStates map holds the per-position selection.
        mLabelSelectAdapter = new adapter.LabelSelectAdapter(MasterNameFirstActivity.this, tagBean, state, mLabels);
        mTagRecyclerView.setAdapter(mLabelSelectAdapter);
        //标签的点击事件，记录每个项目是否被选中
        mLabelSelectAdapter.setOnItemClickLitener(new listener.ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, CharacterLabelBean data) {

                // Selection state lives in the adapter's map, keyed by item position. tagCount and
                // mLabels must change in step with it, capped at 6.
                if (!(mLabelSelectAdapter.checkedStates.get(pos))) {
                    // The cap check runs only on selection. Deselecting is always allowed, and on
                    // the seventh pick the toast shows while the state stays unchanged.
                    if (tagCount >= 6) {
                        Toast.makeText(MasterNameFirstActivity.this, "最多只能选择6个标签", Toast.LENGTH_SHORT).show();
                    } else {
                        // The map, the adapter row, tagCount and mLabels are updated together, so
                        // the counter, the highlight and the saved text agree.
                        mLabelSelectAdapter.checkedStates.put(pos, true);
                        mLabelSelectAdapter.notifyItemChanged(pos);
                        tagCount++;
                        // The label text is looked up at the same position in the bean's data
                        // list, so adapter positions must match that list's order.
                        mLabels.add(data.getData().get(pos).toString());
                    }
                } else {
                    mLabelSelectAdapter.checkedStates.put(pos, false);
                    mLabelSelectAdapter.notifyItemChanged(pos);
                    tagCount--;
                    // Removal is by value, so if two positions carry the same text, the first
                    // matching entry is removed.
                    mLabels.remove(data.getData().get(pos).toString());
                }
                // Refreshed after every tap, including a refused seventh pick, so the counter
                // always shows tagCount.
                text.setText("(" + "已选择" + tagCount + "/" + 6 + "个" + ")");
            }
        });
        //保存的点击事件，实现将所选的数据保存下来
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one tag is required; with none chosen the dialog stays open.
                if (tagCount == 0) {
                    Toast.makeText(MasterNameFirstActivity.this, "请先选择性格标签", Toast.LENGTH_SHORT).show();
                } else {
                    dialog_tag.dismiss();
                    // The chosen labels are joined with commas in the order picked, for example A
                    // then B give A,B. This text is what the next-step check and the second screen
                    // read.
                    CharacterLabel.setText(TextUtils.join(",", mLabels));
                }
            }
        });

        //设置对话框的一些属性
        dialog_tag.setContentView(view);
        dialog_tag.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog_tag.getWindow();
        // The dialog sits at the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The multiplier 1.0 sets the dialog width to the full screen width in pixels.
        p.width = (int) (d.widthPixels * 1.0);
        dialogWindow.setAttributes(p);
        // Shown last, after the content and window attributes are set, so it opens at its final
        // size and position.
        dialog_tag.show();
    }
}
