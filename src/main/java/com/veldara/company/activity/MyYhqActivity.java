/*
 * Lists the signed-in user's unused, valid coupons and, when opened for a payment, returns the
 * chosen coupon to the caller. onCreate reads the launch extras and shows a non-cancelable loading
 * dialog, then initView picks one of three queries that POST a JSON filter with the stored bearer
 * token to the same coupon endpoint. OkHttp answers on a worker thread; a response whose code is
 * "200" is parsed into a CouponBean and bound to the RecyclerView on the UI thread, or the empty
 * image is shown instead. A chosen coupon comes back through onCouponSelected, and back navigation
 * reports amt 0 when a consume amount was passed in.
 */
package com.veldara.company.activity;

import adapter.CouponAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CouponBean;
import com.veldara.company.ext.ActivityStack;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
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
 * The activity is the coupon-select listener handed to the adapter in mode 4, which is how a tap
 * on a coupon reaches onCouponSelected.
 */
public class MyYhqActivity extends BaseActivity implements View.OnClickListener, CouponAdapter.OnCouponSelectListener {

    private TextView titleView;
    private ImageView backButton;
    private ImageView emptyView;
    private RecyclerView recyclerView;
    private TextView hintView;
    /**
     * Holds this same instance; the static getters at the bottom take it so the anonymous
     * callbacks reach the activity's views and dialog through it.
     */
    private MyYhqActivity activity;
    private AlertDialog loadingDialog;
    /**
     * Launch extras read in onCreate; each is null when the caller did not pass it, and together
     * they decide which query runs and what the back action returns.
     */
    private String consumeAmount;
    private String greatMasterId;
    private String savedCouponId;
    private String couponType;

