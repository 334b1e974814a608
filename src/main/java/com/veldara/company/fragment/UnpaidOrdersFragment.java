/*
 * Loads the user's orders in state 1 from the order list endpoint and shows them in a vertical
 * list, or an empty-state image when none come back. initData creates and shows a non-cancelable
 * loading dialog, binds the views and, 500 ms later on the main thread, posts the request
 * asynchronously. The OkHttp callback checks the response code off the main thread and posts both
 * display and dialog dismissal back to the main thread. Rows in this list get no click handler.
 */
package com.veldara.company.fragment;

import adapter.NewOrderAdapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseFragmentTwo;
import com.veldara.company.bean.newOrderBean;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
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

public class UnpaidOrdersFragment extends BaseFragmentTwo {

    /**
     * Rebuilt on every initData call and dismissed by each outcome of the request that follows it.
     */
    private AlertDialog loadingDialog;

    private RecyclerView ordersRecyclerView;
    private ImageView emptyView;

    /**
     * Requires the fragment's view to exist, since getView() is dereferenced directly.
     */
    private void initViews() {
        ordersRecyclerView = getView().findViewById(R.id.not_paid_recycler_view);
        emptyView = getView().findViewById(R.id.empty_view);
    }

    /**
     * 我的订单-待支付View
     */
    private void loadUnpaidOrders() {
        String json;
        // With state 1 the body serializes to {"orderState":"1"}.
        Map<String, String> jsonMap = new HashMap<>(2);
        jsonMap.put("orderState", "1"); // 未支付状态
        Gson gson = new Gson();
        json = gson.toJson(jsonMap);
        LogUtils.logError("paramStr:{}", json);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), json);

        Request request =
                new Request.Builder().url("https://shop.example/order/myOrdersV2")
                        .addHeader("content-type", "application/json;charset=utf-8")
                        .addHeader("Authorization",
                                "Bearer " + PreferenceHelper.getInstance().getString("token"))
                        .post(requestBody).build();
        // A new client is built for each request, with 10-second limits on connect, read and
        // write.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时时间
                .readTimeout(10, TimeUnit.SECONDS) // 设置读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS) // 设置发送超时时间
                .build();
        client.newCall(request).enqueue(new Callback() {
            // Main-thread only. Touches nothing when the activity is gone or finishing; otherwise
            // binds a new adapter for non-empty data or shows the empty image, then dismisses the
            // dialog.
            private void handleOrderResponse(final String finalResponse) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    newOrderBean myOrderBean =
                            new Gson().fromJson(finalResponse, newOrderBean.class);

                    if (!myOrderBean.data.isEmpty()) {
                        // 有数据则显示列表，隐藏空视图
                        emptyView.setVisibility(View.GONE);
                        ordersRecyclerView.setVisibility(View.VISIBLE);
                        // 设置RecyclerView的布局管理器和适配器
                        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                                RecyclerView.VERTICAL, false));
                        NewOrderAdapter orderAdapter = new NewOrderAdapter(getActivity(),
                                myOrderBean);
                        ordersRecyclerView.setAdapter(orderAdapter);
                    } else {
                        // 无数据则显示空视图，隐藏RecyclerView
                        emptyView.setVisibility(View.VISIBLE);
                        ordersRecyclerView.setVisibility(View.GONE);
                    }
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // Failures only hide the dialog; the views keep their previous state.
                ThreadUtils.runOnUiThread(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String finalResponse = response.body().string();

                LogUtils.logError("onResponse,{}", "我的订单--未支付的接口：" + finalResponse);

                // A non-JSON body leaves code null and a missing key gives an empty string, so
                // both cases go to the dismiss branch.
                String code = null;
                try {
                    JSONObject j = new JSONObject(finalResponse);
                    code = j.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                if ("200".equals(code)) {
                    // The activity check happens inside handleOrderResponse, on the main thread,
                    // not before posting.
                    ThreadUtils.runOnUiThread(() -> handleOrderResponse(finalResponse));
                } else {
                    ThreadUtils.runOnUiThread(() -> loadingDialog.dismiss());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_not_paid;
    }

    /**
     * Each call builds a fresh dialog instead of reusing one, and the views are bound before the
     * delayed load so the callback can use them.
     */
    @Override
    protected void initData() {
        // 初始化时显示加载动画
        View dialogView = View.inflate(getActivity(), R.layout.loading_blank_dialog, null);
        loadingDialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT).setView(dialogView).setCancelable(false)
                .create();
        loadingDialog.show();
        initViews();
        // 使用主线程延迟执行数据初始化
        ThreadUtils.runOnUiThreadDelayed(this::loadUnpaidOrders, 500);
    }

    /**
     * Tells the base class that this fragment uses a loading dialog.
     */
    @Override
    protected boolean usesDialogLoading() {
        return true;
    }
}
