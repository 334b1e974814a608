/*
 * Shows a paid preview of a name analysis and takes payment for the full report. onCreate reads
 * the person's data from the launching intent, shows a loading dialog and starts two OkHttp
 * requests at once: detectName fills the preview views and stores subsId, while queryPackageList
 * sets the price, packageId and surnameAmount and then loads usable coupons. Every response
 * arrives on a background thread and reaches views through runOnUiThread, so the fields written
 * there are the state the pay and back paths later read. A pay button runs submitPayOrder, which
 * hands the server's order data to PayManager; through the PayCallback methods a delayed
 * queryPayResult opens MeasurementDetailsActivity once the order state is 9. The first back press
 * runs checkCouponClaimed instead of leaving, which may lead to a coupon dialog whose close claims
 * the coupon, and the second back press finishes.
 */
package com.veldara.company.activity;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.CheckCouponBean;
import com.veldara.company.bean.CouponBean;
import com.veldara.company.bean.CouponInfoBean;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.bean.MeasurementPreviewBean;
import com.veldara.company.bean.PayResultBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.fragment.LoginDialogFragment;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PriceFormatter;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.ToastUtils;
import com.veldara.company.view.DrawableCenterTextView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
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
 * Receives payment outcomes through the PayCallback methods and button clicks through onClick; it
 * registers with ObserverRegistry in onCreate and unregisters in onDestroy.
 */
public class MeasurementPreviewActivity extends BaseActivity implements View.OnClickListener,PayCallback {

