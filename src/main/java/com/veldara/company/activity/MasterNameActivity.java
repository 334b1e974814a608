/*
 * Collects the input for a master-naming order and passes it on to MasterNameSecondActivity as
 * string extras. The input is surname, gender, birth time, calendar type, birthplace, character
 * tags, phone and a chosen package. onCreate shows a loading dialog, binds the views, then starts
 * three loads: the package list over HTTP, the tag list over HTTP, and the city JSON on a worker
 * thread that signals handler to build the birthplace picker. Every network callback reads the
 * JSON "code" field and switches to the UI thread before it touches views or fields. A
 * login-success broadcast repeats the package and tag requests.
 */
package com.veldara.company.activity;

import adapter.GetNamePackagesAdapter;
import adapter.LabelSelectAdapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.veldara.company.bean.CharacterLabelBean;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PriceFormatter;
import com.veldara.company.util.SslUtils;
import com.veldara.company.view.PageIndicatorView;
import com.veldara.company.view.PageRecyclerView;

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
 * @function 大师起名页面
 */
public class MasterNameActivity extends BaseActivity implements View.OnClickListener {

    // 标签适配器
    private DialogFactory.BottomDialog tagDialog = null;
    /**
     * Both are rebuilt on every showTagDialog call, and the click handler reads the adapter's
     * checkedStates map by item position.
     */
    RecyclerView tagRecycler;
    LabelSelectAdapter tagAdapter;

    /**
     * Created on the loading thread in onCreate; it reads all three levels from the same asset
     * file.
     */
    CityDataLoader assetReader; //读取城市json数据

    /**
     * Top level of the birthplace picker; the select callback walks it again to build the place
     * text, so its order must match cities and districts.
     */
    private ArrayList<CityJsonBean> provinces;

    /**
     * City names for each province, in the same index order as provinces.
     */
    private ArrayList<ArrayList<String>> cities;

    /**
     * District names for each city of each province; cityPicker links the three lists as dependent
     * levels.
     */
    private ArrayList<ArrayList<ArrayList<String>>> districts;

    //广播接收器
    BroadcastReceiver loginReceiver;

    //获取所有的标签
    CharacterLabelBean labelBean;

    /**
     * Paged grid of packages, two items per page, with the page indicator attached in initView.
     */
    private PageRecyclerView packagePager;
    //翻页的适配器
    PageRecyclerView.PageAdapter pageAdapter = null;

    /**
     * Two-column grid where the user picks the package; a tap fills packageId, packageName,
     * packagePrice and namesNum.
     */
    private RecyclerView packageList;
    //套餐列表的适配器
    GetNamePackagesAdapter packageAdapter;

    //套餐包含的名字数量
    int namesNum;

    //控件引用
    private ImageView backImg, agreeCheck;
    /**
     * Placeholder texts in birthTimeView, birthPlaceView and characterLabelView are compared by
     * exact string in onClick, so they must match the layout's initial text.
     */
    private TextView maleTab, femaleTab, birthTimeView, calendarTypeView, birthPlaceView,
            packageToggleView, characterLabelView, sendCodeButton;
    private EditText surnameEdit, phoneEdit, extraEdit;

    //变量明细
    private int gender=1; //性别
    /**
     * Either 1 or 2, sent as "masterCalendar". The popup offers the other type: while 1 it offers
     * 农历 and a click sets 2, so 2 goes with 农历 and 1 with 公历.
     */
    private int calendarType=1; //历法类型
    /**
     * Flips between 0 and 1 on each toggle tap; here it only changes which arrow icon is shown.
     */
    private int tagListExpanded = 0; //套餐列表是否展开
    /**
     * The tag dialog keeps this equal to the size of selectedTags and never lets a selection push
     * it past 6.
     */
    private int selectedTagCount = 0; //已经选择了的标签数
    /**
     * Starts at 1, so the agreement begins ticked; a value of 0 blocks the next step.
     */
    private int agreed = 1; //用户协议可用标志

