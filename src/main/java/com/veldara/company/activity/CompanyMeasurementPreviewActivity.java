/*
 * Shows a paid preview of a company-name evaluation and runs the purchase for it. onCreate reads
 * the company data, and the legal-person data when it is present, from the intent. It then shows a
 * non-cancelable loading dialog and starts two independent requests: loadPackages fills the price,
 * amount and goodsId and then queries coupons, and loadPreview fills the preview views and
 * dismisses the dialog. A pay button calls sendPay, which hands the returned order to PayManager
 * and stores orderId; the delayed PayCallback hook then runs queryPayResult, which opens the
 * details screen once the order state is 9. On the first back press, the exitPrompted flag makes
 * the screen check for a cancel-order coupon instead of leaving.
 */
package com.veldara.company.activity;

import adapter.CompanyMeasurementPreviewAdapter;
import adapter.CompanyMeasurementPreviewAdapter2;
import adapter.WordInfoAdapter;

import com.veldara.company.util.LifecycleEvents.PayCallback;

import http.HttpUtil;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AliPayBean;
import com.veldara.company.bean.CheckCouponBean;
import com.veldara.company.bean.CompanyMeasurementPreviewBean;
import com.veldara.company.bean.CouponBean;
import com.veldara.company.bean.GetNamePackagesBean;
import com.veldara.company.bean.PayResultBean;
import com.veldara.company.bean.WeiXinPayBean;
import com.veldara.company.util.ToastUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.DeviceInfoUtils;
import com.veldara.company.util.PayManager;
import com.veldara.company.util.ObserverRegistry;
import com.veldara.company.util.PriceFormatter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyMeasurementPreviewActivity extends BaseActivity implements View.OnClickListener, PayCallback {
    private TextView wechatPayButton;
    private TextView companyNameView;
    private TextView scoreView;
    private TextView industryView;
    private ImageView backButton;
    private TextView originalPriceView;
    private RelativeLayout unlockLayoutTop;
    private RelativeLayout unlockLayoutMiddle;
    private RelativeLayout unlockLayoutBottom;
    private TextView payStatusView;
    private RelativeLayout couponLayout;
    private RelativeLayout unlockLayoutExtra;
    private String companyCity;
    private String companyName;
    private int companyType;
    private String companyIndustry;
    private String legalPersonName;
    private int legalPersonSex;
    private String birthDate;
    private int dateType;
    private String birthAddress;
    /**
     * Sent as amt in sendPay; copied from the first package's amt by loadPackages and never
     * reduced by a selected coupon.
     */
    private int zhiTys;
    private int amount;
    /**
     * Filled from the preview response; sent with the payment and passed to the details screen
     * after success, so both depend on loadPreview having succeeded.
     */
    private String subsId;
    private RecyclerView lineRecyclerView;
    private RecyclerView industryRecyclerView;
    private TextView provinceTitleView;
    private TextView lineTitleView;
    private TextView alipayButton;
    private TextView hintView;
    private TextView popularAnalysisView;
    private View lineDivider;
    private TextView provinceHintView;
    private TextView lineLabelView;
    private TextView lineNameView;
    private TextView industryLabelView;
    private View provinceDivider;
    private RecyclerView provinceRecyclerView;
    private TextView registerLocationView;
    private TextView couponAmountView;
    private LinearLayout provinceLayout;
    private LinearLayout couponHintLayout;
    private LinearLayout couponLayoutOuter;
    private ScrollView scrollView;
    private TextView couponCountView;
    /**
     * 2 adds the legal-person fields to the preview request, and 1 hides couponLayoutOuter in
     * onCreate; the default is 1.
     */
    private int legalPersonFlag;
    /**
     * Stays 0 until the first back press, which runs checkCouponClaimed; after that, each back
     * press finishes the screen directly.
     */
    private int exitPrompted = 0;
    private GetNamePackagesBean packagesBean;
    private TextView amountView;

    /**
     * Set from the sendPay response and posted as id by queryPayResult.
     */
    private String orderId;
    private WeiXinPayBean weixinPayResult;
    private AliPayBean aliPayResult;
    private PayResultBean payResult;
    private String goodsId;
    /**
     * Built non-cancelable, so only code dismisses it. It is shown on create, on each pay click
     * and on a login broadcast.
     */
    private AlertDialog loadingDialog;
    /**
     * Number of coupons with fulfill == 1 from the last query; used to restore the coupon label
     * when the selection is cleared.
     */
    private int couponCount = 0;
    /**
     * An empty string means no coupon, and sendPay then omits couponId.
     */
    String selectedCouponId = "";
    private int couponAmount = 0;
    /**
     * Starts as ALIPAY and is overwritten by whichever pay button is clicked.
     */
    private String payChannel;
    FrameLayout cancelCouponFrame;
    String appKey;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_measurement_preview);
        ObserverRegistry.getInstance().register(this);
        View loadingView = View.inflate(this, R.layout.loading_pay, null);
        // setCancelable(false) keeps the back key from closing the dialog, so every path that ends
        // a request must dismiss it itself.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView).setCancelable(false).create();
        Intent intent = getIntent();
        companyCity = intent.getStringExtra("selectCompanyCity");
        companyName = intent.getStringExtra("selectCompanyName");
        // Each missing int extra defaults to 1.
        companyType = intent.getIntExtra("selectCompanyType", 1);
        companyIndustry = intent.getStringExtra("selectCompanyIndustry");
        legalPersonFlag = intent.getIntExtra("isLegalPersonInfor", 1);
        legalPersonName = intent.getStringExtra("selectLegalPersonName");
        legalPersonSex = intent.getIntExtra("selectLegalPersonSex", 1);
        birthDate = intent.getStringExtra("selectLegalPersonBirthDate");
        dateType = intent.getIntExtra("selectLegalPersonDateType", 1);
        birthAddress = intent.getStringExtra("selectLegalPersonBirthAddress");
        zhiTys = intent.getIntExtra("selectLegalPersonZtys", 1);
        LogUtils.logError("CompanyMeasurementPre", "出生时间：" + birthDate);

        appKey = "YOUR_APP_KEY";
        loadingDialog.show();
        payChannel = "ALIPAY";
        // Must run before the visibility checks below, because those checks use the views it
        // binds.
        initView();
        // A stored value of "1" hides the WeChat button, which leaves only Alipay.
        if (PreferenceHelper.getInstance().getString("gsqmIsWeixinPay").equals("1")) {
            wechatPayButton.setVisibility(View.GONE);
        }
        if (legalPersonFlag == 1) {
            couponLayoutOuter.setVisibility(View.GONE);
        }
        // A value of "1" hides both the province block and the coupon hint block.
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")) {
            provinceLayout.setVisibility(View.GONE);
            couponHintLayout.setVisibility(View.GONE);
        } else if (PreferenceHelper.getInstance().getString("praiseBtnFlag").equals("1")) {

        }
        // The two requests run in parallel with no ordering; only loadPreview dismisses the
        // loading dialog.
        loadPackages();
        loadPreview();

        //注册广播
        IntentFilter loginFilter = new IntentFilter("app.broadcast.loginSuccess");
        // Not exported, so only broadcasts sent from inside the app reach it; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, loginReceiver, loginFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Posts packType 3 and sysType 6, and reads the price from the first package in the list only.
     */
    private void loadPackages() {
        Map<String, Object> params = new HashMap<>(2);
        params.put("packType", 3);
        params.put("sysType", 6);
        HttpUtil.post(params, "https://api.example/api/package/queryList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in result for both the code check
                // and the Gson parse.
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名获取套餐参数的接口：" + result);
                String code = null;
                try {
                    JSONObject jsno = new JSONObject(result);
                    code = jsno.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // code stays null if the body is not JSON, so that case is treated like any
                // non-200 reply and changes nothing.
                if ("200".equals(code)) {
                    runOnUiThread(() -> {
                        packagesBean = new Gson().fromJson(result, GetNamePackagesBean.class);
                        // The same first entry supplies the amount, the displayed price, goodsId
                        // and the struck-through original price.
                        amount = packagesBean.getData().get(0).getAmt();
                        amountView.setText(PriceFormatter.formatPrice(packagesBean.getData().get(0).getAmt()));
                        goodsId = packagesBean.getData().get(0).getId();
                        originalPriceView.setText("原价：¥" + PriceFormatter.formatPrice(packagesBean.getData().get(0).getOriPrice()) + "元");
                        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // Coupons are queried only for a logged-in user, with the package amount
                        // sent as a string for consumeAmt.
                        if (!TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                            queryUserCoupons(packagesBean.getData().get(0).getAmt() + "");
                        }
                    });
                }
            }
        });
    }