    private TextView nameText;
    private TextView priceText;
    private TextView firstCharText;
    private TextView secondCharText;
    private TextView soundsText;
    private TextView zodiacText;
    private LinearLayout nameCharsContainer;
    /**
     * Payment response beans are kept in fields so the runOnUiThread runnables can read them after
     * the background callback has parsed them.
     */
    private WeiXinPayBean weiXinPayBean;
    private AliPayBean aliPayBean;
    private GetNamePackagesBean packagesBean;
    /**
     * Set by queryPayResult before its UI runnable checks the order state.
     */
    private PayResultBean payResultBean;
    /**
     * Filled from the detectName response; submitPayOrder sends it and the success path forwards
     * it to the details screen. It stays null until detectName succeeds, and Gson leaves null map
     * values out of the JSON by default, so an early payment sends no subsId.
     */
    private String subsId;
    /**
     * Id of the first package in the queryPackageList response; null until that request succeeds.
     */
    private String packageId;
    private RelativeLayout couponLayout;
    /**
     * These six values come from the launching intent and are reused by loginReceiver to repeat
     * detectName and by queryPayResult to fill the details intent.
     */
    private String surname;
    private String gender;
    private String birthDate;
    private String birthPlace;
    private String trueSolarTime;
    private String calendarType;
    /**
     * Set to "ALIPAY" in onCreate and overwritten by each pay button before submitPayOrder runs.
     */
    private String payChannel;
    /**
     * Written on the UI thread from the pay response, then read by queryPayResult as the "id" of
     * the order to check.
     */
    private String orderId;
    /**
     * Back-press state: 0 means the coupon check has not run yet, 1 means the next back press
     * finishes the activity.
     */
    private int backPressed = 0;
    /**
     * One shared, non-cancelable dialog; each request path dismisses it, so with two requests in
     * flight it closes when the first of them answers.
     */
    private AlertDialog loadingDialog;
    private TextView couponText;
    /**
     * Count of coupons with fulfill == 1 from the last coupon query, reused to restore the coupon
     * text when a selection is cleared.
     */
    private int couponCount = 0;//优惠券数量
    /**
     * Amount of the first package; submitPayOrder sends it as "amt" and onActivityResult subtracts
     * the coupon from it for display.
     */
    private int surnameAmount;
    /**
     * Empty string means no coupon chosen; submitPayOrder adds couponId only when it is non-empty.
     */
    String couponId = ""; // 声明为Activity的成员变量
    /**
     * Coupon amount returned by MyYhqActivity; 0 is treated as no coupon.
     */
    private int couponDiscount = 0; // 优惠券抵扣金额
    /**
     * Listens for the "app.broadcast.loginSuccess" action registered in onCreate; a "loginSuccess"
     * extra of "1" repeats both loading requests with the new token, which is how the 1004 branch
     * of detectName recovers after the login dialog.
     */
    BroadcastReceiver loginReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String broadcastMessage = bundle.getString("loginSuccess");
            if ("1".equals(broadcastMessage)) {
                LogUtils.logError("MineActivity","登录成功");
                // The earlier request already dismissed the dialog, so it is shown again before
                // the reload.
                loadingDialog.show();
                detectName(surname,gender,birthDate,calendarType,birthPlace,trueSolarTime);
                queryPackageList();
            } else {
                LogUtils.logError("MineActivity","广播接收失败");
            }
        }
    };



    /**
     * Creates a payment order for goodsId through the given channel and starts the matching
     * payment. Fixed values go with every order: orderType 1 and source 4. "amt" is always the
     * undiscounted surnameAmount; a chosen coupon travels only as couponId.
     */
    private void submitPayOrder(String goodsId, String payChannel) {
        Map<String, Object> payParams = new HashMap<>(2);
        payParams.put("goodsId", goodsId);
        payParams.put("payChannel", payChannel);
        payParams.put("orderType",1);
        payParams.put("source",4);
        payParams.put("subsId", subsId);
        if (!TextUtils.isEmpty(couponId)) {
            payParams.put("couponId", couponId);
        }
        payParams.put("amt", surnameAmount);
        // App version code from DeviceInfoUtils is sent with each order.
        payParams.put("version", DeviceInfoUtils.getVersionCode2(this));
        Gson gson = new Gson();
        String paramStr = gson.toJson(payParams);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String path = "https://api.example/api/pay/sendPay";

        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // Each request builds its own OkHttpClient with the SslUtils socket factory and hostname
        // verifier and 10-second connect, read and write timeouts.
        Call call = client.newCall(request);
        // enqueue runs the callbacks on an OkHttp worker thread, which is why UI changes below are
        // posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the dialog and logs; no message is shown to the
                // user.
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
                // The body can be read only once, so the string is kept and parsed twice:
                // JSONObject for code and message, then Gson for the full bean.
                String responseInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "测名支付订单的接口：" + responseInfo);
                String code = null;
                String message = null;
                // If the body is not JSON, code stays null and the else branch runs.
                try {
                    JSONObject object = new JSONObject(responseInfo);
                    code = object.optString("code");
                    message = object.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Only a top-level code of "200" counts as success.
                if ("200".equals(code)) {
                    // Inside the callback payChannel is the method parameter, the value captured
                    // when the button was pressed.
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("HomeNameMeasurementActi", "微信支付");
                        Gson gson = new Gson();
                        weiXinPayBean = gson.fromJson(responseInfo, WeiXinPayBean.class);
                        // The inner data code must also be "SUCCESS"; otherwise nothing further
                        // happens and the dialog is already closed.
                        if (weiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appId = weiXinPayBean.getData().getAppid();
                                    String partnerId = weiXinPayBean.getData().getPartnerid();
                                    String prepayId = weiXinPayBean.getData().getPrepayid();
                                    String packageValue = weiXinPayBean.getData().getPackageX();
                                    String nonceStr = weiXinPayBean.getData().getNoncestr();
                                    String timeStamp = weiXinPayBean.getData().getTimestamp();
                                    String sign = weiXinPayBean.getData().getSign();
                                    // orderId is stored before payment starts so queryPayResult
                                    // can later ask about this order.
                                    orderId = weiXinPayBean.getData().getOrderId();
                                    PayManager.init(MeasurementPreviewActivity.this);
                                    // Channel 1 receives the seven order fields packed into one
                                    // string, with the separators ! @ # $ & * placed between them
                                    // in this fixed order.
                                    PayManager.handlePayment(1,appId + "!" + partnerId + "@" + prepayId + "#" + packageValue + "$" + nonceStr + "&" + timeStamp + "*" + sign);
                                }
                            });
                        }
                    } else if (payChannel.equals("ALIPAY")) {
                        LogUtils.logError("HomeNameMeasurementActi", "支付宝支付");
                        Gson gson = new Gson();
                        aliPayBean = gson.fromJson(responseInfo, AliPayBean.class);
                        if (aliPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String orderStr = aliPayBean.getData().getOrderInfo();
                                    // Same pattern as the "WECHAT" branch: keep the order id, init
                                    // PayManager with this activity, then pass the server's order
                                    // string unchanged as channel 2.
                                    orderId = aliPayBean.getData().getOrderId();
                                    PayManager.init(MeasurementPreviewActivity.this);
                                    PayManager.handlePayment(2,orderStr);
                                }
                            });
                        }
                    }
                } else {
                    // Copied into an effectively final local so the runnable can capture it.
                    String finalMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MeasurementPreviewActivity.this, finalMessage, Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });

    }

    /**
     * Asks the server for the coupon to offer when the user leaves; the body is an empty JSON
     * object and CouponInfoCallback handles the reply.
     */
    private void requestCancelCoupon() {
        Map<String, String> params = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String path = "https://api.example/api/coupon/getCancelOrderUniversalCoupon";

        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        // The callback holds this activity so it can finish it or show the coupon dialog.
        call.enqueue(new CouponInfoCallback(this));
    }

    /**
     * Checks the order saved in orderId after payment; onPayCheckDelayed calls it through
     * runDelayedPayQuery 4 seconds later. Network failures, non-200 codes and order states other
     * than 9 only log, and no retry is scheduled here.
     */
    private void queryPayResult() {
        LogUtils.logError("HomeNameMeasurementActi", "发起支付结果验证请求");
        String path = "https://api.example/api/pay/query";
        Map<String, Object> params = new HashMap<>(2);
        params.put("id", orderId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "测名的支付结果验证接口：" + responseInfo);
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseInfo);
                    code = object.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    payResultBean = gson.fromJson(responseInfo, PayResultBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Order state 9 is the only value that leads to the success path.
                            if (payResultBean.getData().getOrderState() == 9) {
                                // Reports the paid amount through PromoUtils before the success
                                // toast.
                                PromoUtils.reportOppoData(MeasurementPreviewActivity.this,"2","0",payResultBean.getData().getAmt()+"");
                                Toast.makeText(MeasurementPreviewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                // Forwards the six inputs and subsId under lower-case
                                // "measurement" keys, plus fixed flag 2, showTanChuang "1" and
                                // isShow 1.
                                Intent intent = new Intent(MeasurementPreviewActivity.this, MeasurementDetailsActivity.class);
                                intent.putExtra("flag", 2);
                                intent.putExtra("showTanChuang","1");
                                intent.putExtra("measurementSubsId", subsId);
                                intent.putExtra("measurementSurname", surname);
                                intent.putExtra("measurementMaonOrWoman", gender);
                                intent.putExtra("measurementTime", birthDate);
                                intent.putExtra("measurementCalendar", calendarType);
                                intent.putExtra("measurementPlace", birthPlace);
                                intent.putExtra("measurementTrueSolarTime", trueSolarTime);
                                intent.putExtra("isShow", 1);
                                startActivity(intent);
                                // finish only schedules the close, so the dismiss after it still
                                // runs on the current frame.
                                finish();
                                loadingDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * First back press: asks whether the leave coupon applies. A true data flag continues to
     * requestCancelCoupon; false, a non-200 code or a network failure finishes the activity.
     */
    private void checkCouponClaimed() {
        HashMap<String, String> params = new HashMap<>(2);
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String path = "https://api.example/api/coupon/isExitsUniversalCoupon";

        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "优惠券是否被领取：" + responseInfo);
                String code = null;
                String message = null;
                try {
                    JSONObject object = new JSONObject(responseInfo);
                    code = object.optString("code");
                    message = object.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    CheckCouponBean couponBean = gson.fromJson(responseInfo, CheckCouponBean.class);
                    if (couponBean.data) {
                        // requestCancelCoupon only enqueues a request, so calling it from this
                        // worker thread is fine.
                        requestCancelCoupon();
                    } else {
                        finish();
                    }
                } else {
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
     * 查询优惠券
     *
     * @param consumeAmt 消费金额
     */
    private void queryUserCoupons(String consumeAmt) {
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            return;
        }
        Map<String, String> params = new HashMap<>(2);
        Gson gson = new Gson();
        // Fixed filters sent with each query: couponType "3", isUse "0", isValid "1", plus the
        // package amount as consumeAmt.
        params.put("couponType", "3");
        params.put("isUse", "0");
        params.put("consumeAmt", consumeAmt);
        params.put("isValid", "1");
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String path = "https://api.example/api/coupon/queryUserCoupon";

        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                LogUtils.logError("我的优惠券", "" + responseInfo);
                String code = null;
                String message = null;
                try {
                    JSONObject object = new JSONObject(responseInfo);
                    code = object.optString("code");
                    message = object.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    CouponBean bean = gson.fromJson(responseInfo, CouponBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only entries with fulfill == 1 are counted. Example: three coupons
                            // with fulfill 1, 0, 1 give a count of 2, the layout is shown and the
                            // text reads "您有2张优惠券可用"; a count of 0 hides the layout.
                            if (bean.data != null && bean.data.size() > 0) {
                                int validCouponCount = 0;
                                for (int i = 0; i < bean.data.size(); i++) {
                                    if (bean.data.get(i).fulfill == 1) {
                                        validCouponCount++;
                                    }
                                }
                                if (validCouponCount == 0) {
                                    couponLayout.setVisibility(View.GONE); // Hide the RelativeLayout
                                    return;
                                }
                                couponLayout.setVisibility(View.VISIBLE); // Show the RelativeLayout
                                couponCount = validCouponCount;
                                couponText.setText("您有" + validCouponCount + "张优惠券可用");
                                // The listener is replaced on each query and captures this call's
                                // consumeAmt for MyYhqActivity.
                                couponLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(MeasurementPreviewActivity.this, MyYhqActivity.class);
                                        intent.putExtra("consumeAmt", consumeAmt);
                                        intent.putExtra("type", "3");
                                        // Request code 109 is the one onActivityResult handles.
                                        startActivityForResult(intent, 109);
                                    }
                                });
                            } else {
                                couponLayout.setVisibility(View.GONE); // Hide the RelativeLayout
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            couponLayout.setVisibility(View.GONE); // Hide the RelativeLayout
                        }
                    });
                }
            }
        });
    }

    /**
     * Claims the coupon with the given id. On "200" it reruns queryUserCoupons with the first
     * package amount, so packagesBean must already be loaded, and toasts the server message; any
     * other code leaves the screen unchanged.
     */
    private void claimCoupon(String id) {
        Map<String, String> params = new HashMap<>(2);
        Gson gson = new Gson();
        params.put("id", id);
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String path = "https://api.example/api/coupon/sendUniversalCoupon";
        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "领取优惠券：" + responseInfo);
                String code = null;
                String message = null;
                try {
                    JSONObject object = new JSONObject(responseInfo);
                    code = object.optString("code");
                    message = object.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    String finalMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            queryUserCoupons(packagesBean.getData().get(0).getAmt()+"");
                            ToastUtils.showToast(MeasurementPreviewActivity.this, finalMessage);
                        }
                    });
                } else {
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
     * Loads the package list with packType 1 and sysType 6. Only the first entry is used: it
     * supplies the shown price and name, packageId and surnameAmount, then the coupon query runs
     * for that amount.
     */
    private void queryPackageList() {
        String path = "https://api.example/api/package/queryList";
        Map<String, Object> params = new HashMap<>(2);
        params.put("packType", 1);
        params.put("sysType", 6);
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "获取套餐参数的接口：" + responseInfo);
                String code = null;
                try {
                    JSONObject object = new JSONObject(responseInfo);
                    code = object.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            packagesBean = gson.fromJson(responseInfo, GetNamePackagesBean.class);
                            priceText.setText("¥ " + PriceFormatter.formatPrice(packagesBean.getData().get(0).getAmt()));
                            nameText.setText(packagesBean.getData().get(0).getName());
                            packageId = packagesBean.getData().get(0).getId();
                            // surnameAmount must be set here before any coupon selection, since
                            // onActivityResult subtracts the discount from it.
                            surnameAmount = packagesBean.getData().get(0).getAmt(); // 第一次网络请求后，将获取的值赋给成员变量
                            // Closing the dialog here does not wait for detectName, which shares
                            // the same dialog.
                            loadingDialog.dismiss();
                            queryUserCoupons(packagesBean.getData().get(0).getAmt()+"");

                        }
                    });
                } else {
                    runOnUiThread(() -> loadingDialog.dismiss());
                }
            }
        });
    }

    /**
     * Requests the name preview with the six inputs mapped to the server's keys, such as
     * trueSolarTime sent as "ztys". Code "200" fills the views, 314 or 315 shows the message and
     * closes the screen, 1004 opens the login dialog, and any other code shows the message.
     */
    private void detectName(String surname, String gender,
                            String birthDate, String calendarType, String birthPlace, String trueSolarTime) {
        // 创建一个新的Map对象来存储参数
        Map<String, String> params = new HashMap<>(2);
        params.put("test_name", surname);
        params.put("gender", gender);
        params.put("birth_date", birthDate);
        params.put("date_type", calendarType);
        params.put("birth_address", birthPlace);
        params.put("ztys", trueSolarTime);
        // 将参数转换为JSON字符串
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);
        String path = "https://api.example/detectName";
        Request request = new Request.Builder()
                .url(path)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // 配置SSL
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseInfo = response.body().string();
                LogUtils.logError("onResponse,{}", "首页测名的接口：" + responseInfo);
                String code = null;
                String message = null;
                try {
                    JSONObject object = new JSONObject(responseInfo);
                    code = object.optString("code");
                    message = object.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            MeasurementPreviewBean measurementPreviewBean = gson.fromJson(responseInfo, MeasurementPreviewBean.class);
                            // Adds one TextView per entry of the full-name list to
                            // nameCharsContainer, without clearing it first.
                            for (int i = 0; i < measurementPreviewBean.getData().getFullname().getList().size(); i++) {
                                TextView textView = new TextView(MeasurementPreviewActivity.this);
                                textView.setText(measurementPreviewBean.getData().getFullname().getList().get(i).toString());
                                // setTextSize with one argument uses sp units.
                                textView.setTextSize(24);
                                textView.setTextColor(getResources().getColor(R.color.color_ffe62e));
                                textView.setPadding(5, 0, 5, 0);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(5, 0, 5, 0); // 设置上下左右的边距，单位为像素
                                textView.setLayoutParams(params);
                                nameCharsContainer.addView(textView);
                            }
                            // Each character line reads as word, a full-width colon, then its
                            // explanation.
                            firstCharText.setText(measurementPreviewBean.getData().getName().getFirst().getInfo().getWord() + "：" + measurementPreviewBean.getData().getName().getFirst().getInfo().getName_word_after());
                            // The second character line is shown only when its bihua value is
                            // present; otherwise the view is hidden.
                            if (measurementPreviewBean.getData().getName().getSecond().getBihua() != null) {
                                secondCharText.setText(measurementPreviewBean.getData().getName().getSecond().getInfo().getWord() + "：" + measurementPreviewBean.getData().getName().getSecond().getInfo().getName_word_after());
                            } else {
                                secondCharText.setVisibility(View.GONE);
                            }
                            soundsText.setText(measurementPreviewBean.getData().getSounds().getName_explain_sounds());
                            zodiacText.setText(measurementPreviewBean.getData().getZodiac().getExplain());
                            // subsId comes from this response, so a payment made before it arrives
                            // is sent without one.
                            subsId = measurementPreviewBean.getData().getSubs_id();
                            loadingDialog.dismiss();
                        }
                    });
                } else if ("314".equals(code) || "315".equals(code)) {
                    String finalMessage1 = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A long toast is used because the screen closes right after it.
                            Toast.makeText(MeasurementPreviewActivity.this, finalMessage1, Toast.LENGTH_LONG).show();
                            finish();
                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    if ("1004".equals(code)) {
                        // 处理CODE为1004的情况
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 显示提示
                                Toast.makeText(MeasurementPreviewActivity.this, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                                // After login, loginReceiver repeats detectName and
                                // queryPackageList.
                                loadingDialog.dismiss();
                                // 弹出登录对话框
                                LoginDialogFragment myDialogFragment = new LoginDialogFragment();
                                myDialogFragment.showDialog(getSupportFragmentManager(), "view");
                            }
                        });
                    } else {
                        String finalMessage = message;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MeasurementPreviewActivity.this, finalMessage, Toast.LENGTH_SHORT).show();
                                loadingDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Binds the views, shows PromoUtils' default QR dialog on each create and wires the back icon
     * and both pay buttons to onClick.
     */
    private void initView() {
        couponLayout = (RelativeLayout) findViewById(R.id.coupon_layout);
        couponText = (TextView) findViewById(R.id.coupon_text);
        PromoUtils.showDefaultQrDialog(MeasurementPreviewActivity.this);
        ImageView goIv = (ImageView) findViewById(R.id.mimc_return_iv);
        priceText = (TextView) findViewById(R.id.measurement_preview_price_tv);
        DrawableCenterTextView weChatPayTv = (DrawableCenterTextView) findViewById(R.id.we_chat_pay_tv);
        DrawableCenterTextView aliPayTv = (DrawableCenterTextView) findViewById(R.id.ali_pay_tv);
        nameCharsContainer = (LinearLayout) findViewById(R.id.name_chars_container);
        nameText = (TextView) findViewById(R.id.name_tv);
        firstCharText = (TextView) findViewById(R.id.first_char_text);
        secondCharText = (TextView) findViewById(R.id.second_char_text);
        soundsText = (TextView) findViewById(R.id.sounds_text);
        zodiacText = (TextView) findViewById(R.id.zodiac_text);
        // A stored "gsqmIsWeixinPay" value of "1" hides the "WECHAT" pay button, leaving only
        // "ALIPAY".
        if (PreferenceHelper.getInstance().getString("gsqmIsWeixinPay").equals("1")) {
            weChatPayTv.setVisibility(View.GONE);
        }
        goIv.setOnClickListener(this);
        weChatPayTv.setOnClickListener(this);
        aliPayTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mimc_return_iv:
                // The back icon follows the same two-step rule as the hardware back key in
                // onKeyDown.
                if (backPressed == 0) {
                    backPressed = 1;
                    checkCouponClaimed();
                } else {
                    finish();
                }
                break;
            case R.id.we_chat_pay_tv:
                payChannel = "WECHAT";
                // packageId is null if queryPackageList has not succeeded, and the order is still
                // sent.
                loadingDialog.show();
                submitPayOrder(packageId, payChannel);
                break;
            case R.id.ali_pay_tv:
                payChannel = "ALIPAY";
                loadingDialog.show();
                submitPayOrder(packageId, payChannel);
                break;
        }
    }


    /**
     * The order matters: the loading dialog must exist before any request because every callback
     * dismisses it, and initView must run before the requests because their callbacks write to the
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurement_preview);
        ObserverRegistry.getInstance().register(this);
        View loadingDialogView = View.inflate(this, R.layout.loading_dialog_layout, null);
        // Not cancelable, so the user cannot dismiss it while a request is pending.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingDialogView).setCancelable(false).create();
        // Default channel until a pay button sets it.
        payChannel = "ALIPAY";
        Intent getIntent = getIntent();
        surname = getIntent.getStringExtra("MeasurementSurname");
        gender = getIntent.getStringExtra("MeasurementMaonOrWoman");
        birthDate = getIntent.getStringExtra("MeasurementTime");
        calendarType = getIntent.getStringExtra("MeasurementCalendar");
        birthPlace = getIntent.getStringExtra("MeasurementPlace");
        trueSolarTime = getIntent.getStringExtra("MeasurementTrueSolarTime");
        initView();
        loadingDialog.show();
        // detectName and queryPackageList run in parallel; neither waits for the other.
        detectName(surname, gender, birthDate, calendarType, birthPlace, trueSolarTime);
        queryPackageList();
        IntentFilter filter = new IntentFilter("app.broadcast.loginSuccess");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app.
        ContextCompat.registerReceiver(this, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Runs on the main thread after the delay posted by onPayCheckDelayed.
     */
    private void runDelayedPayQuery() {
        LogUtils.logError("HomeNameMeasurementActi", "两秒钟过后的操作");
        queryPayResult();
    }

    @Override
    public void onPayCheckDelayed() {
        // Waits 4000 ms on the main thread before asking the server for the order state.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            // 在4秒后需要执行的代码
            runDelayedPayQuery();
        }, 4000);
    }

    @Override
    public void onPayFailed() {
        // Failure and cancel both only toast and close the dialog; the order is not queried.
        PayManager.showToast("支付失败");
        loadingDialog.dismiss();
    }

    @Override
    public void onPayCancel() {
        PayManager.showToast("取消支付");
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the coupon picker opened with request code 109. Example: amt 500 with
        // surnameAmount 1990 sets the coupon text to "-¥5" (500 / 100) and the price to
        // formatPrice(1490). Dividing by 100 always gives a terminating decimal, so divide without
        // a scale cannot throw here.
        if (requestCode == 109) {
            // 处理从MyYhqActivity返回的结果
            couponId = data.getStringExtra("couponId");
            couponDiscount = data.getIntExtra("amt", 0); // 从返回的数据中获取抵用额，默认值0
            // 如果couponId或amt为默认值或无效，则重置相关数据和显示
            if (couponId == null || couponDiscount == 0) {
                couponText.setText("您有" + couponCount + "张优惠券可用");
                // Reset to "" so submitPayOrder sends no coupon.
                couponId = "";
            } else {
                couponText.setText("-¥" + new BigDecimal(couponDiscount).divide(BigDecimal.valueOf(100)));
                // The discount changes only the shown price; submitPayOrder still sends the full
                // surnameAmount with the couponId.
                priceText.setText("¥" + PriceFormatter.formatPrice(surnameAmount - couponDiscount));
            }
        }
    }

    /**
     * Unregisters the observer and receiver registered in onCreate and dismisses the dialog so it
     * is not left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverRegistry.getInstance().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        unregisterReceiver(loginReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 判断是否是返回键
            // The first press starts the coupon check, which either finishes the activity or shows
            // the coupon dialog; the second press finishes directly.
            if(backPressed == 0) {
                checkCouponClaimed();
                backPressed = 1; // 设置返回键被按过的标志位
            }
            else{
                finish();
            }
            return false; // 不交给父类处理，屏蔽默认的返回行为
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Posted to the UI thread when the coupon info request answers with a non-200 code; its run
     * body is empty, so that case leaves the screen as it is.
     */
    private static class NoopRunnable implements Runnable {
        private final CouponInfoCallback callback;

        NoopRunnable(CouponInfoCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
        }
    }

    /**
     * Static nested callback for requestCancelCoupon that reaches the activity only through its
     * explicit field. Code "200" with an empty data string finishes the activity; otherwise the
     * parsed bean goes to a coupon dialog. A network failure only logs, and since backPressed is
     * already 1 the next back press finishes.
     */
    private static class CouponInfoCallback implements Callback {
        final MeasurementPreviewActivity activity;

        CouponInfoCallback(MeasurementPreviewActivity activity) {
        this.activity = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            LogUtils.logError("onFailure", e.getMessage());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String responseInfo = response.body().string();
            LogUtils.logError("onResponse,{}", "优惠券信息：" + responseInfo);
            String code = null;
            String message = null;
            String data = null;
            try {
                JSONObject object = new JSONObject(responseInfo);
                code = object.optString("code");
                message = object.optString("message");
                data = object.optString("data");
            } catch (JSONException e) {
                LogUtils.logError("onResponse", e.getMessage());
            }
            if ("200".equals(code)) {

                // 判断data是否为空
                if (TextUtils.isEmpty(data)) {
                    activity.finish();
                    return;
                }

                Gson gson = new Gson();
                CouponInfoBean bean = gson.fromJson(responseInfo, CouponInfoBean.class);
                activity.runOnUiThread(new CouponInfoRunnable(this, bean));
            } else {
                activity.runOnUiThread(new NoopRunnable(this));
            }
        }
    }

    /**
     * Shows the coupon dialog with the bean's name, type, full amount, discount amount and
     * description, reaching the activity through callback.activity.
     */
    private static class CouponInfoRunnable implements Runnable {
        final CouponInfoCallback callback;
        final CouponInfoBean bean;

        CouponInfoRunnable(CouponInfoCallback callback, CouponInfoBean bean) {
            this.callback = callback;
            this.bean = bean;
        }

        @Override
        public void run() {
            DialogUtils.showCouponDialog(callback.activity, bean.data.name, bean.data.couponType, bean.data.couponFullAmt,
                    bean.data.couponLessAmt, bean.data.desc, new CouponDialogListenerImpl(this));
        }

        /**
         * Closing the dialog claims the shown coupon; selecting an item does nothing.
         */
        private static class CouponDialogListenerImpl implements DialogUtils.OrderDialogListener {
            final CouponInfoRunnable runnable;

            CouponDialogListenerImpl(CouponInfoRunnable runnable) {
                this.runnable = runnable;
            }

            @Override
            public void onClose() {
                // Uses the id from the same bean that filled the dialog, so the claimed coupon is
                // the one the user saw.
                runnable.callback.activity.claimCoupon(runnable.bean.data.id);
            }

            @Override
            public void onItemSelected(int position) {
            }
        }
    }
}
