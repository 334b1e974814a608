/*
 * Loads the user's paid orders and routes a tapped order to the matching detail screen. initData
 * shows a non-cancellable loading dialog, binds the list and empty-state views, then after 500 ms
 * posts to myOrdersV2 with orderState "9". A 200 response fills the RecyclerView through
 * NewOrderAdapter or shows the empty image instead. Tapping an order in state 9 calls
 * requestNuclearName for orderType 20 and requestOrderInfo for any other type, and each of those
 * fetches details and starts an activity. All three requests build their own OkHttpClient with
 * 10-second timeouts and a bearer token from PreferenceHelper, and they hop back to the UI thread
 * through ThreadUtils after checking that the host activity is still alive.
 */
package com.veldara.company.fragment;

import adapter.NewOrderAdapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.activity.CompanyMeasurementDetailsActivity;
import com.veldara.company.activity.CompanyNamePreviewActivity;
import com.veldara.company.activity.HeResultActivity;
import com.veldara.company.activity.MasterNameRecordActivity;
import com.veldara.company.activity.MasterNameSuccessActivity;
import com.veldara.company.activity.MeasurementDetailsActivity;
import com.veldara.company.activity.NamePreviewActivity;
import com.veldara.company.base.BaseFragmentTwo;
import com.veldara.company.bean.AddHeBean;
import com.veldara.company.bean.OrderDetailBeanOne;
import com.veldara.company.bean.OrderDetailBeanTwo;
import com.veldara.company.bean.OrderDetailsBean;
import com.veldara.company.bean.newOrderBean;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.OrderCallback;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;

import java.io.IOException;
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

public class PaidOrdersFragment extends BaseFragmentTwo {
    /**
     * Created and shown in initData, and dismissed only from requestMyOrders callbacks: on network
     * failure, on a non-200 or unparseable response, or after the list is rendered.
     */
    private AlertDialog loadingDialog;
    /**
     * The list and the empty image are shown in opposite states: one is VISIBLE while the other is
     * GONE.
     */
    private RecyclerView orderRecyclerView;
    private ImageView emptyView;

