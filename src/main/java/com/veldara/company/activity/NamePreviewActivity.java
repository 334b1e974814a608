/*
 * Shows generated names for a surname and birth data, sells a naming package that unlocks the full
 * name list, and offers coupons along the way. onCreate reads the inputs from the intent, shows
 * the loading dialog and starts two requests at once. loadPackages fills the package list and then
 * runs queryUserCoupon. loadNameData fills the preview, then either shows the pay buttons or, when
 * a record-details extra is present, loads the full list right away. Payment runs sendPayRequest
 * and then PayManager. onPayCheckDelayed reveals the paged list that loadNameDetailList fetches
 * through NameNumberCallback, and the helper classes reach private state through the static
 * accessors at the end.
 */
package com.veldara.company.activity;

import adapter.NamePackageAdapter;
import adapter.NamePreviewAdapter;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.adapter.MoreNameAdapter;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.CheckCouponBean;
import com.veldara.company.bean.CouponBean;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.bean.NameListBean;
import com.veldara.company.bean.NamePreviewBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.util.ToastUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.ObserverRegistry;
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
 * 简介：看看您起的好名字<br/>
 * 1、创建布局<br/>
 * 2、设置控件<br/>
 * 3、发送名字服务的请求<br/>
 * 4、解析数据<br/>
 * 5、设置适配器<br/>
 * 6、适配器对应的点击<br/>
 * 7、请求套餐列表<br/>
 * 8、解析数据<br/>
 * 9、设置套餐<br/>
 * 10、支付<br/>
 * 11、关闭<br/>
 **/