//    获取购买公司测名的预览结果

    private void loadPreview() {
        // Company fields are always sent; the birth fields go only with flag 2, and is_leap is
        // fixed at 0.
        Map<String, Object> params = new HashMap<>(2);
        params.put("company_name", companyName);
        params.put("company_location", companyCity);
        params.put("company_line", companyIndustry);
        params.put("company_type", companyType);
        if (legalPersonFlag == 2) {
            params.put("boss_name", legalPersonName);
            params.put("sex", legalPersonSex);
            params.put("birth_date", birthDate);
            params.put("date_type", dateType);
            params.put("is_leap", 0);
            params.put("ztys", zhiTys);
            params.put("birth_address", birthAddress);
        }
        // This callback type passes the data payload as a string to onSuccess.
        HttpUtil.post(params, "https://api.example/api/company/getCompanyNamePreview", new HttpUtil.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // An empty payload or the literal "[]" counts as no preview, and the dialog is
                // closed with the views left empty.
                if (!TextUtils.isEmpty(data) && !TextUtils.equals(data, "[]")) {
                    ThreadUtils.runOnUiThread(() -> {
                        fillPreview(data);
                    });
                } else {
                    ThreadUtils.runOnUiThread(() -> loadingDialog.dismiss());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ThreadUtils.runOnUiThread(() -> loadingDialog.dismiss());
            }

            /**
             * 解析公司测名预览结果
             */
            private void fillPreview(String result) {
                // The payload is parsed directly as the data bean, without any wrapper around it.
                CompanyMeasurementPreviewBean.DataBean detailBean = new Gson().fromJson(result, CompanyMeasurementPreviewBean.DataBean.class);
                companyNameView.setText(detailBean.getCompany_name());
                popularAnalysisView.setText(detailBean.getAuspicious_score() + "");
                subsId = detailBean.getSubs_id();
                provinceTitleView.setText(detailBean.getCompany_name() + detailBean.getCompany_type());
                lineLabelView.setText(detailBean.getCompany_name());
                scoreView.setText(detailBean.getCompany_name());
                industryLabelView.setText(detailBean.getCompany_name());
                registerLocationView.setText(detailBean.getPopular_analysis());
                // An empty province list hides its divider, hint and list together, so no empty
                // section is shown.
                if (detailBean.getProvince_list().isEmpty()) {
                    provinceDivider.setVisibility(View.GONE);
                    provinceHintView.setVisibility(View.GONE);
                    provinceRecyclerView.setVisibility(View.GONE);
                } else {
                    provinceRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyMeasurementPreviewActivity.this, RecyclerView.VERTICAL, false));
                    CompanyMeasurementPreviewAdapter companyMeasurementPreviewAdapter = new CompanyMeasurementPreviewAdapter(
                            CompanyMeasurementPreviewActivity.this, detailBean.getProvince_list());
                    provinceRecyclerView.setAdapter(companyMeasurementPreviewAdapter);
                }
                // The industry-line list uses the same rule with its own divider, label and list.
                if (detailBean.getLine_list().isEmpty()) {
                    lineDivider.setVisibility(View.GONE);
                    lineNameView.setVisibility(View.GONE);
                    lineRecyclerView.setVisibility(View.GONE);
                } else {
                    lineRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyMeasurementPreviewActivity.this, RecyclerView.VERTICAL, false));
                    CompanyMeasurementPreviewAdapter2 companyMeasurementPreviewAdapter2 = new CompanyMeasurementPreviewAdapter2(
                            CompanyMeasurementPreviewActivity.this, detailBean.getLine_list());
                    lineRecyclerView.setAdapter(companyMeasurementPreviewAdapter2);
                }
                industryRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyMeasurementPreviewActivity.this, RecyclerView.VERTICAL, false));
                // WordInfoAdapter receives the whole bean, not a single list.
                WordInfoAdapter wordInfoAdapter = new WordInfoAdapter(CompanyMeasurementPreviewActivity.this, detailBean);
                industryRecyclerView.setAdapter(wordInfoAdapter);

                lineTitleView.setText("注册地：" + detailBean.getCompany_location());
                industryView.setText("所选行业：" + detailBean.getCompany_line());
                // The dialog closes only after every view is filled.
                loadingDialog.dismiss();
            }


        });
    }

