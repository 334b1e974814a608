/*
 * Shows a company-name preview for a city and industry, optionally with the legal person's birth
 * data, and sells a package that unlocks the full paged name list. onCreate reads the intent
 * extras and shows a blocking loading dialog, then starts the preview and package-list requests,
 * whose callbacks parse on the network thread and update views through runOnUiThread. Paying opens
 * a bottom dialog where the selected package sets packageId and payAmount, a coupon query sets
 * couponId, and createPayOrder hands the server's order data to PayManager. PayCallback results
 * arrive here, and a delayed success marks the user as paid and loads the detail list by subsId.
 * The first back press instead checks for a universal coupon, and on that path the activity closes
 * either directly or through CompanyNameCouponInfoCallback and the coupon dialog classes.
 */
package com.veldara.company.activity;

import adapter.CompanyNameAdapter;
import adapter.FiveElementsAdapter;
import adapter.NamePackageAdapter2;
import http.HttpUtil;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.adapter.MoreCompanyNameAdapter;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.CheckCouponBean;
import com.veldara.company.bean.CompanyNameListBean;
import com.veldara.company.bean.CompanyNamePreviewBean;
import com.veldara.company.bean.CouponBean;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.util.ToastUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.view.DrawableCenterTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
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
 * Serves as the click listener for the back and pay views, as the PayCallback registered with
 * ObserverRegistry in onCreate, and as the package-row listener for the pay dialog's adapter.
 */
public class CompanyNamePreviewActivity extends BaseActivity implements View.OnClickListener, PayCallback, NamePackageAdapter2.PackageClickListener {

    private TextView headerTitleText;

    private LinearLayout couponHintLayout;

    private RelativeLayout payLayoutOne;

    private RelativeLayout payLayoutTwo;

    private RecyclerView detailRecyclerView;

    /**
     * Page number for the detail list, starting at 1; load-more increments it, and page 1 always
     * rebuilds the adapter instead of appending.
     */
    private int currentPage = 1;

    /**
     * Reassigned to each response's page data, so it holds only the last page loaded, not the
     * accumulated list.
     */
    private List<CompanyNameListBean.DataBean> detailList = new ArrayList<>();

    /**
     * Null until the first detail page arrives; whether it has items is passed as isPay to the
     * details screen.
     */
    private MoreCompanyNameAdapter companyNameAdapter;

    /**
     * Copied from the latest detail response; load-more only requests another page while it is
     * true.
     */
    private boolean hasNextPage;

    private TextView payHintText;

    private TextView companyLocationText;

    private TextView monthText;

    private TextView fiveLineCountText;

    private TextView companyLineText;

    private ImageView backButton;

    private String companyCity;

    private String companyIndustry;

    /**
     * Null or empty selects the short preview request and the layout without birth data.
     */
    private String legalPersonName;

    /**
     * Defaults to 1 when the extra is absent; the other int extras read in onCreate also default
     * to 1.
     */
    private int legalPersonSex;

    private String birthDate;

    private int dateType;

    private String birthAddress;

    private int trueSolarTime;

    /**
     * A non-empty value marks an already purchased record: it replaces subsId as the detail list's
     * subs_id and the list loads at once.
     */
    private String recordDetails;

    private RecyclerView nameListView;

    private TextView birthTimeText;

    private TextView birthPlaceText;

    private TextView birthYearText;

    private TextView hourText;

    private TextView dayText;

    private TextView lunarYearText;

    private TextView fiveLineLabelText;

    private TextView fourBirthYearText;

    private TextView fourBirthHourText;

    private TextView fourBirthDayText;

    private TextView lunarHourText;

    private TextView lunarDayText;

    private TextView lunarMonthText;

    private TextView baziAnalysisText;

    private TextView fiveLineZeroText;

    private TextView fiveLineOneText;

    private TextView fiveLineTwoText;

    private TextView fiveLineThreeText;

    private TextView layinFirstText;

    private TextView layinSecondText;

    private TextView layinThirdText;

    private TextView layinFourthText;

    private TextView yileiText;

    private TextView tongleiText;

    private TextView zongheWangshuaiText;

    private TextView zongheWangshuai2Text;

    private TextView tongYiCountText;

    private RecyclerView xiyongshenRecyclerView;

    private TextView fourBirthMonthText;

    private LinearLayout bottomBar;

    private int pageIndex = 1;

    private WeiXinPayBean weiXinPayBean;

    private int payStatus = 1;//1：未支付，2：已支付

    private DialogFactory.BottomDialog promptDialog = null;

    /**
     * Set from the preview response and sent with both the detail-list request and the pay order,
     * so paying before the preview loads sends a null subsId.
     */
    private String subsId;

    /**
     * Null until the package list loads; showPayDialog re-requests it instead of opening while it
     * is still null.
     */
    private GetNamePackagesBean namePackagesBean;

    /**
     * Taken from the sendPay response of whichever channel succeeded.
     */
    private String orderId;

    private Dialog payDialog;

    /**
     * Non-cancelable spinner created in onCreate before any request starts, so the request
     * callbacks that dismiss it always find it built.
     */
    private AlertDialog loadingDialog;

    private NamePackageAdapter2 payTypeAdapter;

    private RelativeLayout couponView;

    private TextView couponAmountText;