public class NamePreviewActivity extends BaseActivity implements View.OnClickListener,
        NamePreviewAdapter.NamePreviewClickListener,
        NamePackageAdapter.PackageClickListener, PayCallback {

    private TextView birthAddressText;
    private RecyclerView packageList;
    private TextView wechatButton;
    private TextView alipayButton;
    /**
     * Adapter for the free preview names from getName. Its item clicks come back to
     * onNamePreviewClick.
     */
    private NamePreviewAdapter nameListAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Subscription id taken from the getName response. It is sent with payment, used for the
     * detail list when no record-details extra was given, and passed to NameDetailsActivity. It
     * stays null until that response arrives.
     */
    private String subsId;
    private RecyclerView nameListRecycler;
    /**
     * Adapter for the paid name list. It stays null until the first page of getNameDetailList
     * succeeds, and onNamePreviewClick uses it to decide the isPay flag.
     */
    private MoreNameAdapter nameAdapter;
    /**
     * Current page of the detail list, starting at 1. The load-more listener increments it before
     * each further request.
     */
    private int page = 1;
    /**
     * Holds only the most recently loaded page, because NameListSuccessRunnable replaces the
     * reference on every load.
     */
    private List<NameListBean.DataBean> nameList = new ArrayList<>();
    private RecyclerView moreNameRecycler;
    private NamePackageAdapter packageAdapter;
    private GetNamePackagesBean packagesBean;
    /**
     * Loading dialog that cannot be cancelled, created in onCreate. It is shown before requests
     * and closed by their callbacks, by the pay callbacks, and by the helper runnables through
     * getLoadingDialog.
     */
    private AlertDialog loadingDialog;
    /**
     * Channel string sent as payChannel, either "WECHAT" or "ALIPAY". onCreate sets it to
     * "ALIPAY", and it is reassigned before each pay request.
     */
    private String payMethod;
    private WeiXinPayBean weixinPayBean;
    private String orderId;
    private AliPayBean aliPayBean;
    /**
     * Pay-result dialog. It is created on first use and then reused, and each showPayResultDialog
     * call gives it new content.
     */
    private DialogFactory.BottomDialog waitDialog = null;
    private int pageStart = 1;
    /**
     * Id of the selected package, sent as goodsId. loadPackages sets it to the first package and
     * onPackageSelected changes it.
     */
    private String packageId;
    /**
     * onPayCheckDelayed sets this to 2.
     */
    private int payStatus = 1;//默认等于1未支付
    private DialogFactory.BottomDialog secondaryDialog = null;
    final String[] saveImageLabels = {"保存图片"};
    final Bitmap[] bitmapHolder = new Bitmap[1];
    private RelativeLayout couponLayout;
    private TextView discountText;
    /**
     * Taken from each loaded page. False makes load-more show the end of the list instead of
     * requesting again.
     */
    private boolean hasNext;
    /**
     * 0 until the first back press. That first press runs checkCouponExists instead of closing,
     * and every later press finishes directly.
     */
    private int exitPromptShown = 0;
    /**
     * Number of usable coupons from the last successful queryUserCoupon. onActivityResult puts
     * this count back in the text when the coupon picker returns without a coupon.
     */
    private int couponCount = 0;
    /**
     * 优惠券id
     */
    String couponId = "";
    /**
     * 优惠券金额(单位:分)
     */
    private int couponAmount = 0;
    private LinearLayout payLayout;
    private ImageView backButton;
    private TextView surnameText;
    private TextView genderText;
    private TextView birthTimeText;
    /**
     * Price of the selected package as returned by the package list. It is sent as amt in the pay
     * request, as consumeAmt in the coupon query, and with the payment report.
     */
    private int amount;
    /**
     * Value of the getNameRecordDetails extra. When it is non-empty, the pay layout is hidden, the
     * full list loads at once, and nameSubsId is used in place of subsId.
     */
    private String recordDetails;
    /**
     * Subs id passed in the nameSubsId extra, used instead of subsId when recordDetails is
     * non-empty.
     */
    private String nameSubsId;
    NamePreviewBean.DataBean previewData;

    /**
     * 发送领取优惠券
     */
    private void sendUniversalCoupon(String couponId) {
        // The body is a JSON object with a single entry, the coupon id under "id".
        Map<String, Object> paramsMap = new HashMap<>(2);
        Gson gson = new Gson();
        paramsMap.put("id", couponId);
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        // A POST with a JSON body and the stored token as a bearer Authorization header. The token
        // is read from PreferenceHelper each time a request is built.
        Request request = new Request.Builder()
                .url("https://api.example/api/coupon/sendUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // A new client is built for this call, using SslUtils' socket factory and hostname
        // verifier, with 10-second connect, read and write timeouts. Every request in this class
        // builds its client the same way.
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged. Nothing is retried and the UI is not changed.
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp worker thread, and only code and message are
                // taken from it below.
                String responseData = response.body().string();
                LogUtils.logError("onResponse,{}", "领取优惠券：" + responseData);

                // code stays null when the body is not valid JSON, so that case falls through to
                // the non-200 branch.
                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // On success the coupon row is refreshed for the current package amount and the
                // server's message is shown. Both steps touch views, so they run on the UI thread.
                if ("200".equals(code)) {
                    // message is assigned inside the try block, so it is not effectively final. It
                    // is copied here so the inner Runnable can capture it.
                    String toastMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            queryUserCoupon("" + amount);
                            ToastUtils.showToast(NamePreviewActivity.this, toastMessage);
                        }
                    });
                } else {
                    // For any other code the posted Runnable is empty, so nothing visible happens.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }

    /**
     * 关闭页面时判断优惠券
     */
    private void checkCouponExists() {
        // The body is an empty JSON object, {}, so the request carries nothing beyond the bearer
        // token.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/coupon/isExitsUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // If the check fails to reach the server, the screen closes.
                LogUtils.logError("onFailure", e.getMessage());
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                LogUtils.logError("onResponse,{}", "优惠券是否被领取：" + responseData);

                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // On code "200" the boolean data field decides the result. true keeps the screen
                // open and requests cancelOrderCoupon, and false finishes the activity.
                if ("200".equals(code)) {
                    // The body is parsed again with Gson, because the org.json pass above only
                    // extracted code and message.
                    CheckCouponBean couponBean = new Gson().fromJson(responseData, CheckCouponBean.class);

                    if (couponBean.data) {
                        cancelOrderCoupon();
                    } else {
                        finish();
                    }
                } else {
                    // Any other code closes the screen from the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 创建布局<br/>
     * 设置控件<br/>
     */
    private void initView() {
        // Every view used later is bound here, so initView must run before any request callback
        // touches them.
        couponLayout = findViewById(R.id.coupon_layout);
        discountText = findViewById(R.id.discount_text);
        PromoUtils.showDefaultQrDialog(this);
        payLayout = findViewById(R.id.pay_layout);
        backButton = findViewById(R.id.back_button);
        surnameText = findViewById(R.id.surname_text);
        genderText = findViewById(R.id.gender_text);
        birthTimeText = findViewById(R.id.birth_time_text);
        birthAddressText = findViewById(R.id.birth_address_text);
        nameListRecycler = findViewById(R.id.name_list_recycler);
        moreNameRecycler = findViewById(R.id.more_name_recycler);
        // The more-names list gets its layout manager here, because NameListSuccessRunnable only
        // attaches the adapter.
        moreNameRecycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.refreshlayout);
        packageList = findViewById(R.id.package_list);
        wechatButton = findViewById(R.id.wechat_button);
        alipayButton = findViewById(R.id.alipay_button);
        // Load-more handler. While the last page reported hasNext, it advances page and requests
        // that page. Otherwise it marks the list as finished.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (hasNext) {
                    page++;
                    // finishLoadMore is called right after the request is queued, not when it
                    // completes, so the footer closes before the new page arrives.
                    loadNameDetailList(page);
                    refreshLayout.finishLoadMore();
                } else {
                    //让adapter显示没有更多数据
                    nameAdapter.loadMoreEnd();
                    // Tells the refresh layout to stop offering load-more.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        // The back button and both pay buttons share onClick, which switches on the view id.
        backButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
    }

    /**
     * PayCallback hook. After 4000 ms on the UI thread it treats the payment as finished. It
     * reports the amount, shows a toast, sets payStatus to 2, reveals the paid list and loads its
     * current page, hides the pay layout, stores isBabyPay "1", and shows the result dialog.
     */
    @Override
    public void onPayCheckDelayed() {
        ThreadUtils.runOnUiThreadDelayed(() -> {
            LogUtils.logError("NamePreviewActivity", "两秒钟过后的操作");
            PromoUtils.reportOppoData(this,
                    "2", "0", String.valueOf(amount));
            LogUtils.logError("sdfasdfsd", "dd");
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

            payStatus = 2;

            refreshLayout.setVisibility(View.VISIBLE);
            moreNameRecycler.setVisibility(View.VISIBLE);

            // Loads the current value of page, which is 1 unless load-more has already advanced
            // it.
            loadNameDetailList(page);
            payLayout.setVisibility(View.GONE);
            // This is the same "1" that onCreate writes when the screen is opened from a record.
            PreferenceHelper.getInstance().putString("isBabyPay", "1");
            // Result 1 selects the purchase title in the dialog.
            showPayResultDialog(1);
        }, 4000);
    }

    /**
     * 判断优惠券
     */
    private void queryUserCoupon(String consumeAmt) {
        // With no stored token no query is sent, and the coupon row keeps whatever visibility it
        // already had.
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        Gson gson = new Gson();
        // Every filter is sent as a string: couponType "0", isUse "0", isValid "1", and consumeAmt
        // set to the package amount, for example "1990" when amount is 1990.
        paramsMap.put("couponType", "0");
        paramsMap.put("isUse", "0");
        paramsMap.put("consumeAmt", consumeAmt);
        paramsMap.put("isValid", "1");
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/coupon/queryUserCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                LogUtils.logError("我的优惠券", responseData);

                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code)) {
                    CouponBean couponBean = new Gson().fromJson(responseData, CouponBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only coupons with fulfill == 1 are counted. For example, three
                            // coupons with fulfill 1, 0 and 1 give couponSize 2, and the text
                            // reports two coupons. A count of zero hides the row.
                            if (couponBean.data != null && couponBean.data.size() > 0) {
                                int couponSize = 0;
                                for (int i = 0; i < couponBean.data.size(); i++) {
                                    if (couponBean.data.get(i).fulfill == 1) {
                                        couponSize++;
                                    }
                                }
                                if (couponSize == 0) {
                                    couponLayout.setVisibility(View.GONE);
                                    return;
                                }
                                couponLayout.setVisibility(View.VISIBLE);
                                // Saved so that onActivityResult can restore this count text when
                                // no coupon is chosen.
                                couponCount = couponSize;
                                discountText.setText("您有" + couponSize + "张优惠券可用");
                                // Tapping the row opens MyYhqActivity with the same consumeAmt and
                                // type "0". The choice comes back to onActivityResult under
                                // request code 109.
                                couponLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(NamePreviewActivity.this, MyYhqActivity.class);
                                        intent.putExtra("consumeAmt", consumeAmt);
                                        intent.putExtra("type", "0");
                                        startActivityForResult(intent, 109);
                                    }
                                });
                            } else {
                                // A missing or empty coupon list hides the row.
                                couponLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // A non-200 response also hides the row, while a network failure only logs and
                    // leaves the row as it was.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            couponLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * 显示支付结果
     */
    private void showPayResultDialog(int result) {
        // A fresh view is inflated on each call. The dialog is created only once, with the first
        // view, and later receives each new view through setContentView below.
        View view = View.inflate(this, R.layout.dialog_pay_result, null);

        if (waitDialog == null) {
            waitDialog = new DialogFactory.BottomDialog(this, 0, 0, view, R.style.MyDialog);
        }
        TextView tvResult = view.findViewById(R.id.title_tv);
        TextView tvTip = view.findViewById(R.id.message_tv);
        TextView tvOk = view.findViewById(R.id.ok_tv);
        // Result 1 gives the purchase title, and any other value, such as 2 from
        // NameNumberFailRunnable, gives the network-problem title. The tip line is the same for
        // both.
        if (result == 1) {
            tvResult.setText("检测到您有购买起名套餐");
        } else {
            tvResult.setText("检测到您的网络出现问题");
        }
        tvTip.setText("可在“首页右上角设置——宝宝起名记录”");

        // OK closes the dialog and this screen, then opens NameRecordActivity.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitDialog.dismiss();
                finish();
                startActivity(new Intent(NamePreviewActivity.this, NameRecordActivity.class));
            }
        });

        waitDialog.setContentView(view);
        waitDialog.setCanceledOnTouchOutside(true);
        Window window = waitDialog.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is 75% of the screen width, truncated to int. For example, a 1080 px
        // wide display gives 810 px.
        params.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(params);
        waitDialog.show();
    }

    /**
     * 发起支付
     */
    private void sendPayRequest(String packageId, String pay) {
        // The body holds goodsId, payChannel, orderType 1, source 4, subsId, amt and the app
        // version. couponId is added only when it is non-empty, so after onActivityResult clears
        // it no coupon is sent.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        paramsMap.put("goodsId", packageId);
        paramsMap.put("payChannel", pay);
        paramsMap.put("orderType", 1);
        paramsMap.put("source", 4);
        if (!TextUtils.isEmpty(couponId)) {
            paramsMap.put("couponId", couponId);
        }
        // subsId comes from parseNameResult, so a pay request made before getName answers sends it
        // as null.
        paramsMap.put("subsId", subsId);
        paramsMap.put("amt", amount);
        paramsMap.put("version", DeviceInfoUtils.getVersionCode2(this));
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/pay/sendPay")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both outcomes close the loading dialog first, whatever happens next.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                String responseData = response.body().string();
                LogUtils.logError("onResponse,{}", "起名支付订单的接口：" + responseData);

                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // On code "200" the channel decides how the body is parsed: "WECHAT" as a
                // WeiXinPayBean and "ALIPAY" as an AliPayBean. Each continues only when its data
                // code is "SUCCESS", and otherwise nothing further happens.
                if ("200".equals(code)) {
                    if (pay.equals("WECHAT")) {//微信
                        LogUtils.logError("NamePreviewActivity", "微信支付");
                        weixinPayBean = new Gson().fromJson(responseData, WeiXinPayBean.class);
                        if (weixinPayBean.getData().getCode().equals("SUCCESS")) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The seven fields are joined in a fixed order with the
                                    // separators ! @ # $ & and *, giving one string for
                                    // handlePayment type 1. For example, fields a to g become
                                    // "a!b@c#d$e&f*g".
                                    String appId = weixinPayBean.getData().getAppid();// 应用ID
                                    String partnerId = weixinPayBean.getData().getPartnerid();// 微信支付分配的商户号
                                    String prepayId = weixinPayBean.getData().getPrepayid();// 预支付交易会话ID
                                    String packageValue = weixinPayBean.getData().getPackageX();// 扩展字段
                                    String nonceStr = weixinPayBean.getData().getNoncestr();//随机字符串
                                    String timeStamp = weixinPayBean.getData().getTimestamp();// 时间戳
                                    String sign = weixinPayBean.getData().getSign();// 签名
                                    // orderId is kept from the pay response for both channels.
                                    orderId = weixinPayBean.getData().getOrderId();

                                    // PayManager is initialised with this activity before every
                                    // payment.
                                    PayManager.init(NamePreviewActivity.this);
                                    PayManager.handlePayment(1,
                                            appId + "!" + partnerId + "@" + prepayId + "#"
                                                    + packageValue + "$" + nonceStr + "&" + timeStamp + "*" + sign);
                                }
                            });
                        }
                    } else if (pay.equals("ALIPAY")) { //支付宝
                        LogUtils.logError("NamePreviewActivity", "支付宝支付");
                        aliPayBean = new Gson().fromJson(responseData, AliPayBean.class);
                        if (aliPayBean.getData().getCode().equals("SUCCESS")) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // For "ALIPAY", the server's orderInfo is passed unchanged to
                                    // handlePayment type 2.
                                    String orderInfo = aliPayBean.getData().getOrderInfo();
                                    orderId = aliPayBean.getData().getOrderId();

                                    PayManager.init(NamePreviewActivity.this);
                                    PayManager.handlePayment(2, orderInfo);
                                }
                            });
                        }
                    }
                } else {
                    // A non-200 code shows the server message and closes the loading dialog again.
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(NamePreviewActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * 请求名字服务<br/>
     * 解析数据<br/>
     */
    private void loadNameData(String surname, String gender, String birthDate, String dateType,
                              String birthAddress, String ztys, String nameCharacter) {

        // The user's inputs are sent under snake_case keys. ztys carries the value onCreate read
        // from nameTrueSolarTime, and name_character is left out when it is empty.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        paramsMap.put("surname", surname);
        paramsMap.put("gender", gender);
        paramsMap.put("birth_date", birthDate);
        paramsMap.put("date_type", dateType);
        paramsMap.put("birth_address", birthAddress);
        paramsMap.put("ztys", ztys);
        if (!TextUtils.isEmpty(nameCharacter)) {
            paramsMap.put("name_character", nameCharacter);
        }
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/getName")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("数据：", e.getMessage());
                // A failure only closes the loading dialog, so the preview stays blank.
                runOnUiThread(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                LogUtils.logError("onResponse,{}", "首页起名的接口：" + responseData);

                String code = null;
                String message = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // The code picks the branch. "200" parses the preview. "312" shows the message and
                // closes the screen. "1004" shows a login-expired notice. Any other code shows the
                // server message. Every branch closes the loading dialog.
                if ("200".equals(code)) {
                    runOnUiThread(() -> parseNameResult(responseData));
                } else if ("312".equals(code)) {
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(NamePreviewActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                            finish();
                            loadingDialog.dismiss();
                        }
                    });
                } else if ("1004".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(NamePreviewActivity.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(NamePreviewActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }

            /**
             * 解析名字服务结果
             */
            private void parseNameResult(String responseData) {
                // Runs on the UI thread. It fills the header texts and preview list, stores
                // subsId, and then decides between the pay layout and the full list.
                NamePreviewBean namePreviewBean = new Gson().fromJson(responseData, NamePreviewBean.class);
                previewData = namePreviewBean.getData();
                // Each label goes through Html.fromHtml, so the prefix shows in black in front of
                // the value.
                surnameText.setText(Html.fromHtml("<font color='#000000'>姓氏：　　</font>" + namePreviewBean.getData().getSurname()));
                genderText.setText(Html.fromHtml("<font color='#000000'>性别：　　</font>" + namePreviewBean.getData().getGender()));
                // Only the text before the first '(' of the birth date is shown. For example,
                // "2020-01-01 08:00(x)" shows "2020-01-01 08:00".
                birthTimeText.setText(Html.fromHtml("<font color='#000000'>出生时间：</font>公历　" + namePreviewBean.getData().getBirth_date().substring(0, namePreviewBean.getData().getBirth_date().indexOf("("))));
                birthAddressText.setText(Html.fromHtml("<font color='#000000'>出生地点：</font>" + namePreviewBean.getData().getBirth_address()));

                nameListRecycler.setLayoutManager(new LinearLayoutManager(NamePreviewActivity.this, RecyclerView.VERTICAL, false));
                // The free preview names from the response. Clicks go to onNamePreviewClick.
                nameListAdapter = new NamePreviewAdapter(NamePreviewActivity.this, namePreviewBean.getData().getList());
                nameListRecycler.setAdapter(nameListAdapter);
                nameListAdapter.setViewClickListener(NamePreviewActivity.this);

                // Stored before loadNameDetailList runs below, because that request reads subsId.
                subsId = namePreviewBean.getData().getSubs_id();
                // The loading dialog closes here even if loadPackages has not answered yet.
                loadingDialog.dismiss();
                // When a record-details extra is present, the pay layout is hidden and the current
                // page of the full list loads right away. Otherwise the pay buttons are shown.
                if (!TextUtils.isEmpty(recordDetails)) {
                    LogUtils.logError("NamePreviewActivity", "从起名记录过来的");
                    payLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    moreNameRecycler.setVisibility(View.VISIBLE);
                    loadNameDetailList(page);
                } else {
                    payLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 加载名字详情列表<br/>
     */
    private void loadNameDetailList(int current) {
        // The subs id is nested in condition, for example
        // {"condition":{"subs_id":"s1"},"size":10,"current":2}. Record screens use nameSubsId, and
        // all other cases use subsId from getName.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        Map<String, Object> idMap = new HashMap<String, Object>(2);
        if (!TextUtils.isEmpty(recordDetails)) {
            idMap.put("subs_id", nameSubsId);
        } else {
            idMap.put("subs_id", subsId);
        }
        paramsMap.put("condition", idMap);
        paramsMap.put("size", 10);
        paramsMap.put("current", current);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/getNameDetailList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // The call is queued with a NameNumberCallback that carries current, and that page number
        // decides whether the result rebuilds or appends to the list.
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new NameNumberCallback(this, current));
    }

    /**
     * 获取取消订单的通用优惠券
     */
    private void cancelOrderCoupon() {
        // The body is an empty {} again, and the reply is handled by NameCouponInfoCallback.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/coupon/getCancelOrderUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new NameCouponInfoCallback(this));
    }

    /**
     * 请求套餐列表
     */
    private void loadPackages() {
        // Requests packType 0 and sysType 6, first page, with up to 100 packages.
        Map<String, Object> paramsMap = new HashMap<String, Object>(2);
        paramsMap.put("packType", 0);
        paramsMap.put("sysType", 6);
        paramsMap.put("current", 1);
        paramsMap.put("size", 100);
        Gson gson = new Gson();
        String paramStr = gson.toJson(paramsMap);
        LogUtils.logError("paramStr:{}", paramStr);

        //创建一个请求实体对象 RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/api/package/queryList")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        //new 一个Call对象
        Call call = okHttpClient.newCall(request);
        //请求加入调度，这里是异步回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged, and the package list stays empty.
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = response.body().string();
                LogUtils.logError("onResponse,{}", "获取起名套餐参数的接口：" + responseData);

                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // Only code "200" builds the list, and any other code is ignored.
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            packagesBean = new Gson().fromJson(responseData, GetNamePackagesBean.class);
                            packageList.setLayoutManager(new LinearLayoutManager(NamePreviewActivity.this, RecyclerView.VERTICAL, false));
                            packageAdapter = new NamePackageAdapter(NamePreviewActivity.this, packagesBean);
                            packageList.setAdapter(packageAdapter);
                            packageAdapter.setViewClickListener(NamePreviewActivity.this);
                            // The first package is preselected, and its id and amount become the
                            // defaults for payment and for the coupon query.
                            packageAdapter.setDefSelect(0);

                            packageId = packagesBean.getData().get(0).getId();
                            amount = packagesBean.getData().get(0).getAmt();
                            queryUserCoupon("" + packagesBean.getData().get(0).getAmt());
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens NameDetailsActivity for the tapped preview name. It passes the subs id that applies,
     * the tk value, and an isPay flag that is true once the paid list adapter holds items. Request
     * code 1 makes a RESULT_OK reply start a "WECHAT" payment in onActivityResult.
     */
    @Override
    public void onNamePreviewClick(int position, NamePreviewBean.DataBean.ListBean data) {
        LogUtils.logError("NamePreviewActivity", "数据：" + data.getName().toString());
        Intent intent = new Intent(this, NameDetailsActivity.class);
        intent.putExtra("nameId", data.getName_id());
        if (!TextUtils.isEmpty(recordDetails)) {
            intent.putExtra("subsId", nameSubsId);
        } else {
            intent.putExtra("subsId", subsId);
        }
        intent.putExtra("isPay", nameAdapter != null && nameAdapter.getItemCount() > 0);
        intent.putExtra("tk", data.getTk());
        startActivityForResult(intent, 1);
    }

    /**
     * PayCallback failure: shows a toast and closes the loading dialog that was shown when payment
     * started.
     */
    @Override
    public void onPayFailed() {
        PayManager.showToast("支付失败");
        loadingDialog.dismiss();
    }

    /**
     * PayCallback cancel: handled the same way as a failure, with its own toast.
     */
    @Override
    public void onPayCancel() {
        PayManager.showToast("取消支付");
        loadingDialog.dismiss();
    }

    /**
     * Moves the highlight to the tapped package, switches packageId and amount, and reruns the
     * coupon query for the new amount.
     */
    @Override
    public void onPackageSelected(int position, GetNamePackagesBean.DataBean data) {
        packageAdapter.setDefSelect(position);
        packageId = data.getId();

        amount = data.getAmt();
        queryUserCoupon("" + data.getAmt());
    }

    /**
     * Request 1, from the details screen, pays with "WECHAT" when the result is RESULT_OK. Request
     * 109, from the coupon picker, applies the chosen coupon or clears it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    payMethod = "WECHAT";
                    loadingDialog.show();
                    sendPayRequest(packageId, payMethod);
                }
                break;
            case 109:
                couponId = data.getStringExtra("couponId");
                couponAmount = data.getIntExtra("amt", 0);
                // A returned couponId with a non-zero amt shows the discount. amt is in fen and is
                // divided by 100, so 1500 shows "-¥15" and 1550 shows "-¥15.5".
                if (couponId != null && couponAmount != 0) {
                    String moneyString = new BigDecimal(couponAmount).divide(new BigDecimal(100)).toString();
                    discountText.setText("-" + "\u00A5" + moneyString);
                } else {
                    // Otherwise the count text comes back and couponId is set to "", so
                    // sendPayRequest leaves the coupon out.
                    discountText.setText("您有" + couponCount + "张优惠券可用");
                    couponId = "";
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // The first press runs the coupon check, which may keep the screen open. Any later
                // press closes it.
                if (exitPromptShown == 0) {
                    exitPromptShown = 1;
                    checkCouponExists();
                } else {
                    finish();
                }
                break;
            // Both pay buttons record the channel, show the loading dialog, and start
            // sendPayRequest for the selected package.
            case R.id.wechat_button:
                //微信
                payMethod = "WECHAT";
                loadingDialog.show();
                sendPayRequest(packageId, payMethod);
                break;
            case R.id.alipay_button:
                //支付宝
                payMethod = "ALIPAY";
                loadingDialog.show();
                sendPayRequest(packageId, payMethod);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the layout, registers with ObserverRegistry and creates the loading dialog before
     * anything that might close it. It then reads the inputs from the intent, sets isBabyPay,
     * binds the views, and starts loadPackages and loadNameData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_preview);

        // Paired with the unregister call in onDestroy.
        ObserverRegistry.getInstance().register(this);

        View loadingView = View.inflate(this, R.layout.dialog_loading, null);
        // setCancelable(false) means the user cannot close this dialog; only code closes it.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView).setCancelable(false).create();

        Intent intent = getIntent();
        String gender;
        String birthTime;
        String birthAddress;
        String isTrueTime;
        String surname;
        String dateType;
        String disliked;

        recordDetails = intent.getStringExtra("getNameRecordDetails");
        surname = intent.getStringExtra("nameSurname");
        gender = intent.getStringExtra("nameMaonOrWoman");
        birthTime = intent.getStringExtra("nameTimeOfBirth");
        dateType = intent.getStringExtra("nameGregorianCalendar");
        birthAddress = intent.getStringExtra("namePlaceOfBirth");
        isTrueTime = intent.getStringExtra("nameTrueSolarTime");
        disliked = intent.getStringExtra("nameExpectancyCharacter");
        nameSubsId = intent.getStringExtra("nameSubsId");

        // isBabyPay is "0" for a new naming and "1" when the screen is opened with a
        // record-details extra.
        if (TextUtils.isEmpty(recordDetails)) {
            PreferenceHelper.getInstance().putString("isBabyPay", "0");
        } else {
            PreferenceHelper.getInstance().putString("isBabyPay", "1");
        }
        payMethod = "ALIPAY";

        initView();
        // The "WECHAT" button is hidden when gsqmIsWeixinPay is stored as "1".
        if (
                PreferenceHelper.getInstance().getString("gsqmIsWeixinPay").equals("1")) {
            wechatButton.setVisibility(View.GONE);
        }

        // The loading dialog is shown before both requests, and parseNameResult or a loadNameData
        // error branch closes it.
        loadingDialog.show();
        loadPackages();
        loadNameData(surname, gender, birthTime, dateType, birthAddress, isTrueTime, disliked);
    }

    /**
     * Unregisters from ObserverRegistry and closes both dialogs if they exist, so neither stays
     * attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverRegistry.getInstance().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    /**
     * The hardware back key follows the same two-step rule as the back button. For the back key
     * this method returns false without calling super, and any other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 处理实体的返回按键
                if (exitPromptShown == 0) {
                    checkCouponExists();
                    exitPromptShown = 1;
                } else {
                    finish();
                }
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 供回调类访问的方法

    static AlertDialog getLoadingDialog(NamePreviewActivity activity) {
        // Exposes the loading dialog so the helper runnables can close it.
        return activity.loadingDialog;
    }

    static void showPayResult(NamePreviewActivity activity, int result) {
        // Lets NameNumberFailRunnable show the result dialog.
        activity.showPayResultDialog(result);
    }

    static void sendCoupon(NamePreviewActivity activity, String couponId) {
        // Entry point to sendUniversalCoupon for helper classes in this package.
        activity.sendUniversalCoupon(couponId);
    }

    static void setHasNext(NamePreviewActivity activity, boolean hasNext) {
        // Called by NameListSuccessRunnable with each page's hasNext value.
        activity.hasNext = hasNext;
    }

    static List<NameListBean.DataBean> getNameList(NamePreviewActivity activity) {
        return activity.nameList;
    }

    static void setNameList(NamePreviewActivity activity, List<NameListBean.DataBean> list) {
        // Replaces the list reference instead of adding items to the existing list.
        activity.nameList = list;
    }

    static String getRecordDetails(NamePreviewActivity activity) {
        return activity.recordDetails;
    }

    static String getRecordSubsId(NamePreviewActivity activity) {
        // Returns the subs id from the launching intent, which the list adapter uses for record
        // screens.
        return activity.nameSubsId;
    }

    static String getSubsId(NamePreviewActivity activity) {
        return activity.subsId;
    }

    static MoreNameAdapter getMoreNameAdapter(NamePreviewActivity activity) {
        return activity.nameAdapter;
    }

    static void setMoreNameAdapter(NamePreviewActivity activity, MoreNameAdapter adapter) {
        // Set by NameListSuccessRunnable when page 1 arrives. From then on, onNamePreviewClick
        // treats the user as paid once the adapter holds items.
        activity.nameAdapter = adapter;
    }

    static RecyclerView getMoreNameRecycler(NamePreviewActivity activity) {
        return activity.moreNameRecycler;
    }
}