//    发起支付

    private void sendPay(String goodsId, String payChannel) {
        // orderType 1 and source 4 are fixed for every payment from this screen.
        Map<String, Object> params = new HashMap<>(2);
        params.put("goodsId", goodsId);
        params.put("payChannel", payChannel);
        params.put("orderType", 1);
        params.put("source", 4);

        // couponId is sent only after a coupon has been chosen in onActivityResult.
        if (!TextUtils.isEmpty(selectedCouponId)) {
            params.put("couponId", selectedCouponId);
        }
        params.put("amt", amount);
        params.put("subsId", subsId);
        params.put("version", DeviceInfoUtils.getVersionCode2(this));


        HttpUtil.post(params, "https://api.example/api/pay/sendPay", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed as soon as any response arrives, before the payment SDK
                // starts.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名支付订单的接口：" + result);
                String code = null;
                String message = null;
                try {
                    JSONObject jsno = new JSONObject(result);
                    code = jsno.optString("code");
                    message = jsno.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    // Inside this callback, payChannel is the method parameter, so the branch
                    // follows the button that started this request.
                    if (payChannel.equals("WECHAT")) {
                        LogUtils.logError("CompanyMeasurementPre", "微信支付");
                        weixinPayResult = new Gson().fromJson(result, WeiXinPayBean.class);
                        // Only a data.code of SUCCESS starts WeChat payment; any other value ends
                        // here silently.
                        if (weixinPayResult.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(() -> {
                                String appId = weixinPayResult.getData().getAppid();
                                String partnerId = weixinPayResult.getData().getPartnerid();
                                String prepayId = weixinPayResult.getData().getPrepayid();
                                String packageValue = weixinPayResult.getData().getPackageX();
                                String nonceStr = weixinPayResult.getData().getNoncestr();
                                String timestamp = weixinPayResult.getData().getTimestamp();
                                String sign = weixinPayResult.getData().getSign();
                                // Stored so that queryPayResult can look up this order after the
                                // SDK reports back.
                                orderId = weixinPayResult.getData().getOrderId();
                                PayManager.init(CompanyMeasurementPreviewActivity.this);
                                // The seven WeChat fields are joined in this fixed order with the
                                // separators ! @ # $ & * into one string; type 1 is used on this
                                // branch and 2 on the Alipay branch.
                                PayManager.handlePayment(1, appId + "!" + partnerId + "@" + prepayId + "#" + packageValue + "$" + nonceStr + "&" + timestamp + "*" + sign);
                            });
                        }
                    } else if (payChannel.equals("ALIPAY")) {
                        LogUtils.logError("CompanyMeasurementPre", "支付宝支付");
                        aliPayResult = new Gson().fromJson(result, AliPayBean.class);
                        // Alipay needs only the orderInfo string and the order id from the
                        // response.
                        if (aliPayResult.getData().getCode().equals("SUCCESS")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final String orderInfo = aliPayResult.getData().getOrderInfo();
                                    orderId = aliPayResult.getData().getOrderId();
                                    PayManager.init(CompanyMeasurementPreviewActivity.this);
                                    PayManager.handlePayment(2, orderInfo);
                                }
                            });

                        }
                    }
                } else {
                    // A non-200 reply shows the server message; if the body was not JSON, message
                    // is null.
                    final String toastMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(CompanyMeasurementPreviewActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        }
                    });

                }

            }
        });
    }

    private void queryUserCoupons(String amt) {
        String token = PreferenceHelper.getInstance().getString("token");
        // Returns without a request when no token is stored; claimCoupon relies on this too.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        // couponType 3, isUse 0 and isValid 1 are sent as strings.
        params.put("couponType", "3");
        params.put("isUse", "0");
        params.put("consumeAmt", amt);
        params.put("isValid", "1");
        HttpUtil.post(params, "https://api.example/api/coupon/queryUserCoupon", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("我的优惠券", result);
                String code = null;
                try {
                    JSONObject json = new JSONObject(result);
                    code = json.optString("code");
                    json.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    CouponBean couponBean = new Gson().fromJson(result, CouponBean.class);
                    runOnUiThread(() -> {
                        // Counts only entries with fulfill == 1; for example, fulfill values 1, 0,
                        // 1 give 2 and the label "您有2张优惠券可用".
                        if (couponBean.data != null && couponBean.data.size() > 0) {
                            int usableCounts = 0;
                            for (int i = 0; i < couponBean.data.size(); i++) {
                                if (couponBean.data.get(i).fulfill == 1) {
                                    usableCounts++;
                                }
                            }
                            if (usableCounts == 0) {
                                couponLayout.setVisibility(View.GONE);
                            } else {
                                couponLayout.setVisibility(View.VISIBLE);
                                couponCount = usableCounts;
                                couponAmountView.setText("您有" + usableCounts + "张优惠券可用");
                                // Opens the coupon picker with request code 109; onActivityResult
                                // reads the chosen coupon.
                                couponLayout.setOnClickListener(v -> {
                                    Intent intent1 = new Intent(CompanyMeasurementPreviewActivity.this, MyYhqActivity.class);
                                    intent1.putExtra("consumeAmt", amt);
                                    intent1.putExtra("type", "3");
                                    startActivityForResult(intent1, 109);
                                });
                            }
                        } else {
                            couponLayout.setVisibility(View.GONE);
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

    private void queryPayResult() {
        LogUtils.logError("CompanyMeasurementPre", "发起支付结果验证请求");
        Map<String, Object> params = new HashMap<>(2);
        // orderId is null unless a sendPay response for this screen has arrived.
        params.put("id", orderId);
        HttpUtil.post(params, "https://api.example/api/pay/query", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "公司测名的支付结果验证接口：" + result);
                String code = null;
                try {
                    JSONObject jsno = new JSONObject(result);
                    code = jsno.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    payResult = new Gson().fromJson(result, PayResultBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only state 9 counts as paid; any other state leaves the screen
                            // unchanged, with no further query.
                            if (payResult.getData().getOrderState() == 9) {
                                // Reports the paid amount through PromoUtils before the details
                                // screen opens.
                                PromoUtils.reportOppoData(CompanyMeasurementPreviewActivity.this, "2", "0", payResult.getData().getAmt() + "");
                                Toast.makeText(CompanyMeasurementPreviewActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                // The details screen gets subsId and three fixed display flags.
                                Intent intent4 = new Intent(CompanyMeasurementPreviewActivity.this, CompanyMeasurementDetailsActivity.class);
                                intent4.putExtra("companyMeasurementSubsId", subsId);
                                intent4.putExtra("showTangChuang", "1");
                                intent4.putExtra("companyNamingFlag", 1);
                                intent4.putExtra("isShow", 1);
                                startActivity(intent4);
                                // finish() is called before the preview screen is left, so back
                                // from the details screen does not return here.
                                finish();
                                loadingDialog.dismiss();
                            }
                        }
                    });

                }
            }
        });
    }

    private void fetchCancelCoupon() {
        HashMap<String, Object> map = new HashMap<>(2);
        // Sends an empty body; CouponInfoCallback either finishes the screen or shows the coupon
        // dialog.
        HttpUtil.post(map, "https://api.example/api/coupon/getCancelOrderUniversalCoupon", new CouponInfoCallback(this));
    }

    /**
     * 点击返回的时候检测有没有领取取消支付优惠券
     */
    private void checkCouponClaimed() {
        // Every outcome except a 200 reply with data true finishes the screen; data true keeps it
        // open and fetches a coupon to offer.
        HttpUtil.post(new HashMap<>(2), "https://api.example/api/coupon/isExitsUniversalCoupon", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "优惠券是否被领取：" + result);
                String code = null;
                try {
                    JSONObject json = new JSONObject(result);
                    code = json.optString("code");
                    json.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    CheckCouponBean checkCouponBean = new Gson().fromJson(result, CheckCouponBean.class);
                    if (checkCouponBean.data) {
                        fetchCancelCoupon();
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
     * 广播接收器
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        // Only a loginSuccess value of "1" reloads, and then it reloads only the preview; packages
        // and coupons are not fetched again.
        @Override
        public void onReceive(Context context, Intent intent) {
            String loginFlag = intent.getExtras().getString("loginSuccess");
            if ("1".equals(loginFlag)) {
                LogUtils.logError("MineActivity", "登录成功");
                loadingDialog.show();
                loadPreview();
            } else {
                LogUtils.logError("MineActivity", "广播接收失败");
            }

        }
    };

    private void initView() {
        couponLayout = findViewById(R.id.rl_coupon);
        couponAmountView = findViewById(R.id.tv_coupon_amount);
        payStatusView = findViewById(R.id.tv_pay_status);
        wechatPayButton = findViewById(R.id.tv_wechat);
        alipayButton = findViewById(R.id.tv_alipay);
        backButton = findViewById(R.id.iv_back);
        // The back icon shares onClick with the pay buttons, unlock areas and banners.
        backButton.setOnClickListener(this);

        couponCountView = findViewById(R.id.tv_coupon_exchangeable_count);
        amountView = findViewById(R.id.tv_amount);
        couponHintLayout = findViewById(R.id.ll_coupon);
        originalPriceView = findViewById(R.id.tv_original_price);
        wechatPayButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        companyNameView = findViewById(R.id.tv_recommend1);
        industryRecyclerView = findViewById(R.id.tv_industry_wordinfo);
        hintView = findViewById(R.id.tv_hint);
        hintView.setOnClickListener(this);
        scrollView = findViewById(R.id.scrollView);
        provinceTitleView = findViewById(R.id.tv_province_title);
        lineLabelView = findViewById(R.id.tv_province_hint);
        scoreView = findViewById(R.id.tv_region_info);
        industryLabelView = findViewById(R.id.tv_industry_info);
        registerLocationView = findViewById(R.id.tv_default_word);
        provinceRecyclerView = findViewById(R.id.rlv_province);
        lineRecyclerView = findViewById(R.id.rlv_line);
        provinceDivider = findViewById(R.id.view_divide_province);
        provinceHintView = findViewById(R.id.tv_nationwide_hint);
        lineDivider = findViewById(R.id.view_divide_line);
        lineNameView = findViewById(R.id.tv_industry_lable);
        popularAnalysisView = findViewById(R.id.tv_popular_analysis);
        provinceLayout = findViewById(R.id.ll_province);
        couponLayoutOuter = findViewById(R.id.ll_bottom_free_word_layout);
        lineTitleView = findViewById(R.id.tv_industry_title);
        industryView = findViewById(R.id.tv_choose_industry);
        unlockLayoutTop = findViewById(R.id.rl_region_info_unlock);
        unlockLayoutMiddle = findViewById(R.id.rl_industry_info_unlock);
        cancelCouponFrame = findViewById(R.id.fl_cancel_coupon);
        unlockLayoutBottom = findViewById(R.id.rl_default_word_unlock);
        unlockLayoutExtra = findViewById(R.id.rl_industry_info_recommend_1_unlock);
        // All four locked areas lead to the same prompt in onClick.
        unlockLayoutMiddle.setOnClickListener(this);
        unlockLayoutTop.setOnClickListener(this);
        unlockLayoutBottom.setOnClickListener(this);
        unlockLayoutExtra.setOnClickListener(this);
        PromoUtils.showDefaultQrDialog(this);


        // These four views open other screens from onClick without closing this one.
        TextView banner1 = findViewById(R.id.tv_company);
        TextView banner2 = findViewById(R.id.tv_master_pratice);
        TextView banner3 = findViewById(R.id.mine_fragment_name);
        TextView banner4 = findViewById(R.id.tv_measurement);
        banner1.setOnClickListener(this);
        banner2.setOnClickListener(this);
        banner3.setOnClickListener(this);
        banner4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each locked area scrolls to the bottom and shows the same pay-to-unlock toast;
            // tv_hint shows only the toast.
            case R.id.rl_region_info_unlock:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                Toast.makeText(CompanyMeasurementPreviewActivity.this, "请点击微信或者支付宝进行付费解锁", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_industry_info_unlock:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                Toast.makeText(CompanyMeasurementPreviewActivity.this, "请点击微信或者支付宝进行付费解锁", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_default_word_unlock:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                Toast.makeText(CompanyMeasurementPreviewActivity.this, "请点击微信或者支付宝进行付费解锁", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_industry_info_recommend_1_unlock:
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                Toast.makeText(CompanyMeasurementPreviewActivity.this, "请点击微信或者支付宝进行付费解锁", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_hint:
                Toast.makeText(CompanyMeasurementPreviewActivity.this, "请点击微信或者支付宝进行付费解锁", Toast.LENGTH_SHORT).show();
                break;
            // Same two-step exit as the hardware back key in onKeyDown.
            case R.id.iv_back:
                if (exitPrompted == 0) {
                    checkCouponClaimed();
                    // The flag is set right after the check starts, so a second press finishes at
                    // once, even while the check is still pending.
                    exitPrompted = 1;
                } else {
                    finish();
                }
                break;
            case R.id.tv_wechat:
                payChannel = "WECHAT";
                // The dialog is shown before the request and closed in sendPay's callbacks or in
                // the PayCallback hooks.
                loadingDialog.show();
                sendPay(goodsId, payChannel);
                break;
            case R.id.tv_alipay:
                payChannel = "ALIPAY";
                loadingDialog.show();
                sendPay(goodsId, payChannel);
                break;
            case R.id.tv_company:
                startActivity(new Intent(CompanyMeasurementPreviewActivity.this, CompanyNameActivity.class));
                break;
            case R.id.tv_master_pratice:
                startActivity(new Intent(CompanyMeasurementPreviewActivity.this, MasterCompanyNameActivity.class));
                break;
            case R.id.mine_fragment_name:
                startActivity(new Intent(CompanyMeasurementPreviewActivity.this, NameActivity.class));
                break;
            case R.id.tv_measurement:
                startActivity(new Intent(CompanyMeasurementPreviewActivity.this, MeasurementActivity.class));
                break;
        }

    }

    @Override
    public void onPayFailed() {
        // Failure and cancel only close the dialog, and the screen stays open so the user can pay
        // again.
        PayManager.showToast("支付失败");
        loadingDialog.dismiss();
    }

    @Override
    public void onPayCancel() {
        PayManager.showToast("取消支付");
        loadingDialog.dismiss();
    }

    @Override
    public void onPayCheckDelayed() {
        // Waits 4000 ms before querying the order state.
        ThreadUtils.runOnUiThreadDelayed(this::onDelayedPayCheck, 4000);
    }

    private void onDelayedPayCheck() {
        LogUtils.logError("CompanyMeasurementPre", "两秒钟过后的操作");
        queryPayResult();
    }

    /**
     * Scrolls to the bottom and shows the same prompt as the locked areas in onClick, for callers
     * outside this class.
     */
    public void showUnlockHint() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        Toast.makeText(CompanyMeasurementPreviewActivity.this, "请点击微信或者支付宝进行付费解锁", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 109 is the request code used by the coupon row's click handler.
        if (requestCode == 109) {
            selectedCouponId = data.getStringExtra("couponId");
            couponAmount = data.getIntExtra("amt", 0);
            // A coupon applies only with a non-null id and a non-zero amount; the amount is shown
            // divided by 100, so 500 shows "-¥5" and 550 shows "-¥5.5".
            if (selectedCouponId != null && couponAmount != 0) {
                couponAmountView.setText("-¥" + new BigDecimal(couponAmount).divide(BigDecimal.valueOf(100)));
            } else {
                // Clearing the id makes sendPay omit couponId and restores the count label.
                couponAmountView.setText("您有" + couponCount + "张优惠券可用");
                selectedCouponId = "";
            }
        }
    }

    /**
     * Package-level entry point, needed because claimCoupon is private and
     * CouponDialogListenerImpl is a separate class.
     */
    static void claimCouponById(CompanyMeasurementPreviewActivity activity, String couponId) {
        activity.claimCoupon(couponId);
    }

    /**
     * On a 200 reply, claims the coupon, queries coupons again and shows the server message.
     */
    private void claimCoupon(String couponId) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("id", couponId);
        HttpUtil.post(params, "https://api.example/api/coupon/sendUniversalCoupon", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                LogUtils.logError("onResponse,{}", "领取优惠券：" + result);
                String code = null;
                String message = null;
                try {
                    JSONObject jsno = new JSONObject(result);
                    code = jsno.optString("code");
                    message = jsno.optString("message");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    final String toastMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the first package's amount, so packagesBean must already be
                            // loaded by loadPackages.
                            queryUserCoupons(packagesBean.getData().get(0).getAmt() + "");
                            ToastUtils.showToast(CompanyMeasurementPreviewActivity.this, toastMessage);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning false without calling super keeps the default back handling from
                // closing the screen on the first press.
                if (exitPrompted == 0) {
                    checkCouponClaimed();
                    exitPrompted = 1;
                } else {
                    finish();
                }
                return false;
            default:
                break;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses each registration made in onCreate: observer, dialog and login receiver.
        ObserverRegistry.getInstance().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        unregisterReceiver(loginReceiver);
    }

}