    /**
     * Id of the package selected in the pay dialog; it starts as the first package and changes in
     * onPackageClick.
     */
    private String packageId;

    private AliPayBean aliPayBean;

    /**
     * Either "WECHAT" or "ALIPAY"; onCreate sets "ALIPAY" and the pay buttons overwrite it before
     * creating an order.
     */
    private String payChannel;

    private SmartRefreshLayout nameRefreshLayout;

    private RecyclerView packageRecyclerView;

    /**
     * Amount of the selected package, sent unchanged as amt in the order and used as consumeAmt
     * when querying coupons.
     */
    private int payAmount;

    private View payDialogView;

    /**
     * Built on the first showResultDialog call and reused afterwards, with fresh content set each
     * time.
     */
    private DialogFactory.BottomDialog resultDialog = null;

    final String[] saveImageLabels = { "保存图片" };
    final Bitmap[] bitmapCache = new Bitmap[1];

    FrameLayout couponLayoutHolder;

    String appId;

    /**
     * 0 until the first back press; that press runs the coupon check and sets it to 1, so any
     * later back press simply finishes.
     */
    private int couponCheckState = 0;

    /**
     * Count of usable coupons from the last query, used to restore the hint text when the coupon
     * picker returns without a choice.
     */
    private int couponCount = 0;

    /**
     * Empty means no coupon is applied; createPayOrder only sends couponId when this is non-empty.
     */
    String couponId = "";

    /**
     * Coupon value returned by the coupon picker; 0 together with a null id counts as no coupon
     * chosen.
     */
    private int couponAmount = 0;

