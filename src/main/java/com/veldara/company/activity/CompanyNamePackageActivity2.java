/*
 * Collects the input for a company-naming order: city, industry, company type, contact phone and
 * email, an optional legal person's name, sex, birth time and birthplace, and a chosen package.
 * onCreate builds the views and pickers, loads province/city/district data on an IO thread, and
 * starts two HTTP requests for package lists. Package data flows through setText, which fills the
 * package label and the price and id fields and decides whether the legal-person section is shown.
 * City, industry and login results arrive as local broadcasts. submitOrder checks the form and
 * passes everything as extras to MasterCompanyCheckActivity.
 */
package com.veldara.company.activity;

import adapter.NamePackageAdapter22;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.adapter.CompanyPackageAdapter2;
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

/**
 * Implements View.OnClickListener so that one onClick switch serves most of the tappable views
 * wired up in initView.
 */
public class CompanyNamePackageActivity2 extends BaseActivity implements View.OnClickListener {

    private ImageView closeButton;
    private TextView packageText;
    private TextView cityText;
    private TextView dateTypeText;
    private TextView companyTypeText;
    private TextView industryText;
    private TextView birthDateText;
    private TextView birthPlaceText;
    private TextView maleTab, femaleTab;
    private OptionsPickerView cityPicker;
    private TimePickerView timePicker;

    private int companyType = 1;//1:有限责任；2：合伙企业
    private int legalPersonSex = 2;//1:女； 2：男
    private int legalPersonFlag = 0;
    private PopupWindow popupWindow;
    private EditText companyNameEdit;
    private EditText legalPersonNameEdit;
    private ViewPagerAdapter pagerAdapter;
    private int screenWidth;

    private List<View> pageViews=new ArrayList<>();

    /**
     * Holds either Solar or Lunar; it is toggled only through the popup from showTypePopup(1) and
     * sent as selectLegalPersonDateType.
     */
    private int dateType = Solar;

    private final static int Solar = 1;
    private final static int Lunar = 2;
    private MoveImageView floatingImage;
    private RelativeLayout packageSelectLayout;
    private RecyclerView packageRecycler;
    /**
     * Index into packageBeans, read from the launching intent (default 0); setText applies it once
     * loadMasterPackages has filled the list.
     */
    private int selectedId;
    /**
     * Toggled between 0 and 1 by the text_ztys tap, which also swaps the check icon; it is always
     * sent with the order.
     */
    private int legalPersonZtys = 0;
    private TextView ztysText;
    private String packageId = "";
    private String greatMasterId;
    /**
     * Filled by loadMasterPackages; it feeds the package popup and setText, so any index passed to
     * setText must be valid in this list.
     */
    private List<MasterCompanyPackage.DataDTO> packageBeans = new ArrayList<>();
    /**
     * Filled by loadCompanyPackages; it backs the adapter of the on-page packageRecycler and is
     * separate from packageBeans.
     */
    private List<MasterCompanyPackage.DataDTO> companyPackageItems = new ArrayList<>();
    private MasterCompanyPackage companyPackage;
    private CompanyPackageAdapter2 packageAdapter;
    private LinearLayout companyLayout,personalLayout;
    private String packageName;
    private String packageNum;
    /**
     * amount and originalPrice are yuan strings made in setText from cent values; consumeAmount
     * keeps the raw cent value as a double.
     */
    private String amount;
    private double consumeAmount;
    private String originalPrice;
    private TextView submitButton;
    private EditText phoneEdit;
    private EditText emailEdit;
    private EditText personalNameEdit;
    /**
     * True only while the legal-person details are required, meaning the name field is non-blank
     * and the package does not hide the section; submitOrder uses it to run the extra checks and
     * add the legal-person extras.
     */
    private boolean legalPersonRequired = false;
    private ScrollView scrollView;
    private CityDataLoader fileReader;
    /**
     * These three lists are written on the IO thread in onCreate and read by initCityPicker only
     * after that task finishes, which is why cityPicker stays null until then.
     */
    private ArrayList<CityJsonBean> provinceList;
    private LinearLayout legalPersonSection;
    private LinearLayout legalPersonDetails;
    private ArrayList<ArrayList<String>> cityList;
    private ArrayList<ArrayList<ArrayList<String>>> districtList;
    private ViewPager viewPager;

