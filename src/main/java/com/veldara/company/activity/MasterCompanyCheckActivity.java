/*
 * Checkout screen for a paid naming order for either a company or a shop. onCreate reads the order
 * and applicant details from the launching Intent, shows them, and fetches package settings; a
 * successful settings load stores the urgent surcharge ratio and then queries the user's usable
 * coupons. The displayed total is recomputed whenever the urgent option or the chosen coupon
 * changes. A payment button submits the naming request to the company or shop endpoint; its
 * returned subsId feeds the pay request, whose parameters go to PayManager, and the PayCallback
 * hooks report failure, cancel, or a delayed order-state check. On the first back press the screen
 * asks whether a universal coupon can be offered and may show it in a dialog before closing. Each
 * request builds its own OkHttpClient and posts JSON with a bearer token read from
 * PreferenceHelper.
 */
package com.veldara.company.activity;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.CheckCouponBean;
import com.veldara.company.bean.CouponBean;
import com.veldara.company.bean.CouponInfoBean;
import com.veldara.company.bean.MasterDetailBean;
import com.veldara.company.bean.PayResultBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.bean.sumbmitGreatBean;
import com.veldara.company.util.DialogUtils;
import com.veldara.company.util.ToastUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.util.PriceFormatter;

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
 * Implements PayCallback so the payment layer can report back; the instance is registered with
 * ObserverRegistry in onCreate and unregistered in onDestroy.
 */
