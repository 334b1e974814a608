/*
 * Collects the details for a company-naming order and forwards them to a check screen once a name
 * package is picked. These details are city, industry, company type, phone, email and optional
 * legal-person data. onCreate builds the views and the birth-time picker. It also starts a
 * background read of bundled city data, which a Handler turns into a birthplace picker on the main
 * thread. It then registers receivers through which the city, industry and login screens report
 * back, and fires two POSTs to the same package endpoint. One response fills the list behind the
 * package drop-down and preselects the intent's index through setText, which stores the price and
 * id fields that submitForm forwards. The other response fills the inline package RecyclerView.
 */
package com.veldara.company.activity;

import adapter.NamePackageAdapter3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.adapter.CompanyPackageAdapter;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CityJsonBean;
import com.veldara.company.bean.MasterCompanyPackage;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.CityDataLoader;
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

public class CompanyNamePackageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * primaryLayout and alternateLayout are mutually exclusive; initView shows one of them
     * depending on the "isVisiable" extra.
     */
    private LinearLayout primaryLayout;
    private LinearLayout alternateLayout;
    private TextView companyTypeView, packageView;
    private RelativeLayout packageLayout;
    private RecyclerView packageRecycler;
    /**
     * Index into packageDataList taken from the "selectedId" extra (default 0). It is read in
     * onCreate before loadMasterPackages runs, because that request's callback passes it to
     * setText.
     */
    private int selectedId;
    private EditText legalNameInput, personalInput, companyNameInput, emailInput, phoneInput;
    private TextView submitButton, cityView, industryView, maleButton, femaleButton;
    /**
     * Toggled between 1 and 2 by the company-type popup and forwarded as "selectedCompanyType".
     */
    private int companyType = 1; //有限公司
    private ImageView videoCover, backButton;
    private TextView birthDateView, dateTypeView, birthPlaceView, ztysCheckbox;
    private LinearLayout legalInfoLayout;
    private JZVideoPlayerStandard videoPlayer;
    // 轮播相关
    private ViewPager bannerPager;
    /**
     * The four banner pages built once in initView; BannerPagerAdapter hands out these same View
     * instances instead of inflating new ones.
     */
    private List<View> pageViews = new ArrayList<>();
    private BannerPagerAdapter bannerAdapter;
    private int screenWidth;
    private int selectedPage = 0;
    private MoveImageView floatingButton;
    /**
     * Toggled between 1 and 2 by the date-type popup. With 1, the popup offers 农历 and tapping it
     * sets 2, so 2 pairs with the 农历 label.
     */
    private int dateType = 1; //阴历还是阳历
    private int legalPersonSex = 2;//法人性别 2男 1女
    /**
     * Flipped between 0 and 1 each time the text_zt view is tapped, together with its check icon.
     */
    private int ztysChecked = 0; //是否勾选

    /**
     * Built once in onCreate, so it is ready before any tap on the birth-time view.
     */
    private TimePickerView timePicker;
    /**
     * Stays null until the city data has loaded and cityPickerHandler has run; until then onClick
     * ignores taps on the birthplace view.
     */
    private OptionsPickerView cityPicker;
    /**
     * Shared by the package popup and both type popups. Each show overwrites the reference, so
     * setText and onDestroy can only dismiss the most recent one.
     */
    private PopupWindow popupWindow;

    // 城市相关
    private ArrayList<CityJsonBean> cityList;
    private ArrayList<ArrayList<String>> cityOptions;
    /**
     * The three picker lists must line up by index: cityOptions.get(i) holds the cities of
     * cityList.get(i), and districtOptions.get(i).get(j) holds the districts of that city.
     */
    private ArrayList<ArrayList<ArrayList<String>>> districtOptions; //三级列表数据源

    private CityDataLoader assetReader;
    /**
     * Built in a field initializer, so it binds to the looper of the thread constructing the
     * activity. That lets the loader thread in onCreate hand picker construction to the UI thread
     * by sending any message.
     */
    private Handler cityPickerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                // The three city lists are assigned on the loader thread before the message is
                // sent, so they are populated by the time the picker is built here.
                initCityPicker();
            } catch (Exception e) {
                LogUtils.logError("onResponse", e.getMessage());
            }

        }
    };

    /**
     * In a multi-variable declaration the initializer belongs only to the last name. Only
     * packageId starts as an empty string; the other five start null until setText fills them from
     * the chosen package.
     */
    private String packageName, packageNum, amount, originalPrice, greatMasterId, packageId = "";
    /**
     * Holds the package's raw amt value. amount holds the same value divided by 100 as text.
     */
    private double consumeAmount;

    /**
     * Packages behind the package drop-down; loadMasterPackages appends to it and setText reads
     * from it by index.
     */
    private List<MasterCompanyPackage.DataDTO> packageDataList = new ArrayList<>();
    /**
     * Packages for the inline RecyclerView, replaced wholesale by loadCompanyNamePackage's
     * response.
     */
    private List<MasterCompanyPackage.DataDTO> companyDataList = new ArrayList<>();
    private MasterCompanyPackage companyPackageData;

    private CompanyPackageAdapter packageAdapter;

    /**
     * Re-runs submitForm after the login dialog reports success, so a user who was asked to log in
     * goes on to the next screen without tapping submit again.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the exact string "1" counts as success; any other value, or a missing extra, is
            // just logged.
            if ("1".equals(intent.getExtras().getString("loginSuccess"))) {
                LogUtils.logError("MineActivity", "登录成功");
                submitForm();
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };

    BroadcastReceiver cityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Replacing the text also clears the "请选择城市" placeholder, which is what submitForm
            // checks to decide a city has been chosen.
            cityView.setText(intent.getExtras().getString("selectCity"));
            cityView.setTextColor(Color.parseColor("#000000"));
        }
    };

    BroadcastReceiver industryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Same pattern as the city receiver: the new text replaces the "请选择行业" placeholder
            // that submitForm tests against.
            industryView.setText(intent.getExtras().getString("selectIndustry"));
            industryView.setTextColor(Color.parseColor("#000000"));
        }
    };


    /**
     * Shows the given packages in a drop-down anchored under packageView. It is only wired up by
     * loadMasterPackages after a 200 response, and setText dismisses it again when a package is
     * applied.
     */
    private void showPackagePopup(List<MasterCompanyPackage.DataDTO> data) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_name_master_package, null, false);

        // 创建并显示当前PopupWindow
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_package);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // NamePackageAdapter3 receives the activity and the live packageDataList, so it sees
        // whatever loadMasterPackages appended.
        NamePackageAdapter3 adapter = new NamePackageAdapter3(this, data);
        recyclerView.setAdapter(adapter);

        // 设置PopupWindow属性
        popupWindow.setTouchable(true);  // 设置可触摸
        popupWindow.setOutsideTouchable(true); // 点击外部关闭
        // PopupWindow only reacts to outside touches when it has a background drawable, so without
        // this line the outside-touch setting above would not close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景，使点击外部可关闭
        // 显示PopupWindow
        popupWindow.showAsDropDown(packageView);


    }


    /**
     * Builds the birth-time picker. The chosen time is written to birthDateView in black, which
     * replaces the "请选择出生时间" placeholder that submitForm requires to be gone.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance(); // 默认选择时间

        Calendar startDate = Calendar.getInstance();
        // Calendar.set takes a zero-based month, so the second argument is one less than the
        // calendar month shown in the picker. The same holds for endDate below.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);


        // The boolean array enables year, month, day, hour and minute and hides seconds.
        // setTextXOffset nudges the hour column right and the hidden sixth column left by 40.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDateView.setText(formatDate(date));
                birthDateView.setTextColor(Color.parseColor("#000000"));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, true, true, false}) // 显示年月日时分
                .setLabel("年", "月", "日", "时", "分", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * Formats with minute precision, so seconds are dropped. A time of 8:05 renders its clock part
     * as "08:05", with the hour in 24-hour form.
     */
    private String formatDate(Date date) {
        LogUtils.logError("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Builds the three-level birthplace picker from the lists filled by the loader thread; called
     * only from cityPickerHandler.
     */
    private void initCityPicker() {
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The full path joins province, city and district names with no separator.
                try {
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    birthPlaceView.setText(cityList.get(options1).getREGION_NAME() +
                            cityList.get(options1).getCity().get(options2).getREGION_NAME() +
                            cityList.get(options1).getCity().get(options2).getRes().get(options3).getREGION_NAME());
                } catch (Exception e) {
                    // Reached when the third-level lookup throws, for example when the chosen city
                    // has no district list. The text then falls back to province plus city only.
                    birthPlaceView.setTextColor(Color.parseColor("#000000"));
                    birthPlaceView.setText(cityList.get(options1).getREGION_NAME() +
                            cityList.get(options1).getCity().get(options2).getREGION_NAME());
                }

            }
        })
                .build();
        // The three lists share indexes, so the picker's first, second and third wheel positions
        // map straight onto the lookups in onOptionsSelect.
        cityPicker.setPicker(cityList, cityOptions, districtOptions);

    }


    /**
     * Shows a one-item popup offering the value that is not currently selected: type 1 is the date
     * type under dateTypeView, any other value is the company type under companyTypeView. Tapping
     * the item flips the matching field and copies the item's text into its view.
     */
    private void showTypePopup(int type) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_companytype, null, false);

        // 创建并显示当前PopupWindow
        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        TextView popupText = popupView.findViewById(R.id.title_name);

        // The label shows the alternative: with companyType 1 the popup offers 合伙企业, and tapping
        // it sets companyType to 2.
        if (type == 1) {
            if (dateType == 1) {
                popupText.setText("农历");
            } else {
                popupText.setText("公历");
            }
        } else {
            if (companyType == 1) {
                popupText.setText("合伙企业");
            } else {
                popupText.setText("有限公司");
            }
        }

        popupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    if (dateType == 1) {
                        dateType = 2;
                    } else {
                        dateType = 1;
                    }
                    dateTypeView.setText(popupText.getText().toString());
                } else {
                    if (companyType == 1) {
                        companyType = 2;
                    } else {
                        companyType = 1;
                    }
                    companyTypeView.setText(popupText.getText().toString());
                }
                // The click handler uses the popupWindow field rather than a local, so it relies
                // on no other popup having replaced the field while this one is open.
                popupWindow.dismiss();
            }
        });

        // 设置PopupWindow属性
        popupWindow.setTouchable(true);  // 设置可触摸
        popupWindow.setOutsideTouchable(true); // 点击外部关闭
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景，使点击外部可关闭
        if (type == 1) {
            popupWindow.showAsDropDown(dateTypeView);
        } else {
            popupWindow.showAsDropDown(companyTypeView);
        }

    }


    /**
     * Binds every view, chooses the visible container, builds the four-page banner and video, and
     * attaches the click and text listeners. It must run before initTimePicker and before any
     * network callback, since those write into views bound here.
     */
    private void initView() {
        // Clearing first keeps the banner at exactly four pages if this method runs again on the
        // same instance.
        pageViews.clear();
        floatingButton = findViewById(R.id.btn_float);
        primaryLayout = findViewById(R.id.layout_container1);
        alternateLayout = findViewById(R.id.layout_container2);

        int showFlag = getIntent().getIntExtra("isVisiable", 1);
        if (showFlag == 1) {
            primaryLayout.setVisibility(View.VISIBLE);
            alternateLayout.setVisibility(View.GONE);
        } else {
            primaryLayout.setVisibility(View.GONE);
            alternateLayout.setVisibility(View.VISIBLE);
        }

        packageLayout = findViewById(R.id.layout_package);
        packageRecycler = findViewById(R.id.package_recycler);
        packageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        packageRecycler.setNestedScrollingEnabled(false);

        personalInput = findViewById(R.id.input_personal);
        emailInput = findViewById(R.id.input_email);
        phoneInput = findViewById(R.id.input_phone);
        // The stored phone number is prefilled only when both the token and the "localNumber"
        // value are non-empty.
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token")) && !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("localNumber"))) {
            phoneInput.setText(PreferenceHelper.getInstance().getString("localNumber"));
        }

        submitButton = findViewById(R.id.btn_submit);

        videoCover = findViewById(R.id.v_cover);

        legalInfoLayout = findViewById(R.id.layout_legalinfo);

        videoPlayer = findViewById(R.id.mPlayer);
        // 初始化ViewPager
        bannerPager = findViewById(R.id.viewpager_banner);
        backButton = findViewById(R.id.btn_back);
        packageView = findViewById(R.id.text_se);
        cityView = findViewById(R.id.text_city);
        industryView = findViewById(R.id.text_industry);
        // 法人信息
        legalNameInput = findViewById(R.id.input_name);
        maleButton = findViewById(R.id.btn_male);
        femaleButton = findViewById(R.id.btn_female);
        birthDateView = findViewById(R.id.text_birth);
        dateTypeView = findViewById(R.id.legal_type);
        birthPlaceView = findViewById(R.id.text_birth_addr);
        ztysCheckbox = findViewById(R.id.text_zt);

        // 名字信息
        companyNameInput = findViewById(R.id.input_name1);
        companyTypeView = findViewById(R.id.branch);


        cityView.setOnClickListener(this);
        industryView.setOnClickListener(this);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        birthDateView.setOnClickListener(this);
        dateTypeView.setOnClickListener(this);
        birthPlaceView.setOnClickListener(this);
        ztysCheckbox.setOnClickListener(this);
        companyTypeView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        packageLayout.setOnClickListener(this);
        floatingButton.setOnClickListener(this);
        // onClick has no case for R.id.text_se, so taps on the package view do nothing until
        // loadMasterPackages replaces this listener.
        packageView.setOnClickListener(this);


        // 创建ViewPager的View列表
        View view1 = createIndicatorView(R.mipmap.yinhangka);
        View view2 = createIndicatorView(R.mipmap.gongsi);
        View view3 = createIndicatorView(R.mipmap.lxdbz);
        View view4 = createIndicatorView(R.mipmap.jzbz);

        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        pageViews.add(view4);

        // A limit of 4 keeps every banner page attached, so the transformer can style the pages on
        // both sides of the current one.
        bannerPager.setOffscreenPageLimit(4);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // A negative margin makes neighbouring pages overlap. For example, a 1080 px wide screen
        // with density 3 gives -(540 + 30) = -570 px between pages.
        bannerPager.setPageMargin(-(screenWidth / 2 + dpToPx(10))); // 负值增加重叠，正值增加间距

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                screenWidth / 2,
                LinearLayout.LayoutParams.MATCH_PARENT);

        bannerAdapter = new BannerPagerAdapter();
        bannerPager.setAdapter(bannerAdapter);

        // The false argument draws pages in normal order rather than reverse drawing order.
        bannerPager.setPageTransformer(false, new ScalePageTransformer());


        // 视频
        videoPlayer.setUp("http://media.example/great_master/video/haomingzi.mp4", JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
        // 设置封面
        videoPlayer.thumbImageView.setImageDrawable(getResources().getDrawable(R.mipmap.fmt));


        // The legal-person detail block is shown only while the trimmed name is non-empty.
        // Clearing the name hides it again, and submitForm then skips the legal-person checks.
        legalNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = legalNameInput.getText().toString().trim();
                int length = text.length();
                if (length == 0) {
                    legalInfoLayout.setVisibility(View.GONE);
                } else {
                    legalInfoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Validates in a fixed order, stopping at the first failure with a toast: city, industry,
     * phone present, phone of exactly 11 characters after trimming, then package. If a
     * legal-person name was typed, it must also have at least two trimmed characters, a chosen
     * birth time and a chosen birthplace. Without a saved token a login dialog opens instead, and
     * loginReceiver calls this method again after a successful login.
     */
    private void submitForm() {

        // The pickers report back by replacing placeholder text, so an unchanged placeholder means
        // nothing was chosen.
        if (cityView.getText().toString().equals("请选择城市")) {
            Toast.makeText(this, "请先选择城市", Toast.LENGTH_SHORT).show();
        } else if (industryView.getText().toString().equals("请选择行业")) {
            Toast.makeText(this, "请先选择行业", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            Toast.makeText(this, "请填写手机号码", Toast.LENGTH_SHORT).show();
        } else if (phoneInput.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (packageView.getText().toString().trim().contains("请")) {
            Toast.makeText(this, "请选择套餐", Toast.LENGTH_SHORT).show();
        } else {
            // The check uses the untrimmed text, so a name of only spaces still enters this branch
            // and fails the two-character rule.
            if (!TextUtils.isEmpty(legalNameInput.getText().toString())) {
                if (legalNameInput.getText().toString().trim().length() < 2) {
                    Toast.makeText(this, "请填写正确法人姓名", Toast.LENGTH_SHORT).show();
                } else {
                    if (birthDateView.getText().toString().equals("请选择出生时间")) {
                        Toast.makeText(this, "请填写法人出生时间", Toast.LENGTH_SHORT).show();
                    } else {
                        if (birthPlaceView.getText().toString().equals("请选择出生地")) {
                            Toast.makeText(this, "请填写法人出生地点", Toast.LENGTH_SHORT).show();
                        } else {


                            // The token comes from shared preferences; an empty or missing value
                            // is treated as logged out.
                            if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                                LoginDialogFragment fragment = new LoginDialogFragment();
                                fragment.showDialog(getSupportFragmentManager(), "view");
                            } else {
                                Intent intent = new Intent(this, MasterCompanyCheckActivity.class);
                                intent.putExtra("selectCompanyCity", cityView.getText().toString());
                                intent.putExtra("greatMasterId", greatMasterId);
                                intent.putExtra("selectCompanyName", companyNameInput.getText().toString());
                                intent.putExtra("selectCompanyType", companyType);
                                intent.putExtra("selectCompanyIndustry", industryView.getText().toString());
                                // Both launch paths pass 2 here, whether or not legal-person
                                // details were filled in.
                                intent.putExtra("isLegalPersonInfor", 2);
                                intent.putExtra("selectLegalPersonName", legalNameInput.getText().toString());
                                intent.putExtra("selectLegalPersonSex", legalPersonSex);
                                intent.putExtra("selectLegalPersonBirthDate", birthDateView.getText().toString());
                                intent.putExtra("selectLegalPersonDateType", dateType);
                                intent.putExtra("selectLegalPersonBirthAddress", birthPlaceView.getText().toString());
                                intent.putExtra("selectLegalPersonZtys", ztysChecked);
                                intent.putExtra("phoneNumber", phoneInput.getText().toString().trim());
                                intent.putExtra("email", emailInput.getText().toString().trim());
                                intent.putExtra("packageName", packageName);
                                intent.putExtra("packageNum", packageNum);
                                // 价格
                                intent.putExtra("amt", amount);
                                // consumeAmt is the raw package amount, while amt and oriPrice
                                // carry the strings that setText divided by 100.
                                intent.putExtra("consumeAmt", consumeAmount);
                                intent.putExtra("oriPrice", originalPrice);
                                // id
                                intent.putExtra("id", packageId);
                                intent.putExtra("from", "1");
                                intent.putExtra("personal",personalInput.getText().toString().trim());
                                startActivity(intent);

                            }

                        }
                    }
                }
            } else {

                // Same launch as the legal-person branch: identical extras, with the unset legal
                // fields forwarded as their current view text.
                if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                    LoginDialogFragment fragment = new LoginDialogFragment();
                    fragment.showDialog(getSupportFragmentManager(), "view");
                } else {
                    Intent intent = new Intent(this, MasterCompanyCheckActivity.class);
                    intent.putExtra("selectCompanyCity", cityView.getText().toString());
                    intent.putExtra("greatMasterId", greatMasterId);
                    intent.putExtra("selectCompanyName", companyNameInput.getText().toString());
                    intent.putExtra("selectCompanyType", companyType);
                    intent.putExtra("selectCompanyIndustry", industryView.getText().toString());
                    intent.putExtra("isLegalPersonInfor", 2);
                    intent.putExtra("selectLegalPersonName", legalNameInput.getText().toString());
                    intent.putExtra("selectLegalPersonSex", legalPersonSex);
                    intent.putExtra("selectLegalPersonBirthDate", birthDateView.getText().toString());
                    intent.putExtra("selectLegalPersonDateType", dateType);
                    intent.putExtra("selectLegalPersonBirthAddress", birthPlaceView.getText().toString());
                    intent.putExtra("selectLegalPersonZtys", ztysChecked);
                    intent.putExtra("phoneNumber", phoneInput.getText().toString().trim());
                    intent.putExtra("email", emailInput.getText().toString().trim());
                    intent.putExtra("packageName", packageName);
                    intent.putExtra("packageNum", packageNum);
                    // 价格
                    intent.putExtra("amt", amount);
                    intent.putExtra("consumeAmt", consumeAmount);
                    intent.putExtra("oriPrice", originalPrice);
                    // id
                    intent.putExtra("id", packageId);
                    intent.putExtra("from", "1");
                    intent.putExtra("personal",personalInput.getText().toString().trim());
                    startActivity(intent);

                }

            }
        }
    }

    /**
     * Wraps a banner image resource in an ImageView with a 12 px horizontal margin; the margin is
     * in raw pixels, not dp.
     */
    View createIndicatorView(int bg) {
        ImageView view = new ImageView(this);
        view.setImageResource(bg);  // 设置图片
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(12, 0, 12, 0); // 添加外边距
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_male:
                legalInfoLayout.setVisibility(View.VISIBLE);
                maleButton.setBackgroundResource(R.drawable.retangle_active_bg);
                femaleButton.setBackgroundResource(R.drawable.retangle_inactive_bg);
                legalPersonSex = 2;
                break;
            case R.id.btn_female:
                legalInfoLayout.setVisibility(View.VISIBLE);
                maleButton.setBackgroundResource(R.drawable.retangle_inactive_bg);
                femaleButton.setBackgroundResource(R.drawable.retangle_active_bg);
                legalPersonSex = 1;
                break;
            case R.id.text_city:
                startActivity(new Intent(CompanyNamePackageActivity.this, CompanyCityActivity.class));
                break;
            case R.id.text_industry:
                startActivity(new Intent(CompanyNamePackageActivity.this, CompanyIndustryActivity.class));
                break;
            case R.id.text_birth:
                // The null checks here and below guard against taps that arrive before the pickers
                // have been built.
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.legal_type:
                showTypePopup(1);
                break;
            case R.id.text_birth_addr:
                if (cityPicker != null) {
                    cityPicker.show();
                }

                break;
            case R.id.text_zt:
                if (ztysChecked == 0) {
                    ztysCheckbox.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.dgx_select), null, null, null);
                    ztysChecked = 1;
                    ztysCheckbox.setTextColor(Color.parseColor("#000000"));
                } else {
                    ztysCheckbox.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.dgx), null, null, null);
                    ztysChecked = 0;
                    ztysCheckbox.setTextColor(Color.parseColor("#000000"));
                }
                break;
            case R.id.branch:
                showTypePopup(2);
                break;
            case R.id.btn_submit:
                submitForm();
                break;
            case R.id.layout_package:
                Intent intent = new Intent(CompanyNamePackageActivity.this, MasterPackageActivity.class);
                startActivity(intent);
                break;
            // Opens the user agreement in the in-app web view, passing its title and address as
            // extras.
            case R.id.text_xy:
                Intent intent1 = new Intent(CompanyNamePackageActivity.this, WebviewActivity.class);
                intent1.putExtra("webviewTitle","用户协议");
                intent1.putExtra("webviewUrl","http://agreement.example/goodCompanyNameProtocal.html");
                startActivity(intent1);
                break;
            case R.id.btn_float:
                Intent intent2 = new Intent(CompanyNamePackageActivity.this, MasterCompanyNameActivity2.class);
                startActivity(intent2);
                // Finishing here removes this screen from the back stack, so going back from the
                // next screen skips it.
                finish();
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players stops the banner video whenever the screen leaves the foreground,
        // including when the check or picker activities open on top.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_companycustom2);

        initView();
        initTimePicker();

        // 初始化城市数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    assetReader = new CityDataLoader(CompanyNamePackageActivity.this);
                    cityList = assetReader.loadCities("citys_data.json");
                    cityOptions = assetReader.getCityNames("citys_data.json");
                    districtOptions = assetReader.getDistrictNames("citys_data.json");

                    cityPickerHandler.sendEmptyMessage(1);
                } catch (Exception e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        }).start();

        IntentFilter cityIntentFilter = new IntentFilter("app.broadcast.companySelectedCity");
        // The three receivers are registered not-exported, so broadcasts from other apps are not
        // delivered to them; each one is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, cityReceiver, cityIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


        IntentFilter industryIntentFilter = new IntentFilter("app.broadcast.companyIndustry");
        ContextCompat.registerReceiver(this, industryReceiver, industryIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter loginFilter = new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(this, loginReceiver, loginFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        selectedId = getIntent().getIntExtra("selectedId", 0);

        // Both loads are asynchronous, so their responses can arrive in either order; they write
        // to separate lists and views.
        loadMasterPackages();

        loadCompanyNamePackage();
    }

    /**
     * Posts bizType 3 as JSON and, on code "200" with a non-empty data field, shows the packages
     * in the inline RecyclerView. It also stores the first package's remark, remarkExt4 and
     * remarkExt5 in preferences. Failures and other codes are only logged.
     */
    private void loadCompanyNamePackage() {
        String paramStr = "";
        Map<String, Object> param = new HashMap<>(2);
        Gson gson = new Gson();
        param.put("bizType", 3);
        paramStr = gson.toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/guest/greatMaster/companyNamePackage")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();

        // SSL socket factory and hostname verification come from SslUtils, with a 10-second limit
        // on connect, read and write.
        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // OkHttp calls onResponse on a background thread, and the body can be read only
                // once, so the string is kept and reused by the UI-thread lambda.
                String responseStr = response.body().string();
                LogUtils.logError("onResponse,{}", "套餐列表：" + responseStr);
                String code = null;
                String data = null;
                try {
                    JSONObject object = new JSONObject(responseStr);
                    code = object.optString("code");
                    // optString returns an empty string for a missing key, so the isEmpty check
                    // below covers both a missing and an empty data field. A JSON parse error
                    // leaves code null and skips the update.
                    data = object.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code) && !TextUtils.isEmpty(data)) {
                    // 在主线程更新UI
                    runOnUiThread(() -> {
                        companyPackageData = new Gson().fromJson(responseStr, MasterCompanyPackage.class);
                        companyDataList = companyPackageData.data;
                        if (companyDataList != null && !companyDataList.isEmpty()) {
                            // The trailing 3 is passed to CompanyPackageAdapter along with the row
                            // layout and the list.
                            packageAdapter = new CompanyPackageAdapter(CompanyNamePackageActivity.this, R.layout.layout_company_item, companyPackageData.data, 3);
                            packageRecycler.setAdapter(packageAdapter);
                            PreferenceHelper.getInstance().putString("urgentScale2", companyDataList.get(0).remark);
                            PreferenceHelper.getInstance().putString("rushContent", companyDataList.get(0).remarkExt4);
                            PreferenceHelper.getInstance().putString("noRushContent", companyDataList.get(0).remarkExt5);
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the same bizType 3 request as loadCompanyNamePackage. On code "200" it appends the
     * packages to packageDataList, stores the first package's urgentShow flag, points the package
     * view at the drop-down popup and applies the intent's selectedId. Any other code makes the
     * package view show a network-error toast instead.
     */
    private void loadMasterPackages() {
        String paramStr = "";
        Map<String, Object> param = new HashMap<>(2);
        Gson gson = new Gson();
        param.put("bizType", 3);
        paramStr = gson.toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/guest/greatMaster/companyNamePackage")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();

        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Logs only when the exception carries a non-empty message.
                if (e.getMessage() != null) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        LogUtils.logError("onFailure", e.getMessage());
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String responseStr = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名获取套餐参数的接口：" + responseStr);
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseStr);
                    code = object.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 在这里执行需要在主线程中更新的UI操作，例如更新Adapter或RecyclerView等

                            MasterCompanyPackage pkg = new Gson().fromJson(responseStr, MasterCompanyPackage.class);
                            if (pkg.data != null) {
                                // addAll appends rather than replaces, so the list holds the
                                // packages of every successful response this instance has
                                // received; onCreate calls this method once.
                                packageDataList.addAll(pkg.data);
                            }
                            if (pkg.data!=null&&pkg.data.size()>0){
                                PreferenceHelper.getInstance().putInt("urgentShow", pkg.data.get(0).urgentShow);
                            }

                            packageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showPackagePopup(packageDataList);
                                }
                            });

                            // Runs after the list is filled, so the bounds check in setText sees
                            // the loaded packages. An out-of-range index leaves the placeholder
                            // text in place.
                            setText(selectedId);
                        }
                    });


                } else {
                    // This listener replaces the no-op one from initView, so a tap shows a long
                    // toast instead of a popup.
                    packageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(CompanyNamePackageActivity.this, "网络错误，无法获取套餐", Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    });

                }
            }
        });
    }

    /**
     * 将dp转换为像素单位
     */
    private int dpToPx(int dp) {
        // The result is truncated toward zero: 10 dp at density 2.75 gives 27.5, which becomes 27
        // px.
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    // ViewPager适配器
    class BannerPagerAdapter extends PagerAdapter {
        /**
         * Adds the prebuilt page for this position and returns that same View as the page key,
         * which isViewFromObject then matches by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in pageViews and is re-added when the page is
            // instantiated again.
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    // 页面变换效果类
    public class ScalePageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.8f;
        private static final float MIN_ALPHA = 0.5f;

        /**
         * position is the page's offset from the centre in page widths, where 0 is the current
         * page and ±1 an adjacent one. Pages further than one width away get the minimum scale and
         * alpha.
         */
        @Override
        public void transformPage(View view, float position) {
            if (position < -1 || position > 1) {
                view.setAlpha(MIN_ALPHA);
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                // 动态计算缩放比例
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                if (position < 0) {
                    // For negative positions this equals 1 - 0.2·|position|, so both branches
                    // scale the same way: position -0.5 gives 0.9 and position ±1 gives 0.8.
                    view.setScaleX(1 + (0.2f * position)); // 容错范围[0.8, 1]
                    view.setScaleY(1 + (0.2f * position));
                } else {
                    view.setScaleX(1 - (0.2f * position));
                    view.setScaleY(1 - (0.2f * position));
                }


                // 透明度变换（居中页面完全不透明）
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the last shown popup keeps it from staying attached to this activity's window
        // after destruction.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Each unregister matches a registration in onCreate; unregistering a receiver that was
        // never registered would throw.
        unregisterReceiver(cityReceiver);
        unregisterReceiver(industryReceiver);
        unregisterReceiver(loginReceiver);
    }

    /**
     * Applies the package at the given index: it shows its name and name count in the package view
     * and stores the name, count, prices, master id and package id that submitForm forwards. It
     * also dismisses the current popup, so calling it after a drop-down choice closes the list.
     */
    public void setText(int selectedId) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if (selectedId < 0 || selectedId >= packageDataList.size()) {
            return;
        }

        packageView.setTextSize(15);
        // Everything from the first "(" onward is dropped from the name. For example, "基础套餐(推荐)"
        // with namesNum 5 displays as "基础套餐5个名字", and packageName becomes "基础套餐".
        if (packageDataList.get(selectedId).name.contains("(")) {
            packageView.setText(packageDataList.get(selectedId).name.substring(0, packageDataList.get(selectedId).name.indexOf("(")) + packageDataList.get(selectedId).namesNum + "个名字");
            packageName = packageDataList.get(selectedId).name.substring(0, packageDataList.get(selectedId).name.indexOf("("));
        } else {
            packageView.setText(packageDataList.get(selectedId).name + packageDataList.get(selectedId).namesNum + "个名字");
            packageName = packageDataList.get(selectedId).name;
        }

        packageNum = packageDataList.get(selectedId).namesNum + "个名字";
        // 价格
        amount = (packageDataList.get(selectedId).amt) / 100.0 + "";
        consumeAmount = packageDataList.get(selectedId).amt;
        originalPrice = packageDataList.get(selectedId).oriPrice / 100.0 + "";
        greatMasterId = packageDataList.get(selectedId).greatMasterId;
        packageId = packageDataList.get(selectedId).id;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