    /**
     * Queries coupons of the given type that the caller's consume amount can use, shown in adapter
     * mode 4 with the activity as select listener so a tap returns the coupon. Without a stored
     * token it dismisses the loading dialog and sends nothing.
     */
    private void queryCouponsByType(String cType) {
        String token = PreferenceHelper.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            loadingDialog.dismiss();
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        Gson gson = new Gson();
        map.put("couponType", cType);
        // The unused and valid flags, "0" and "1", are sent by all three queries; this one adds
        // the caller's type and consume amount.
        map.put("isUse", "0");
        map.put("isValid", "1");
        map.put("consumeAmt", consumeAmount);

        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.example/api/coupon/queryUserCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(requestBody)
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
        // enqueue returns at once and the callback runs on an OkHttp worker thread, so views are
        // only touched inside runOnUiThread below.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                getLoadingDialog(activity).dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body as a string consumes it, so it is read once here and the same
                // string feeds both the code check and the Gson parse.
                String responseString = response.body().string();

                LogUtils.logError("我的优惠券2", responseString);

                // code stays null when the body is not a JSON object, and optString gives "" when
                // the key is missing; either way the "200" test fails and only the dialog is
                // dismissed.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    code = jsonObject.optString("code");
                    jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code)) {
                    final CouponBean couponBean = new Gson().fromJson(responseString, CouponBean.class);
                    getActivity(activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getLoadingDialog(activity).dismiss();
                            List<CouponBean.DataBean> dataBeans = couponBean.data;
                            // An absent or empty list, e.g. code "200" with data [], shows the
                            // empty image and hides the RecyclerView.
                            if (dataBeans != null && dataBeans.size() > 0) {
                                getEmptyView(activity).setVisibility(View.GONE);
                                // Mode 4 plus the select listener set two lines below means a tap
                                // calls onCouponSelected and ends this screen with a result.
                                CouponAdapter couponAdapter = new CouponAdapter(getActivity(activity), couponBean, 4);
                                getRecyclerView(activity).setVisibility(View.VISIBLE);
                                getRecyclerView(activity).setAdapter(couponAdapter);
                                couponAdapter.setViewClickListener(getActivity(activity));
                            } else {
                                getEmptyView(activity).setVisibility(View.VISIBLE);
                                getRecyclerView(activity).setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    getLoadingDialog(activity).dismiss();
                }
            }
        });
    }

    /**
     * Lists every type "2" coupon that is unused and valid, with no amount or master filter; this
     * is the plain my-coupons view. It returns early when no token is stored.
     */
    private void queryCoupons() {
        String token = PreferenceHelper.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        Gson gson = new Gson();
        map.put("couponType", "2");
        map.put("isUse", "0");
        map.put("isValid", "1");

        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.example/api/coupon/queryUserCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(requestBody)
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                getLoadingDialog(activity).dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString = response.body().string();

                LogUtils.logError("我的优惠券", responseString);

                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    code = jsonObject.optString("code");
                    jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code)) {
                    final CouponBean couponBean = new Gson().fromJson(responseString, CouponBean.class);
                    getActivity(activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getLoadingDialog(activity).dismiss();
                            List<CouponBean.DataBean> dataBeans = couponBean.data;
                            if (dataBeans != null && dataBeans.size() > 0) {
                                getEmptyView(activity).setVisibility(View.GONE);
                                // Mode 1 gets no select listener; instead a tap the adapter
                                // reports as unsupported clears the activity stack through
                                // ActivityStack.finishAll and opens MainActivity.
                                CouponAdapter couponAdapter = new CouponAdapter(getActivity(activity), couponBean, 1, new CouponAdapter.OnUnsupportedCouponClickListener() {
                                    @Override
                                    public void onUnsupportedCouponClick() {
                                        ActivityStack.finishAll();
                                        startActivity(new Intent(getActivity(activity), MainActivity.class));
                                    }
                                });
                                getRecyclerView(activity).setVisibility(View.VISIBLE);
                                getRecyclerView(activity).setAdapter(couponAdapter);
                            } else {
                                getEmptyView(activity).setVisibility(View.VISIBLE);
                                getRecyclerView(activity).setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    getLoadingDialog(activity).dismiss();
                }
            }
        });
    }

    /**
     * Used when paying a master: asks for type "2" coupons filtered by greatMasterId and
     * consumeAmount, and preselects the coupon passed in as SaveCouponId when there is one.
     */
    private void queryCouponsByGreatMaster() {
        String token = PreferenceHelper.getInstance().getString("token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        Gson gson = new Gson();
        map.put("couponType", "2");
        map.put("isUse", "0");
        map.put("isValid", "1");
        map.put("greatMasterId", greatMasterId);
        map.put("consumeAmt", consumeAmount);

        String paramStr = gson.toJson(map);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        Request request = new Request.Builder()
                .url("https://api.example/api/coupon/queryUserCoupon")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + token)
                .post(requestBody)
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
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                getLoadingDialog(activity).dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString = response.body().string();

                LogUtils.logError("我的优惠券2", responseString);

                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    code = jsonObject.optString("code");
                    jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code)) {
                    final CouponBean couponBean = new Gson().fromJson(responseString, CouponBean.class);
                    getActivity(activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getLoadingDialog(activity).dismiss();
                            List<CouponBean.DataBean> dataBeans = couponBean.data;
                            if (dataBeans != null && dataBeans.size() > 0) {
                                // With a saved coupon id, the "isMoRen" preference is set to true
                                // and the id is passed to the adapter as an extra argument;
                                // without one the list is built as in queryCouponsByType. Both
                                // branches register the activity as select listener.
                                if (!TextUtils.isEmpty(getSavedCouponId(activity))) {
                                    PreferenceHelper.getInstance().putBoolean("isMoRen", true);
                                    getEmptyView(activity).setVisibility(View.GONE);
                                    LogUtils.logError("fasdfasdf", "eeeeeeeee");
                                    CouponAdapter couponAdapter = new CouponAdapter(getActivity(activity), couponBean, 4, getSavedCouponId(activity));
                                    getRecyclerView(activity).setVisibility(View.VISIBLE);
                                    getRecyclerView(activity).setAdapter(couponAdapter);
                                    couponAdapter.setViewClickListener(getActivity(activity));
                                } else {
                                    getEmptyView(activity).setVisibility(View.GONE);
                                    CouponAdapter couponAdapter = new CouponAdapter(getActivity(activity), couponBean, 4);
                                    getRecyclerView(activity).setVisibility(View.VISIBLE);
                                    getRecyclerView(activity).setAdapter(couponAdapter);
                                    couponAdapter.setViewClickListener(getActivity(activity));
                                }
                            } else {
                                getEmptyView(activity).setVisibility(View.VISIBLE);
                                getRecyclerView(activity).setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    getLoadingDialog(activity).dismiss();
                }
            }
        });
    }

    /**
     * Binds the views and chooses the query from the launch extras, so it must run after onCreate
     * has read them.
     */
    private void initView() {
        titleView = findViewById(R.id.my_bat_title);
        hintView = findViewById(R.id.my_bat_hint);
        backButton = findViewById(R.id.back_img);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.order_list_view);

        backButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // Coupons for paying a master, coupons of a given type, or all of the user's coupons
        if (greatMasterId != null && !TextUtils.isEmpty(greatMasterId)) {
            LogUtils.logError("sdafsadf", "ddddd");
            // greatMasterId is tested first, so it wins when a type is also passed; the title can
            // be set after the query starts because results only arrive later through the
            // callback.
            queryCouponsByGreatMaster();
            titleView.setText("支付选择");
        } else if (couponType != null && !TextUtils.isEmpty(couponType)) {
            // This branch sets no title, so the text from the layout stays.
            queryCouponsByType(couponType);
        } else {
            queryCoupons();
            titleView.setText("我的优惠券");
        }
    }


    @Override
    public void onCouponSelected(String couponId, int bat) {
        LogUtils.logError("sdfasfasdf", "dddddd");
        Intent i = new Intent();
        i.putExtra("couponId", couponId);
        i.putExtra("amt", bat);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onClick(View view) {
        // With no consume amount it finishes with no result set, so the caller sees
        // RESULT_CANCELED; with one, e.g. "100", it returns RESULT_OK with amt 0 and no couponId.
        if (view.getId() == R.id.back_img) {
            if (consumeAmount == null || TextUtils.isEmpty(consumeAmount)) {
                finish();
            } else {
                Intent i = new Intent();
                i.putExtra("amt", 0);
                setResult(RESULT_OK, i);
                finish();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myyhq);

        // The instance field and the extras must be set before initView, because the query started
        // there reads consumeAmount, greatMasterId and savedCouponId, and the callbacks reach the
        // activity through this field.
        activity = this;
        consumeAmount = getIntent().getStringExtra("consumeAmt");
        savedCouponId = getIntent().getStringExtra("SaveCouponId");
        greatMasterId = getIntent().getStringExtra("greatMasterId");
        couponType = getIntent().getStringExtra("type");

        View loadView = View.inflate(this, R.layout.include_loading, null);
        // Not cancelable, so the back key cannot close it; it stays until a callback dismisses it.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setView(loadView).setCancelable(false).create();
        loadingDialog.show();

        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true and applies the same result rule as the back
        // image in onClick; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (consumeAmount == null || TextUtils.isEmpty(consumeAmount)) {
                finish();
            } else {
                Intent i = new Intent();
                i.putExtra("amt", 0);
                setResult(RESULT_OK, i);
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessors used from the anonymous callbacks; each returns the field of the instance
     * passed in.
     */
    static AlertDialog getLoadingDialog(MyYhqActivity activity) {
        return activity.loadingDialog;
    }

    static MyYhqActivity getActivity(MyYhqActivity activity) {
        return activity.activity;
    }

    static String getSavedCouponId(MyYhqActivity activity) {
        return activity.savedCouponId;
    }

    static RecyclerView getRecyclerView(MyYhqActivity activity) {
        return activity.recyclerView;
    }

    static ImageView getEmptyView(MyYhqActivity activity) {
        return activity.emptyView;
    }

}
