/*
 * Shows a four-tab list of the user's orders and starts in-app payments for orders from the same
 * screen. onCreate registers the activity with ObserverRegistry, reads the launch extras and
 * builds a ViewPager whose adapter serves four pre-built order fragments under fixed tab titles.
 * Each send method posts an order to the sendPay endpoint. On a "200" reply it parses the body for
 * the chosen channel, saves the returned order id in both the orderId field and a preference, and
 * passes the payment parameters to PayManager on the UI thread. onPayCheckDelayed later queries
 * that order's state using orderId, and onDestroy removes the pending check and unregisters.
 */
package com.veldara.company.activity;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.ExtraGoodsBean;
import com.veldara.company.bean.PayResultBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.ext.ActivityStack;
import com.veldara.company.fragment.AllOrdersFragment;
import com.veldara.company.fragment.PaidOrdersFragment;
import com.veldara.company.fragment.ToPayOrdersFragment;
import com.veldara.company.fragment.UnpaidOrdersFragment;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.ObserverRegistry;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import http.HttpUtil;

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
 * Implements View.OnClickListener for the back arrow and PayCallback, whose three overrides below
 * show a toast on failure or cancel or schedule a payment check. All fields are plain instance
 * state: network callbacks write orderId and the parsed beans, and later code on the UI thread
 * reads them.
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener, PayCallback {
    /**
     * Order id returned by the most recent successful sendPay reply, written only inside the
     * UI-thread payment blocks. queryPayResult sends it as the "id" to query, so it is null until
     * one of the send methods has gone through.
     */
    private String orderId;
    /**
     * Last parsed ALIPAY reply, kept in a field so the UI-thread Runnable can read it after the
     * background callback has returned.
     */
    private AliPayBean aliPayBean;
    private ImageView backButton;
    /**
     * Filled once by initFragments. Its order must match tabTitles, because the adapter uses the
     * same position to index both.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels for positions 0 to 3, paired by index with the fragments list: the first label
     * goes with AllOrdersFragment, the last with PaidOrdersFragment.
     */
    private String[] tabTitles = new String[]{"全部", "待支付", "未支付", "已支付"};
    private AllOrdersFragment allOrdersFragment;
    private ToPayOrdersFragment toPayOrdersFragment;
    private UnpaidOrdersFragment unpaidOrdersFragment;
    private PaidOrdersFragment paidOrdersFragment;
    /**
     * Parsed reply of the last successful pay query. It is set on the OkHttp thread and read in
     * the Runnable posted to the UI thread.
     */
    private PayResultBean payResult;
    private WeiXinPayBean weiXinPayBean;
    /**
     * Launch extra that decides what the back key does in onKeyDown. Only the value "1" sends the
     * user to MainActivity, and a missing extra leaves it null.
     */
    private String famousMasterSuccessType;
    /**
     * A single final instance, so that the removeCallbacks call in onDestroy matches the exact
     * Runnable posted by onPayCheckDelayed.
     */
    private final Runnable payCheckRunnable = () -> queryPayResultDelayed();


    /**
     * Creates one instance of each order fragment and appends them in tab order. It must run
     * before the adapter is built, or getCount would report zero pages.
     */
    private void initFragments() {
        allOrdersFragment = new AllOrdersFragment();
        toPayOrdersFragment = new ToPayOrdersFragment();
        unpaidOrdersFragment = new UnpaidOrdersFragment();
        paidOrdersFragment = new PaidOrdersFragment();
        fragments.add(allOrdersFragment);
        fragments.add(toPayOrdersFragment);
        fragments.add(unpaidOrdersFragment);
        fragments.add(paidOrdersFragment);
    }

    /**
     * Wires the pager and tabs. The "index" extra picks the first tab shown, so index 3 opens the
     * fourth page, PaidOrdersFragment, and a missing extra gives 0, the first page.
     */
    private void initView() {
        backButton = findViewById(R.id.iv_back);
        ViewPager viewPager = findViewById(R.id.vp_content);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        initFragments();
        OrderPagerAdapter orderPagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        int fragmentSize = fragments.size();
        // The off-screen limit equals the fragment count, 4, so every tab's fragment stays
        // attached while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(fragmentSize);
        viewPager.setAdapter(orderPagerAdapter);
        // setupWithViewPager creates one tab per adapter page and takes each label from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        int tabIndex = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(tabIndex);
        backButton.setOnClickListener(this);
    }

    /**
     * Asks the pay query endpoint for the state of the order held in orderId. The request runs
     * asynchronously, and nothing is shown to the user on failure or on a non-"200" code.
     */
    private void queryPayResult() {
        LogUtils.logError("GetNamePackagesActivity", "发起支付结果验证请求");
        // The JSON body is just {"id": orderId}, serialized by Gson.
        Map bodyMap = new HashMap(2);
        bodyMap.put("id", orderId);
        String str = new Gson().toJson(bodyMap);
        LogUtils.logError("paramStr:{}", str);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                , str);
        // The bearer token is read from the "token" preference each time the request is built.
        Request request = new Request.Builder()
                .url("https://pay.example/api/pay/query")//请求的url
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        // A new OkHttpClient is built on every call, using the socket factory and hostname
        // verifier from SslUtils and 10-second connect, read and write timeouts.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier());
        OkHttpClient connection = builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // enqueue runs the callbacks on an OkHttp background thread, which is why any UI work
        // below is posted through runOnUiThread.
        connection.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result and parsed twice: once
                // for the code and once into PayResultBean.
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "起名的支付结果验证接口：" + result);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns an empty string when "code" is absent. If the body is not
                    // JSON, code stays null. Either way the "200" check fails and the reply is
                    // ignored.
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    PayResultBean payResultBean = new Gson().fromJson(result, PayResultBean.class);
                    payResult = payResultBean;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only an orderState of exactly 9 triggers the report, which passes
                            // the amount as a string, for example amt 9.90 becomes "9.9" or "9.90"
                            // depending on its type.
                            if (payResult.getData().getOrderState() == 9) {
                                PromoUtils.reportOppoData(MyOrderActivity.this, "2", "0", payResult.getData().getAmt() + "");
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Body of the delayed Runnable. It logs and then runs the query, so the query fires 2000 ms
     * after onPayCheckDelayed is called.
     */
    private void queryPayResultDelayed() {
        LogUtils.logError("GetNamePackagesActivity", "两秒钟过后的操作");
        queryPayResult();
    }

    /**
     * Posts the check on the back button's handler, which runs it on the UI thread after 2
     * seconds. If initView has not yet set backButton, no check is scheduled.
     */
    @Override
    public void onPayCheckDelayed() {
        if (backButton != null) {
            backButton.postDelayed(payCheckRunnable, 2000);
        }
    }

    /**
     * Starts payment for a package order. It sends goodsId, payChannel, the subscription id as
     * "subsId" and the fixed values orderType 1 and source 1 through HttpUtil.postJson rather than
     * a locally built client.
     */
    public void sendPackagePay(String payChannel, String goodsId, String id) {
        Map<String, Object> bodyMap = new HashMap<>(2);
        bodyMap.put("goodsId", goodsId);
        bodyMap.put("payChannel", payChannel);
        bodyMap.put("orderType", 1);
        bodyMap.put("source", 1);
        bodyMap.put("subsId", id);
        // Unlike the two great-master methods and the coupon variant, this one tells the user
        // about a network failure with a toast on the UI thread.
        HttpUtil.postJson(bodyMap, "https://pay.example/api/pay/sendPay", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MyOrderActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "我的订单--全部的接口：" + result);
                // Both values start as null so that a body that fails to parse still reaches the
                // if below and falls into the error-toast branch.
                String message = null;
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    // The channel match is exact and case-sensitive. A "200" reply for any channel
                    // other than "WECHAT" or "ALIPAY" is parsed by neither branch, and nothing
                    // happens.
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("GetNamePackagesActivity", "微信支付");
                        // The whole body is parsed into WeiXinPayBean, and the payment fields are
                        // read from its data object.
                        WeiXinPayBean weiXinPayBean1 = new Gson().fromJson(result, WeiXinPayBean.class);
                        weiXinPayBean = weiXinPayBean1;
                        // Only an inner data code of "SUCCESS" starts payment. Any other inner
                        // code ends the callback without a message, even though the outer code was
                        // "200".
                        if (weiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appid = weiXinPayBean.getData().getAppid();
                                    String partnerid = weiXinPayBean.getData().getPartnerid();
                                    String prepayid = weiXinPayBean.getData().getPrepayid();
                                    String aPackage = weiXinPayBean.getData().getPackageX();
                                    String noncestr = weiXinPayBean.getData().getNoncestr();
                                    String timestamp = weiXinPayBean.getData().getTimestamp();
                                    String sign = weiXinPayBean.getData().getSign();
                                    // The order id is written both to the "packageOrderId"
                                    // preference and to orderId. The great-master methods use the
                                    // "famousMasterPackageOrderId" key instead.
                                    PreferenceHelper.getInstance().putString("packageOrderId", weiXinPayBean.getData().getOrderId());
                                    orderId = weiXinPayBean.getData().getOrderId();
                                    // PayManager is initialized with this activity before each
                                    // handlePayment call, so the payment runs against the current
                                    // screen.
                                    PayManager.init(MyOrderActivity.this);
                                    // Type 1 is used on the WECHAT branch, with the seven fields
                                    // joined by different separators in a fixed order, for example
                                    // appid "a", partnerid "b" and so on gives "a!b@c#d$e&f*g".
                                    // The receiver depends on this exact order.
                                    PayManager.handlePayment(1, appid + "!" + partnerid + "@" + prepayid + "#" + aPackage + "$" + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });

                        }
                    } else if (payChannel.equals("ALIPAY")) {
                        // 支付宝支付
                        LogUtils.logError("GetNamePackagesActivity", "支付宝支付");
                        // Same flow as the WECHAT branch, but the only payment parameter is the
                        // orderInfo string, passed with type 2.
                        AliPayBean aliPayBean1 = new Gson().fromJson(result, AliPayBean.class);
                        aliPayBean = aliPayBean1;
                        if (aliPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String orderInfo = aliPayBean.getData().getOrderInfo();
                                    PreferenceHelper.getInstance().putString("packageOrderId", aliPayBean.getData().getOrderId());
                                    orderId = aliPayBean.getData().getOrderId();
                                    PayManager.init(MyOrderActivity.this);
                                    PayManager.handlePayment(2, orderInfo);
                                }
                            });
                        }
                    }
                } else {
                    // message is assigned inside the try, so it is not effectively final. The
                    // inner Runnable needs this final copy to capture it.
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyOrderActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }


    /**
     * Places a great-master naming order. Besides the package fields it sends greatMasterId,
     * remainBn as "isUrgent", the child order list, the amount and the app version code, all
     * serialized by Gson into one JSON body.
     */
    public void sendGreatMasterPay(String payChannel, String goodsId, String subsId, int remainBn, String greatMasterId, ArrayList<ExtraGoodsBean> childOrderList, BigDecimal amt) {
        Map bodyMap = new HashMap(2);
        bodyMap.put("goodsId", goodsId);
        bodyMap.put("payChannel", payChannel);
        bodyMap.put("orderType", 1);
        bodyMap.put("source", 1);
        bodyMap.put("greatMasterId", greatMasterId);
        bodyMap.put("isUrgent", remainBn);
        // Gson serializes the ExtraGoodsBean list as a nested JSON array, and amt as a BigDecimal
        // JSON number.
        bodyMap.put("childOrderList", childOrderList);
        bodyMap.put("amt", amt);
        bodyMap.put("subsId", subsId);
        // The version comes from DeviceInfoUtils.getVersionCode2, which is the one field here that
        // depends on the installed app rather than the order.
        bodyMap.put("version", DeviceInfoUtils.getVersionCode2(this));

        String str = new Gson().toJson(bodyMap);
        LogUtils.logError("paramStr:{}", str);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                , str);
        // Posts to the same sendPay endpoint as the package methods, with the same bearer-token
        // header built by hand.
        Request request = new Request.Builder()
                .url("https://pay.example/api/pay/sendPay")//请求的url
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        // The client setup matches queryPayResult: a fresh client per call, SslUtils socket
        // factory and verifier, and 10-second timeouts.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier());
        OkHttpClient connection = builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        connection.newCall(request).enqueue(new Callback() {
            // A network failure here is only logged, and the user sees no toast.
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "张大师起名支付订单的接口：" + result);
                String message = null;
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // The reply handling matches sendPackagePay, except that the order id is saved
                // under "famousMasterPackageOrderId".
                if ("200".equals(code)) {
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("FamousMasterThirdActivi", "微信支付");
                        WeiXinPayBean weiXinPayBean1 = new Gson().fromJson(result, WeiXinPayBean.class);
                        weiXinPayBean = weiXinPayBean1;

                        if (weiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appid = weiXinPayBean.getData().getAppid();
                                    String partnerid = weiXinPayBean.getData().getPartnerid();
                                    String prepayid = weiXinPayBean.getData().getPrepayid();
                                    String aPackage = weiXinPayBean.getData().getPackageX();
                                    String noncestr = weiXinPayBean.getData().getNoncestr();
                                    String timestamp = weiXinPayBean.getData().getTimestamp();
                                    String sign = weiXinPayBean.getData().getSign();
                                    // This key keeps great-master orders separate from package
                                    // orders, which store theirs under "packageOrderId".
                                    PreferenceHelper.getInstance().putString("famousMasterPackageOrderId", weiXinPayBean.getData().getOrderId());
                                    orderId = weiXinPayBean.getData().getOrderId();
                                    PayManager.init(MyOrderActivity.this);
                                    PayManager.handlePayment(1, appid + "!" + partnerid + "@" + prepayid + "#" + aPackage + "$" + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });

                        }

                    } else if (payChannel.equals("ALIPAY")) {
                        // 支付宝支付
                        LogUtils.logError("FamousMasterThirdActivi", "支付宝支付");
                        AliPayBean aliPayBean1 = new Gson().fromJson(result, AliPayBean.class);
                        aliPayBean = aliPayBean1;

                        if (aliPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String orderInfo = aliPayBean.getData().getOrderInfo();
                                    PreferenceHelper.getInstance().putString("famousMasterPackageOrderId", aliPayBean.getData().getOrderId());
                                    orderId = aliPayBean.getData().getOrderId();
                                    PayManager.init(MyOrderActivity.this);
                                    PayManager.handlePayment(2, orderInfo);
                                }
                            });
                        }
                    }
                } else {
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyOrderActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same request as sendGreatMasterPay plus "couponId" taken from the last parameter, id. The
     * reply handling is the same.
     */
    public void sendGreatMasterPayWithCoupon(String payChannel, String goodsId, String subsId, int remainBn, String greatMasterId, ArrayList<ExtraGoodsBean> childOrderList, BigDecimal amt, String id) {
        Map bodyMap = new HashMap(2);
        bodyMap.put("goodsId", goodsId);
        // couponId is the only field this method adds, so a coupon order differs from a plain
        // great-master order by this one key.
        bodyMap.put("couponId",id);
        bodyMap.put("payChannel", payChannel);
        bodyMap.put("orderType", 1);
        bodyMap.put("source", 1);
        bodyMap.put("greatMasterId", greatMasterId);
        bodyMap.put("isUrgent", remainBn);
        bodyMap.put("childOrderList", childOrderList);
        bodyMap.put("amt", amt);
        bodyMap.put("subsId", subsId);
        bodyMap.put("version", DeviceInfoUtils.getVersionCode2(this));

        String str = new Gson().toJson(bodyMap);
        LogUtils.logError("paramStr:{}", str);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                , str);
        Request request = new Request.Builder()
                .url("https://pay.example/api/pay/sendPay")//请求的url
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier());
        OkHttpClient connection = builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // As in sendGreatMasterPay, a failed call is only logged.
        connection.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "张大师起名支付订单的接口：" + result);
                String message = null;
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("FamousMasterThirdActivi", "微信支付");
                        WeiXinPayBean weiXinPayBean1 = new Gson().fromJson(result, WeiXinPayBean.class);
                        weiXinPayBean = weiXinPayBean1;

                        if (weiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appid = weiXinPayBean.getData().getAppid();
                                    String partnerid = weiXinPayBean.getData().getPartnerid();
                                    String prepayid = weiXinPayBean.getData().getPrepayid();
                                    String aPackage = weiXinPayBean.getData().getPackageX();
                                    String noncestr = weiXinPayBean.getData().getNoncestr();
                                    String timestamp = weiXinPayBean.getData().getTimestamp();
                                    String sign = weiXinPayBean.getData().getSign();
                                    PreferenceHelper.getInstance().putString("famousMasterPackageOrderId", weiXinPayBean.getData().getOrderId());
                                    orderId = weiXinPayBean.getData().getOrderId();
                                    PayManager.init(MyOrderActivity.this);
                                    PayManager.handlePayment(1, appid + "!" + partnerid + "@" + prepayid + "#" + aPackage + "$" + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });

                        }
                    } else if (payChannel.equals("ALIPAY")) {
                        // 支付宝支付
                        LogUtils.logError("FamousMasterThirdActivi", "支付宝支付");
                        AliPayBean aliPayBean1 = new Gson().fromJson(result, AliPayBean.class);
                        aliPayBean = aliPayBean1;

                        if (aliPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String orderInfo = aliPayBean.getData().getOrderInfo();
                                    PreferenceHelper.getInstance().putString("famousMasterPackageOrderId", aliPayBean.getData().getOrderId());
                                    orderId = aliPayBean.getData().getOrderId();
                                    PayManager.init(MyOrderActivity.this);
                                    PayManager.handlePayment(2, orderInfo);
                                }
                            });
                        }
                    }
                } else {
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyOrderActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Package payment with a coupon. Compared with sendPackagePay it adds "couponId" from id and
     * "amt", and is otherwise sent through HttpUtil.postJson with the same fixed fields.
     */
    public void sendPackagePayWithCoupon(String payChannel, String goodsId, String subsId, String id,BigDecimal amt) {
        Map<String, Object> bodyMap = new HashMap<>(2);
        bodyMap.put("goodsId", goodsId);
        bodyMap.put("couponId",id);
        bodyMap.put("amt",amt);
        bodyMap.put("payChannel", payChannel);
        bodyMap.put("orderType", 1);
        bodyMap.put("source", 1);
        bodyMap.put("subsId", subsId);
        HttpUtil.postJson(bodyMap, "https://pay.example/api/pay/sendPay", new Callback() {
            // Here a network failure is only logged, while sendPackagePay also shows a toast.
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "我的订单--全部的接口：" + result);
                String message = null;
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("GetNamePackagesActivity", "微信支付");
                        WeiXinPayBean weiXinPayBean1 = new Gson().fromJson(result, WeiXinPayBean.class);
                        weiXinPayBean = weiXinPayBean1;
                        if (weiXinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appid = weiXinPayBean.getData().getAppid();
                                    String partnerid = weiXinPayBean.getData().getPartnerid();
                                    String prepayid = weiXinPayBean.getData().getPrepayid();
                                    String aPackage = weiXinPayBean.getData().getPackageX();
                                    String noncestr = weiXinPayBean.getData().getNoncestr();
                                    String timestamp = weiXinPayBean.getData().getTimestamp();
                                    String sign = weiXinPayBean.getData().getSign();
                                    // Coupon package orders share the "packageOrderId" key with
                                    // plain package orders, so the latest one overwrites the
                                    // earlier id.
                                    PreferenceHelper.getInstance().putString("packageOrderId", weiXinPayBean.getData().getOrderId());
                                    orderId = weiXinPayBean.getData().getOrderId();
                                    PayManager.init(MyOrderActivity.this);
                                    PayManager.handlePayment(1, appid + "!" + partnerid + "@" + prepayid + "#" + aPackage + "$" + noncestr + "&" + timestamp + "*" + sign);
                                }
                            });

                        }
                    } else if (payChannel.equals("ALIPAY")) {
                        // 支付宝支付
                        LogUtils.logError("GetNamePackagesActivity", "支付宝支付");
                        AliPayBean aliPayBean1 = new Gson().fromJson(result, AliPayBean.class);
                        aliPayBean = aliPayBean1;
                        if (aliPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String orderInfo = aliPayBean.getData().getOrderInfo();
                                    PreferenceHelper.getInstance().putString("packageOrderId", aliPayBean.getData().getOrderId());
                                    orderId = aliPayBean.getData().getOrderId();
                                    PayManager.init(MyOrderActivity.this);
                                    PayManager.handlePayment(2, orderInfo);
                                }
                            });
                        }
                    }
                } else {
                    String errorMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MyOrderActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * PayCallback hook that only shows a short failure toast through PayManager, leaving orderId
     * and the tabs unchanged.
     */
    @Override
    public void onPayFailed() {
        PayManager.showToast("支付失败");
    }

    /**
     * PayCallback hook for a cancelled payment. It only shows a toast, and no pay query is
     * scheduled.
     */
    @Override
    public void onPayCancel() {
        PayManager.showToast("取消支付");
    }

    /**
     * Only the back arrow is registered with this listener. It closes the screen directly, without
     * the famousMasterSuccessType check that the hardware back key makes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Registers with ObserverRegistry before building the views, and reads famousMasterSuccessType
     * before any back key can be handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ObserverRegistry.getInstance().register(this);
        famousMasterSuccessType = getIntent().getStringExtra("famousMasterSuccessType");
        initView();
    }

    /**
     * Removes the pending pay check so the query cannot fire after the activity is gone, then
     * undoes the register call made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (backButton != null) {
            backButton.removeCallbacks(payCheckRunnable);
        }
        ObserverRegistry.getInstance().unregister(this);
    }

    /**
     * Pager adapter over the fragments list, using the single-argument FragmentPagerAdapter
     * constructor.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 if the list is null. Otherwise it returns the list size, which is 4 once
            // initFragments has run.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position ranges from 0 to getCount() - 1, which with four fragments stays inside the
            // four titles.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance at this position rather than creating a new one.
            return fragments.get(position);
        }
    }

    /**
     * Handles only the back key on ACTION_DOWN. Returning true consumes it, so the default back
     * behaviour never runs for that key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // isEmpty guards against a null extra. Only the exact string "1" takes this path.
            if (!TextUtils.isEmpty(famousMasterSuccessType) && famousMasterSuccessType.equals("1")) {
                // Clears the activity stack kept by ActivityStack and then opens MainActivity with
                // myOrderFlag "1". This activity is not finished explicitly on this path.
                ActivityStack.clearAll();
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("myOrderFlag", "1");
                startActivity(intent);
            } else {
                LogUtils.logError("MyOrderActivity", "走访发了吗");
                finish();
            }
            return true;
        }
        // Any other key, or the back key's ACTION_UP, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