    /**
     * Runs on the first back press, posting an empty JSON body with the bearer token. A "200"
     * response whose data is true asks for the cancel-order coupon, while every other outcome,
     * including a network failure, finishes the activity.
     */
    private void checkUniversalCoupon() {
        // An empty map serializes to "{}", so the endpoint gets only the Authorization header as
        // input.
        HashMap<String, Object> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String token = PreferenceHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .url("https://api.service.example/api/coupon/isExitsUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(body)
                .build();
        // Each request method here builds its own client with the SslUtils socket factory and
        // verifier and 10-second connect, read and write timeouts.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier());
        //新建一个OKHttpClicent对象
        OkHttpClient mOkHttpClient = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is kept in result and parsed
                // twice: by JSONObject for the code and by Gson for the bean.
                final String result = response.body().string();
                LogUtils.logError("onResponse,{}", "优惠券是否被领取：" + result);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // If the JSON cannot be parsed, code stays null and the response takes the else
                // branch, which finishes the activity.
                if ("200".equals(code)) {
                    boolean data = new Gson().fromJson(result, CheckCouponBean.class).data;
                    if (data) {
                        requestCancelOrderCoupon();
                    } else {
                        CompanyNamePreviewActivity.this.finish();
                    }
                } else {
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CompanyNamePreviewActivity.this.finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the purchasable packages with fixed packType 4 and sysType 6. A failure is only
     * logged, which leaves namePackagesBean null so that the next showPayDialog call retries.
     */
    private void requestPackageList() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("packType", 4);
        map.put("sysType", 6);
        Gson gson = new Gson();
        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String token = PreferenceHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .url("https://api.service.example/api/package/queryList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(body)
                .build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier());
        //新建一个OKHttpClicent对象
        OkHttpClient mOkHttpClient = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司起名套餐参数的接口：" + result);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Assigned on the UI thread so that showPayDialog, which also runs
                            // there, sees either null or the complete bean.
                            namePackagesBean = new Gson().fromJson(result, GetNamePackagesBean.class);
                        }
                    });
                }
            }
        });
    }

    /**
     * Status 1 shows the purchase-detected text and any other value shows the network-problem
     * text, and both tell the user where the record can be found. The dialog width is 75% of the
     * screen, e.g. 1080 px wide gives (int)810.0 = 810 px.
     */
    private void showResultDialog(int status) {
        View dialogContent = View.inflate(this, R.layout.layout_pay_status_dialog, null);
        if (resultDialog == null) {
            resultDialog = new DialogFactory.BottomDialog(this, 0, 0, dialogContent, R.style.DialogTheme2);
        }
        TextView statusText = (TextView) dialogContent.findViewById(R.id.text_status);
        TextView textTime = (TextView) dialogContent.findViewById(R.id.text_time);
        TextView backText = (TextView) dialogContent.findViewById(R.id.back_text);
        if (status == 1) {
            statusText.setText("检测到您有购买公司起名套餐");
        } else {
            statusText.setText("检测到您的网络出现问题");
        }
        textTime.setText("可在“首页右上角设置——公司起名记录”");
        // The back text leaves this screen for the record list through onResultDialogClick.
        backText.setOnClickListener(v -> onResultDialogClick(v));
        resultDialog.setContentView(dialogContent);
        resultDialog.setCanceledOnTouchOutside(true);
        Window window = resultDialog.getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int)(displayMetrics.widthPixels * 0.75);
        window.setAttributes(lp);
        resultDialog.show();
    }

    /**
     * Used as the pay dialog's dismiss listener, so closing that dialog without picking a channel
     * also hides the loading spinner.
     */
    private void dismissLoadingDialog(DialogInterface dialogInterface) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs 4 seconds after PayManager reports a payment to check. isCompanyPay is set to "1"
     * before updateButtonVisibility so that the coupon hint is hidden. The detail list is then
     * requested for currentPage, and the result dialog opens with status 1.
     */
    private void handlePaySuccess() {
        LogUtils.logError("CompanyNamePackagesActi", "两秒钟过后的操作");
        Toast.makeText(CompanyNamePreviewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
        // Reports the paid amount as a string, e.g. payAmount 1990 is sent as "1990".
        PromoUtils.reportOppoData(CompanyNamePreviewActivity.this,"2",
                "0", "" + payAmount);
        PreferenceHelper.getInstance().putString("isCompanyPay", "1");
        updateButtonVisibility();
        payHintText.setVisibility(View.GONE);
        nameRefreshLayout.setVisibility(View.VISIBLE);
        detailRecyclerView.setVisibility(View.VISIBLE);
        requestNameDetailList(currentPage);
        payStatus = 2;
        showResultDialog(1);
    }

    /**
     * Asks for the universal coupon granted on a cancelled order, again with an empty JSON body.
     * The response goes to CompanyNameCouponInfoCallback, which receives this activity.
     */
    private void requestCancelOrderCoupon() {
        HashMap<String, Object> paramMap = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramMap);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String token = PreferenceHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .url("https://api.service.example/api/coupon/getCancelOrderUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(body)
                .build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier());
        //新建一个OKHttpClicent对象
        OkHttpClient mOkHttpClient = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // The callback holds the activity so that CouponDialogRunnable and CouponDialogListener
        // can later reach it.
        call.enqueue(new CompanyNameCouponInfoCallback(this));
    }

    /**
     * Claims the coupon with the given id. On "200" it re-queries coupons for the current
     * payAmount, so the pay dialog's coupon row counts the new coupon, and toasts the server
     * message; other codes change nothing visible.
     */
    private void claimCoupon(final String id) {
        Map<String, Object> map = new HashMap<>(2);
        Gson gson = new Gson();
        map.put("id", id);
        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String token = PreferenceHelper.getInstance().getString("token");
        Request request = new Request.Builder()
                .url("https://api.service.example/api/coupon/sendUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(body)
                .build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier());
        //新建一个OKHttpClicent对象
        OkHttpClient mOkHttpClient = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtils.logError("onResponse,{}", "领取优惠券：" + result);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    // Copied to a final local so the UI-thread Runnable can capture it, because
                    // message is reassigned inside the try.
                    final String toastMessage = message;
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            queryUserCoupons("" + payAmount);
                            ToastUtils.showToast(CompanyNamePreviewActivity.this, toastMessage);
                        }
                    });
                } else {
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
    }

    // Entry point for the coupon dialog listener, which lives outside this class.
    static void claimCouponById(CompanyNamePreviewActivity activity, String id) {
        // Static and package-private so that CouponDialogListener, which is outside this class,
        // can reach the private claimCoupon.
        activity.claimCoupon(id);
    }

    /**
     * Sends location, industry and company_type 1, plus the boss fields when a legal person name
     * exists, with is_leap fixed at 0. On "200" it fills the views on the UI thread, records
     * subsId and dismisses the spinner; any other code toasts the message and finishes.
     */
    private void requestCompanyNamePreview() {
        Map<String, Object> map = new HashMap<>(2);
        // TextUtils.isEmpty already returns true for null, so null and "" both take the short
        // request.
        if (legalPersonName == null || TextUtils.isEmpty(legalPersonName)) {
            map.put("company_location", companyCity);
            map.put("company_line", companyIndustry);
            map.put("company_type", 1);
        } else {
            map.put("company_location", companyCity);
            map.put("company_line", companyIndustry);
            map.put("company_type", 1);
            map.put("boss_name", legalPersonName);
            map.put("sex", legalPersonSex);
            map.put("birth_date", birthDate);
            map.put("date_type", dateType);
            map.put("is_leap", 0);
            map.put("ztys", trueSolarTime);
            map.put("birth_address", birthAddress);
        }
        HttpUtil.post(map, "https://api.service.example/api/company/getCompanyObtainNamePreview", new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                CompanyNamePreviewActivity.this.runOnUiThread(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司起名预览接口的接口：" + result);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            CompanyNamePreviewBean companyNamePreviewBean = gson.fromJson(result, CompanyNamePreviewBean.class);
                            // Html.fromHtml colours only the label; the value from the response
                            // follows it in the default colour.
                            companyLocationText.setText(Html.fromHtml("<font color='#476080'>注册地：</font>" + companyNamePreviewBean.getData().getCompany_location()));
                            companyLineText.setText(Html.fromHtml("<font color='#476080'>所选行业：</font>" + companyNamePreviewBean.getData().getCompany_line()));
                            if (legalPersonName != null && !TextUtils.isEmpty(legalPersonName)) {
                                updateButtonVisibility();
                                headerTitleText.setVisibility(View.VISIBLE);
                                birthTimeText.setVisibility(View.VISIBLE);
                                birthPlaceText.setVisibility(View.VISIBLE);
                                birthTimeText.setText(Html.fromHtml("<font color='#476080'>出生时间：</font>公历\u3000" + companyNamePreviewBean.getData().getBoss_info().getBirth_time_show()));
                                birthPlaceText.setText(Html.fromHtml("<font color='#476080'>出生地点：</font>" + companyNamePreviewBean.getData().getBoss_info().getBirth_address()));
                                fiveLineCountText.setText(companyNamePreviewBean.getData().getBoss_info().getFive_line_count());
                                baziAnalysisText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_analysis());
                                // Each bazi grid list is read at indexes 0 to 3 for the four cells
                                // in order, so the response must carry at least four entries in
                                // every list.
                                birthYearText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_solar().get(0).toString() + "年");
                                monthText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_solar().get(1).toString() + "月");
                                dayText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_solar().get(2).toString() + "日");
                                hourText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_solar().get(3).toString() + "时");

                                lunarYearText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_lunar().get(0).toString() + "年");
                                lunarMonthText.setText( companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_lunar().get(1).toString());
                                lunarDayText.setText( companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_lunar().get(2).toString());
                                lunarHourText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getZtys_lunar().get(3).toString() + "时");

                                fourBirthYearText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFour_birth().get(0).toString());
                                fourBirthMonthText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFour_birth().get(1).toString());
                                fourBirthDayText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFour_birth().get(2).toString());
                                fourBirthHourText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFour_birth().get(3).toString());

                                fiveLineZeroText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFive_line().get(0).toString());
                                fiveLineOneText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFive_line().get(1).toString());
                                fiveLineTwoText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFive_line().get(2).toString());
                                fiveLineThreeText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getFive_line().get(3).toString());

                                layinFirstText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getLayin().get(0).toString());
                                layinSecondText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getLayin().get(1).toString());
                                layinThirdText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getLayin().get(2).toString());
                                layinFourthText.setText(companyNamePreviewBean.getData().getBoss_info().getBazi_grid().getLayin().get(3).toString());

                                fiveLineLabelText.setText("五行：" + companyNamePreviewBean.getData().getBoss_info().getFive_line_count());
                                tongYiCountText.setText(companyNamePreviewBean.getData().getBoss_info().getTong_yi_count());
                                xiyongshenRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyNamePreviewActivity.this, LinearLayoutManager.VERTICAL, false));
                                // The xiyongshen percentages go to FiveElementsAdapter in a
                                // vertical list.
                                FiveElementsAdapter fiveElementsAdapter = new FiveElementsAdapter(CompanyNamePreviewActivity.this, companyNamePreviewBean.getData().getBoss_info().getXiyongshen_percent());
                                xiyongshenRecyclerView.setAdapter(fiveElementsAdapter);

                                tongleiText.setText(companyNamePreviewBean.getData().getBoss_info().getTonglei_str());
                                yileiText.setText(companyNamePreviewBean.getData().getBoss_info().getYilei_str());
                                zongheWangshuaiText.setText(companyNamePreviewBean.getData().getBoss_info().getZonghe_wangshuai());
                                zongheWangshuai2Text.setText(companyNamePreviewBean.getData().getBoss_info().getZonghe_wangshuai2());

                                nameListView.setLayoutManager(new LinearLayoutManager(CompanyNamePreviewActivity.this, LinearLayoutManager.VERTICAL, false));
                                CompanyNameAdapter nameListAdapter = new CompanyNameAdapter(CompanyNamePreviewActivity.this, companyNamePreviewBean.getData().getName_list());
                                nameListView.setAdapter(nameListAdapter);
                                // Opening a name starts the details screen with request code 1,
                                // and onActivityResult opens the pay dialog when that screen
                                // returns RESULT_OK.
                                nameListAdapter.setViewClickListener(new CompanyNameAdapter.CompanyNameClickListener() {
                                    @Override
                                    public void onCompanyNameClick(int position, CompanyNamePreviewBean.DataBean.NameListBean nameBean) {
                                        LogUtils.logError("CompanyNameResultActivi", nameBean.getCompany_name());
                                        Intent intent = new Intent(CompanyNamePreviewActivity.this, CompanyNameDetailsActivity.class);
                                        intent.putExtra("companyNameSubsId", companyNamePreviewBean.getData().getSubs_id());
                                        intent.putExtra("companyNameId", nameBean.getId());
                                        // isPay is true only after at least one detail page has
                                        // loaded, i.e. after payment or when arriving from a
                                        // record.
                                        intent.putExtra("isPay", (companyNameAdapter != null && companyNameAdapter.getItemCount() > 0));
                                        startActivityForResult(intent, 1);
                                    }
                                });
                                subsId = companyNamePreviewBean.getData().getSubs_id();
                                loadingDialog.dismiss();
                            } else {
                                // Without birth data only the name list is bound, and the header,
                                // birth rows and bottom bar are hidden.
                                nameListView.setLayoutManager(new LinearLayoutManager(CompanyNamePreviewActivity.this, LinearLayoutManager.VERTICAL, false));
                                CompanyNameAdapter nameListAdapter = new CompanyNameAdapter(CompanyNamePreviewActivity.this, companyNamePreviewBean.getData().getName_list());
                                nameListView.setAdapter(nameListAdapter);
                                nameListAdapter.setViewClickListener((position, nameBean) -> {
                                    LogUtils.logError("CompanyNameResultActivi", nameBean.getCompany_name());
                                    Intent intent = new Intent(CompanyNamePreviewActivity.this, CompanyNameDetailsActivity.class);
                                    intent.putExtra("companyNameSubsId", companyNamePreviewBean.getData().getSubs_id());
                                    intent.putExtra("companyNameId", nameBean.getId());
                                    intent.putExtra("isPay", (companyNameAdapter != null && companyNameAdapter.getItemCount() > 0));
                                    startActivityForResult(intent, 1);
                                });
                                updateButtonVisibility();
                                // Hidden after updateButtonVisibility, so this layout never shows
                                // the bottom bar whatever the flags say.
                                bottomBar.setVisibility(View.GONE);
                                headerTitleText.setVisibility(View.GONE);
                                birthPlaceText.setVisibility(View.GONE);
                                birthTimeText.setVisibility(View.GONE);
                                subsId = companyNamePreviewBean.getData().getSubs_id();
                                loadingDialog.dismiss();
                            }
                        }
                    });
                } else {
                    final String toastMessage = message;
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CompanyNamePreviewActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                            // The spinner is dismissed after finish is requested; both run in this
                            // same Runnable, before the activity is destroyed.
                            CompanyNamePreviewActivity.this.finish();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns without a request when no token is stored. Otherwise it posts couponType "3", isUse
     * "0", isValid "1" and the amount to spend, then shows the result in the pay dialog's coupon
     * row or hides the row on any non-"200" code.
     */
    private void queryUserCoupons(final String consumeAmt) {
        String token = PreferenceHelper.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("couponType", "3");
        map.put("isUse", "0");
        map.put("consumeAmt", consumeAmt);
        map.put("isValid", "1");
        HttpUtil.post(map, "https://api.service.example/api/coupon/queryUserCoupon", new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtils.logError("我的优惠券", result);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    CouponBean couponBean = gson.fromJson(result, CouponBean.class);
                    // Gson parsing happens on the network thread and only the view update is
                    // posted to the UI thread.
                    CompanyNamePreviewActivity.this.runOnUiThread(() -> showCoupons(couponBean, consumeAmt));
                } else {
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            couponView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Derives the bottom bar and coupon hint from stored flags. freeColseFlag "1" or
     * nameDetailBtnFlag "1" hides the bar. With nameDetailBtnFlag "2", an unpaid user
     * (isCompanyPay "0") gets the bar hidden and the coupon hint shown, and a paid user gets the
     * hint hidden.
     */
    private void updateButtonVisibility() {
        String freeFlag = PreferenceHelper.getInstance().getString("freeColseFlag");
        String nameDetailBtnFlag = PreferenceHelper.getInstance().getString("nameDetailBtnFlag");
        String praiseBtnFlag = PreferenceHelper.getInstance().getString("praiseBtnFlag");
        if (freeFlag.equals("1")) {
            bottomBar.setVisibility(View.GONE);
        } else {
            if (nameDetailBtnFlag.equals("1")) {
                bottomBar.setVisibility(View.GONE);
            } else if (nameDetailBtnFlag.equals("2")) {
                String isCompanyPay = PreferenceHelper.getInstance().getString("isCompanyPay");
                if (isCompanyPay.equals("0")) {
                    bottomBar.setVisibility(View.GONE);
                    couponHintLayout.setVisibility(View.VISIBLE);
                } else {
                    couponHintLayout.setVisibility(View.GONE);
                }
            } else {
                if (praiseBtnFlag.equals("1")) {

                }
            }
        }
    }

    /**
     * Binds the views and registers this activity as the click listener for back, pay hint and
     * both pay layouts. The QR dialog from PromoUtils is shown before any view is bound.
     */
    private void initView() {
        PromoUtils.showDefaultQrDialog(this);
        headerTitleText = findViewById(R.id.header_title_text);
        couponLayoutHolder = findViewById(R.id.coupon_layout_holder);
        couponHintLayout = findViewById(R.id.coupon_hint_layout);
        payLayoutOne = findViewById(R.id.pay_layout_one);
        payLayoutTwo = findViewById(R.id.pay_layout_two);
        payLayoutOne.setOnClickListener(this);
        payLayoutTwo.setOnClickListener(this);
        backButton = findViewById(R.id.back_button);
        companyLocationText = findViewById(R.id.company_location_text);
        monthText = findViewById(R.id.month_text);
        lunarMonthText = findViewById(R.id.lunar_month_text);
        lunarDayText = findViewById(R.id.lunar_day_text);
        fiveLineCountText = findViewById(R.id.five_line_count_text);
        birthTimeText = findViewById(R.id.birth_time_text);
        birthPlaceText = findViewById(R.id.birth_place_text);
        birthYearText = findViewById(R.id.birth_year_text);
        companyLineText = findViewById(R.id.company_line_text);
        dayText = findViewById(R.id.day_text);
        hourText = findViewById(R.id.hour_text);
        fourBirthYearText = findViewById(R.id.four_birth_year_text);
        lunarYearText = findViewById(R.id.lunar_year_text);
        fourBirthDayText = findViewById(R.id.four_birth_day_text);
        lunarHourText = findViewById(R.id.lunar_hour_text);
        fiveLineLabelText = findViewById(R.id.five_line_label_text);
        fourBirthMonthText = findViewById(R.id.four_birth_month_text);
        baziAnalysisText = findViewById(R.id.bazi_analysis_text);
        fourBirthHourText = findViewById(R.id.four_birth_hour_text);
        fiveLineZeroText = findViewById(R.id.five_line_zero_text);
        fiveLineOneText = findViewById(R.id.five_line_one_text);
        fiveLineTwoText = findViewById(R.id.five_line_two_text);
        fiveLineThreeText = findViewById(R.id.five_line_three_text);
        layinFirstText = findViewById(R.id.layin_first_text);
        layinSecondText = findViewById(R.id.layin_second_text);
        layinThirdText = findViewById(R.id.layin_third_text);
        layinFourthText = findViewById(R.id.layin_fourth_text);
        tongYiCountText = findViewById(R.id.tong_yi_count_text);
        xiyongshenRecyclerView = findViewById(R.id.xiyongshen_recycler_view);
        tongleiText = findViewById(R.id.tonglei_text);
        yileiText = findViewById(R.id.yilei_text);
        zongheWangshuaiText = findViewById(R.id.zonghe_wangshuai_text);
        zongheWangshuai2Text = findViewById(R.id.zonghe_wangshuai2_text);
        nameListView = findViewById(R.id.name_list_view);
        nameRefreshLayout = findViewById(R.id.name_refresh_layout);
        detailRecyclerView = findViewById(R.id.detail_recycler_view);
        payHintText = findViewById(R.id.pay_hint_text);
        bottomBar = findViewById(R.id.bottom_bar);
        backButton.setOnClickListener(this);
        payHintText.setOnClickListener(this);
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyNamePreviewActivity.this));
        // Load-more requests the next page while hasNextPage is true; otherwise it closes
        // load-more with the no-more-data state.
        nameRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (hasNextPage) {
                    currentPage = currentPage + 1;
                    requestNameDetailList(currentPage);
                    // Signals the end of loading right away, before the page response arrives; the
                    // data appears when the callback adds it.
                    nameRefreshLayout.finishLoadMore();
                } else {
                    companyNameAdapter.loadMoreEnd();
                    nameRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Opens the bottom pay dialog. If packages have not loaded yet, it only re-requests them and
     * returns, so the user has to tap again. Each call builds a new dialog, selects the first
     * package, copies its id and amount into packageId and payAmount, and queries coupons for that
     * amount.
     */
    private void showPayDialog() {
        if (namePackagesBean == null) {
            requestPackageList();
            return;
        }
        payDialog = new Dialog(CompanyNamePreviewActivity.this, R.style.myDialog22);
        payDialogView = LayoutInflater.from(this).inflate(R.layout.layout_company_name_pay, null);
        packageRecyclerView = payDialogView.findViewById(R.id.packageRecyclerView);
        couponView = payDialogView.findViewById(R.id.coupon_view);
        couponAmountText = payDialogView.findViewById(R.id.coupon_amount_text);
        DrawableCenterTextView payByWxBtn = payDialogView.findViewById(R.id.pay_by_wx_btn);
        DrawableCenterTextView payByAliBtn = payDialogView.findViewById(R.id.pay_by_ali_btn);
        // The WeChat button is hidden when gsqmIsWeixinPay is "1", leaving only the ALIPAY button.
        if (PreferenceHelper.getInstance().getString("gsqmIsWeixinPay").equals("1")) {
            payByWxBtn.setVisibility(View.GONE);
        }

        packageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        payTypeAdapter = new NamePackageAdapter2(this, namePackagesBean);
        packageRecyclerView.setAdapter(payTypeAdapter);
        payTypeAdapter.setViewClickListener(this);
        payTypeAdapter.setDefSelect(0);
        // Index 0 is read unchecked, so the package list must hold at least one package.
        packageId = namePackagesBean.getData().get(0).getId();
        payAmount = namePackagesBean.getData().get(0).getAmt();
        queryUserCoupons("" + namePackagesBean.getData().get(0).getAmt());
        payByWxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payChannel = "WECHAT";
                loadingDialog.show();
                createPayOrder(packageId, payChannel);
                // The dismiss listener is detached first, so dismissing does not hide the spinner
                // while the order request is still running.
                payDialog.setOnDismissListener(null);
                payDialog.dismiss();
            }
        });
        payByAliBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payChannel = "ALIPAY";
                loadingDialog.show();
                createPayOrder(packageId, payChannel);
                payDialog.setOnDismissListener(null);
                payDialog.dismiss();
            }
        });
        payDialog.setContentView(payDialogView);
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full display width and sits at the bottom through the gravity set
        // above.
        lp.width=getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        // Any other dismissal, such as tapping outside or pressing back, goes through
        // dismissLoadingDialog.
        payDialog.setOnDismissListener(dialogInterface -> dismissLoadingDialog(dialogInterface));
        payDialog.show();
    }

    /**
     * Requests one page of 5 unlocked names, preferring recordDetails over subsId as subs_id. Page
     * 1 replaces the adapter, and later pages are appended to it. A network failure shows the
     * status 2 result dialog.
     */
    private void requestNameDetailList(int current) {
        Map<String, Object> params = new HashMap<>(2);
        Map<String, Object> condition = new HashMap<>(2);
        if (!TextUtils.isEmpty(recordDetails)) {
            condition.put("subs_id", recordDetails);
        } else {
            condition.put("subs_id", subsId);
        }
        params.put("condition", condition);
        params.put("size", 5);
        params.put("current", current);
        HttpUtil.post(params, "https://api.service.example/api/company/getCompanyObtainNameDetailList", new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // ThreadUtils moves the dialog work to the UI thread because OkHttp calls
                // onFailure on a background thread.
                ThreadUtils.runOnUiThread(() -> {
                    showResultDialog(2);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtils.logError("onResponse,{}", "公司起名列表的接口：" + result);
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(() -> {
                        CompanyNameListBean nameListBean = new Gson().fromJson(result, CompanyNameListBean.class);
                        hasNextPage = nameListBean.isHasNext();
                        // Page 1 rebuilds the adapter so a reload, e.g. after payment, does not
                        // duplicate rows. For later pages, e.g. page 2 with size 5, rows 6 to 10
                        // are appended to the existing adapter.
                        if (current == 1) {
                            detailList.clear();
                            detailList = nameListBean.getData();
                            companyNameAdapter = new MoreCompanyNameAdapter(R.layout.layout_more_company_name_item, detailList);
                            detailRecyclerView.setAdapter(companyNameAdapter);
                        } else {
                            detailList = nameListBean.getData();
                            companyNameAdapter.addData(detailList);
                            companyNameAdapter.notifyDataSetChanged();
                        }
                        loadingDialog.dismiss();
                    });
                } else {
                    final String toastMessage = message;
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CompanyNamePreviewActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Dismisses the result dialog, finishes this screen and opens the record list so the user
     * lands on the purchase record.
     */
    private void onResultDialogClick(View view) {
        resultDialog.dismiss();
        finish();
        startActivity(new Intent(CompanyNamePreviewActivity.this, CompanyNameRecordActivity.class));
    }

    /**
     * Posts the order with the selected package, channel, subsId, the full payAmount and the
     * couponId when one is chosen. The spinner is dismissed as soon as any response or failure
     * arrives. If the server's data code is not "SUCCESS", nothing further happens.
     */
    private void createPayOrder(String packageId, String channel) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("goodsId", packageId);
        params.put("payChannel", channel);
        params.put("orderType", 1);
        params.put("source", 4);
        params.put("subsId", subsId);
        // An empty couponId leaves the key out of the request entirely.
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        params.put("amt", payAmount);
        params.put("version", DeviceInfoUtils.getVersionCode2(this));
        HttpUtil.post(params, "https://api.service.example/api/pay/sendPay", new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                final String result = response.body().string();
                LogUtils.logError("onResponse,{}", "起名支付订单的接口：" + result);
                JSONObject jsonObject;
                String code = null;
                String message = null;
                try {
                    jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    // The channel string chooses which bean the response is parsed into, because
                    // each channel's data has different fields.
                    if (channel.equals("WECHAT")) {
                        LogUtils.logError("CompanyNamePackagesActi", "微信支付");
                        weiXinPayBean = new Gson().fromJson(result, WeiXinPayBean.class);
                        if (weiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appid = weiXinPayBean.getData().getAppid();
                                    String partnerid = weiXinPayBean.getData().getPartnerid();
                                    String prepayid = weiXinPayBean.getData().getPrepayid();
                                    String packageX = weiXinPayBean.getData().getPackageX();
                                    String noncestr = weiXinPayBean.getData().getNoncestr();
                                    String timestamp = weiXinPayBean.getData().getTimestamp();
                                    String sign = weiXinPayBean.getData().getSign();
                                    orderId = weiXinPayBean.getData().getOrderId();
                                    PayManager.init(CompanyNamePreviewActivity.this);
                                    // The seven WeChat fields are joined in a fixed order with
                                    // distinct separator characters between them, e.g.
                                    // appid!partnerid@prepayid#package$noncestr&timestamp*sign,
                                    // and the result is passed as payment type 1.
                                    PayManager.handlePayment(1, appid + "!" + partnerid + "@" + prepayid + "#" + packageX + "$" + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });
                        }
                    } else if (channel.equals("ALIPAY")) {
                        LogUtils.logError("CompanyNamePackagesActi", "支付宝支付");
                        aliPayBean = new Gson().fromJson(result, AliPayBean.class);
                        if (aliPayBean.getData().getCode().equals("SUCCESS")) {
                            CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String orderString = aliPayBean.getData().getOrderInfo();
                                    orderId = aliPayBean.getData().getOrderId();
                                    PayManager.init(CompanyNamePreviewActivity.this);
                                    // For ALIPAY the server's orderInfo string is passed as-is as
                                    // payment type 2.
                                    PayManager.handlePayment(2, orderString);
                                }
                            });
                        }
                    }
                } else {
                    final String toastMessage = message;
                    CompanyNamePreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CompanyNamePreviewActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Request 1 comes from the details screen, where RESULT_OK opens the pay dialog. Request 109
     * comes from the coupon picker and needs both an id and a non-zero amt to apply a coupon;
     * otherwise the hint text is restored and couponId cleared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                showPayDialog();
            }
        } else if (requestCode == 109 && data != null) {
            couponId = data.getStringExtra("couponId");
            couponAmount = data.getIntExtra("amt", 0);
            if (couponId != null && couponAmount != 0) {
                // The amount is shown divided by 100, e.g. 500 gives "-¥5" and 550 gives "-¥5.5";
                // dividing by 100 always terminates, so BigDecimal needs no rounding mode.
                couponAmountText.setText("-¥" + (new BigDecimal(couponAmount).divide(BigDecimal.valueOf(100))));
            } else {
                couponAmountText.setText("您有" + couponCount + "张优惠券可用");
                couponId = "";
            }
        }
    }

    /**
     * The back button follows the same two-step rule as the hardware back key, and the pay hint
     * text and both pay layouts all open the pay dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                if (couponCheckState == 0) {
                    couponCheckState = 1;
                    checkUniversalCoupon();
                } else {
                    this.finish();
                }
                break;
            case R.id.pay_hint_text:
                showPayDialog();
                break;
            case R.id.pay_layout_one:
                showPayDialog();
                break;
            case R.id.pay_layout_two:
                showPayDialog();
                break;
            default:
                break;

        }
    }

    /**
     * Builds the loading dialog before initView and the requests because their callbacks dismiss
     * it. Intent extras are read before requestCompanyNamePreview, which puts them in the request.
     * isCompanyPay is written after the preview request starts, but the preview's UI update is
     * posted to the main thread and so runs only after onCreate returns, which means
     * updateButtonVisibility sees the value written here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_name_preview);
        ObserverRegistry.getInstance().register(this);
        View loadingView = View.inflate(this, R.layout.layout_loading_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        loadingDialog = builder.setView(loadingView).setCancelable(false).create();

        appId = "YOUR_APP_ID";
        Intent intent = getIntent();
        companyCity = intent.getStringExtra("companyCity");
        companyIndustry = intent.getStringExtra("companyIndustry");
        legalPersonName = intent.getStringExtra("legalPersonName");
        legalPersonSex = intent.getIntExtra("legalPersonSex", 1);
        birthDate = intent.getStringExtra("legalPersonBirthDate");
        dateType = intent.getIntExtra("legalPersonDateType", 1);
        birthAddress = intent.getStringExtra("legalPersonBirthAddress");
        trueSolarTime = intent.getIntExtra("legalPersonTrueSolarTime", 1);
        recordDetails = intent.getStringExtra("getNameRecordDetails");
        payChannel = "ALIPAY";
        loadingDialog.show();
        initView();
        requestCompanyNamePreview();
        requestPackageList();
        // Arriving with a record id means the names are already bought, so the detail list loads
        // immediately and isCompanyPay is stored as "1".
        if (!TextUtils.isEmpty(recordDetails)) {
            LogUtils.logError("HomeGetNameActivity", "从起名记录过来的");
            payHintText.setVisibility(View.GONE);
            nameRefreshLayout.setVisibility(View.VISIBLE);
            detailRecyclerView.setVisibility(View.VISIBLE);
            requestNameDetailList(currentPage);
            PreferenceHelper.getInstance().putString("isCompanyPay", "1");
        } else {
            PreferenceHelper.getInstance().putString("isCompanyPay", "0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverRegistry.getInstance().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (resultDialog != null) {
            resultDialog.dismiss();
        }
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    /**
     * Returning false for back skips the default back handling: the first press starts the coupon
     * check, which finishes the activity itself, and a second press finishes directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (couponCheckState == 0) {
                checkUniversalCoupon();
                couponCheckState = 1;
                return false;
            } else {
                this.finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Waits 4000 ms on the UI thread before handlePaySuccess, which then marks the purchase and
     * loads the paid list.
     */
    @Override
    public void onPayCheckDelayed() {
        final CompanyNamePreviewActivity context = CompanyNamePreviewActivity.this;
        ThreadUtils.runOnUiThreadDelayed(() -> {
            context.handlePaySuccess();
        }, 4000);
    }

    @Override
    public void onPayFailed() {
        PayManager.showToast("支付失败");
        loadingDialog.dismiss();
    }

    @Override
    public void onPayCancel() {
        PayManager.showToast("取消支付");
        loadingDialog.dismiss();
    }

    /**
     * Moves the selection to the tapped package and copies its id and amount. Coupons are
     * re-queried for the new amount only when a token is stored, so the coupon row matches the
     * package's price.
     */
    @Override
    public void onPackageClick(int position, GetNamePackagesBean.DataBean dataBean) {
        payTypeAdapter.setDefSelect(position);
        packageId = dataBean.getId();
        payAmount = dataBean.getAmt();
        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            queryUserCoupons("" + dataBean.getAmt());
        }
    }

    /**
     * Counts the coupons whose fulfill is 1. With none, or with null or empty data, the coupon row
     * is hidden. Otherwise the row shows the count and opens MyYhqActivity with request code 109.
     * E.g. three coupons of which two have fulfill 1 show a usable count of 2.
     */
    private void showCoupons(final CouponBean couponBean, final String consumeAmt) {
        if (couponBean.data != null && couponBean.data.size() > 0) {
            int unusedCount = 0;
            for (int i = 0; i < couponBean.data.size(); i++) {
                if (couponBean.data.get(i).fulfill == 1) {
                    unusedCount += 1;
                }
            }
            if (unusedCount == 0) {
                couponView.setVisibility(View.GONE);
            } else {
                couponView.setVisibility(View.VISIBLE);
                couponCount = unusedCount;
                couponAmountText.setText("您有" + unusedCount + "张优惠券可用");
                couponView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CompanyNamePreviewActivity.this, MyYhqActivity.class);
                        intent.putExtra("consumeAmt", consumeAmt);
                        intent.putExtra("type", "3");
                        startActivityForResult(intent, 109);
                    }
                });
            }
        } else {
            couponView.setVisibility(View.GONE);
        }
    }

}