    /**
     * Scale goes linearly from 1.0 at the centre (position 0) to 0.8 at position ±1, for example
     * 0.9 at 0.5. Alpha uses scaleFactor, which is capped at 0.8, so alpha falls from 1.0 at 0 to
     * 0.75 at 0.1 and to 0.5 at 0.2 and beyond. Pages further than one position away are held at
     * scale 0.8 and alpha 0.5.
     */
    public class ScalePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1 || position > 1) {
                view.setAlpha(0.5f);
                view.setScaleX(0.8f);
                view.setScaleY(0.8f);
            } else if (position <= 1) {
                float scaleFactor = Math.max(0.8f, 1 - Math.abs(position));
                if (position < 0) {
                    view.setScaleX(0.8f + 0.2f * (position + 1));
                    view.setScaleY(0.8f + 0.2f * (position + 1));
                } else {
                    view.setScaleX(0.8f + 0.2f * (1 - position));
                    view.setScaleY(0.8f + 0.2f * (1 - position));
                }
                float alphaFactor = 0.5f + ((scaleFactor - 0.8f) / (1 - 0.8f)) * (1 - 0.5f);
                view.setAlpha(alphaFactor);
            }
        }
    }
    /**
     * Serves the fixed views in pageViews. The view object itself is the page key, so
     * isViewFromObject is an identity check. Each view must not already have a parent when
     * instantiateItem adds it, which is why destroyItem removes the same view.
     */
    class ViewPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            View view = pageViews.get(position);
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }
        @Override
        public int getCount() {
            return pageViews.size();
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
    /**
     * Lets a login completed elsewhere resume the order. When the extra loginSuccess is "1",
     * submitOrder runs again and now passes its token check. The intent must carry extras, because
     * getExtras() is dereferenced directly.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {         //广播方式传值
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            String status = extras.getString("loginSuccess");
            if ("1".equals(status)) {
                LogUtils.logError("MineActivity", "登录成功");
                submitOrder();
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }
        }
    };

    /**
     * The city chooser started from onClick replies through this broadcast. Replacing the
     * placeholder text is what lets submitOrder's city check pass, and black marks the field as
     * filled.
     */
    BroadcastReceiver cityReceiver = new BroadcastReceiver() {         //广播方式传值
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            String selectCity = extras.getString("selectCity");
            cityText.setText(selectCity);
            cityText.setTextColor(Color.parseColor("#000000"));
        }
    };

    /**
     * Works like cityReceiver for the industry chooser; once the placeholder text is replaced,
     * submitOrder's industry check passes.
     */
    BroadcastReceiver industryReceiver = new BroadcastReceiver() {         //广播方式传值
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            String selectIndustry = extras.getString("selectIndustry");
            industryText.setText(selectIndustry);
            industryText.setTextColor(Color.parseColor("#000000"));
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the network calls below, because their callbacks use
        // packageText and packageRecycler.
        setContentView(R.layout.activity_name_company2);

        initView();
        initTimePicker();

        // City JSON is parsed off the main thread. onSuccess then builds the picker from the lists
        // assigned here, and any failure while building it is only logged, leaving cityPicker
        // null.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

            @Override
            public Object doInBackground() {
                fileReader = new CityDataLoader(CompanyNamePackageActivity2.this);
                provinceList = fileReader.loadCities("citys_data.json"); // 所有省级
                cityList = fileReader.getCityNames("citys_data.json"); // 所有省市
                districtList = fileReader.getDistrictNames("citys_data.json"); // 所有区
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    initCityPicker();
                } catch (Exception e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
            }
        });

        // All three receivers are registered as not exported, so only broadcasts from this app
        // reach them. Each one is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter("app.broadcast.companySelectedCity");
        ContextCompat.registerReceiver(CompanyNamePackageActivity2.this, cityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filter2 = new IntentFilter("app.broadcast.companyNameIndustry");
        ContextCompat.registerReceiver(CompanyNamePackageActivity2.this, industryReceiver, filter2, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter filter3 = new IntentFilter("app.broadcast.loginSuccess");
        ContextCompat.registerReceiver(CompanyNamePackageActivity2.this, loginReceiver, filter3, ContextCompat.RECEIVER_NOT_EXPORTED);

        // selectedId is read before loadMasterPackages starts, so it is already set when the
        // asynchronous callback calls setText(selectedId).
        selectedId = getIntent().getIntExtra("selectedId", 0);
        loadMasterPackages();
        loadCompanyPackages();
    }

    /**
     * Posts {"bizType":4} with the stored token as a Bearer header. On code "200" with a non-empty
     * data field, it parses the whole body on the UI thread and binds the result to the on-page
     * package list.
     */
    private void loadCompanyPackages() {
        Map<String, Object> params = new HashMap<>(2);
        Gson gson = new Gson();
        params.put("bizType", 4);
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.service.example/api/guest/greatMaster/companyNamePackage")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();

        // A new client is built on every call with 10-second connect, read and write timeouts and
        // the socket factory and hostname verifier from SslUtils.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}","套餐列表："+responseBody );
                JSONObject jsonObject;
                String successStatus = null;
                String data = null;

                // If the body is not JSON, successStatus stays null and the check below returns
                // without touching the UI.
                try {
                    jsonObject = new JSONObject(responseBody);
                    successStatus = jsonObject.optString("code");
                    data = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());

                }
                if (!"200".equals(successStatus) || TextUtils.isEmpty(data)) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The body is parsed a second time into the typed bean. Item 0 is read
                        // below, so this path expects at least one package.
                        companyPackage = new Gson().fromJson(responseBody, MasterCompanyPackage.class);
                        companyPackageItems = companyPackage.data;
                        packageAdapter = new CompanyPackageAdapter2(CompanyNamePackageActivity2.this, R.layout.item_package_select, companyPackage.data, 4);
                        packageRecycler.setAdapter(packageAdapter);
                        // The first package's remark, remarkExt4 and remarkExt5 are stored under
                        // shared preference keys for other screens to read.
                        PreferenceHelper.getInstance().putString("urgentScale2", companyPackageItems.get(0).remark);
                        PreferenceHelper.getInstance().putString("rushContent", companyPackageItems.get(0).remarkExt4);
                        PreferenceHelper.getInstance().putString("noRushContent", companyPackageItems.get(0).remarkExt5);

                    }
                });
            }
        });
    }

    /**
     * Formats a picked date with the pattern yyyy-MM-dd HH:mm in the device's default time zone;
     * this string is what goes out as the legal person's birth date.
     */
    private String formatDate(Date javaDate) {
        long javaMillis = javaDate.getTime();
        LogUtils.logError("getTime()", "choice date millis: " + javaMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String mDateTime = sdf.format(javaDate);
        return mDateTime;
    }

    /**
     * Sends the same bizType 4 request to the same endpoint as loadCompanyPackages, but its result
     * drives the package popup and the preselection.
     */
    private void loadMasterPackages() {
        Map<String, Object> params = new HashMap<>(2);
        params.put("bizType", 4);
        String paramStr = new Gson().toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.service.example/api/guest/greatMaster/companyNamePackage")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody).build();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Logs only a non-empty message. packageText then keeps the activity as its
                // listener, and onClick has no case for its id.
                if(e.getMessage()!=null&&!TextUtils.isEmpty(e.getMessage())){
                    LogUtils.logError("onFailure", e.getMessage());
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}","公司测名获取套餐参数的接口："+ responseBody);

                JSONObject jsonObject;
                String successStatus = null;

                try {
                    jsonObject = new JSONObject(responseBody);
                    successStatus = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // When the code is "200", the popup list is filled and packageText is rebound to
                // open it. Any other code or an unparsable body binds a listener that only shows a
                // network-error toast.
                if ("200".equals(successStatus)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MasterCompanyPackage masterPackage = new Gson().fromJson(responseBody, MasterCompanyPackage.class);
                            // addAll appends, so each successful call adds to the list; the
                            // indexes given to setText refer to this accumulated list.
                            packageBeans.addAll(masterPackage.data);

                            if (masterPackage.data != null && masterPackage.data.size() > 0) {
                                // The first package's urgentShow value is saved for other screens;
                                // an empty list leaves the stored value unchanged.
                                PreferenceHelper.getInstance().putInt("urgentShow", masterPackage.data.get(0).urgentShow);
                            }

                            // This replaces the activity-wide click listener set in initView for
                            // packageText.
                            packageText.setOnClickListener(v -> {
                                showPackagePopup(packageBeans);
                            });
                            // Applies the preselected package; selectedId must be a valid index in
                            // packageBeans or get() throws.
                            setText(selectedId);
                        }


                    });
                } else {
                    packageText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(CompanyNamePackageActivity2.this, "网络错误，无法获取套餐", Toast.LENGTH_LONG).show();
                                }
                            });

                        }
                    });
                }
            }
        });
    }

    private void initTimePicker() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments in these range bounds are one
        // less than the calendar month.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2067, 2, 28);
        // Each picked date goes through formatDate into birthDateText. Replacing the placeholder
        // text is what satisfies the birth-time check in submitOrder.
        timePicker = new TimePickerBuilder(CompanyNamePackageActivity2.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDateText.setText(formatDate(date));
                birthDateText.setTextColor(Color.parseColor("#000000"));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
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
     * Builds a new focusable popup below packageText every time and stores it in the popupWindow
     * field; setText and onDestroy dismiss whatever that field holds.
     */
    private void showPackagePopup(List<MasterCompanyPackage.DataDTO> packageBeans) {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_name_package, null, false);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView packageRecycler = contentView.findViewById(R.id.rv_popup_package);
        packageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        packageRecycler.setAdapter(new NamePackageAdapter22(this, packageBeans));
        // 设置好参数之后再show
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // With outside touch turned on and a background drawable set, a tap outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAsDropDown(packageText);
    }
    /**
     * Takes province, city and district lists of matching shape, so the picker's three indexes
     * line up with provinceList entries and their nested city and district lists.
     */
    private void initCityPicker() {
        cityPicker = new OptionsPickerBuilder(CompanyNamePackageActivity2.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                    // Concatenates province, city and district names with no separators. If the
                    // district level is missing for the chosen city, the lookup throws and the
                    // catch block writes province and city only.
                    birthPlaceText.setText(provinceList.get(options1).getREGION_NAME() + provinceList.get(options1).getCity().get(options2).getREGION_NAME() +
                            provinceList.get(options1).getCity().get(options2).getRes().get(options3).getREGION_NAME());

                } catch (Exception e) {
                    //没有区级数据时只显示省市
                    birthPlaceText.setTextColor(Color.parseColor("#000000"));
                    birthPlaceText.setText(provinceList.get(options1).getREGION_NAME() + provinceList.get(options1).getCity().get(options2).getREGION_NAME());


                }
            }
        }).build();
        cityPicker.setPicker(provinceList, cityList, districtList);
    }

    /**
     * whichOne 1 switches the birth date type and any other value switches the company type. The
     * popup always offers the option that is not current, for example "合伙企业" while companyType is
     * 1, and tapping it flips the state and copies that label into the field.
     */
    private void showTypePopup(int whichOne) {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_name_company_type, null, false);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView textType = contentView.findViewById(R.id.dialog_type_name);
        if (whichOne == 1) {
            if (dateType == Solar) {
                textType.setText("农历");
            } else {
                textType.setText("公历");
            }
        } else {
            if (companyType == 1) {
                textType.setText("合伙企业");
            } else {
                textType.setText("有限公司");
            }
        }
        textType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // whichOne is an effectively final parameter, so this listener sees the same
                // branch that was used to set the popup's label.
                if (whichOne == 1) {
                    if (dateType == Solar) {
                        dateType = Lunar;
                    } else {
                        dateType = Solar;
                    }
                    dateTypeText.setText(textType.getText().toString());
                } else {
                    if (companyType == 1) {
                        companyType = 2;
                    } else {
                        companyType = 1;
                    }
                    companyTypeText.setText(textType.getText().toString());
                }
                popupWindow.dismiss();
            }
        });

        // 设置好参数之后再show
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (whichOne == 1) {
            popupWindow.showAsDropDown(dateTypeText);
        } else {
            popupWindow.showAsDropDown(companyTypeText);
        }
    }

    /**
     * Binds every view, wires clicks and builds the icon carousel. onCreate calls it before
     * anything uses these fields.
     */
    private void initView() {
        // Clearing first keeps the pager at exactly four pages even if this method runs again.
        pageViews.clear();
        companyLayout = findViewById(R.id.company_layout);
        personalLayout = findViewById(R.id.person_layout);
        // The intent extra picks one of two layouts and defaults to the company layout when it is
        // missing.
        int isVis = getIntent().getIntExtra("isVisiable", 1);
        if (isVis == 1) {
            companyLayout.setVisibility(View.VISIBLE);
            personalLayout.setVisibility(View.GONE);
        } else {
            companyLayout.setVisibility(View.GONE);
            personalLayout.setVisibility(View.VISIBLE);
        }
        floatingImage = findViewById(R.id.iv_floating);
        packageSelectLayout = findViewById(R.id.relative_select_package);
        packageRecycler = findViewById(R.id.rv_package);
        packageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        personalNameEdit = findViewById(R.id.edit_personal_name);
        emailEdit = findViewById(R.id.create_company_edit_email);
        phoneEdit = findViewById(R.id.create_company_edit_phone);
        // The phone field is prefilled only when both a token and a stored localNumber exist.
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token")) && !TextUtils.isEmpty(PreferenceHelper.getInstance().getString("localNumber"))) {
            phoneEdit.setText(PreferenceHelper.getInstance().getString("localNumber"));
        }
        submitButton = findViewById(R.id.create_company_submit);
        scrollView = findViewById(R.id.scroll_name_view);
        legalPersonDetails = findViewById(R.id.legal_person_detail);
        legalPersonSection = findViewById(R.id.legal_person_section);
        viewPager = findViewById(R.id.view_pager_menu);
        closeButton = findViewById(R.id.company_close_button);
        packageText = findViewById(R.id.text_select_package);
        cityText = findViewById(R.id.text_select_company_city);
        industryText = findViewById(R.id.text_select_industry);
        legalPersonNameEdit = findViewById(R.id.edit_name);
        maleTab = findViewById(R.id.text_tab_male);
        femaleTab = findViewById(R.id.text_tab_female);
        birthDateText = findViewById(R.id.text_select_birth_date);
        dateTypeText = findViewById(R.id.text_select_date_type);
        birthPlaceText = findViewById(R.id.text_select_birth_place);
        ztysText = findViewById(R.id.text_ztys);
        companyNameEdit = findViewById(R.id.create_company_edit_company_name);
        companyTypeText = findViewById(R.id.text_select_company_type);


        cityText.setOnClickListener(this);
        industryText.setOnClickListener(this);
        maleTab.setOnClickListener(this);
        femaleTab.setOnClickListener(this);
        birthDateText.setOnClickListener(this);
        dateTypeText.setOnClickListener(this);
        birthPlaceText.setOnClickListener(this);
        ztysText.setOnClickListener(this);
        companyTypeText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        packageSelectLayout.setOnClickListener(this);
        floatingImage.setOnClickListener(this);
        packageText.setOnClickListener(this);

        View v1 = createIconView(R.drawable.company2);
        View v2 = createIconView(R.drawable.company3);
        View v3 = createIconView(R.drawable.company4);
        View v4 = createIconView(R.drawable.company5);
        pageViews.add(v1);
        pageViews.add(v2);
        pageViews.add(v3);
        pageViews.add(v4);

        // A limit of 4 with only four pages keeps every page attached, so instantiateItem and
        // destroyItem rarely run after the first layout.
        viewPager.setOffscreenPageLimit(4);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // A negative margin larger than half the screen pulls neighbouring pages under the current
        // one. For example, at 1080 px wide and density 3 the margin is -(540 + 30) = -570 px.
        viewPager.setPageMargin(-(screenWidth / 2 + dpToPx(10))); // 设置页边距
        ViewGroup.LayoutParams layoutParams = new
                LinearLayout.LayoutParams(screenWidth / 2, LinearLayout.LayoutParams.MATCH_PARENT);

        pagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // Passing false draws pages in normal order while ScalePageTransformer scales and fades
        // them by their distance from the centre.
        viewPager.setPageTransformer(false, new ScalePageTransformer());

        legalPersonNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank or whitespace-only name hides the birth details and drops the
                // legal-person requirement; any other text shows them and sets the requirement.
                if (legalPersonNameEdit.getText().toString().trim().isEmpty()) {
                    legalPersonDetails.setVisibility(View.GONE);
                    legalPersonRequired = false;
                } else {
                    legalPersonDetails.setVisibility(View.VISIBLE);
                    legalPersonRequired = true;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. A missing token
     * opens the login dialog instead, and loginReceiver calls this method again after a successful
     * login.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            new LoginDialogFragment().showDialog(getSupportFragmentManager(), "view");
            return;
        }

        // The city, industry, birth-date and birthplace checks compare against the exact
        // placeholder text, so changing those strings in the layout would break the checks.
        if (cityText.getText().toString().equals("请选择城市")) {
            Toast.makeText(this, "请先选择城市", Toast.LENGTH_SHORT).show();
            return;
        }
        if (industryText.getText().toString().equals("请选择行业")) {
            Toast.makeText(this, "请先选择行业", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            Toast.makeText(this, "请填写手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked: exactly 11 characters after trimming, with no check on which
        // characters they are.
        if (phoneEdit.getText().toString().trim().length() != 11) {
            Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any package label still containing "请" counts as unselected; setText builds labels from
        // package names, so a name containing that character would also fail.
        if (packageText.getText().toString().trim().contains("请")) {
            Toast.makeText(this, "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        if (legalPersonRequired) {
            // The name must have at least two characters after trimming. The non-empty guards
            // always hold here, because legalPersonRequired is only true for a non-blank name.
            if (!(TextUtils.isEmpty(legalPersonNameEdit.getText().toString())) && legalPersonNameEdit.getText().toString().trim().length() < 2) {
                Toast.makeText(this, "请填写正确法人姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!(TextUtils.isEmpty(legalPersonNameEdit.getText().toString())) && birthDateText.getText().toString().equals("请选择出生时间")) {
                Toast.makeText(this, "请填写法人出生时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!(TextUtils.isEmpty(legalPersonNameEdit.getText().toString())) && birthPlaceText.getText().toString().equals("请选择出生地")) {
                Toast.makeText(this, "请填写法人出生地点", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        Intent masterCheckActivity = new Intent(CompanyNamePackageActivity2.this, MasterCompanyCheckActivity.class);
        masterCheckActivity.putExtra("selectCompanyCity", cityText.getText().toString());
        masterCheckActivity.putExtra("greatMasterId", greatMasterId);
        masterCheckActivity.putExtra("selectCompanyName", companyNameEdit.getText().toString());
        masterCheckActivity.putExtra("selectCompanyType", companyType);
        masterCheckActivity.putExtra("selectCompanyIndustry", industryText.getText().toString());
        // isLegalPersonInfor is always 2, while the legal-person name, birth and sex extras are
        // added only when the requirement holds.
        masterCheckActivity.putExtra("isLegalPersonInfor", 2);
        if (legalPersonRequired) {
            masterCheckActivity.putExtra("selectLegalPersonName", legalPersonNameEdit.getText().toString());
            masterCheckActivity.putExtra("selectLegalPersonBirthDate", birthDateText.getText().toString());
            masterCheckActivity.putExtra("selectLegalPersonBirthAddress", birthPlaceText.getText().toString());
            masterCheckActivity.putExtra("selectLegalPersonSex", legalPersonSex);
        }
        // Date type and the ztys flag are sent even without legal-person details, so the receiver
        // gets their current or default values.
        masterCheckActivity.putExtra("selectLegalPersonDateType", dateType);
        masterCheckActivity.putExtra("selectLegalPersonZtys", legalPersonZtys);
        masterCheckActivity.putExtra("phoneNumber", phoneEdit.getText().toString().trim());
        masterCheckActivity.putExtra("email", emailEdit.getText().toString().trim());
        // The package fields come from setText. If setText never ran they are null, apart from
        // packageId, which starts as an empty string.
        masterCheckActivity.putExtra("packageName", packageName);
        masterCheckActivity.putExtra("packageNum", packageNum);
        masterCheckActivity.putExtra("amt", amount);
        masterCheckActivity.putExtra("consumeAmt", consumeAmount);
        masterCheckActivity.putExtra("oriPrice", originalPrice);
        masterCheckActivity.putExtra("id", packageId);
        masterCheckActivity.putExtra("from", "2");
        masterCheckActivity.putExtra("personal", personalNameEdit.getText().toString().trim());
        startActivity(masterCheckActivity);

    }

    /**
     * Builds one carousel page from a drawable. The 12 margin values are raw pixels, not dp.
     */
    View createIconView(int resId) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(resId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(12, 0, 12, 0); // 设置左右边距
        imageView.setLayoutParams(params);
        return imageView;
    }

    @Override
    public void onClick(View v) {
        // Switches on view ids, so each view must have been given this activity as listener in
        // initView to reach a case here.
        switch (v.getId()) {
            case R.id.company_close_button:
                finish();
                break;
            case R.id.relative_select_package:
                startActivity(new Intent(CompanyNamePackageActivity2.this, MasterPackageActivity.class));
                break;
            case R.id.text_select_company_city:
                Intent intent2 = new Intent(CompanyNamePackageActivity2.this, CompanyCityActivity.class);
                startActivity(intent2);
                break;
            case R.id.create_company_submit:
                submitOrder();

                break;
            case R.id.text_select_industry:
                Intent intent3 = new Intent(CompanyNamePackageActivity2.this, CompanyNamingIndustryActivity2.class);
                startActivity(intent3);
                break;
            case R.id.text_tab_male:
                // Both sex tabs show the details and swap the highlight; legalPersonSex is 2 for
                // the male tab and 1 for the female tab, matching the field's comment, but neither
                // changes legalPersonRequired.
                legalPersonDetails.setVisibility(View.VISIBLE);
                maleTab.setBackgroundResource(R.drawable.bg_name_secction);
                femaleTab.setBackgroundResource(R.drawable.bg_edittext);
                legalPersonSex = 2;
                break;
            case R.id.text_tab_female:
                legalPersonDetails.setVisibility(View.VISIBLE);
                maleTab.setBackgroundResource(R.drawable.bg_edittext);
                femaleTab.setBackgroundResource(R.drawable.bg_name_secction);
                legalPersonSex = 1;
                break;
            case R.id.text_select_date_type:
                showTypePopup(1);
                break;
            case R.id.text_select_company_type:
                showTypePopup(2);
                break;
            case R.id.text_select_birth_date:
                // Both pickers can be null: timePicker until initTimePicker runs, cityPicker until
                // the city data task succeeds. Taps before then do nothing.
                if (null != timePicker) {
                    timePicker.show();
                }

                break;
            case R.id.text_select_birth_place:
                if (null != cityPicker) {
                    cityPicker.show();
                }

                break;
            case R.id.text_ztys:
                // Flips legalPersonZtys between 0 and 1 and shows the matching check icon; the
                // text turns black in both states.
                if (legalPersonZtys == 0) {
                    Drawable drawable1 = getResources().getDrawable(R.drawable.ic_checkmark);
                    ztysText.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
                    legalPersonZtys = 1;
                    ztysText.setTextColor(Color.parseColor("#000000"));
                } else {
                    Drawable drawable2 = getResources().getDrawable(R.drawable.ic_uncheck);
                    ztysText.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    legalPersonZtys = 0;
                    ztysText.setTextColor(Color.parseColor("#000000"));
                }
                break;
            case R.id.iv_floating:
                // Opens another naming screen and finishes this one, so the broadcast receivers
                // are unregistered through onDestroy.
                startActivity(new Intent(CompanyNamePackageActivity2.this, MasterCompanyNameActivity2.class));
                finish();
                break;
            case R.id.text_service_protocol:
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("webviewTitle", "用户协议");
                intent.putExtra("webviewUrl", "http://web.service.example/goodCompanyNameProtocal.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * Applies the package at the given index of packageBeans and dismisses any open popup first.
     * The index must be valid, or get() throws before the null check.
     */
    public void setText(int position) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        packageText.setTextSize(15);
        MasterCompanyPackage.DataDTO dataBeans = packageBeans.get(position);
        if (dataBeans == null) {
            return;
        }

        // The label drops everything from the first "(" and appends the name count. For example,
        // the name "Basic(Promo)" with namesNum 5 gives "Basic5个名字", and packageName becomes
        // "Basic".
        if (dataBeans.name.contains("(")) {
            packageText.setText(dataBeans.name.substring(0, dataBeans.name.indexOf("(")) + dataBeans.namesNum + "个名字");
            packageName = dataBeans.name.substring(0, dataBeans.name.indexOf("("));
        } else {
            packageText.setText(dataBeans.name + dataBeans.namesNum + "个名字");
            packageName = dataBeans.name;
        }

        packageNum = dataBeans.namesNum + "个名字";
        // Prices come in cents. For example, amt 9900 gives amount "99.0" and consumeAmount
        // 9900.0, and oriPrice 12800 gives originalPrice "128.0".
        amount = "" + dataBeans.amt / 100.0D;
        consumeAmount = dataBeans.amt;
        originalPrice = "" + dataBeans.oriPrice / 100.0D;
        packageId = dataBeans.id;
        greatMasterId = dataBeans.greatMasterId;
        // The requirement is reset first. When remarkExt2 is "1" the legal section is hidden and
        // the requirement stays false, so submitOrder skips the legal checks and extras.
        legalPersonRequired = false;
        if (TextUtils.equals("1", dataBeans.remarkExt2)) {
            legalPersonSection.setVisibility(View.GONE);
        } else {
            legalPersonSection.setVisibility(View.VISIBLE);
            if (legalPersonNameEdit.getText().toString().trim().isEmpty()) {
                legalPersonDetails.setVisibility(View.GONE);
                legalPersonRequired = false;
            } else {
                legalPersonDetails.setVisibility(View.VISIBLE);
                legalPersonRequired = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open popup is dismissed before the window goes away, and each receiver registered in
        // onCreate is unregistered here exactly once.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        CompanyNamePackageActivity2.this.unregisterReceiver(cityReceiver);
        CompanyNamePackageActivity2.this.unregisterReceiver(industryReceiver);
        CompanyNamePackageActivity2.this.unregisterReceiver(loginReceiver);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every JZVideoPlayer video whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Converts dp to pixels by screen density and truncates. For example, 10 dp at density 2.75
     * gives 27.5, which becomes 27.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }
}