public class MasterCompanyCheckActivity extends BaseActivity implements View.OnClickListener, PayCallback {
    private ImageView couponButton,normalRadio,urgentRadio;
    private TextView comboLabel,companyTypeView,phoneView,nameView,emailView,nameSchemeView,locationLabel,urgentOptionView,normalDescView;
    private TextView industryView,sexView,personaliseView,orderNoView,birthDateView,birthAddressView,infoTitleView,couponDiscountView;
    private TextView totalPriceView,originalPriceView,wechatButton,alipayButton,totalPriceView2;
    private LinearLayout urgentContainer,urgentOptionLayout,normalOptionLayout;
    /**
     * price and oriPrice stay as the strings passed in the Intent; price is parsed again in
     * submitPay, and orderNo is sent there as goodsId.
     */
    private  String greatMasterId,price,oriPrice,orderNo,packageName,packageNum,email;
    private String phoneNumber,personalise,birthDate,companyCity,companyName,industry,bossName,from;
    private String birthAddress;
    /**
     * payChannel holds "ALIPAY" or "WECHAT" and is read when the pay request is sent; paySubsId is
     * filled from the submit response before submitPay is called.
     */
    private String payChannel,paySubsId;
    /**
     * Null until a coupon is picked, and reset to "" when the pick is cleared; every check uses
     * TextUtils.isEmpty, so both values mean no coupon.
     */
    String couponId;
    private int companyType,sex,dateType,legalPersonZtys;
    /**
     * Shown before a submit starts and dismissed by the submit, pay, pay-result and pay-callback
     * paths, and again in onDestroy.
     */
    private AlertDialog loadingDialog;
    private WeiXinPayBean weixinPayBean;
    private AliPayBean aliPayBean;
    private PayResultBean payResult;
    private RelativeLayout couponLayout;
    /**
     * isUrgent is 0 or 1 and is sent with both the submit and the pay request; isLegalPerson is
     * read from the Intent but not used elsewhere in this class.
     */
    private int isUrgent=0,isLegalPerson;
    /**
     * couponCount is the number of coupons with fulfill == 1 from the last coupon query and is
     * reused for the label when a pick is cleared. couponAmt is the integer amount returned by the
     * coupon list; the totals subtract it as is from consumeAmt, while the discount label divides
     * it by 100.
     */
    private int couponCount=0,couponAmt=0;
    /**
     * Stays null until loadMasterDetail succeeds, and the urgent option ignores taps until then;
     * it holds a fraction such as 0.3, not a percentage.
     */
    private BigDecimal urgentScale;
    /**
     * subsId comes from the package detail; orderId comes from the pay response and is the key
     * that queryPayResult sends.
     */
    private String subsId,orderId;
    /**
     * The amount that coupon queries and on-screen totals are based on; it is 0 when the Intent
     * carries no "consumeAmt" extra.
     */
    private Double consumeAmt;
    /**
     * Shared by the back key and the coupon button: 0 means the coupon offer has not been tried
     * yet, and 1 means the next press closes the screen.
     */
    private int backPressCount=0;
    /**
     * Builds the screen from the Intent and starts loading. The order matters: initView must
     * assign the views before refreshViews fills them and before the loadMasterDetail response
     * touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_measurement_check_activity);
        // Registers for the payment results delivered through the PayCallback methods; onDestroy
        // undoes this.
        ObserverRegistry.getInstance().register(this);
        View viewDialo = View.inflate(this, R.layout.loading_dialog, null);
        // A non-cancelable dialog, so the user cannot dismiss it by tapping outside or pressing
        // back while a submit or pay request runs.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setView(viewDialo).setCancelable(false).create();
        Intent intent=getIntent();
        from=intent.getStringExtra("from");
        greatMasterId=intent.getStringExtra("greatMasterId");
        price=intent.getStringExtra("amt");
        oriPrice=intent.getStringExtra("oriPrice");
        orderNo=intent.getStringExtra("id");
        packageName=intent.getStringExtra("packageName");
        packageNum=intent.getStringExtra("packageNum");
        phoneNumber=intent.getStringExtra("phoneNumber");
        // getDoubleExtra returns 0 when the extra is missing, so the totals then start from zero.
        consumeAmt= intent.getDoubleExtra("consumeAmt",0);
        email=intent.getStringExtra("email");
        personalise=intent.getStringExtra("personal");

        companyCity=intent.getStringExtra("selectCompanyCity");
        companyName=intent.getStringExtra("selectCompanyName");
        // The integer extras default to 1 when absent; for example, companyType 1 shows the
        // limited-company label and dateType 1 shows the solar-calendar suffix in refreshViews.
        companyType=intent.getIntExtra("selectCompanyType",1);
        industry=intent.getStringExtra("selectCompanyIndustry");
        isLegalPerson=intent.getIntExtra("isLegalPersonInfor",1);
        bossName=intent.getStringExtra("selectLegalPersonName");
        sex=intent.getIntExtra("selectLegalPersonSex",1);
        birthDate=intent.getStringExtra("selectLegalPersonBirthDate");
        dateType=intent.getIntExtra("selectLegalPersonDateType",1);
        birthAddress=intent.getStringExtra("selectLegalPersonBirthAddress");
        legalPersonZtys= intent.getIntExtra("selectLegalPersonZtys",1);
        LogUtils.logError("CompanyMeasurementPre","出生时间："+birthDate);

        // Alipay is the default channel; the payment buttons overwrite it before any submit.
        payChannel="ALIPAY";
        initView();
        refreshViews();
        loadMasterDetail();
    }
    /**
     * Submits the company naming request. On a "200" reply it stores the returned subsId and
     * chains straight into submitPay on the UI thread; on any other reply or a network failure it
     * only dismisses the loading dialog.
     */
    private void submitCompanyGreat(){
        Map<String, Object> param = new HashMap<>(2);
        // 在这里填充参数
        param.put("companyLocation",companyCity);
        param.put("companyLine",industry);
        param.put("companyType",companyType);
        param.put("bossName", bossName);
        param.put("sex", sex);
        param.put("greatMasterId",greatMasterId);
        param.put("birthDate", birthDate);
        param.put("dateType", dateType);
        param.put("ztys", legalPersonZtys);
        param.put("birthAddress", birthAddress);
        param.put("mobile", phoneNumber);
        param.put("isUrgent", isUrgent);
        param.put("email", email);
        // personalise is sent only when it has text; otherwise the key is left out of the request.
        if(!TextUtils.isEmpty(personalise)){
            if (personalise !=null){
                param.put("personalise", personalise);
            }
        }

        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/company/submitCompanyGreatName")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        // enqueue runs the call on an OkHttp worker thread, so the callbacks below run off the
        // main thread and switch to runOnUiThread for UI work.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body can be read only once, so it is kept in data and reused by both the
                // JSON code check and the Gson parse.
                final String data = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司测名预览的接口：" + data);
                // code stays null when the body is not valid JSON, which sends the reply into the
                // non-200 branch.
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    msg = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            // subsId must reach paySubsId before submitPay runs, because submitPay
                            // sends it as "subsId"; orderNo is passed as the goods id and
                            // payChannel as it was set by the tapped button.
                            sumbmitGreatBean sumbmitGreatBean=gson.fromJson(data,com.veldara.company.bean.sumbmitGreatBean.class);
                            paySubsId=sumbmitGreatBean.data.subsId;
                            submitPay(orderNo,payChannel);
                            loadingDialog.dismiss();
                        }
                    });
                }else {
                    loadingDialog.dismiss();
                }
            }
        });
    }
    /**
     * Asks for the user's unused, valid coupons of type "2" that apply to the given fee and this
     * greatMasterId, then shows or hides the coupon row. Without a stored token it returns at once
     * and leaves the row as it is.
     */
    private void queryCoupons(String fee) {
        if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            return;
        }
        Map<String, Object> param = new HashMap<>(2);
        // 在这里填充参数
        Gson gson = new Gson();
        param.put("couponType", "2");
        param.put("isUse", "0");
        // fee arrives as text built from consumeAmt, e.g. 99.0 becomes "99.0", and the same text
        // is passed on to the coupon list screen.
        param.put("consumeAmt", fee);
        param.put("isValid", "1");
        param.put("greatMasterId", greatMasterId);

        String paramStr = gson.toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/coupon/queryUserCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String data = response.body().string();
                LogUtils.logError("我的优惠券", data);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    msg = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Only a "200" reply is parsed; any other code hides the coupon row, while a
                // network failure only logs and leaves the row unchanged.
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    final CouponBean bean = gson.fromJson(data, CouponBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty or missing data list hides the row, as a list whose items
                            // all lack fulfill == 1 does.
                            if (bean.data != null && bean.data.size() > 0) {
                                int unusedCoupon = 0;
                                for (int i = 0; i < bean.data.size(); i++) {
                                    // Counts only entries with fulfill == 1; for example, three
                                    // coupons with fulfill 1, 0 and 1 give "2" in the label and in
                                    // couponCount.
                                    if (bean.data.get(i).fulfill == 1) {
                                        unusedCoupon++;
                                    }
                                }
                                if (unusedCoupon == 0) {
                                    couponLayout.setVisibility(View.GONE);
                                    return;
                                }
                                couponLayout.setVisibility(View.VISIBLE);
                                couponCount=unusedCoupon;
                                couponDiscountView.setText("您有" + unusedCoupon + "张优惠券可用");
                                // Opens the coupon list with request code 109; the pick comes back
                                // in onActivityResult, which matches that same code.
                                couponLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(MasterCompanyCheckActivity.this, MyYhqActivity.class);
                                        intent.putExtra("consumeAmt", fee);
                                        intent.putExtra("greatMasterId", greatMasterId);
                                        startActivityForResult(intent, 109);
                                    }
                                });
                            } else {
                                couponLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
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
     * Turns an amount into text without a trailing ".0" when it is whole. It first rounds to six
     * decimals through String.format and parses the result back, which removes binary noise: 19.9
     * * 100 is 1989.9999999999998, formats as "1990.000000", parses to 1990.0 and is returned as
     * "1990". A value such as 12.5 keeps its fraction and is returned as "12.5".
     */
    public static String formatAmount(double amount) {
        double roundedAmount = Double.parseDouble(String.format("%.6f", amount));
        // The difference is zero only when the rounded value has no fraction, and only then is the
        // long form used.
        if (Math.round(roundedAmount) - roundedAmount == 0) {
            return String.valueOf((long) roundedAmount);
        }
        return String.valueOf(roundedAmount);
    }
    /**
     * Runs on the first back press (or coupon button tap) and asks whether a universal coupon can
     * be offered; the request body is an empty JSON object. A true answer moves on to
     * requestCancelOrderCoupon, and any other outcome, including a network failure or a non-200
     * code, closes the screen.
     */
    private void checkUniversalCoupon() {
        Map<String, Object> param = new HashMap<>(2);

        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/coupon/isExitsUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String data = response.body().string();
                LogUtils.logError("onResponse,{}", "优惠券是否被领取：" + data);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    msg = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    CheckCouponBean bean = gson.fromJson(data, CheckCouponBean.class);
                    // data is the boolean answer; when false the screen closes right away with no
                    // dialog.
                    if (bean.data) {
                        requestCancelOrderCoupon();
                    }else{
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
     * Runs 2000 ms after onPayCheckDelayed and simply starts the pay-result query.
     */
    private void delayedPayQuery() {
        LogUtils.logError("CompanyMeasurementPre", "两秒钟过后的操作");
        queryPayResult();
    }
    /**
     * Asks the server for the state of the order saved in orderId by the pay response, so it only
     * makes sense after submitPay has succeeded. Order state 9 counts as paid; any other state
     * shows a toast asking the user to contact support, and a non-200 reply or network failure
     * shows nothing.
     */
    private void queryPayResult() {
        LogUtils.logError("CompanyMeasurementPre", "发起支付结果验证请求");
        Map<String, Object> param = new HashMap<>(2);
        // 在这里填充参数
        param.put("id",orderId);
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/pay/query")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String data = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名的支付结果验证接口：" + data);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    Gson gson = new Gson();
                    payResult=gson.fromJson(data,PayResultBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On state 9 the paid amount is reported through PromoUtils, a success
                            // toast is shown, and MasterNameSuccessActivity is opened with
                            // "showDialog" set to "1"; this screen is not finished here.
                            if (payResult.getData().getOrderState()==9){
                                PromoUtils.reportOppoData(MasterCompanyCheckActivity.this,"2","0",""+payResult.getData().getAmt());
                                Toast.makeText(MasterCompanyCheckActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                                Intent intent=new Intent(MasterCompanyCheckActivity.this,MasterNameSuccessActivity.class);
                                intent.putExtra("showDialog","1");
                                startActivity(intent);
                                loadingDialog.dismiss();
                            }else {
                                Toast.makeText(MasterCompanyCheckActivity.this,"订单异常，请联系客服",Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Fetches the details of the universal coupon to offer; CouponInfoCallback turns the reply
     * into a dialog or closes the screen.
     */
    private void requestCancelOrderCoupon() {
        Map<String, Object> param = new HashMap<>(2);

        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/coupon/getCancelOrderUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        // The static callback keeps an explicit reference to this activity instead of capturing it
        // as an anonymous inner class would.
        client.newCall(request).enqueue(new CouponInfoCallback(MasterCompanyCheckActivity.this));
    }
    /**
     * Shop counterpart of submitCompanyGreat: the same fields under shop keys and without
     * companyType, sent to the shop endpoint, with the same success path into submitPay.
     */
    private void submitShopGreat() {
        Map<String, Object> param = new HashMap<>(2);
        // 在这里填充参数
        param.put("shopLocation",companyCity);
        param.put("shopLine",industry);
        param.put("bossName", bossName);
        param.put("sex", sex);
        param.put("birthDate", birthDate);
        param.put("greatMasterId",greatMasterId);
        param.put("dateType", dateType);
        param.put("ztys", legalPersonZtys);
        param.put("birthAddress", birthAddress);
        param.put("mobile", phoneNumber);
        param.put("isUrgent", isUrgent);
        param.put("email", email);
        // As with the company request, personalise is sent only when it has text.
        if(!TextUtils.isEmpty(personalise)){
            if (personalise !=null){
                param.put("personalise", personalise);
            }
        }
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/shop/submitShopGreatName")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String data = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司测名预览的接口：" + data);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    msg = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            // As in the company path, paySubsId must be set before submitPay sends
                            // it.
                            sumbmitGreatBean sumbmitGreatBean=gson.fromJson(data,com.veldara.company.bean.sumbmitGreatBean.class);
                            paySubsId=sumbmitGreatBean.data.subsId;
                            submitPay(orderNo,payChannel);
                            loadingDialog.dismiss();
                        }
                    });
                }else {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Binds the views and click handlers and applies the display rules that depend only on Intent
     * data and preferences. It must run before refreshViews and before any network reply updates
     * the views.
     */
    private void initView(){
        couponLayout=(RelativeLayout) findViewById(R.id.MMyCouponlayout);
        couponDiscountView =(TextView) findViewById(R.id.MCouponDiscount) ;
        birthDateView=(TextView) findViewById(R.id.MourBirthDate) ;
        birthAddressView=(TextView) findViewById(R.id.MLegalPersonBirthAddress) ;
        infoTitleView=(TextView) findViewById(R.id.MCompanyInforTitle) ;
        urgentContainer=(LinearLayout) findViewById(R.id.MUrgentContainer) ;
        urgentOptionView=(TextView) findViewById(R.id.MUrgentDesc) ;
        normalDescView=(TextView) findViewById(R.id.MnormalDesc) ;
        // Default HTML option texts; a successful loadMasterDetail replaces both with text from
        // the server.
        normalDescView.setText(Html.fromHtml("<font color = \"#000000\">不加急</font><small><font color = \"#808080\">（将于购买后三个工作日内推送起名方案）</font></small>"));
        urgentOptionView.setText(Html.fromHtml("<font color = \"#000000\">加急起名</font><small><font color = \"#EA2727\">推荐</font></small><small><font color = \"#808080\"> (最快3小时內推送起名方案，加急费用为总套餐价格的30%，当日18:00后的订单将于次日推送）</small></font>"));
        couponButton=(ImageView) findViewById(R.id.MCouponButton) ;
        comboLabel=(TextView) findViewById(R.id.MComboLabel) ;
        companyTypeView=(TextView) findViewById(R.id.MCompanyType) ;
        phoneView = (TextView) findViewById(R.id.MPhoneNumber);
        nameView = (TextView) findViewById(R.id.MbossName);
        emailView = (TextView) findViewById(R.id.MEmailboxLabel);
        nameSchemeView = (TextView) findViewById(R.id.MNameScheme);
        locationLabel = (TextView) findViewById(R.id.MCompanyLocationLabel);
        industryView = (TextView) findViewById(R.id.MCompanyIndustry);
        sexView = (TextView) findViewById(R.id.MbossSex);
        personaliseView = (TextView) findViewById(R.id.MPersonaliseLabel);
        orderNoView = (TextView) findViewById(R.id.MOrderNo) ;
        totalPriceView2 = (TextView) findViewById(R.id.MTotalPrice2);
        totalPriceView = (TextView) findViewById(R.id.MTotalPrice);
        originalPriceView = (TextView) findViewById(R.id.MOriginalPrice);
        wechatButton = (TextView) findViewById(R.id.MWechatButton);
        alipayButton= (TextView) findViewById(R.id.MAlipayButton);
        urgentRadio=(ImageView) findViewById(R.id.MUrgentRadio) ;
        normalRadio=(ImageView) findViewById(R.id.MNormalRadio) ;
        normalOptionLayout=(LinearLayout) findViewById(R.id.MNormalOption) ;
        urgentOptionLayout=(LinearLayout) findViewById(R.id.MUrgentOption) ;
        urgentOptionLayout.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        normalOptionLayout.setOnClickListener(this);
        couponButton.setOnClickListener(this);
        // An empty personalise shows "无" (none) instead of a blank field.
        if(!TextUtils.isEmpty(personalise)){
            if (personalise !=null){
                personaliseView.setText(personalise);
            }
        }else {
            personaliseView.setText("无");
        }
        // The email row is shown only when an email was passed; its text is filled in
        // refreshViews.
        if(!TextUtils.isEmpty(email)){
            if (email !=null){
                emailView.setVisibility(View.VISIBLE);
            }
        }else {
            emailView.setVisibility(View.GONE);
        }
        // The urgent options are shown only when the stored "urgentShow" flag is exactly 1; with
        // no stored value the default 0 hides them.
        if (PreferenceHelper.getInstance().getInt("urgentShow",0)==1){
            urgentContainer.setVisibility(View.VISIBLE);
        }else {
            urgentContainer.setVisibility(View.GONE);
        }

    }
    /**
     * Fills the summary from the Intent fields. from decides the wording: "1" gives the company
     * labels, "2" gives the shop labels and hides the company type, and any other value, including
     * null, keeps the layout's own text.
     */
    private void refreshViews(){
        // companyType 1 shows a limited company; every other value shows a partnership.
        if (companyType == 1){
            companyTypeView.setText("公司类型：有限公司");
        }else {
            companyTypeView.setText("公司类型：合伙企业");
        }
        if(from!=null&&from.equals("2")){
            companyTypeView.setVisibility(View.GONE);
        }
        phoneView.setText("手机号码：" +phoneNumber);
        emailView.setText("常用邮箱：" +email);
        // sex 1 is labelled female and every other value male.
        if(sex==1){
            sexView.setText("性别：女");
        }else {
            sexView.setText("性别：男");
        }
        if(from!=null&&from.equals("1")){
            locationLabel.setText("公司所在地："+companyCity);
            industryView.setText("公司行业："+industry);
            infoTitleView.setText("公司信息");
        }else{
            if(from!=null&&from.equals("2")){
                locationLabel.setText("店铺所在地："+companyCity);
                industryView.setText("店铺行业："+industry);
                infoTitleView.setText("店铺信息");
            }
        }
        // With no legal person name, the name, sex, birth time and birth place rows are all hidden
        // rather than showing empty labels.
        if(bossName!=null&&!TextUtils.isEmpty(bossName)){
            nameView.setVisibility(View.VISIBLE);
            sexView.setVisibility(View.VISIBLE);
            birthDateView.setVisibility(View.VISIBLE);
            birthAddressView.setVisibility(View.VISIBLE);
            // dateType 1 adds the solar-calendar suffix to the birth time, and any other value
            // adds the lunar suffix.
            if (dateType == 1) {
                birthDateView.setText("出生时间：" + birthDate + "公历");
            } else {
                birthDateView.setText("出生时间：" + birthDate + "农历");
            }
            birthAddressView.setText("出生地点：" + birthAddress);
            nameView.setText("姓名：" + bossName);
        }else {
            nameView.setVisibility(View.GONE);
            sexView.setVisibility(View.GONE);
            birthDateView.setVisibility(View.GONE);
            birthAddressView.setVisibility(View.GONE);
        }
        nameSchemeView.setText("提供名字方案：" + packageNum);
        orderNoView.setText("订单号：" + orderNo);
        // Both price labels first show the Intent's price string; later option and coupon changes
        // rewrite only totalPriceView, not totalPriceView2.
        totalPriceView.setText("¥" + price);
        originalPriceView.setText("¥" + oriPrice);
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        comboLabel.setText("套餐：" + packageName);
        totalPriceView2.setText("¥" + price);
    }

    /**
     * Loads the package settings with the fixed id "1". On success it caches the option texts and
     * urgent scale in preferences, updates the option labels, stores subsId and urgentScale, and
     * only then queries coupons. A failure or non-200 reply leaves urgentScale null and runs no
     * coupon query.
     */
    private void loadMasterDetail() {
        Map<String, Object> param = new HashMap<>(2);
        // 在这里填充参数
        param.put("id", "1");
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/greatMaster/greatMasterDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String data = response.body().string();
                LogUtils.logError("onResponse,{}", "大师起名--获取套餐参数的接口：" + data);
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson=new Gson();
                            MasterDetailBean rushDetailBean = gson.fromJson(data, MasterDetailBean.class);
                            PreferenceHelper.getInstance().putString("rushContent",rushDetailBean.data.greatMasterInfo.rushContent);
                            PreferenceHelper.getInstance().putString("noRushContent",rushDetailBean.data.greatMasterInfo.noRushContent);
                            PreferenceHelper.getInstance().putInt("urgentScale",rushDetailBean.data.greatMasterInfo.urgentScale);
                            normalDescView.setText(rushDetailBean.data.greatMasterInfo.noRushContent);
                            urgentOptionView.setText(rushDetailBean.data.greatMasterInfo.rushContent);
                            subsId=rushDetailBean.data.greatMasterInfo.id;
                            // The stored integer is read back with a default of 3 and divided by
                            // 10, e.g. 3 becomes 0.3. A division by 10 always ends, so
                            // BigDecimal.divide without a rounding mode cannot throw here.
                            urgentScale =BigDecimal.valueOf(Double.parseDouble(PreferenceHelper.getInstance().getInt("urgentScale",3)+"")).divide(BigDecimal.valueOf(10));
                            // Coupons are queried with consumeAmt as text, e.g. 99.0 gives "99.0".
                            PreferenceHelper.getInstance().putString("UserScale", String.valueOf(urgentScale));                            queryCoupons(consumeAmt+"");
                        }
                    });
                }
            }
        });
    }
    /**
     * Payment-layer report of a failed payment: shows a toast and releases the loading dialog.
     */
    @Override
    public void onPayFailed() {
        PayManager.showToast("支付失败");
        loadingDialog.dismiss();
    }

    /**
     * Payment-layer report of a cancelled payment: shows a toast and releases the loading dialog.
     */
    @Override
    public void onPayCancel() {
        PayManager.showToast("支付取消");
        loadingDialog.dismiss();
    }

    /**
     * Handles only successful results of the coupon list started with request code 109; any other
     * request or result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 109) {
                // Coupon chosen in the coupon list: apply it to the price, or clear it
                couponId = data.getStringExtra("couponId");
                couponAmt = data.getIntExtra("amt", 0);
                // A coupon applies only with both an id and a non-zero amount. Example: consumeAmt
                // 100, urgentScale 0.3 and couponAmt 20 give 100 + 30 − 20 = 110 when urgent and
                // 100 − 20 = 80 otherwise, while the discount label shows 20 / 100 = 0.2.
                if (couponId!=null&&(couponAmt!=0)){
                    couponDiscountView.setText( "-¥"+new BigDecimal(couponAmt).divide(BigDecimal.valueOf(100)));
                    if(isUrgent==1){
                        BigDecimal urgentAmt=new BigDecimal(consumeAmt);
                        BigDecimal total = urgentAmt.add(urgentAmt.multiply(urgentScale)).subtract(new BigDecimal(couponAmt));
                        totalPriceView.setText( "¥ " + PriceFormatter.formatPrice(total));
                    }else {
                        BigDecimal originalTotal = new BigDecimal(consumeAmt);
                        BigDecimal combinatorialTotal = originalTotal.subtract(new BigDecimal(couponAmt));
                        totalPriceView.setText( "¥ " + PriceFormatter.formatPrice(combinatorialTotal));
                    }
                    // The applied coupon amount is also kept in preferences under "couponLessAmt".
                    PreferenceHelper.getInstance().putInt("couponLessAmt", couponAmt);
                }else {
                    // With no usable pick, the total falls back to the coupon-free price for the
                    // current option, the label returns to the coupon count, and couponId becomes
                    // "", which the isEmpty checks treat as no coupon.
                    if (isUrgent==1){
                        BigDecimal originalTotal = new BigDecimal(consumeAmt);
                        BigDecimal urgentTotal = originalTotal.add(originalTotal.multiply(urgentScale));
                        totalPriceView.setText("¥ " + PriceFormatter.formatPrice(urgentTotal));
                    }else {
                        BigDecimal originalTotal = new BigDecimal(consumeAmt);
                        totalPriceView.setText("¥ "  + PriceFormatter.formatPrice(originalTotal));
                    }
                        couponDiscountView.setText("您有" + couponCount + "张优惠券可用");
                        couponId="";

                }
            }
        }
    }

    /**
     * Handles the option rows, the coupon button and both payment buttons; the option rows only
     * change the displayed total and isUrgent, while the payment buttons start the submit-then-pay
     * chain.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.MUrgentOption:
                // Until the package settings have loaded there is no scale to apply, so the tap is
                // ignored and the option stays unselected.
                if (urgentScale == null) {
                    break;
                }
                isUrgent=1;
                BigDecimal originalTotal = new BigDecimal(consumeAmt);
                // Example: consumeAmt 100 with scale 0.3 shows 130, or 110 when a coupon of 20 is
                // chosen.
                if(TextUtils.isEmpty(couponId)){
                    BigDecimal urgentTotal = originalTotal.add(originalTotal.multiply(urgentScale));
                    totalPriceView.setText("¥ " + PriceFormatter.formatPrice(urgentTotal));
                }
                else {
                    BigDecimal urgentTotal = originalTotal.add(originalTotal.multiply(urgentScale));
                    BigDecimal subtractedTotal = urgentTotal.subtract(new BigDecimal(couponAmt));
                    totalPriceView.setText("¥ " + PriceFormatter.formatPrice(subtractedTotal));
                }
                urgentRadio.setBackground(getResources().getDrawable(R.drawable.check_select));
                normalRadio.setBackground(getResources().getDrawable(R.drawable.check_default));
                break;
            case R.id.MNormalOption:
                // Going back to normal removes the surcharge: 100 shows 100, or 80 with a coupon
                // of 20.
                BigDecimal originalPrice2 = new BigDecimal(consumeAmt);
                if(TextUtils.isEmpty(couponId)){
                    totalPriceView.setText("¥ "+PriceFormatter.formatPrice( originalPrice2));
                }
                else {
                    BigDecimal subtractedTotal = originalPrice2.subtract(new BigDecimal(couponAmt));
                    totalPriceView.setText("¥ "+PriceFormatter.formatPrice( subtractedTotal));
                }
                isUrgent=0;
                urgentRadio.setBackground(getResources().getDrawable(R.drawable.check_default));
                normalRadio.setBackground(getResources().getDrawable(R.drawable.check_select));
                break;
            // Behaves like the back key: the first tap tries the coupon offer, and a later tap
            // closes the screen.
            case R.id.MCouponButton:
                if (backPressCount==0){
                    backPressCount=1;
                    checkUniversalCoupon();
                }else {
                    finish();
                }
                break;
            case R.id.MWechatButton:
                // The channel must be set before submitting, because the submit reply passes this
                // field to submitPay.
                payChannel = "WECHAT";
                loadingDialog.show();
                // from "1" submits a company request; any other value, including null, submits a
                // shop request.
                if(from!=null&&from.equals("1")){
                    submitCompanyGreat();
                }else{
                    submitShopGreat();
                }
                break;
            case R.id.MAlipayButton:
                payChannel="ALIPAY";
                loadingDialog.show();
                if(from!=null&&from.equals("1")){
                    submitCompanyGreat();
                }else{
                    submitShopGreat();
                }
                break;
        }
    }
    /**
     * Sends the pay request and hands the reply to PayManager. The amount is price times 100: for
     * example, price "99" normal gives formatAmount(9900.0) = "9900", while urgent with scale 0.3
     * gives (99 + 29.7) × 100, which BigDecimal prints as "12870.0". The coupon is not subtracted
     * here; only its id is sent.
     */
    private void submitPay(String goodsId, String payChannel) {
        Map<String, Object> param = new HashMap<>(2);
        // 在这里填充参数
        String Amt;
        if (isUrgent==1){
            BigDecimal originalTotal = new BigDecimal(price);
            BigDecimal urgentTotal = originalTotal.add(originalTotal.multiply(urgentScale));
            Amt=urgentTotal.multiply(BigDecimal.valueOf(100)) +"";
        }else {
            double amt=Double.parseDouble(price);
            Amt=formatAmount(amt*100);
        }
        // couponId is sent only when a coupon is applied; both null and "" leave the key out.
        if(!TextUtils.isEmpty(couponId)){
            param.put("couponId", couponId);
        }
        param.put("version", DeviceInfoUtils.getVersionCode2(MasterCompanyCheckActivity.this));
        param.put("greatMasterId", greatMasterId);
        param.put("goodsId", goodsId);
        param.put("payChannel", payChannel);
        param.put("orderType", 1);
        param.put("source", 4);
        param.put("amt",Amt );
        param.put("isUrgent", isUrgent);
        param.put("subsId", paySubsId);

        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/pay/sendPay")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The dialog is dismissed as soon as any reply arrives, before the code is
                // checked, so it does not stay up on failure paths.
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                final String data = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名支付订单的接口：" + data);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    msg = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    // This payChannel is the method parameter, so the branch follows the channel
                    // passed from the submit reply.
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("CompanyMeasurementPre", "微信支付");
                        final Gson gson = new Gson();
                        weixinPayBean = gson.fromJson(data, WeiXinPayBean.class);
                        // Only a nested code of "SUCCESS" starts the payment, and orderId is saved
                        // for the later pay-result query; other codes do nothing further.
                        if (weixinPayBean.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String appid = weixinPayBean.getData().getAppid();
                                    String partnerid = weixinPayBean.getData().getPartnerid();
                                    String prepayid = weixinPayBean.getData().getPrepayid();
                                    String packageX = weixinPayBean.getData().getPackageX();
                                    String noncestr = weixinPayBean.getData().getNoncestr();
                                    String timestamp = weixinPayBean.getData().getTimestamp();
                                    String sign = weixinPayBean.getData().getSign();
                                    orderId=weixinPayBean.getData().getOrderId();

                                    PayManager.init(MasterCompanyCheckActivity.this);
                                    // The WeChat fields are joined into one string with the
                                    // separators "!", "@", "#", "$", "&" and "*" in this fixed
                                    // order, and type 1 selects WeChat in PayManager.
                                    PayManager.handlePayment(1, (appid+"!"+partnerid+"@"+prepayid+"#"+packageX+"$"+noncestr+"&"+timestamp+"*"+sign));
                                }
                            });
                        }
                    } else if (payChannel.equals("ALIPAY")) {
                        LogUtils.logError("CompanyMeasurementPre", "支付宝支付");
                        final Gson gson = new Gson();
                        aliPayBean = gson.fromJson(data, AliPayBean.class);
                            if (aliPayBean.getData().getCode().equals("SUCCESS")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String orderInfo=aliPayBean.getData().getOrderInfo();
                                        orderId=aliPayBean.getData().getOrderId();
                                        PayManager.init(MasterCompanyCheckActivity.this);
                                        // Alipay needs only the server-built order info string,
                                        // passed with type 2.
                                        PayManager.handlePayment(2, orderInfo);
                                    }
                                });
                        }
                    }
                } else {
                    // A non-200 reply shows the server's message; msg is copied to a final local
                    // so the Runnable can use it.
                    final String strMsg = msg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MasterCompanyCheckActivity.this, strMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
    /**
     * Claims the offered universal coupon by its id. On a "200" reply it shows the server message
     * and queries coupons again so the new coupon appears in the row; other replies and failures
     * change nothing on screen.
     */
    private void receiveCoupon(String id) {
        Gson gson=new Gson();
        Map<String, Object> param = new HashMap<>(2);
        param.put("id", id);
        String paramStr = gson.toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://server.example/api/coupon/sendUniversalCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body).build();
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String data = response.body().string();
                LogUtils.logError("onResponse,{}", "领取优惠券：" + data);
                String code = null;
                String msg = null;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    code = jsonObject.optString("code");
                    msg = jsonObject.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    final String strMsg = msg;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            queryCoupons(consumeAmt+"");
                            ToastUtils.showToast(MasterCompanyCheckActivity.this, strMsg);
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
     * Undoes the registration from onCreate and dismisses the dialog so it is not left attached to
     * a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverRegistry.getInstance().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    // 捕捉返回事件按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and never reaches super. The first press sets
        // backPressCount and starts the coupon offer; the activity closes from that reply or on
        // the next press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressCount == 0) {
                checkUniversalCoupon();
                backPressCount = 1;
                return false;
            } else {
                finish();
                return false;
            }
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Payment-layer request to check the result later: the query runs on the UI thread after 2000
     * ms, by way of delayedPayQuery.
     */
    @Override
    public void onPayCheckDelayed() {
        ThreadUtils.runOnUiThreadDelayed(() -> delayedPayQuery(), 2000);
    }
    /**
     * Handles the coupon-details reply for requestCancelOrderCoupon through a static nested class
     * with an explicit activity field; its nested helpers reach the activity through this
     * callback.
     */
    static class CouponInfoCallback implements Callback {
        final MasterCompanyCheckActivity activity;

        CouponInfoCallback(MasterCompanyCheckActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            LogUtils.logError("onFailure", e.getMessage());
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            final String data = response.body().string();
            LogUtils.logError("onResponse,{}", "优惠券信息：" + data);
            String code = null;
            String msg = null;
            String strData = null;
            try {
                JSONObject jsonObject = new JSONObject(data);
                code = jsonObject.optString("code");
                msg = jsonObject.optString("message");
                // optString returns "" for a missing key, so a reply without data counts as empty.
                strData = jsonObject.optString("data");
            } catch (JSONException e) {
                LogUtils.logError("onResponse", e.getMessage());
            }
            // An empty data field with code "200" closes the screen; a non-empty one shows the
            // coupon dialog on the UI thread.
            if ("200".equals(code)) {
                if (TextUtils.isEmpty(strData)) {
                    activity.finish();
                } else {
                    Gson gson = new Gson();
                    final CouponInfoBean bean = gson.fromJson(data, CouponInfoBean.class);
                    activity.runOnUiThread(new CouponInfoRunnable(this, bean));
                }
            } else {
                // Any other code runs a no-op on the UI thread, so the screen stays open and the
                // next back press closes it because backPressCount is already 1.
                activity.runOnUiThread(new EmptyRunnable(this));
            }
        }

        /**
         * Listener for the coupon dialog: onClose claims the coupon, while item selection is
         * ignored.
         */
        static class CouponDialogAction implements DialogUtils.OrderDialogListener {
            final CouponInfoRunnable runnable;

            CouponDialogAction(CouponInfoRunnable runnable) {
                this.runnable = runnable;
            }

            @Override
            public void onClose() {
                // Reaches the activity through the runnable's callback and claims the coupon with
                // the id from the fetched details.
                CouponInfoRunnable r = this.runnable;
                r.callback.activity.receiveCoupon(r.bean.data.id);
            }

            @Override
            public void onItemSelected(int index) {
            }
        }

        /**
         * Carries the parsed coupon details to the UI thread and shows the dialog there.
         */
        static class CouponInfoRunnable implements Runnable {
            final CouponInfoCallback callback;
            final CouponInfoBean bean;

            CouponInfoRunnable(CouponInfoCallback callback, CouponInfoBean bean) {
                this.callback = callback;
                this.bean = bean;
            }

            @Override
            public void run() {
                CouponInfoBean.DataBean data = bean.data;
                // The dialog gets the coupon name, type, threshold, discount and description, plus
                // a listener that claims the coupon when the dialog reports onClose.
                DialogUtils.showCouponDialog(callback.activity, data.name, data.couponType, data.couponFullAmt, data.couponLessAmt, data.desc, new CouponDialogAction(this));
            }
        }

        /**
         * Posted for a non-200 coupon reply; it does nothing, so the screen stays as it is.
         */
        static class EmptyRunnable implements Runnable {
            final CouponInfoCallback callback;

            EmptyRunnable(CouponInfoCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
            }
        }
    }

}