    /**
     * Created in onCreate and kept across dialog openings, so earlier picks are handed to each new
     * adapter.
     */
    List<String> selectedTags = null;

    //选日期的控件
    private TimePickerView birthTimePicker;

    //出生地的控件
    private OptionsPickerView cityPicker;

    //历法类型选择菜单
    private PopupWindow calendarPopup;

    //套餐信息
    String packageName, packagePrice, packageId;

    //网络请求相关代码----------------------------------------------------------------------------------------------------------------

    private Handler handler = new Handler() {
        // Any message builds the city picker. The only sender is the loading thread, and it sends
        // only after all three lists are parsed, so they are set here. If building fails the error
        // is only logged, cityPicker stays null and birthplace taps do nothing.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                //获取城市数据
                initCityPicker();
            }catch (Exception e){
                LogUtils.logError("onResponse",e.getMessage());
            }
        }
    };

    //获取短信验证码，并倒计时60秒才可以再重发
    private void startCountdown(final TextView textView) {
        // The button is disabled at once so a second tap cannot start another countdown or SMS
        // request; only the final tick enables it again.
        textView.setTextColor(Color.parseColor("#476180"));
        textView.setText("60s");
        textView.setEnabled(false);
        new Thread() {
            @Override
            public void run() {
                // Counts i from 59 to 0 with a one-second sleep before each tick. The label goes
                // "60s", then "59s后可重发" and so on, and at 0 it restores "获取验证码" and enables the
                // view, about 60 seconds after the tap.
                for (int i = 59; i >= 0; i--) {
                    try {
                        // An interrupt is only logged, and the loop goes on to the next count
                        // without that pause.
                        sleep(1000);
                    }catch (InterruptedException e){
                        LogUtils.logError("onResponse",e.getMessage());
                    }
                    final int remaining = i;
                    // Posting through a view runs each label update on the UI thread; the only
                    // caller passes sendCodeButton itself as textView.
                    sendCodeButton.post(new Runnable() {
                        @Override
                        public void run() {
                            if (remaining <= 0) {
                                textView.setTextColor(Color.parseColor("#476180"));
                                textView.setText("获取验证码");
                                textView.setEnabled(true);
                            } else {
                                textView.setTextColor(Color.parseColor("#476180"));
                                textView.setText(remaining + "s后可重发");
                            }
                        }
                    });
                }
            }
        }.start();
    }

    //获取所有的标签
    private void fetchCharacterTags() {
        // Sends an empty JSON body, authenticated with the token read from PreferenceHelper at
        // call time.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");
        Request request = new Request.Builder()
                .url("https://api.naming.example/getCharacterTagsList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+ PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // A new client is built per call with SslUtils' socket factory and hostname verifier and
        // 10-second connect, read and write limits; the other two requests repeat this setup.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure( Call call,  IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onResponse( Call call,  Response response) throws IOException {
                // Runs on OkHttp's background thread, so the body is read here and only the
                // assignment below moves to the UI thread.
                final String json = response.body().string();
                LogUtils.logError("onResponse,{}", "获取所有标签的接口：" + json);
                // Stays null if the body is not JSON, which fails the "200" test, so labelBean
                // keeps its previous value (null before any success).
                String status = null;
                try {
                    JSONObject result = new JSONObject(json);
                    status = result.optString("code");
                }catch (JSONException e){
                    LogUtils.logError("onResponse",e.getMessage());
                }
                final String finalStatus = status;
                if ("200".equals(finalStatus)) {
                    // Assigning on the UI thread means showTagDialog, which also runs there, sees
                    // either the old bean or the fully parsed new one.
                    MasterNameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            labelBean = new Gson().fromJson(json, CharacterLabelBean.class);
                        }
                    });
                }
            }
        });
    }

    // 初始化历法选择菜单
    private void showCalendarPopup() {
        // A fresh popup is inflated on every tap; its single label names the calendar type a click
        // switches to.
        View contentView = ((LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.calendar_choice, null, false);

        calendarPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final TextView calendarTypeText = contentView.findViewById(R.id.calendar_type_text);
        // Example: with calendarType 1 the label reads 农历, and clicking sets 2 and copies 农历 into
        // calendarTypeView.
        if (calendarType == 1) {
            calendarTypeText.setText("农历");
        } else {
            calendarTypeText.setText("公历");
        }
        calendarTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarType == 1) {
                    calendarType = 2;
                } else {
                    calendarType = 1;
                }
                calendarTypeView.setText(calendarTypeText.getText().toString());
                calendarPopup.dismiss();
            }
        });

        // The third constructor argument makes the popup focusable, which together with the
        // settings below lets it take taps and close on an outside tap.
        calendarPopup.setTouchable(true);

        calendarPopup.setOutsideTouchable(true);

        // A non-null background is set together with outside touch so that tapping outside the
        // popup dismisses it.
        calendarPopup.setBackgroundDrawable(new BitmapDrawable());

        calendarPopup.showAsDropDown(calendarTypeView);
    }

    //获取套餐参数
    private void fetchPackages() {
        //请求对象
        Map<String, Object> paramsMap = new HashMap<>(2);
        // Fixed values sent as packType and sysType in the JSON body.
        paramsMap.put("packType", 2);
        paramsMap.put("sysType", 6);
        String paramStr = new Gson().toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);
        //创建请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.naming.example/api/package/queryList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure( Call call,  IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // Network failure hands the still-showing loading dialog to BaseActivity's
                // showLoadFailed.
                showLoadFailed(loadingDialog);
            }

            @Override
            public void onResponse( Call call,  Response response) throws IOException {
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "大师起名--获取套餐参数的接口：" + responseBody);
                String status = null;
                try {
                    JSONObject result = new JSONObject(responseBody);
                    status = result.optString("code");
                }catch (JSONException e){
                    LogUtils.logError("onResponse",e.getMessage());
                }
                final String finalStatus = status;
                // Only "200" builds both lists and dismisses loadingDialog. "1004" shows a
                // re-login toast and the login dialog. Any other code, or a body that is not JSON,
                // does nothing further and leaves the dialog showing.
                if ("200".equals(finalStatus)) {
                    MasterNameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final GetNamePackagesBean bean = new Gson().fromJson(responseBody, GetNamePackagesBean.class);

                            //生成翻页列表
                            packagePager.setGridSize(2, 1);
                            // Two items per page (setGridSize(2, 1) just above) with a 30-pixel
                            // margin between pages.
                            packagePager.setPageMargin(30);
                            // Each callback reads the captured bean, and index or position is an
                            // index into bean.getData().
                            pageAdapter = packagePager.new PageAdapter(bean.getData(), new PageRecyclerView.ItemCallback() {
                                @Override
                                public void onItemClick(View view, int index) {
                                    LogUtils.logError("MasterNameActivity", "点击了" + bean.getData().get(index).getName());
                                    // Tapping a paged item opens the package introduction, keyed
                                    // by that package's id.
                                    Intent masterNameIntroduce = new Intent(MasterNameActivity.this, MasterNameIntroduceActivity.class);
                                    masterNameIntroduce.putExtra("masterNameIntroduceId", bean.getData().get(index).getId());
                                    startActivity(masterNameIntroduce);
                                }

                                @Override
                                public void onItemLongClick(View view, int index) {

                                }

                                @Override
                                public RecyclerView.ViewHolder createItemView(ViewGroup parent, int type) {
                                    View view = LayoutInflater.from(MasterNameActivity.this).inflate(R.layout.recycle_item_name, parent, false);
                                    return new NameViewHolder(view);
                                }

                                @Override
                                public void bindItemView(RecyclerView.ViewHolder holder, int position) {
                                    NameViewHolder viewHolder = (NameViewHolder) holder;
                                    // Shows the name only up to its first "(", so "Gold(5 names)"
                                    // displays as "Gold". Commas in the scope become "+", so "A,B"
                                    // shows as "A+B".
                                    viewHolder.nameText.setText(bean.getData().get(position).getName().substring(0, bean.getData().get(position).getName().indexOf("(")));
                                    viewHolder.scopeText.setText("起名方式：" + bean.getData().get(position).getNameScope().replace(",", "+"));
                                    viewHolder.typeText.setText("名字特点：" + bean.getData().get(position).getNameType());
                                }
                            });
                            packagePager.setAdapter(pageAdapter);

                            //生成套餐列表
                            packageList.setLayoutManager(new GridLayoutManager(MasterNameActivity.this, 2, LinearLayoutManager.VERTICAL, false));
                            // The adapter receives the whole bean, so both grids show the same
                            // package list in the same order.
                            packageAdapter = new GetNamePackagesAdapter(MasterNameActivity.this, bean);
                            packageList.setAdapter(packageAdapter);
                            packageAdapter.setViewClickListener(new GetNamePackagesAdapter.PackageClickListener() {
                                @Override
                                public void onPackageClick(int position, GetNamePackagesBean.DataBean dataBean) {
                                    // Marks the tapped cell and stores the package fields that the
                                    // next step sends. The name is cut at "(" as in the paged
                                    // grid, and the price goes through PriceFormatter. Until a
                                    // tap, packageId stays null and the next step is refused.
                                    packageAdapter.setDefSelect(position);
                                    packageId = dataBean.getId();
                                    packageName = dataBean.getName().substring(0, dataBean.getName().indexOf("("));
                                    packagePrice = PriceFormatter.formatPrice(dataBean.getAmt());
                                    namesNum = dataBean.getNamesNum();
                                }
                            });
                            // The loading dialog is dismissed only on this success path.
                            loadingDialog.dismiss();
                        }
                    });
                }else if("1004".equals(finalStatus)) {
                    MasterNameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Code "1004" is answered with a re-login toast and the login dialog.
                            // The login-success broadcast registered in onCreate then repeats this
                            // request.
                            Toast.makeText(MasterNameActivity.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            //弹出登录框
                            LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
                            loginDialogFragment.show(getSupportFragmentManager(), "view");
                        }
                    });
                }
            }
        });
    }

    //发送短信验证码
    private void requestSmsCode() {
        //请求对象
        Map<String, Object> paramsMap = new HashMap<>(2);
        // The phone number is trimmed before it is sent.
        paramsMap.put("phone", phoneEdit.getText().toString().trim());
        String paramStr = new Gson().toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);
        //获取验证码
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // This request carries no Authorization header, unlike the package and tag requests.
        Request request = new Request.Builder()
                .url("https://api.naming.example/common/getSmsCode")
                .addHeader("content-type", "application/json;charset=utf-8")
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure( Call call,  IOException e) {
                // Failure is only logged, and the countdown that onClick already started keeps
                // running.
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse( Call call,  Response response) throws IOException {
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "短信的接口：" + responseBody);
                String status = null;
                String message = null;
                try {
                    JSONObject result = new JSONObject(responseBody);
                    status = result.optString("code");
                    message = result.optString("message");
                }catch (JSONException e){
                    LogUtils.logError("onResponse",e.getMessage());
                }
                // message stays null when the body is not JSON, and the error toast then shows
                // whatever that null yields.
                final String finalMessage = message;
                final String finalStatus = status;
                // "200" shows a success toast; any other code shows the server's own message
                // field.
                if ("200".equals(finalStatus)) {
                    MasterNameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MasterNameActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    MasterNameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MasterNameActivity.this, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
    //网络请求相关代码完毕----------------------------------------------------------------------------------------------------------------

    //日期选择相关的函数----------------------------------------------------------------------------------------

    //生成选择出生时间的控件
    private void initTimePicker() {
        //setRangDate方法控制起始终止时间
        Calendar startTime = Calendar.getInstance();
        // Calendar.set takes zero-based month numbers, so each month argument is one less than the
        // calendar month it means. Together the two values bound what the wheels can scroll to.
        startTime.set(1900, 1, 23);
        Calendar endTime = Calendar.getInstance();
        endTime.set(2067, 2, 28);
        // Built once in onCreate and opened from onClick. A selection writes the formatted text
        // into birthTimeView, replacing the placeholder that the next-step check looks for, and
        // this text becomes "masterTime". The type array turns on year, month, day, hour and
        // minute and leaves seconds off, matching the label array.
        birthTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                birthTimeView.setText(formatDate(date));
            }
        })
                .setDate(Calendar.getInstance())
                .setRangDate(startTime, endTime)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    private String formatDate(Date date){
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        // Four-digit year, two-digit month and day, then 24-hour hour and minute, formatted in the
        // default time zone; seconds are dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    //绑定控件事件监听器----------------------------------------------------------------------------------------

    //展示标签列表
    private void showTagDialog(int type) {//1、首次展开菜单 2、再次展开菜单
        // type 1 means the label still shows its placeholder and 2 means tags were confirmed
        // before; it is passed to the adapter. The dialog is created once, but a new view is
        // inflated each time and set as its content below.
        final View dialogView = View.inflate(this, R.layout.dialog_care_level_select, null);
        if (tagDialog == null) {
            tagDialog = new DialogFactory.BottomDialog(this, 0, 0, dialogView, R.style.DialogTheme);
        }

        // Shows the running count out of six, for example "(已选择2/6个)".
        TextView levelCountText = dialogView.findViewById(R.id.level_count_text); // 已选择多少个标签（例如2/6个）
        TextView confirmText = dialogView.findViewById(R.id.level_confirm_text);
        tagRecycler = dialogView.findViewById(R.id.care_level_select_recycler);
        levelCountText.setText("(已选择" + selectedTagCount + "/6个)");
        tagRecycler.setLayoutManager(new GridLayoutManager(MasterNameActivity.this, 4, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the current labelBean (null if the tag request has not succeeded) and
        // the shared selectedTags list.
        tagAdapter = new LabelSelectAdapter(MasterNameActivity.this, labelBean, type, selectedTags);
        tagRecycler.setAdapter(tagAdapter);

        //初始化
        tagAdapter.setOnItemClickLitener(new listener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CharacterLabelBean bean) {
                //view:表示当前被点击的控件
                //position:表示当前被点击的Item位置
                if (!tagAdapter.checkedStates.get(position)) { // 目前没有被选中
                    // 判断是否到了 6 个，如果超过了则提醒用户不能再选择了
                    if (selectedTagCount >= 6) { // 已经到了6个，就不能再选了
                        Toast.makeText(MasterNameActivity.this, "最多只能选择6个标签", Toast.LENGTH_SHORT).show();
                    } else {
                        tagAdapter.checkedStates.put(position, true);
                        tagAdapter.notifyItemChanged(position);
                        selectedTagCount++;
                        // Stored as the item's toString, and removal uses the same string, so
                        // List.remove matches by equals and drops the first equal entry.
                        selectedTags.add(bean.getData().get(position).toString());
                    }
                } else {    // 当前被选中，取消选中
                    tagAdapter.checkedStates.put(position, false);
                    selectedTagCount--;
                    selectedTags.remove(bean.getData().get(position).toString());
                    tagAdapter.notifyItemChanged(position);
                }
                // Example: a third pick updates the text to "(已选择3/6个)".
                levelCountText.setText("(已选择" + selectedTagCount + "/6个)");
            }

        });

        confirmText.setOnClickListener(new View.OnClickListener() { // 点击确定按钮
            @Override
            public void onClick(View v) {
                // Confirm needs at least one tag. Tags are joined with commas, so ["A","B"]
                // becomes "A,B", and this text leaves the placeholder, so later openings pass type
                // 2.
                if (selectedTagCount == 0) {
                    Toast.makeText(MasterNameActivity.this, "请先选择性格标签", Toast.LENGTH_SHORT).show();
                } else {
                    tagDialog.dismiss();
                    characterLabelView.setText(TextUtils.join(",", selectedTags));
                }
            }
        });

        tagDialog.setContentView(dialogView);
        tagDialog.setCanceledOnTouchOutside(true);

        Window window = tagDialog.getWindow();
        // The dialog sits at the screen bottom and is stretched below to the full screen width
        // (factor 1.0).
        window.setGravity(Gravity.BOTTOM);
        //以下这两句是为了保证按钮可以水平满屏
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (displayMetrics.widthPixels * 1.0);

        window.setAttributes(layoutParams);
        //显示对话框
        tagDialog.show();
    }

    //地址选择，依赖于citys_data.json文件数据的读取
    private void initCityPicker() {
        //条件选择器初始化
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // Concatenates the province, city and district names, such as "A"+"B"+"C"
                    // giving "ABC". If any lookup throws, for example a city with no district
                    // entries, the catch writes only province plus city.
                    String tx = (provinces.get(options1).getREGION_NAME()
                            + provinces.get(options1).getCity().get(option2).getREGION_NAME()
                            + provinces.get(options1).getCity().get(option2).getRes().get(options3).getREGION_NAME());
                    birthPlaceView.setText(tx);
                }catch (Exception e){
                    String tx = (provinces.get(options1).getREGION_NAME()
                            + provinces.get(options1).getCity().get(option2).getREGION_NAME());
                    birthPlaceView.setText(tx);
                }
            }
        }).build();
        //设置选择数据
        cityPicker.setPicker(provinces, cities, districts);
    }

    //绑定控件
    private void initView() {
        // Runs before fetchPackages in onCreate, so the views the response callback fills are
        // already bound.
        backImg = findViewById(R.id.master_name_back);
        packagePager = findViewById(R.id.master_name_package_page);
        PageIndicatorView masterNamePackageIndicator = findViewById(R.id.master_name_package_indicator);
        // The indicator tracks which page of packagePager is showing.
        packagePager.setIndicator(masterNamePackageIndicator);
        surnameEdit = findViewById(R.id.master_name_surname_edit);
        maleTab = findViewById(R.id.master_name_male_tab);
        femaleTab = findViewById(R.id.master_name_female_tab);
        birthTimeView = findViewById(R.id.master_name_birth_time);
        calendarTypeView = findViewById(R.id.master_name_calendar_type);
        birthPlaceView = findViewById(R.id.master_name_birth_place);
        packageToggleView = findViewById(R.id.master_name_package_toggle);
        characterLabelView = findViewById(R.id.master_name_character_label);
        phoneEdit = findViewById(R.id.master_phone_edit);
        extraEdit = findViewById(R.id.master_phone_code_edit);
        sendCodeButton = findViewById(R.id.master_phone_code_send);
        packageList = findViewById(R.id.master_name_package_list);
        TextView nextButton = findViewById(R.id.master_name_next);
        agreeCheck = findViewById(R.id.master_name_agree_check);
        TextView agreeContent = findViewById(R.id.master_name_agree_content);

        // Every clickable view sends its taps to this activity's onClick, which tells them apart
        // by view id.
        backImg.setOnClickListener(this);
        maleTab.setOnClickListener(this);
        femaleTab.setOnClickListener(this);
        birthTimeView.setOnClickListener(this);
        calendarTypeView.setOnClickListener(this);
        birthPlaceView.setOnClickListener(this);
        packageToggleView.setOnClickListener(this);
        characterLabelView.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        agreeCheck.setOnClickListener(this);
        agreeContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches on the tapped view's id; the validation cases return early after a toast.
        switch (v.getId()) {
            case R.id.master_name_back:
                finish();
                break;
            case R.id.master_name_male_tab:
                maleTab.setBackgroundResource(R.drawable.gender_choice);
                femaleTab.setBackgroundResource(R.drawable.gender_normal);
                gender = 1;
                break;
            case R.id.master_name_female_tab:
                maleTab.setBackgroundResource(R.drawable.gender_normal);
                femaleTab.setBackgroundResource(R.drawable.gender_choice);
                gender = 2;
                break;
            case R.id.master_name_birth_time:
                // The null checks cover taps before the pickers are built; cityPicker in
                // particular waits for the city JSON thread.
                if (birthTimePicker != null) {
                    birthTimePicker.show();
                }
                break;
            case R.id.master_name_calendar_type://农历类型选择菜单
                showCalendarPopup();
                break;
            case R.id.master_name_birth_place:
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.master_name_character_label:
                // The placeholder text means no tags were confirmed yet, so the dialog opens in
                // mode 1; otherwise it opens in mode 2.
                if (characterLabelView.getText().toString().equals("选择性格标签")) {
                    showTagDialog(1);
                } else {
                    showTagDialog(2);
                }
                break;
            case R.id.master_phone_code_send:
                // The trimmed number must be non-empty, and the untrimmed text at least 11
                // characters, so a 10-digit entry is rejected.
                if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
                    Toast.makeText(MasterNameActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phoneEdit.getText().toString().length() < 11) {
                    Toast.makeText(MasterNameActivity.this, "请输入完整的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //获取验证码
                startCountdown(sendCodeButton);
                // The countdown starts before the request and runs whatever the request's outcome.
                requestSmsCode();
                break;
            case R.id.master_name_agree_content:
                // Opens the user agreement page in WebviewActivity.
                Intent webviewPage = new Intent(MasterNameActivity.this, WebviewActivity.class);
                webviewPage.putExtra("webviewTitle", "用户协议");
                webviewPage.putExtra("webviewUrl", "http://pages.naming.example/goodCompanyNameProtocal.html");
                startActivity(webviewPage);
                break;
            case R.id.master_name_package_toggle: // 展开、折叠套餐的控件
                // The only effect is swapping the arrow icon and flipping tagListExpanded.
                if (tagListExpanded == 0) { // 0代表其他套餐未展开
                    Drawable drawable = getResources().getDrawable(R.mipmap.choice_up);
                    packageToggleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tagListExpanded = 1;
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.choice_down);
                    packageToggleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tagListExpanded = 0;
                }
                break;
            case R.id.master_name_agree_check: // 同意用户协议---激活图标
                // Switches the agreement icon and flag together, so the icon always matches the
                // value the next-step check reads.
                if (agreed == 0) {
                    agreeCheck.setImageResource(R.mipmap.agreed_checked);
                    agreed = 1;
                } else {
                    agreeCheck.setImageResource(R.mipmap.agreed_not_checked);
                    agreed = 0;
                }
                break;
            case R.id.master_name_next:
                // Checks run in order and the first failure shows its toast and returns.
                // Placeholders are matched by exact text, the phone is only checked for non-empty,
                // and character tags are not required.
                if (TextUtils.isEmpty(surnameEdit.getText().toString())) {
                    Toast.makeText(MasterNameActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                } else if (birthTimeView.getText().toString().equals("请选择出生时间")) {
                    Toast.makeText(MasterNameActivity.this, "请选择出生时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (birthPlaceView.getText().toString().equals("请选择出生地")) {
                    Toast.makeText(MasterNameActivity.this, "请选择出生地", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    Toast.makeText(MasterNameActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(packageId)) {
                    Toast.makeText(MasterNameActivity.this, "请先选择套餐", Toast.LENGTH_SHORT).show();
                    return;
                } else if (agreed == 0) {
                    Toast.makeText(MasterNameActivity.this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                //跳转到下一页
                Intent toMasterNameSecond = new Intent(this, MasterNameSecondActivity.class);
                toMasterNameSecond.putExtra("masterSurname", surnameEdit.getText().toString());
                toMasterNameSecond.putExtra("masterManOrWoman", gender + "");
                toMasterNameSecond.putExtra("masterPlaceOfBirth", birthPlaceView.getText().toString());
                toMasterNameSecond.putExtra("masterTime", birthTimeView.getText().toString());
                toMasterNameSecond.putExtra("masterCalendar", calendarType + "");
                toMasterNameSecond.putExtra("masterCharacterLabel", characterLabelView.getText().toString());
                toMasterNameSecond.putExtra("masterPhone", phoneEdit.getText().toString());
                toMasterNameSecond.putExtra("masterPackagesId", packageId);
                toMasterNameSecond.putExtra("masterPackagesName", packageName);
                toMasterNameSecond.putExtra("masterPackagesPrice", packagePrice);
                toMasterNameSecond.putExtra("masterPackagesNamesNum", namesNum + "");
                startActivity(toMasterNameSecond);
                break;
        }
    }

    //系统重写方法--------------------------------------------------------------------------------------------------

    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before initView looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_name);

        //生成加载对话框
        View loadingView = View.inflate(this, R.layout.dialog_loading, null);

        // Shown before any request starts; only a successful package response dismisses it, and it
        // can also be cancelled by the user.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView)
                .setCancelable(true).create();

        loadingDialog.show();

        //绑定控件
        initView();

        //请求套餐参数
        fetchPackages();

        //生成选择出生日期的对话框，用到的控件
        initTimePicker();

        //生成选择出生地的对话框，用到的控件
        new Thread(new Runnable() {
            // The asset file is parsed off the UI thread; message 1 is sent only if all three
            // parses succeed, otherwise the error is logged and no picker is built.
            @Override
            public void run() {
                try {
                    assetReader = new CityDataLoader(MasterNameActivity.this);
                    provinces = assetReader.parseProvinces("citys_data.json");
                    cities = assetReader.parseCities("citys_data.json");
                    districts = assetReader.parseDistricts("citys_data.json");
                    handler.sendEmptyMessage(1);
                }catch (Exception e){
                    LogUtils.logError("onResponse",e.getMessage());
                }
            }
        }).start();

        //获取所有的标签
        fetchCharacterTags();

        //已选标签集合，用于后续展示
        selectedTags = new ArrayList<>();

        //生成广播接收器，登录成功后重取数据
        loginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reacts only when the "loginSuccess" extra equals "1"; any other value is logged.
                if ("1".equals(intent.getExtras().getString("loginSuccess"))) {
                    LogUtils.logError("MineActivity", "登录成功");

                    //重新请求套餐参数
                    loadingDialog.show();
                    fetchPackages();
                    //获取所有的标签
                    fetchCharacterTags();
                } else {
                    LogUtils.logError("MineActivity", "广播接收失败");
                }
            }
        };
        //创建出接收广播的意图过滤器
        IntentFilter filter = new IntentFilter("app.broadcast.loginSuccess");
        //注册广播接收，形成绑定
        ContextCompat.registerReceiver(this, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing when the activity is destroyed are dismissed so their windows do
        // not outlive it, and the receiver registered in onCreate is removed.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        if (null != tagDialog) {
            tagDialog.dismiss();
        }
        //要销毁广播接收器啊
        unregisterReceiver(loginReceiver);
    }

    //定义适配器--------------------------------------------------------------------------------------------------
    public class NameViewHolder extends RecyclerView.ViewHolder {
        /**
         * View holder for packagePager items; bindItemView fills the name, scope and type texts.
         */
        public TextView nameText = null, scopeText = null, typeText = null, extraText = null;

        /**
         * Each field is looked up once here so binding a reused item does no further searches.
         */
        public NameViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_item_text);
            scopeText = itemView.findViewById(R.id.name_scope_text);
            typeText = itemView.findViewById(R.id.name_type_text);
            extraText = itemView.findViewById(R.id.name_extra_text);
        }
    }
}