    @Override
    protected int getLayoutId() {
        // The layout must contain m_order_recycler_view and m_image_view_empty, because initViews
        // looks both up by id.
        return R.layout.i_view_pager_order_layout;
    }

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        // setCancelable(false) means the user cannot close the dialog by tapping outside it or
        // pressing back, so the request callbacks are what dismiss it.
        loadingDialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT).setView(View.inflate(getActivity(), R.layout.d_request_loading_progress_layout, null)).setCancelable(false).create();
        loadingDialog.show();
        // Must run before requestMyOrders, whose UI callback writes to these view fields; it also
        // relies on getView() already being non-null when initData runs.
        initViews();
        // requestMyOrders itself only enqueues the call, so running it on the UI thread after the
        // 500 ms delay does no network work on the main thread.
        ThreadUtils.runOnUiThreadDelayed(this::requestMyOrders, 500L);

    }

    private void initViews() {
        orderRecyclerView = getView().findViewById(R.id.m_order_recycler_view);
        emptyView = getView().findViewById(R.id.m_image_view_empty);
    }

    /**
     * Posts {"subsId","orderType"} to getToPaidOrderInfo. On code 200 it parses OrderDetailsBean,
     * then deserializes its nested data.result into one of two detail beans depending on
     * orderType, and starts the matching activity. For example, orderType 1 becomes an
     * OrderDetailBeanOne and opens MeasurementDetailsActivity.
     */
    private void requestOrderInfo(String subsid, int orderType) {
        // The capacity of 2 matches the two keys put below.
        Map<String, Object> unScreenMap = new HashMap<>(2);
        Gson gson = new Gson();
        unScreenMap.put("subsId", subsid);
        unScreenMap.put("orderType", orderType);
        String paramStr = gson.toJson(unScreenMap);
        LogUtils.logError("paramStr:{}", paramStr);
        // RequestBody.create takes the charset from the media type, so the JSON string is encoded
        // as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder().url("https://api.example/order/getToPaidOrderInfo").addHeader("content-type", "application/json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token")).post(requestBody).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // A new client is built for every call, using the socket factory and hostname verifier
        // supplied by SslUtils.
        OkHttpClient.Builder okHttpClientBuilder = mOkHttpClient.newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier());
        // Connect, read and write each time out after 10 seconds, and a timeout is reported
        // through onFailure.
        Call call = okHttpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).build().newCall(request);
        // OkHttp runs these callbacks on a background thread, which is why the view and activity
        // work below is posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the error is logged, and there is no navigation and no dialog
                // change.
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body and can be read only once, so res is kept and reused
                // both for the code check and for the Gson parse.
                String res = response.body().string();
                LogUtils.logError("onResponse,{}", "我的订单--全部的接口：" + res);
                // resultCode stays null if the body is not JSON. The constant-first
                // "200".equals(null) is then false, so nothing further happens. optString turns a
                // numeric code of 200 into "200" as well.
                String resultCode = null;
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    resultCode = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(resultCode)) {
                    // Parsed on the background thread, before the switch to the UI thread.
                    OrderDetailsBean orderDetail = new Gson().fromJson(res, OrderDetailsBean.class);
                    ThreadUtils.runOnUiThread(() -> {

                        // The response can arrive after the fragment is detached, and starting an
                        // activity from a detached fragment throws, so the work stops here.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        // Types 0, 1, 2, 5 and 7 use the person-detail bean, and types 3, 4, 6 and
                        // 8 use the company-detail bean. Any other value matches no case, so
                        // nothing opens.
                        switch (orderType) {

                            case 0:
                            case 1:
                            case 2:

                            case 5:

                            case 7:

                                // The nested result is deserialized a second time, into the shape
                                // used by the person-based order types.
                                OrderDetailBeanOne orderDetailBeanOne = new Gson().fromJson(orderDetail.data.result, OrderDetailBeanOne.class);

                                if (orderType == 1) {

                                    // Reports a module click before opening the measurement
                                    // screen. The arguments are passed as given.
                                    PromoUtils.reportModuleClick(getContext(), 4, "");

                                    Intent measurementDetailsIntent = new Intent(getContext(), MeasurementDetailsActivity.class);
                                    measurementDetailsIntent.putExtra("flag", 1);
                                    measurementDetailsIntent.putExtra("measurementSurname", orderDetailBeanOne.testName);
                                    measurementDetailsIntent.putExtra("measurementMaonOrWoman", orderDetailBeanOne.gender);
                                    measurementDetailsIntent.putExtra("measurementTime", orderDetailBeanOne.birthDate);
                                    // Appending "" turns dateType into a String, so
                                    // MeasurementDetailsActivity must read this extra as a string.
                                    measurementDetailsIntent.putExtra("measurementCalendar", orderDetailBeanOne.dateType + "");
                                    measurementDetailsIntent.putExtra("measurementPlace", orderDetailBeanOne.birthAddress);
                                    measurementDetailsIntent.putExtra("measurementTrueSolarTime", orderDetailBeanOne.ztys);
                                    measurementDetailsIntent.putExtra("measurementSubsId", orderDetailBeanOne.subsId);
                                    startActivity(measurementDetailsIntent);

                                } else if (orderType == 0) {
                                    Intent namingSignIntent = new Intent(getContext(), NamePreviewActivity.class);
                                    namingSignIntent.putExtra("nameSurname", orderDetailBeanOne.surname);
                                    namingSignIntent.putExtra("nameMaonOrWoman", orderDetailBeanOne.gender);
                                    namingSignIntent.putExtra("nameTimeOfBirth", orderDetailBeanOne.birthDate);
                                    namingSignIntent.putExtra("nameGregorianCalendar", orderDetailBeanOne.dateType + "");
                                    namingSignIntent.putExtra("namePlaceOfBirth", orderDetailBeanOne.birthAddress);
                                    namingSignIntent.putExtra("nameTrueSolarTime", orderDetailBeanOne.ztys);
                                    namingSignIntent.putExtra("nameSubsId", orderDetailBeanOne.subsId);
                                    namingSignIntent.putExtra("getNameRecordDetails", "1");
                                    namingSignIntent.putExtra("getNameRecordDetails", "1");
                                    startActivity(namingSignIntent);
                                } else {
                                    // Types 2, 5 and 7 reach this branch and open
                                    // MasterNameRecordActivity with no extras.
                                    startActivity(new Intent(getContext(), MasterNameRecordActivity.class));
                                }
                                break;

                            case 3:

                            case 4:

                            case 6:

                            case 8:

                                // The same nested result is parsed into the company-order shape
                                // for types 3, 4, 6 and 8.
                                OrderDetailBeanTwo orderDetailBeanTwo = new Gson().fromJson(orderDetail.data.result, OrderDetailBeanTwo.class);

                                if (orderType == 4) {

                                    Intent companyNamePreviewIntent = new Intent(getContext(), CompanyNamePreviewActivity.class);

                                    companyNamePreviewIntent.putExtra("companyCity", orderDetailBeanTwo.companyLocation);
                                    companyNamePreviewIntent.putExtra("companyIndustry", orderDetailBeanTwo.companyLine);

                                    // TextUtils.isEmpty treats both null and "" as empty. A
                                    // bossName of "Li" gives isLegalPersonInfor 2, and a null or
                                    // "" bossName gives 1.
                                    if (!TextUtils.isEmpty(orderDetailBeanTwo.bossName)) {
                                        companyNamePreviewIntent.putExtra("isLegalPersonInfor", 2);
                                    } else {
                                        companyNamePreviewIntent.putExtra("isLegalPersonInfor", 1);
                                    }

                                    // The legal-person extras are put whatever the flag is, so
                                    // they may carry null values when bossName is empty.
                                    companyNamePreviewIntent.putExtra("legalPersonName", orderDetailBeanTwo.bossName);
                                    companyNamePreviewIntent.putExtra("legalPersonSex", orderDetailBeanTwo.sex);
                                    companyNamePreviewIntent.putExtra("legalPersonBirthDate", orderDetailBeanTwo.birthDate);
                                    // Unlike the person branch, dateType is put with its own type
                                    // here, so the receiver must read it with the matching getter.
                                    companyNamePreviewIntent.putExtra("legalPersonDateType", orderDetailBeanTwo.dateType);
                                    companyNamePreviewIntent.putExtra("legalPersonBirthAddress", orderDetailBeanTwo.birthAddress);
                                    companyNamePreviewIntent.putExtra("legalPersonTrueSolarTime", orderDetailBeanTwo.ztys);
                                    // The subscription id travels under the key
                                    // getNameRecordDetails, not a subsId key.
                                    companyNamePreviewIntent.putExtra("getNameRecordDetails", orderDetailBeanTwo.subsId);
                                    startActivity(companyNamePreviewIntent);

                                } else if (orderType == 3) {

                                    Intent companyMeasurementIntent = new Intent(getContext(), CompanyMeasurementDetailsActivity.class);
                                    // Only the subsId and a fixed companyNamingFlag of 2 are
                                    // passed to the company measurement screen.
                                    companyMeasurementIntent.putExtra("companyMeasurementSubsId", orderDetailBeanTwo.subsId);
                                    companyMeasurementIntent.putExtra("companyNamingFlag", 2);
                                    startActivity(companyMeasurementIntent);

                                } else {
                                    // Types 6 and 8 reach this branch and open
                                    // MasterNameSuccessActivity with no extras.
                                    startActivity(new Intent(getContext(), MasterNameSuccessActivity.class));
                                }
                                break;
                        }
                    });
                }
            }
        });
    }

    /**
     * Used for orderType 20. It posts only the subsId to getNuclearNameBysubsId, and on code 200
     * forwards five fields of AddHeBean.data to HeResultActivity. Failures and non-200 codes are
     * only logged or ignored.
     */
    private void requestNuclearName(String subsid) {
        Map<String, Object> unScreenMap = new HashMap<>(2);
        Gson gson = new Gson();
        unScreenMap.put("subsId", subsid);
        String paramStr = gson.toJson(unScreenMap);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder().url("https://api.example/api/getNuclearNameBysubsId").addHeader("content-type", "application/json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token")).post(requestBody).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        OkHttpClient.Builder okHttpClientBuilder = mOkHttpClient.newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier());
        Call call = okHttpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).build().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                LogUtils.logError("onResponse,{}", "通过subsid查找：" + json);
                String code = null;
                String message = null;
                String data = null;
                // optString returns "" for a missing key. Only code decides whether the result
                // screen opens.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    code = jsonObject.optString("code");
                    message = jsonObject.optString("message");
                    data = jsonObject.optString("data");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    ThreadUtils.runOnUiThread(() -> {

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        // Deserialized after the activity guard, so nothing is parsed when the
                        // host is already gone.
                        AddHeBean addHe = new Gson().fromJson(json, AddHeBean.class);
                        Intent intent = new Intent(getActivity(), HeResultActivity.class);
                        intent.putExtra("result", addHe.data.nuclearNameResult);
                        intent.putExtra("city", addHe.data.companyLocation);
                        intent.putExtra("industry", addHe.data.companyLine);
                        // The company name is passed under the key "zihao", and HeResultActivity
                        // must read it with that exact key.
                        intent.putExtra("zihao", addHe.data.companyName);
                        intent.putExtra("subsId", addHe.data.subsId);
                        startActivity(intent);
                    });
                }
            }
        });
    }

    /**
     * Posts orderState "9" to myOrdersV2 and renders the returned orders. It is the only request
     * here that dismisses the loading dialog.
     */
    private void requestMyOrders() {
        Map<String, Object> unScreenMap = new HashMap<>(2);
        // orderState is sent as the string "9", while the click handler below compares each item's
        // orderState with the int 9.
        unScreenMap.put("orderState", "9");
        Gson gson = new Gson();
        String paramStr = gson.toJson(unScreenMap);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder().url("https://api.example/order/myOrdersV2").addHeader("content-type", "application/json;charset=utf-8").addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token")).post(requestBody).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        OkHttpClient.Builder okHttpClientBuilder = mOkHttpClient.newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier());
        Call call = okHttpClientBuilder.connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).build().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // Dismissed on the UI thread so that the non-cancellable dialog does not stay on
                // screen after a network failure.
                ThreadUtils.runOnUiThread(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                LogUtils.logError("onResponse,{}", "我的订单--已支付的接口：" + res);
                String resultCode = null;
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    resultCode = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(resultCode)) {
                    ThreadUtils.runOnUiThread(() -> {

                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        newOrderBean newOrder = new Gson().fromJson(res, newOrderBean.class);
                        // A list of zero entries switches to the empty image. Otherwise the list
                        // is shown and bound.
                        if (newOrder.data.size() != 0) {
                            emptyView.setVisibility(View.GONE);
                            orderRecyclerView.setVisibility(View.VISIBLE);
                            // The layout manager and adapter are created fresh on each successful
                            // load. The list is vertical and not reversed.
                            orderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            NewOrderAdapter newOrderAdapter = new NewOrderAdapter(getActivity(), newOrder);
                            orderRecyclerView.setAdapter(newOrderAdapter);
                            // The click handler is attached after the adapter has been set on the
                            // RecyclerView.
                            newOrderAdapter.setOnItemClickLitener(new OrderCallback() {
                                @Override
                                public void onOrderSelected(newOrderBean.DataBean data) {
                                    // Only items whose orderState is 9 react to a tap, and other
                                    // items are ignored.
                                    if (data.orderState == 9) {

                                        int orderType = data.orderType;
                                        String subsid = data.subsId;

                                        // Type 20 goes to the nuclear-name lookup. Every other
                                        // type goes to requestOrderInfo, where types outside 0 to
                                        // 8 open nothing.
                                        if (orderType == 20) {
                                            requestNuclearName(subsid);
                                        } else {
                                            requestOrderInfo(subsid, orderType);
                                        }
                                    }
                                }
                            });


                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            orderRecyclerView.setVisibility(View.GONE);
                        }
                        // Runs after either branch, but not when the activity guard above returned
                        // early.
                        loadingDialog.dismiss();
                    });
                } else {
                    // A non-200 code, or a body that failed to parse, still closes the dialog and
                    // leaves both views as they were.
                    ThreadUtils.runOnUiThread(() -> loadingDialog.dismiss());
                }
            }
        });
    }

}
